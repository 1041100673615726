package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import h.k.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StopAdapter;

import com.karumi.dexter.R;

public class SearchListBinding extends CountryListBase {

    @Nullable
    public static final ViewDataBinding.f_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.digitaleye.parentapp.R.id.searchView, 3);
        sViewsWithIds.put(com.digitaleye.parentapp.R.id.positive_btn, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public SearchListBinding(@Nullable h.k.e bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private SearchListBinding(h.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (RecyclerView) bindings[1]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.countryList.setTag(null);
        root.setTag(h.k.l.a.dataBinding, this);
        e();
    }

    @Override
    public void setAdapter(@Nullable StopAdapter Adapter) {
        this.adapterSource = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(17);
        super.f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        f();
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StopAdapter adapterSource = this.adapterSource;
        if ((dirtyFlags & 0x3L) != 0) {
            this.countryList.setAdapter(adapterSource);
        }
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
