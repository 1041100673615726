/*
 * Declares the view handles and bound variables for a calendar screen with a timeline list,
 * leaving the three setters abstract so the subclass can record each change and schedule a rebind.
 * The constructor keeps five of the views it receives; the container around the calendar and the
 * face image are passed in but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.adapter.TimelineAdapter;

public abstract class CalendarScreenBinding extends ViewDataBinding {
  @NonNull public final MaterialCalendarView calendarView;
  @NonNull public final RelativeLayout containerLayout;
  @NonNull public final RelativeLayout emptyLayout;
  @NonNull public final RelativeLayout errorLayout;
  @NonNull public final RecyclerView recyclerView;
  @Nullable public String message;
  @Nullable public TimelineAdapter adapter;
  @Nullable public Boolean showCalendar;

  /**
   * Argument order follows the subclass's casts, which pull each view from a fixed index of the
   * bindings array, so the two must change together.
   */
  public CalendarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout calenderContainer, MaterialCalendarView calendarView,
      RelativeLayout emptyLayout,
      ImageView napFaceImage, RelativeLayout errorLayout, RelativeLayout containerLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setMessage(@Nullable String message);

  public abstract void setAdapter(@Nullable TimelineAdapter adapter);

  public abstract void setShowCalendar(@Nullable Boolean showCalendar);

}
