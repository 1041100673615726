/*
 * Binds a message text, a timeline adapter and a calendar visibility flag onto the calendar
 * screen's views. Each setter stores its value, sets one dirty bit under the object lock, notifies
 * property observers and requests a rebind; executeBindings later takes and clears the bits in one
 * locked step and updates only the views whose bits were set. Bits are 0x1 message, 0x2 adapter,
 * 0x4 calendar visibility and 0x10 for a full rebind, which invalidateAll sets from the
 * constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.digitaleye.parentapp.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.adapter.TimelineAdapter;
import app.adapter.binding.BindingAdapters;

public class CalendarScreenBindingImpl extends CalendarScreenBinding {
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * mapBindings places each view whose resource id is listed here at the given index of the
   * bindings array; indexes 0 to 4 come from the layout's binding tags, giving the 9 slots
   * requested.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.errorLayout, 5);
    sViewsWithIds.put(R.id.calender_container, 6);
    sViewsWithIds.put(R.id.empty_layout, 7);
    sViewsWithIds.put(R.id.error_img, 8);
  }

  @NonNull public final NestedScrollView scrollView;
  @NonNull public final TextView messageText;
  // pending-binding bit flags
  public long mDirtyFlags = -1;

  public CalendarScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CalendarScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 1 becomes containerLayout, 3 the calendar view and 4 the list; changing the layout's
    // tagged views or listed ids means changing these indexes too.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[6], (MaterialCalendarView) bindings[3],
        (RelativeLayout) bindings[7], (ImageView) bindings[8], (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[1], (RecyclerView) bindings[4]);
    this.calendarView.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.messageText = (TextView) bindings[2];
    this.messageText.setTag(null);
    this.containerLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setMessage(@Nullable String message) {
    this.message = message;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setShowCalendar(@Nullable Boolean showCalendar) {
    this.showCalendar = showCalendar;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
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
      // Assigns rather than ORs, replacing any single-variable bits with 0x10, which every mask in
      // executeBindings includes, so the next pass sets all three views.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public void setAdapter(@Nullable TimelineAdapter adapter) {
    this.adapter = adapter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a setter running during the rebind sets a fresh bit
    // and requests another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String message = this.message;
    TimelineAdapter adapter = this.adapter;
    java.lang.Boolean showCalendar = this.showCalendar;
    // Each mask pairs one variable bit with 0x10. Example: after only setAdapter the flags are
    // 0x2, so 0x12 matches and the adapter is set, while 0x11 and 0x14 give zero and the text and
    // calendar stay as they are. messageLong1 guards the adapter.
    boolean messageLong0 = (dirtyFlags & 0x11L) != 0;
    boolean messageLong1 = (dirtyFlags & 0x12L) != 0;
    boolean showCalendarLong0 = (dirtyFlags & 0x14L) != 0;
    if (showCalendarLong0) {

      // safeUnbox turns a null Boolean into false, so an unset showCalendar passes false to
      // setVisible.
      BindingAdapters.setVisible(this.calendarView,
          ViewDataBinding.safeUnbox(showCalendar));
    }
    if (messageLong0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
    }
    if (messageLong1) {

      this.recyclerView.setAdapter(adapter);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids match the ones each setter notifies with; any other id returns false.
    if (20 == variableId) {
      setMessage((String) variable);
    } else if (11 == variableId) {
      setShowCalendar((Boolean) variable);
    } else if (17 == variableId) {
      setAdapter((TimelineAdapter) variable);
    } else {
      return false;
    }
    return true;
  }
}
