/*
 * Binds a stop-details layout: a view model's stop-detail live data fills the title and subtitle
 * with the conductor and bus names, and an adapter is set on the stop list. Setters and live-data
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. The live data is
 * observed through local field slot 0, so its changes come back through onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StopDetailsAdapter;
import app.auth.StopDetailViewModel;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.StopDetailResponce;

public class StopDetailsBinding extends StopDetailsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the ids of the views that are not bound to slots 4 to 10 in the array built by
     * mapBindings; slots 0 to 3 hold the root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final RecyclerView stopsList;
    /**
     * Bit 0x1 marks a live-data change, 0x2 a new adapter, 0x4 a new view model and 0x8 a full
     * invalidation.
     */
    public long mDirtyFlags;

    static {
        includes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.card, 4);
        StopDetailsBinding.sViewsWithIds.put(R.id.rout_icn, 5);
        StopDetailsBinding.sViewsWithIds.put(R.id.div, 6);
        StopDetailsBinding.sViewsWithIds.put(R.id.call, 7);
        StopDetailsBinding.sViewsWithIds.put(R.id.guideline2, 8);
        StopDetailsBinding.sViewsWithIds.put(R.id.empty_view, 9);
        StopDetailsBinding.sViewsWithIds.put(R.id.error_txt, 10);
    }

    public StopDetailsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 11 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, StopDetailsBinding.includes, StopDetailsBinding.sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private StopDetailsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 7 (the call view) becomes the base class's imageView, slot 2 the title and slot 1
        // the subtitle; the single local field is the live-data slot.
        super(bindingComponent, root, 1, (ImageView) bindings[7], (ConstraintLayout) bindings[4], (View) bindings[6], (RelativeLayout) bindings[9], (TextView) bindings[10], (Guideline) bindings[8], (TextView) bindings[2], (ImageView) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.stopsList = (RecyclerView) bindings[3];
        this.stopsList.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Replaces the -1 set in the constructor with bit 0x8 only, which matches both masks
            // in executeBindings, so the texts and the adapter are all refreshed.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void setStopDetails(final StopDetailsAdapter stopDetails) {
        this.stopDetails = stopDetails;
        synchronized (this) {
            // Example: flags 0x2 & 0xD is 0, so the texts are left alone, while 0x2 & 0xA is
            // nonzero, so only the adapter is reapplied.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setStopDetailsViewModel(final StopDetailViewModel stopDetailsViewModel) {
        this.stopDetailsViewModel = stopDetailsViewModel;
        synchronized (this) {
            // 0x4 falls inside mask 0xD, so the next pass re-reads the view model's live data and
            // moves the observer to it.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeStopDetails(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeStopDetails(final int fieldId) {
        // Only field id 0 counts as a change; returning true tells the library to schedule a
        // rebind that refreshes the texts through bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StopDetailsAdapter stopDetails = this.stopDetails;
        final StopDetailViewModel stopDetailsViewModel = this.stopDetailsViewModel;
        String s = null;
        String busName = null;
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            LiveData stopDetail = null;
            if (stopDetailsViewModel != null) {
                stopDetail = stopDetailsViewModel.getStopDetail();
            }
            // Re-registering slot 0 on each pass follows whatever live data the current view model
            // returns, and drops the observer when there is none.
            this.updateLiveDataRegistration(0, stopDetail);
            // With no view model or no value yet, both strings stay null and the two text views
            // are set to null.
            final StopDetailResponce.Data data = (stopDetail != null) ? (StopDetailResponce.Data) stopDetail.getValue() : null;
            if (data != null) {
                s = data.getConductorName();
                busName = data.getBusName();
            }
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, s);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, busName);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            this.stopsList.setAdapter(stopDetails);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 17 and 27 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false, which reports that this binding does not handle the variable.
        if (17 == variableId) {
            setStopDetails((StopDetailsAdapter) variable);
        } else if (27 == variableId) {
            setStopDetailsViewModel((StopDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
