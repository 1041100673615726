/*
 * Pushes the dashboard's greeting, student name, subtitle and student list adapter onto their
 * views and routes menu button clicks to the presenter. Each setter stores its value, sets a dirty
 * bit under the lock, notifies observers and requests a rebind; executeBindings snapshots and
 * clears the bits, then updates only the views whose bits are set. Bits are 0x1 adapter, 0x2
 * student name, 0x4 greeting, 0x8 presenter, 0x10 subtitle and 0x20 for a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.digitaleye.parentapp.R;

import app.adapter.StudentListAdapter;
import app.auth.TripMapViewModel;
import app.databinding.generated.callback.BindingClickListener;

public class DashboardBindingImpl extends DashboardBinding
    implements BindingClickListener.BindingListener {
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views at indexes 6 to 11 are found by resource id; indexes 0 to 5 come from binding tags,
    // which is why mapBindings is asked for 12 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clock, 6);
    sViewsWithIds.put(R.id.calender, 7);
    sViewsWithIds.put(R.id.refresh, 8);
    sViewsWithIds.put(R.id.emptylayout_dashboard, 9);
    sViewsWithIds.put(R.id.error_img, 10);
    sViewsWithIds.put(R.id.error_txt, 11);
  }

  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final TextView menuButton;
  /**
   * Created once in the constructor with id 1 and this binding as its callback; it is not replaced
   * when the presenter changes.
   */
  @Nullable public final View.OnClickListener clickListener;
  // pending-binding bit flags
  public long mDirtyFlags = -1L;

  public DashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 2 is the greeting text, 1 the student name, 3 the subtitle, 4 the list and 8 the
    // refresh layout; index 5, the menu button, and index 0, the root, are kept in this class.
    super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[6],
        (TextView) bindings[2], (RelativeLayout) bindings[9], (ImageView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[8],
        (TextView) bindings[3]);
    this.greetingText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.menuButton = (TextView) bindings[5];
    this.menuButton.setTag(null);
    this.studentNameText.setTag(null);
    this.recyclerView.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    // Sets the full-rebind bit 0x20, the only bit that attaches clickListener to the menu button.
    invalidateAll();
  }

  @Override
  public void setAdapter(@Nullable StudentListAdapter adapter) {
    this.adapter = adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setStudentName(@Nullable String studentName) {
    this.studentName = studentName;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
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
      // Assignment, not OR: 0x20 is part of every mask in executeBindings, so all views are set on
      // the next pass.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public void setGreeting(@Nullable String greeting) {
    this.greeting = greeting;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable TripMapViewModel presenter) {
    this.presenter = presenter;
    synchronized (this) {
      // Bit 0x8 is tested by no mask in executeBindings; onClick reads the current presenter at
      // click time, so no view work is needed.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StudentListAdapter adapter = this.adapter;
    java.lang.String studentName = this.studentName;
    java.lang.String greeting = this.greeting;
    java.lang.String subtitle = this.subtitle;
    // Example: after setStudentName and setSubtitle the flags are 0x12; 0x22 and 0x30 match so
    // both texts update, while 0x21, 0x24 and 0x20 do not, leaving the adapter, greeting and click
    // listener untouched.
    boolean adapterLong1 = (dirtyFlags & 0x21L) != 0;
    boolean studentNameLong0 = (dirtyFlags & 0x22L) != 0;
    boolean subtitleLong0 = (dirtyFlags & 0x30L) != 0;
    if ((dirtyFlags & 0x24L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingText, greeting);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      this.menuButton.setOnClickListener(this.clickListener);
    }
    if (studentNameLong0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentNameText, studentName);
    }
    if (adapterLong1) {

      this.recyclerView.setAdapter(adapter);
    }
    if (subtitleLong0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
  }

  @Override
  public final void onClick(int position, View view) {
    // Reads the presenter at click time, so one set after the last rebind still receives the
    // click; with none set the click is ignored. The position argument is not used.
    TripMapViewModel presenter = this.presenter;
    if (presenter != null) {

      presenter.openRegister();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (33 == variableId) {
      setAdapter((StudentListAdapter) variable);
    } else if (26 == variableId) {
      setStudentName((String) variable);
    } else if (30 == variableId) {
      setSubtitle((String) variable);
    } else if (2 == variableId) {
      setGreeting((String) variable);
    } else if (27 == variableId) {
      setPresenter((TripMapViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
