package widget.dialog;

import h.b.k.l_2;

public final class ShowDialogTask implements Runnable {
    public final l_2.a builder;

    @Override
    public final void run() {
        builder.a().show();
    }

    public ShowDialogTask(l_2.a builder) {
        this.builder = builder;
    }
}
