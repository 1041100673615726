/*
 * Abstract base of a student list card binding. It keeps the card's name, class, parent, phone,
 * blood group and address text views and two images, plus the StudentData being shown. Subclasses
 * pass the mapped views positionally to the constructor and implement setStudent.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.parent.models.StudentData;
import com.lorsaza.base.ui.customviews.IconView;

public abstract class StudentListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView bloodGroupText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView parentNameText;

  @NonNull
  public final TextView parentPhoneText;

  @NonNull
  public final TextView studentNameText;
  /**
   * Public and nullable, and null until something assigns it.
   */
  @Nullable public StudentData studentData;

  /**
   * Parameter order differs from field order, and nameText is stored as studentNameText, so
   * subclasses must match this signature position by position.
   */
  public StudentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      TextView classNameText, ImageView detailsView, RelativeLayout layout,
      IconView locationMap,
      TextView nameText, ImageView avatarImage, ImageView iconImage,
      TextView parentNameText,
      TextView parentPhoneText,
      TextView bloodGroupText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.classNameText = classNameText;
    this.studentNameText = nameText;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.parentNameText = parentNameText;
    this.parentPhoneText = parentPhoneText;
    this.bloodGroupText = bloodGroupText;
    this.addressText = addressText;
  }

  public abstract void setStudent(@Nullable StudentData studentData);

}
