/*
 * Shows or hides a divider and the name text depending on a LiveData of Boolean exposed by the
 * bound view model. setUserInfo sets bit 0x2, a change in the observed LiveData arrives through
 * onFieldChange and sets bit 0x1, and invalidateAll sets 0x4. executeBindings snapshots and clears
 * these bits, re-registers the LiveData in observed slot 0 and applies the inverted value to both
 * views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.digitaleye.parentapp.R;

import app.adapter.binding.BindingAdapters;
import app.auth.ForceUpdateViewModel;

public class UserInfoBindingImpl extends UserInfoBinding {
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Indexes 3 to 6 are found by resource id; 0 to 2 come from binding tags, giving the 7 slots
    // requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView4, 3);
    sViewsWithIds.put(R.id.app_name, 4);
    sViewsWithIds.put(R.id.version, 5);
    sViewsWithIds.put(R.id.copy_right, 6);
  }

  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final View dividerView;
  // pending-binding bit flags; 0x1 tracks the update LiveData
  public long mDirtyFlags = -1L;

  public UserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field count 1 reserves the single observed slot that holds the update LiveData.
    super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dividerView = (View) bindings[2];
    this.dividerView.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setUserInfo(@Nullable ForceUpdateViewModel userInfo) {
    this.userInfo = userInfo;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  /**
   * fieldId 0 marks the whole observed value as changed; only then is bit 0x1 set and true
   * returned, so a rebind follows.
   */
  public final boolean onUserInfoChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot; any other id is ignored.
    switch (localFieldId) {
      case 0:
        return onUserInfoChanged(fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<java.lang.Boolean> userInfoUpdate = null;
    java.lang.Boolean userInfoUpdateGetValue = null;
    boolean userInfoUpdateGetInverse = false;
    ForceUpdateViewModel userInfo = this.userInfo;

    // Any of the three bits triggers the same recomputation. Example: a value of true gives
    // inverse false for both views; a null view model, null LiveData or null value unboxes to
    // false and gives inverse true.
    if ((dirtyFlags & 0x7L) != 0) {

      if (userInfo != null) {
        // read userInfo.update
        userInfoUpdate = userInfo.getUpdate();
      }

      // Called even when userInfoUpdate is null, so replacing the view model with null, or with
      // one whose update is null, stops observing the previous LiveData.
      updateLiveDataRegistration(0, userInfoUpdate);

      if (userInfoUpdate != null) {
        // read userInfo.update.getValue()
        userInfoUpdateGetValue = userInfoUpdate.getValue();
      }
      // read !safeUnbox(userInfo.update.getValue())
      userInfoUpdateGetInverse = ViewDataBinding.safeUnbox(
          Boolean.valueOf(!ViewDataBinding.safeUnbox(userInfoUpdateGetValue)));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdapters.setVisibility(this.dividerView, userInfoUpdateGetInverse);
      BindingAdapters.setVisibility(this.nameText, userInfoUpdateGetInverse);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (5 == variableId) {
      setUserInfo((ForceUpdateViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
