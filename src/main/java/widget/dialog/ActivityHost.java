/*
 * Declares the UI services a screen host offers: messages, dialogs, toasts, loading, FAB, drawer
 * and fullscreen toggles, and starting screens. handleIntent and launch are default methods that
 * only forward to startScreen, so an implementer needs to supply startScreen alone to serve all
 * three.
 */
package widget.dialog;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActivityHost {
    void showMessage(String message, int btn_text, Function0<Unit> onclick);

    void showDialog(String title, String message,
                    String positiveText, Function0<Unit> onPositive,
                    String negativeText, Function0<Unit> onNegative,
                    boolean onDismissIsNegative,
                    boolean finish);

    void showToast(String _message);

    void hideLoading();

    void onReady(Function0<Unit> _action);

    void setFabVisible(boolean visible);

    void setDrawerEnabled(boolean enabled);

    void setFullscreen(boolean fullscreen);

    /**
     * The two default methods below route here, so overriding this one changes all three entry
     * points.
     */
    void startScreen(Intent intent, Object dialog);

    /** Same as {@link #startScreen}. */
    default void handleIntent(Intent intent, Object dialog) {
        startScreen(intent, dialog);
    }

    /** Same as {@link #startScreen}. */
    default void launch(Intent intent, Object dialog) {
        startScreen(intent, dialog);
    }

    void showError(int _message);
}
