/*
 * Abstract base for a stop-details screen binding. The constructor receives the layout's views but
 * keeps only one image view and the title and subtitle text views, and subclasses implement the
 * two setters that store the adapter and the view model and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.adapter.StopDetailsAdapter;
import app.auth.StopDetailViewModel;

public abstract class StopDetailsBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Adapter that the subclass places on its RecyclerView during binding.
     */
    public StopDetailsAdapter stopDetails;
    /**
     * Source of the stop-detail live data whose conductor and bus names fill the two text views.
     */
    public StopDetailViewModel stopDetailsViewModel;

    public StopDetailsBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView, final ConstraintLayout constraintLayout, final View view2, final RelativeLayout relativeLayout, final TextView textView, final Guideline guideline, final TextView titleText, final ImageView imageView2, final TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setStopDetails(StopDetailsAdapter stopDetails);

    public abstract void setStopDetailsViewModel(StopDetailViewModel stopDetailsViewModel);
}
