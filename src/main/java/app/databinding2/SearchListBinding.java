/*
 * Binds a card-hosted search list layout. The constructor maps five views into a CountryListBase
 * and keeps the card as the root. Each rebind then hands the current StopAdapter to the
 * countryList RecyclerView. setAdapter and invalidateAll only set bits and request a rebind, and
 * executeBindings applies them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StopAdapter;

import com.karumi.dexter.R;

public class SearchListBinding extends CountryListBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by view id. Slots 0 and 1, the card and the list, are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.digitaleye.parentapp.R.id.searchView, 3);
        sViewsWithIds.put(com.digitaleye.parentapp.R.id.positive_btn, 4);
    }
    /**
     * Bit 0x1 means a new adapter and 0x2 a full refresh. The constructor's invalidateAll replaces
     * the -1L start value before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public SearchListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the adapter is read directly and never observed. The
        // arguments are passed in the order button, list, search field, title.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (RecyclerView) bindings[1]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.countryList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores into the inherited adapterSource field, which executeBindings reads. The id 17 is the
     * one setVariable accepts.
     */
    @Override
    public void setAdapter(@Nullable StopAdapter Adapter) {
        this.adapterSource = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StopAdapter adapterSource = this.adapterSource;
        // Either bit selects this block. A null adapter is passed to RecyclerView.setAdapter,
        // which leaves the list with no adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.countryList.setAdapter(adapterSource);
        }
    }

    /**
     * Returns false because nothing is observed; the adapter is pushed only through setAdapter.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 17 is accepted and returns true. A value that is not a StopAdapter throws
     * ClassCastException at the cast, while other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 == variableId) {
            setAdapter((StopAdapter) variable);
        } else {
            return false;
        }
        return true;
    }
}
