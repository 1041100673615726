/*
 * Binds one StopItem to a card in the stop list: a location name, a stop name, a covered or
 * not-covered badge and an icon that marks a student's stop. setStop stores the item and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings swaps the bits out under a lock and
 * rebuilds every view when either bit is set. The badge and icon resources are resolved through
 * the stopTime and stopIcon views.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.client.core.ui.adapter.binding.BindingAdapters;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.StopItem;

public class StopDetailsItemBindingImpl extends StopItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final CardView mboundView0;
    public long mDirtyFlags;

    static {
        includes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.div, 5);
    }

    public StopDetailsItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private StopDetailsItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots follow StopItemBinding's constructor order: 5 is the divider, 3 is stopName, 1 is
        // stopIcon, 4 is stopTime and 2 is stopAddress; slot 0, the card, is kept below.
        super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.stopName.setTag((Object) null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.stopIcon.setTag((Object) null);
        this.stopTime.setTag((Object) null);
        this.stopAddress.setTag((Object) null);
        // Lets the binding be looked up later from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Resets the -1 set just above to 2, so the first bind writes all views even with no stop.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setStop(final StopItem stop) {
        this.stop = stop;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 25 is the same one that setVariable maps to this setter.
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StopItem stop = this.stop;
        Integer isStudent = null;
        Drawable drawable = null;
        boolean studentStop = false;
        String locationName;
        String stopName;
        String coverageText;
        Drawable coverageBackground;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            int status;
            if (stop != null) {
                locationName = stop.getLocationName();
                stopName = stop.getStopName();
                isStudent = stop.getIsStudent();
                status = stop.getStatus();
            }
            else {
                // A null stop is treated as status 0, so it shows as not covered with the location
                // icon.
                locationName = null;
                stopName = null;
                status = 0;
            }
            // A null isStudent counts as 0, and only the value 1 marks a student stop; for example
            // 0 or 2 give the location icon and setActive(false).
            final int isStudentValue = (isStudent == null) ? 0 : isStudent.intValue();
            // Any status other than 0 counts as covered; for example status 2 shows the covered
            // text on bg_coverd.
            final boolean notCovered = (status == 0);
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                if (notCovered) {
                    mDirtyFlags = (mDirtyFlags | 0x20L) | 128L;
                }
                else {
                    mDirtyFlags = (mDirtyFlags | 0x10L) | 64L;
                }
            }
            if (isStudentValue == 1) {
                studentStop = true;
            }
            // The badge text comes from the stopTime view's resources and so follows that view's
            // configuration.
            coverageText = this.stopTime.getResources().getString(notCovered ? R.string.not_covered : R.string.covered);
            if (notCovered) {
                coverageBackground = ViewDataBinding.getDrawableFromResource(this.stopTime, R.drawable.bg_not_coverd);
            }
            else {
                coverageBackground = ViewDataBinding.getDrawableFromResource(this.stopTime, R.drawable.bg_coverd);
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (studentStop ? 8L : 4L);
            }
            drawable = ViewDataBinding.getDrawableFromResource(this.stopIcon, studentStop ? R.drawable.ic_home : R.drawable.ic_location_logo);
        }
        else {
            coverageBackground = null;
            locationName = null;
            coverageText = null;
            stopName = null;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // The stopName view shows getLocationName() and the stopAddress view shows
            // getStopName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopName, locationName);
            this.stopIcon.setImageDrawable(drawable);
            // The icon drawable and this active state are both driven by the same studentStop
            // value.
            BindingAdapters.setActive(this.stopIcon, studentStop);
            this.stopTime.setBackground(coverageBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopTime, coverageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopAddress, stopName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 25 is accepted. Other ids return false, and a value that is not a StopItem fails
        // the cast.
        if (25 == variableId) {
            setStop((StopItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
