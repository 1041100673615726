/*
 * Binds the map screen's views to TripMapViewModel and the two pager adapters. Setters and
 * LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, updates only the views whose masks they hit, and finally runs the included
 * sheet's binding. While their bits are dirty, the model's LiveData values are re-registered in
 * slots 1 to 5, so that a later change reaches onFieldChange. Clicks on the two FABs come back
 * through onClick with source ids 1 and 2.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding.generated.callback.BindingClickListener;
import app.adapter.StudentDetailsPagerAdapter;
import app.adapter.StudentPagerAdapter;
import app.client.core.ui.adapter.binding.BindingAdapters;
import app.auth.ContactDetailsViewModel;
import app.auth.TripMapViewModel;

import com.digitaleye.parentapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvitia.parent.models.ContactDetails;

/**
 * Acts as the BindingListener of its own two click listeners, so both FAB clicks arrive at onClick
 * carrying the source id each listener was built with.
 */
public class FloatingButtonsBindingImpl extends FloatingButtonsBinding implements BindingClickListener.BindingListener {
    /**
     * Six binding slots: the root, then the submit button, title, fabAdd and fabClose, then the
     * sheet layout included under the root at slot 5, which becomes toolbar.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    /**
     * mCallback20 is fabAdd's listener, with source id 1; mCallback21 is fabClose's, with id 2.
     */
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback21;
    /**
     * Bits 0x1 to 0x20 mark changes of the LiveData in slots 0 to 5. 0x80 is status, 0x100
     * summary, 0x200 index, 0x400 info, 0x800 model, and 0x1000 a full rebind. executeBindings
     * sets higher bits only on its local copy.
     */
    public long mDirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"student_details_bootomsheet"}, new int[]{5}, new int[]{R.layout.student_details_bootomsheet});
        sViewsWithIds = null;
    }

    public FloatingButtonsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private FloatingButtonsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 6, (PagerBinding) bindings[5], (TextView) bindings[2], (Button) bindings[1], (FloatingActionButton) bindings[3], (FloatingActionButton) bindings[4]);
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views.
        this.title.setTag((Object) null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.fabAdd.setTag((Object) null);
        this.fabClose.setTag((Object) null);
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback20 = new BindingClickListener(this, 1);
        this.mCallback21 = new BindingClickListener(this, 2);
        // invalidateAll replaces the -1 set above with 0x1000 alone, a bit that every mask in
        // executeBindings includes, so the first pass binds everything.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind makes the other bits redundant; the
            // included sheet is invalidated with it.
            this.mDirtyFlags = 4096L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setInfo(final ContactDetailsViewModel info) {
        // The setters all follow this pattern: store the value, set its dirty bit, notify under
        // the same BR id that setVariable uses, then request a rebind. No mask in executeBindings
        // tests info's bit 0x400, because info is read only when fabClose is clicked.
        this.info = info;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setModel(final TripMapViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setStatus(final StudentDetailsPagerAdapter status) {
        this.status = status;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSummary(final StudentPagerAdapter summary) {
        this.summary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included sheet gets the same owner, so its own LiveData observers follow this
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Called when a LiveData registered in slot localFieldId changes. Each slot sets bit 1 <<
        // slot and returns true, so a rebind is scheduled; unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeStudentDetails(fieldId);
            }
            case 1: {
                return this.onChangeStatus(fieldId);
            }
            case 2: {
                return this.onChangeCoverage(fieldId);
            }
            case 3: {
                return this.onChangeEtaText(fieldId);
            }
            case 4: {
                return this.onChangeBottomSheetState(fieldId);
            }
            case 5: {
                return this.onChangeContactDetails(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeStudentDetails(final int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStatus(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCoverage(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEtaText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBottomSheetState(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeContactDetails(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StudentDetailsPagerAdapter status = this.status;
        final StudentPagerAdapter summary = this.summary;
        final Integer index = this.index;
        final TripMapViewModel model = this.model;
        String tripTimeText;
        String etaText;
        boolean tripTimeMissing;
        boolean notRouteVisible;
        boolean notStayBackVisible;
        boolean tripVisible;
        int color;
        boolean notAtStop;
        float fabCloseMargin;
        // 0x183E combines the full-rebind, model and slot 1 to 5 bits; when none of them is set,
        // no model-derived value is read.
        if ((0x183EL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x1802L) != 0x0L) {
                final LiveData atStopData = (model != null) ? model.getAtStopFlag() : null;
                // Points slot 1 at the current model's atStopFlag and drops any observation of an
                // older LiveData; a null model unregisters the slot.
                this.updateLiveDataRegistration(1, atStopData);
                // safeUnbox turns null into false. Example: atStop false gives fabClose the
                // fab_margin_bottom_sheet margin and makes notAtStop true, which is fabAdd's
                // hidden flag below; atStop true gives fab_margin and notAtStop false.
                final boolean atStop = ViewDataBinding.safeUnbox((atStopData != null) ? ((Boolean) atStopData.getValue()) : null);
                if ((mDirtyFlags & 0x1802L) != 0x0L) {
                    mDirtyFlags |= (atStop ? 16384L : 8192L);
                }
                if (atStop) {
                    fabCloseMargin = this.fabClose.getResources().getDimension(R.dimen.fab_margin);
                }
                else {
                    fabCloseMargin = this.fabClose.getResources().getDimension(R.dimen.fab_margin_bottom_sheet);
                }
                notAtStop = ViewDataBinding.safeUnbox(Boolean.valueOf(!atStop));
            } else {
                notAtStop = false;
                fabCloseMargin = 0.0f;
            }
            if ((mDirtyFlags & 0x1804L) != 0x0L) {
                final LiveData tripVisibleData = (model != null) ? model.getTripVisible() : null;
                this.updateLiveDataRegistration(2, tripVisibleData);
                tripVisible = ViewDataBinding.safeUnbox((tripVisibleData != null) ? ((Boolean) tripVisibleData.getValue()) : null);
                if ((mDirtyFlags & 0x1804L) != 0x0L) {
                    mDirtyFlags |= (tripVisible ? 262144L : 131072L);
                }
                // fabAdd's icon tint: white while the trip is visible, blue otherwise.
                color = ViewDataBinding.getColorFromResource(this.fabAdd, tripVisible ? android.R.color.white : R.color.blue);
            } else {
                color = 0;
                tripVisible = false;
            }
            if ((mDirtyFlags & 0x1808L) != 0x0L) {
                final LiveData tripTimeData = (model != null) ? model.getTripTimeText() : null;
                this.updateLiveDataRegistration(3, tripTimeData);
                tripTimeText = (tripTimeData != null) ? ((String) tripTimeData.getValue()) : null;
                tripTimeMissing = (tripTimeText == null);
                // The text is formatted even when tripTimeText is null; in that case the title is
                // hidden below.
                etaText = String.format(this.title.getResources().getString(R.string.eta_text), tripTimeText);
                if ((mDirtyFlags & 0x1808L) != 0x0L) {
                    mDirtyFlags |= (tripTimeMissing ? 0x10000L : 0x8000L);
                }
            } else {
                tripTimeText = null;
                etaText = null;
                tripTimeMissing = false;
            }
            if ((mDirtyFlags & 0x1810L) != 0x0L) {
                final LiveData stayBackVisible = (model != null) ? model.getStayBackVisible() : null;
                this.updateLiveDataRegistration(4, stayBackVisible);
                // A missing model or a null value counts as false, so notStayBackVisible becomes
                // true; it is passed as fabClose's hidden flag.
                notStayBackVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox((stayBackVisible != null) ? ((Boolean) stayBackVisible.getValue()) : null)));
            } else {
                notStayBackVisible = false;
            }
            if ((mDirtyFlags & 0x1820L) != 0x0L) {
                final LiveData routeVisible = (model != null) ? model.getRouteVisible() : null;
                this.updateLiveDataRegistration(5, routeVisible);
                // notRouteVisible is passed as submitButton's hidden flag.
                notRouteVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox((routeVisible != null) ? ((Boolean) routeVisible.getValue()) : null)));
            } else {
                notRouteVisible = false;
            }
        } else {
            // Defaults only: every view update that uses these values is guarded by a mask within
            // 0x183E, so they never reach a view.
            tripTimeText = null;
            etaText = null;
            tripTimeMissing = false;
            notRouteVisible = false;
            fabCloseMargin = 0.0f;
            notAtStop = false;
            color = 0;
            tripVisible = false;
            notStayBackVisible = false;
        }
        // This pass sets bit 0x8000 on the local copy only after reading a non-null trip time, so
        // tripTimeEmpty is true exactly for a non-null empty string.
        final boolean tripTimeEmpty = (mDirtyFlags & 0x8000L) != 0x0L && tripTimeText != null ? tripTimeText.isEmpty() : false;
        // The ETA line is hidden while the trip time is missing or empty.
        final boolean noTripTime = (mDirtyFlags & 0x1808L) != 0x0L ? (tripTimeMissing ? true : tripTimeEmpty) : false;
        if ((mDirtyFlags & 0x1100L) != 0x0L) {
            // summary feeds the sheet's left pager and status its right one; index sets the page.
            this.toolbar.setLeftAdapter(summary);
        }
        if ((mDirtyFlags & 0x1080L) != 0x0L) {
            this.toolbar.setRightAdapter(status);
        }
        if ((mDirtyFlags & 0x1200L) != 0x0L) {
            this.toolbar.setPosition(index);
        }
        if ((mDirtyFlags & 0x1808L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, etaText);
            BindingAdapters.setVisible(this.title, noTripTime);
        }
        if ((mDirtyFlags & 0x1820L) != 0x0L) {
            BindingAdapters.setVisible(this.submitButton, notRouteVisible);
        }
        if ((mDirtyFlags & 0x1000L) != 0x0L) {
            // Listeners are set only on a full rebind because they never change.
            this.fabAdd.setOnClickListener(this.mCallback20);
            this.fabClose.setOnClickListener(this.mCallback21);
        }
        if ((0x1804L & mDirtyFlags) != 0x0L) {
            // setImageTintList exists only from API 21, so older builds keep the default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.fabAdd.setImageTintList(ColorStateList.valueOf(color));
            }
            // Runs after the tint, so whatever setActive applies to fabAdd takes effect last.
            BindingAdapters.setActive(this.fabAdd, tripVisible);
        }
        if ((0x1802L & mDirtyFlags) != 0x0L) {
            BindingAdapters.setVisible(this.fabAdd, notAtStop);
            BindingAdapters.setMargin(this.fabClose, fabCloseMargin);
        }
        if ((0x1810L & mDirtyFlags) != 0x0L) {
            BindingAdapters.setVisible(this.fabClose, notStayBackVisible);
        }
        // Runs the included sheet's bindings now, so the adapters and position set above take
        // effect in this same pass.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Source 2 (fabClose) needs both model and info, and opens the current contactDetails
        // value, which may be null. Source 1 (fabAdd) toggles tracking on model. A missing
        // variable makes the click do nothing.
        switch (sourceId) {
            case 2: {
                final ContactDetailsViewModel info = this.info;
                final TripMapViewModel model = this.model;
                if (model != null && info != null) {
                    final LiveData contactDetails = info.getContactDetails();
                    if (contactDetails != null) {
                        model.openContact((ContactDetails) contactDetails.getValue());
                        return;
                    }
                    break;
                }
                break;
            }
            case 1: {
                final TripMapViewModel model = this.model;
                if (model != null) {
                    model.toggleTracking();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps BR ids to the setters and returns false for any other id, telling the caller the
        // variable is not part of this layout.
        if (22 == variableId) {
            setInfo((ContactDetailsViewModel) variable);
        } else if (7 == variableId) {
            setModel((TripMapViewModel) variable);
        } else if (12 == variableId) {
            setStatus((StudentDetailsPagerAdapter) variable);
        } else if (17 == variableId) {
            setSummary((StudentPagerAdapter) variable);
        } else {
            return false;
        }
        return true;
    }
}
