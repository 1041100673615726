/*
 * Binds one StudentData onto a card of text and image views with the Android data binding library.
 * Setting a student or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the student's
 * fields once, and pushes them into the views through TextViewBindingAdapter and BindingAdapters.
 * The static lookup table lets mapBindings place four views that have no binding expressions at
 * fixed slots of a 12-slot array, which the constructor casts and passes to the parent.
 */
package app.databinding2;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.StudentData;
import com.lorsaza.base.ui.customviews.IconView;

import app.adapter.binding.BindingAdapters;

public class StudentListItemBindingImpl extends StudentListItemBinding {
  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_status, 8);
    sViewsWithIds.put(R.id.layout, 9);
    sViewsWithIds.put(R.id.loaction_map, 10);
    sViewsWithIds.put(R.id.details_view, 11);
  }

  // pending-binding bit flags
  public long mDirtyFlags = -1L;

  public StudentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 12-slot array: slots 0 to 7 come from the layout's own binding markers,
    // slots 8 to 11 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private StudentListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the parent's parameter order; for example slot 1 is the avatar image
    // and slot 11 the details image.
    super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[5],
        (ImageView) bindings[11], (RelativeLayout) bindings[9], (IconView) bindings[10],
        (TextView) bindings[2],
        (ImageView) bindings[1], (ImageView) bindings[8], (TextView) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[6], (TextView) bindings[7]);
    this.cardView.setTag(null);
    this.classNameText.setTag(null);
    this.studentNameText.setTag(null);
    this.avatarImage.setTag(null);
    this.parentNameText.setTag(null);
    this.parentPhoneText.setTag(null);
    this.bloodGroupText.setTag(null);
    this.addressText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind as soon as the views are wired.
    invalidateAll();
  }

  @Override
  public void setStudent(@Nullable StudentData studentData) {
    // Only the dirty bit is guarded by the lock; the field itself is written outside it.
    this.studentData = studentData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 5 is the same variable id that setVariable routes to this method.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, but any earlier 0x1 bit is still covered because executeBindings
      // tests both bits together.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshotting and clearing under the lock means a setStudent that arrives during this pass
      // sets a fresh bit and requests another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String studentDataClasDivison = null;
    java.lang.CharSequence studentDataClasDivisonHtml = null;
    java.lang.String studentDataName = null;
    java.lang.String studentDataOrdinalSuffix = null;
    java.lang.String studentDataSchoolName = null;
    boolean studentDataRegisterNoIsNull = false;
    java.lang.String studentDataRegisterNo = null;
    java.lang.String studentDataStatusText = null;
    java.lang.String studentDataClas = null;
    java.lang.String studentDataProfilePic = null;
    StudentData studentData = this.studentData;
    java.lang.String studentDataDivision = null;

    // The mask 0x3 is non-zero when either the student bit or the invalidate bit is set.
    if ((dirtyFlags & 0x3L) != 0) {

      // With no student every value below stays null, and the register-number flag becomes true.
      if (studentData != null) {
        // read studentData.ordinalSuffix
        studentDataOrdinalSuffix = studentData.getOrdinalSuffix();
        // read studentData.schoolName
        studentDataSchoolName = studentData.getSchoolName();
        // read studentData.statusText
        studentDataStatusText = studentData.getStatusText();
        // read studentData.clas
        studentDataClas = studentData.getClas();
        // read studentData.profilePic
        studentDataProfilePic = studentData.getProfilePic();
        // read studentData.division
        studentDataDivision = studentData.getDivision();
        // read studentData.registerNo
        studentDataRegisterNo = studentData.getRegisterNo();
        // read studentData.name
        studentDataName = studentData.getName();
      }
      // read @string/stud_class_division

      studentDataClasDivison =
          String.format(this.classNameText.getResources().getString(R.string.stud_class_division),
              studentDataClas,
              studentDataOrdinalSuffix, studentDataDivision);
      // read studentData.registerNo == null
      studentDataRegisterNoIsNull = studentDataRegisterNo == null;
      // The formatted string takes class, ordinal suffix and division in that order; fromHtml
      // renders any markup in it rather than showing tags literally.
      studentDataClasDivisonHtml = Html.fromHtml(studentDataClasDivison);
    }
    // Same mask again, so views are touched only when the values above were recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classNameText, studentDataClasDivisonHtml);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentNameText, studentDataName);
      BindingAdapters.setAvatarImages(this.avatarImage, studentDataProfilePic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentNameText, studentDataRegisterNo);
      // Both parent views share one visibility flag, derived from whether registerNo is null.
      BindingAdapters.setVisibility(this.parentNameText, studentDataRegisterNoIsNull);
      BindingAdapters.setVisibility(this.parentPhoneText, studentDataRegisterNoIsNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bloodGroupText, studentDataSchoolName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, studentDataStatusText);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given zero local fields, so there are no observed fields and no change ever
    // triggers a rebind here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 5 is accepted; returning false tells the caller this binding has no such variable.
    if (5 == variableId) {
      setStudent((StudentData) variable);
    } else {
      return false;
    }
    return true;
  }
}
