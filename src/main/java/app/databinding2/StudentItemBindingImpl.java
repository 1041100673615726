/*
 * Fills a student card from its student data and reports card clicks to a listener.
 * executeBindings snapshots and clears the dirty bits under the lock, reads every student field in
 * one pass when bit 0x2 or the full-rebind bit 0x4 is set, and attaches the click listener only on
 * a full rebind. onClick reads the listener and student at click time and passes the student on.
 */
package app.databinding2;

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

import app.adapter.binding.BindingAdapters;
import common.text.format.utils.ResourceUtils;
import app.databinding.generated.callback.BindingClickListener;
import common.ui.listener.ItemClickListener;

public class StudentItemBindingImpl extends StudentItemBinding
    implements BindingClickListener.BindingListener {
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Indexes 6 to 8 are found by resource id; 0 to 5 come from binding tags, giving the 9 slots
    // requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_status, 6);
    sViewsWithIds.put(R.id.layout, 7);
    sViewsWithIds.put(R.id.details_view, 8);
  }

  @NonNull public final CardView cardView;
  @Nullable public final View.OnClickListener clickListener;
  // pending-binding bit flags
  public long mDirtyFlags = -1;

  public StudentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private StudentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 3 is nameText, 2 statusText, 1 the avatar, 4 phoneText and 5 emailText; index 0, the
    // card, is kept in this class.
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[8],
        (RelativeLayout) bindings[7], (TextView) bindings[2],
        (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[4],
        (TextView) bindings[5]);
    this.nameText.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.statusText.setTag(null);
    this.avatarImage.setTag(null);
    this.phoneText.setTag(null);
    this.emailText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    // Sets bit 0x4, the only bit that attaches clickListener to the card.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String studentProfilePic = null;
    java.lang.String studentDivision = null;
    java.lang.String studentSchoolName = null;
    java.lang.String studentStatusText = null;
    java.lang.String studentName = null;
    java.lang.String studentClas = null;
    java.lang.String studentClasDivision = null;
    StudentData student = this.student;

    // With a null student every string stays null and ResourceUtils.combine is still called with
    // two nulls, so its null handling decides what nameText shows.
    if ((dirtyFlags & 0x6L) != 0) {

      if (student != null) {
        // read student.profilePic
        studentProfilePic = student.getProfilePic();
        // read student.division
        studentDivision = student.getDivision();
        // read student.schoolName
        studentSchoolName = student.getSchoolName();
        // read student.statusText
        studentStatusText = student.getStatusText();
        // read student.name
        studentName = student.getName();
        // read student.clas
        studentClas = student.getClas();
      }
      // read student.clas + student.division
      studentClasDivision = ResourceUtils.combine(studentClas, studentDivision);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Fields go to views as follows: nameText gets class combined with division, statusText the
      // student's name, phoneText the school name and emailText the status text; the avatar loads
      // from the profile picture value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, studentClasDivision);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, studentName);
      BindingAdapters.setAvatarImages(this.avatarImage, studentProfilePic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, studentSchoolName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, studentStatusText);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.cardView.setOnClickListener(this.clickListener);
    }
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
      // Assigns 0x4 outright; because 0x6 also contains 0x4, a full rebind refreshes the student
      // views as well as the click listener. Example: flags 0x4 pass both tests, while a lone 0x2
      // would pass only the 0x6 test.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int position, View view) {
    ItemClickListener<StudentData> listener = this.listener;
    StudentData student = this.student;
    // A null listener drops the click; a null student is still passed to a listener that is set.
    if (listener != null) {

      listener.onItemClicked(student);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable id, so listener and student are not set through setVariable.
    return false;
  }
}
