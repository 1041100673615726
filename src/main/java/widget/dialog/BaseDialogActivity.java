/*
 * Base activity that implements the host callbacks with platform widgets: Snackbars, toasts and
 * AlertDialogs, plus toggles for the floating action button, the navigation drawer and fullscreen
 * mode. Three boolean fields track the current state, so each toggle acts only on a real change.
 * Every dialog path ends in buildAndShowDialog, which ties the button and dismiss listeners to one
 * shared clicked flag and shows the dialog on the UI thread. Subclasses supply the drawer refresh,
 * plain message display and intent handling.
 */
package widget.dialog;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import app.core.base.R;

import androidx.appcompat.app.AlertDialog;

import shared.base.kit.ui.fragments.ScreenHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public abstract class BaseDialogActivity extends AppCompatActivity implements ScreenHost, app.base.ActivityHost, DrawerHost {
    /**
     * The toggles start from true, true, false: they assume the FAB is shown, the drawer is usable
     * and the window is not fullscreen when the activity begins.
     */
    public boolean fabVisible = true;
    public boolean drawerEnabled = true;
    public boolean fullscreen;

    /**
     * Called after every change of the drawer lock state, in both directions.
     */
    public abstract void refreshDrawer();

    public abstract void showMessage(String message);

    public abstract void showMessageRes(int resId);

    public abstract void handleIntentAction(Intent task, Object input);

    public void onReady() {
    }

    /**
     * Shows a Snackbar on the content root with an action labelled by R.string.ok; length is the
     * Snackbar duration constant, and onclick runs when the action is tapped.
     */
    public void showActionMessage(String message, int length, final Function0<Unit> onclick) {
        Snackbar.make(findViewById(android.R.id.content), message, length)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclick.invoke();
                    }
                })
                .show();
    }

    @Override
    public void startScreen(Intent intent, Object dialog) {
        // Screen starts go to the subclass's handleIntentAction, which also serves the
        // handleIntent and launch defaults.
        handleIntentAction(intent, dialog);
    }

    @Override
    public void showError(int message) {
        showMessageRes(message);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message, String btn_text, Function0<Unit> onclick) {
        // Single-button dialog with the default title and no negative button. It gets no dismiss
        // callback because onDismissIsNegative is false, DefaultCallback fills the unused negative
        // slot, and finish set to true makes it cancelable.
        buildAndShowDialog(null, message, btn_text, onclick, null, DefaultCallback.INSTANCE, false, true);
    }

    @Override
    public void onReady(Function0<Unit> _action) {
    }

    @Override
    public void setFabVisible(boolean visible) {
        // The field changes even when getFab returns null, so a later call with the same value
        // does nothing whether or not a button exists.
        if (visible) {
            if (!fabVisible) {
                FloatingActionButton fab = getFab();
                if (fab != null) fab.setVisibility(View.VISIBLE);
                fabVisible = true;
            }
        } else if (fabVisible) {
            FloatingActionButton fab = getFab();
            if (fab != null) fab.setVisibility(View.GONE);
            fabVisible = false;
        }
    }

    @Override
    public void setDrawerEnabled(boolean enabled) {
        // Enabling re-enables the navigation view and unlocks the drawer, while disabling locks it
        // closed; each real change ends with refreshDrawer.
        if (enabled) {
            if (!drawerEnabled) {
                drawerEnabled = true;
                NavigationView navigation = getNavigationView();
                if (navigation != null) navigation.setEnabled(true);
                DrawerLayout drawer = getDrawerLayout();
                if (drawer != null) drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                refreshDrawer();
            }
        } else if (drawerEnabled) {
            drawerEnabled = false;
            DrawerLayout drawer = getDrawerLayout();
            if (drawer != null) drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            refreshDrawer();
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // Entering sets the window fullscreen flag and the immersive system UI flags, then hides
        // the action bar.
        if (fullscreen) {
            if (!this.fullscreen) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) actionBar.hide();
                this.fullscreen = true;
            }
        } else {
            // Leaving keeps the layout-stable and fullscreen-layout flags, so content is still
            // laid out behind the system bars as they become visible again. It then shows the
            // action bar and clears the window flag.
            if (this.fullscreen) {
                Window w = getWindow();
                if (w != null) {
                    View v = w.getDecorView();
                    if (v != null) v.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    );
                }
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) actionBar.show();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.fullscreen = false;
            }
        }
    }

    @Override
    public void showMessage(String message, int btn_text, Function0<Unit> onclick) {
        // Resolves the button label from a string resource before delegating.
        showMessage(message, getString(btn_text), onclick);
    }

    @Override
    public void showDialog(String title, String message,
                           String positiveText, Function0<Unit> onPositive,
                           String negativeText, Function0<Unit> onNegative,
                           boolean onDismissIsNegative,
                           boolean finish) {
        buildAndShowDialog(title, message, positiveText, onPositive,
                negativeText, onNegative, onDismissIsNegative, finish);
    }

    public void buildAndShowDialog(String title, String message,
                                   String positiveText, Function0<Unit> onPositive,
                                   String negativeText, Function0<Unit> onNegative,
                                   boolean onDismissIsNegative,
                                   boolean finish) {
        AlertDialog.Builder builder;
        // Set once a button is pressed, so dismissing the dialog runs no callback afterwards.
        Ref.BooleanRef clicked = new Ref.BooleanRef();
        clicked.element = false;

        builder = new AlertDialog.Builder(this, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
        // A null title falls back to R.string.default_dialogue_title.
        builder.setTitle(title != null ? title : getString(R.string.default_dialogue_title));
        builder.setMessage(message);
        // Each button listener sets clicked before running its callback and dismissing, which is
        // how the dismiss listener tells a button press from a cancel.
        if (positiveText != null) {
            builder.setCancelable(true);
            builder.setPositiveButton(positiveText, new PositiveClickListener(builder, clicked, onPositive));
        }
        if (negativeText != null) {
            builder.setCancelable(true);
            builder.setNegativeButton(negativeText, new NegativeClickListener(builder, clicked, onNegative));
        }

        // With no button text at all, an OK button is added that only marks the click, so the
        // dialog always has a button that closes it.
        if (negativeText == null && positiveText == null) {
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.ok, new OkClickListener(clicked));
        }
        // Without this flag no dismiss listener exists, and closing by back or by an outside touch
        // runs neither callback.
        if (onDismissIsNegative) {
            builder.setOnDismissListener(new DismissListener(onNegative, clicked, onPositive));
        }
        // This last call overrides the setCancelable calls above, so cancelling by back or by an
        // outside touch depends on finish alone.
        builder.setCancelable(finish);
        // Creation and showing happen on the UI thread, so this method can be called from a
        // background thread.
        runOnUiThread(new ShowDialogTask(builder));
    }

    /**
     * Sets the field without touching the window: after setFullscreenFlag(true), a call to
     * setFullscreen(true) does nothing because the state already reads fullscreen.
     */
    public final void setFullscreenFlag(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}
