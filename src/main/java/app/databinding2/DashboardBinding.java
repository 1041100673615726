/*
 * Declares the dashboard's bound variables and the views a binding subclass updates: greeting,
 * student name and subtitle texts, a student list and a refresh layout. Setters are abstract; the
 * implementing class records each change and rebinds. Of the ten views the constructor accepts it
 * keeps five; the calendar and clock images, empty layout and error image and text are passed but
 * not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudentListAdapter;
import app.auth.TripMapViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
  @Nullable public StudentListAdapter adapter;
  @Nullable public String studentName;
  @Nullable public String subtitle;
  @Nullable public String greeting;
  @Nullable public TripMapViewModel presenter;

  @NonNull public final TextView greetingText;
  @NonNull public final TextView studentNameText;
  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final TextView subtitleText;

  /**
   * Argument order follows the casts in the subclass constructor, which pull each view from a
   * fixed index of the bindings array.
   */
  public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendar,
      ImageView clock, TextView greetingText, RelativeLayout emptyLayout, ImageView errorImage,
      TextView errorText,
      TextView studentNameText,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingText = greetingText;
    this.studentNameText = studentNameText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subtitleText = subtitleText;
  }

  public abstract void setAdapter(@Nullable StudentListAdapter adapter);

  public abstract void setPresenter(@Nullable TripMapViewModel presenter);

  public abstract void setGreeting(@Nullable String greeting);

  public abstract void setStudentName(@Nullable String studentName);

  public abstract void setSubtitle(@Nullable String subtitle);

}
