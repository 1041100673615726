/*
 * Holds a notification row's title, message and time text views and the notification variable,
 * with the setter left abstract for a subclass that binds it. The constructor's textView argument
 * is stored as messageText.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.parent.models.NotificationData;

public abstract class NotificationItemBinding extends ViewDataBinding {
  @Nullable public NotificationData notification;

  @NonNull public final TextView messageText;

  @NonNull public final TextView timeText;
  @NonNull public final TextView titleText;

  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView textView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = textView;
    this.timeText = timeText;
  }

  public abstract void setNotification(@Nullable NotificationData notification);

}
