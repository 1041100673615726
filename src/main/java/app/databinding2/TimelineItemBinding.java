/*
 * Holds a timeline row's icon image, title, description and date text views and the timeline
 * variable, with its setter left for a subclass to implement. The constructor also receives an
 * icon view and a line view but keeps neither.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.parent.models.TimelineData;
import com.lorsaza.base.ui.customviews.IconView;

public abstract class TimelineItemBinding extends ViewDataBinding {
  @NonNull public final TextView dateText;
  @NonNull public final TextView descriptionText;
  @NonNull public final ImageView iconImage;

  @NonNull public final TextView titleText;
  @Nullable public TimelineData timeline;

  /**
   * Only the ImageView argument is stored as iconImage; the IconView argument is not.
   */
  public TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconView iconView,
      ImageView iconImage, TextView titleText, TextView descriptionText, TextView dateText,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
  }

  public abstract void setTimeline(@Nullable TimelineData timeline);

}
