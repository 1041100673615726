/*
 * Abstract base for a stop row binding that exposes its text and icon views and the nullable
 * StopItem being shown.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.parent.models.StopItem;

/** Binding of stop_details_item: one stop of the route list. */
public abstract class StopItemBinding extends ViewDataBinding {

    public final TextView stopName;

    public final ImageView stopIcon;

    public final TextView stopTime;

    public final TextView stopAddress;

    /**
     * Written by subclass setStop implementations and null until one is called.
     */
    @Bindable
    @Nullable
    protected StopItem stop;

    /**
     * Subclasses pass the mapped views positionally, so arguments must follow this order.
     */
    public StopItemBinding(Object bindingComponent, View root, int localFieldCount,
                           View div, TextView stopName, ImageView stopIcon, TextView stopTime, TextView stopAddress) {
        super(bindingComponent, root, localFieldCount);
        this.stopName = stopName;
        this.stopIcon = stopIcon;
        this.stopTime = stopTime;
        this.stopAddress = stopAddress;
    }

    public abstract void setStop(@Nullable StopItem stop);

    @Nullable
    public StopItem getStop() {
        return stop;
    }
}
