/*
 * Turns a switch change into the notification-allowed setting on the main activity's view model,
 * guarded by the activity's updateShowing flag. A change writes the checked state and sets the
 * flag to true only while the flag is false. E.g. with the flag false, checking sets allowed to
 * true; a later toggle then changes nothing here while the flag stays true. A null flag throws a
 * null-pointer exception.
 */
package app.parent.nav;

import android.widget.CompoundButton;

import com.ixvitia.parent.ui.screens.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            Boolean updateShowing = activity.getUpdateShowing();
            if (updateShowing == null) {
                Intrinsics.throwNpe();
            }
            if (!updateShowing) {
                activity.getNotificationViewModel().setAllowed(true);
                activity.setUpdateShowing(true);
                return;
            }
        }
        if (!isChecked) {
            Boolean updateShowing = activity.getUpdateShowing();
            if (updateShowing == null) {
                Intrinsics.throwNpe();
            }
            if (!updateShowing) {
                activity.getNotificationViewModel().setAllowed(false);
                activity.setUpdateShowing(true);
            }
        }

    }


    public NotificationToggleListener(MainActivity activity) {

        this.activity = activity;
    }

    public final MainActivity activity;
}
