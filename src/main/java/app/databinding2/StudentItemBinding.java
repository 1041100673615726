/*
 * Holds the views of a student list row and two variables, the student shown and a click listener
 * that receives it. The constructor keeps the name, status, avatar, phone and email views and does
 * not store the details image, inner layout or profile status image.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.parent.models.StudentData;

import common.ui.listener.ItemClickListener;

public abstract class StudentItemBinding extends ViewDataBinding {
  @Nullable
  public ItemClickListener<StudentData> listener;
  @Nullable
  public StudentData student;

  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView statusText;

  /**
   * Argument order follows the subclass's casts from fixed bindings-array indexes.
   */
  public StudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText,
      ImageView detailsView, RelativeLayout layout, TextView statusText, ImageView avatarImage,
      ImageView profileStatus,
      TextView phoneText, TextView emailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.phoneText = phoneText;
    this.emailText = emailText;
  }

}
