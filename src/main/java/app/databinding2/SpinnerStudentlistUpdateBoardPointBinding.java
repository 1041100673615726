/*
 * Abstract binding for a spinner row showing one student: two images, the name, class and status
 * texts, and a divider. A subclass implements setStudent to store the student in mStudent and fill
 * these views; getStudent returns whatever was last set.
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

public abstract class SpinnerStudentlistUpdateBoardPointBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView classText;
  public final View divider;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final ImageView photoImage;
  @NonNull
  public final TextView statusText;
  /**
   * Holds the student set through setStudent; null until one is set, or when null is passed.
   */
  @Nullable
  public StudentData mStudent;

  public SpinnerStudentlistUpdateBoardPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView classText, android.widget.TextView nameText,
      android.widget.ImageView photoImage, android.widget.ImageView avatarImage,
      android.widget.RelativeLayout imageView2, android.widget.TextView statusText, 
      android.view.View divider) {
    // The views are taken from arguments already found by the caller, so the fields are final and
    // set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.classText = classText;
    this.divider = divider;
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.statusText = statusText;
  }

  /**
   * Subclasses store the student and refresh the row; null is allowed.
   */
  public abstract void setStudent(@Nullable StudentData Student);

  @Nullable
  public StudentData getStudent() {
    return mStudent;
  }
}
