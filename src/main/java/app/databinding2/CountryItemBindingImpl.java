/*
 * Fills a country row from a plain Country object. setCountry marks bit 0x1 and requests a rebind.
 * executeBindings then copies the name and code into two text views and passes the flag value to
 * the image loader. Nothing is observed, so updates happen only when setCountry or invalidateAll
 * is called.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.binding.BindingAdapters;

import com.ixvitia.parent.models.Country;

public class CountryItemBindingImpl extends CountryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because every bound view sits in slots 0 to 3, where the constructor clears its
        // tag; no view is looked up by id.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means a new Country and 0x2 a full refresh. The constructor's invalidateAll replaces
     * the -1L start value before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CountryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private CountryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the Country is read directly and never observed, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.codeText.setTag(null);
                this.flagImage.setTag(null);
                this.nameText.setTag(null);
                this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
                root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCountry(@Nullable Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit alone satisfies the 0x3 mask, so a full refresh rebinds all three
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Country country = this.mCountry;
        java.lang.String nameGet = null;
        java.lang.String callingCode = null;
        java.lang.String flagUrl = null;
        // Example: setCountry leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so all three values
        // are read. A null Country keeps the locals null and writes null into every view, blanking
        // the row.
        if ((dirtyFlags & 0x3L) != 0) {
                if (country != null) {
                    nameGet = country.getName();
                    callingCode = country.getCode();
                    flagUrl = country.getFlag();
                }
        }
        // Uses the same mask as the fetch, so the views are written only in passes that read the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, callingCode);
            BindingAdapters.loadImage(this.flagImage, flagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameGet);
        }
    }

    /**
     * Accepts only id 29, matching notifyPropertyChanged in setCountry. A non-null object of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            setCountry((Country) variable);
        } else {
            return false;
        }
        return true;
    }
}
