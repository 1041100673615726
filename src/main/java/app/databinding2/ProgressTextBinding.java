/*
 * Binds a title string and a loading flag to a layout with a title TextView, a ProgressBar and a
 * ConstraintLayout root. setTitle marks bit 0x01, setLoading bit 0x02 and invalidateAll bit 0x04.
 * executeBindings clears the bits, updates the title on 0x05 and sets the root's visibility on
 * 0x06.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.binding.BindingAdapters;

import com.digitaleye.parentapp.R;

public class ProgressTextBinding extends ProgressTextBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static  {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the progress bar is looked up by id, into slot 2. Slot 0 is the root and slot 1 the
        // expression-bound title view.
        VIEWS_WITH_IDS.put(R.id.progressBar, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ProgressTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProgressTextBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[1], (ProgressBar) objects[2]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 0x00000001;
        }
        // Announces the change under id 20, the id that setVariable routes to setTitle.
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            this.dirtyFlags |= 0x00000002;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x00000004;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean visibility = false;
        String titleText = this.title;
        Boolean b = this.loading;

        // 0x05 means the title changed or everything was invalidated; 0x06 means loading changed
        // or everything was invalidated.
        final long matchTitle = flags & 0x05L;
        final long match = flags & 0x06L;

        if (match != 0L) {
            // Visibility is the inverse of loading, with null read as false. Loading true gives
            // false, while false or null gives true.
            visibility = safeUnbox(Boolean.valueOf(!safeUnbox(b)));
        }

        if (matchTitle != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }

        if (match != 0L) {
            ConstraintLayout viewLayout = this.rootLayout;
            BindingAdapters.bindVisibility(viewLayout, visibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The super call registered no local fields, so there are no observable changes to react
        // to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 20 and 24, the ids announced by the two setters.
        if (20 == variableId) {
            setTitle((String) variable);
        } else if (24 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
