/*
 * Runnable that builds a dialog from the stored builder and shows it; buildAndShowDialog hands it
 * to runOnUiThread.
 */
package widget.dialog;

import androidx.appcompat.app.AlertDialog;

public final class ShowDialogTask implements Runnable {
    public final AlertDialog.Builder builder;

    @Override
    public final void run() {
        // Each run creates a new dialog from the same builder.
        builder.create().show();
    }

    public ShowDialogTask(AlertDialog.Builder builder) {
        this.builder = builder;
    }
}
