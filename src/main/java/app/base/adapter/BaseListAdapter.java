package app.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import widget.adapter.EmptyStateAdapter;

/**
 * Base of the app's list adapters: the items and the empty/error views of {@link EmptyStateAdapter},
 * plus the layout that holds the list.
 */
public abstract class BaseListAdapter<T> extends EmptyStateAdapter<T, RecyclerView.ViewHolder> {

    public View containerLayout;

    public BaseListAdapter(ArrayList<T> items) {
        super(items);
    }

    /** Default-argument form: bit 0 of mask leaves the items unset (null). */
    public BaseListAdapter(ArrayList<T> items, int mask) {
        this((mask & 1) != 0 ? null : items);
    }

    /** Loading failed: the list is emptied, so the empty view shows, and the error view shows. */
    public void showEmptyState() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        clear();
    }

    @Override
    public int getItemCount() {
        // A loaded list replaces the error state.
        if (errorView != null && items != null && !items.isEmpty()) {
            errorView.setVisibility(View.GONE);
        }
        return super.getItemCount();
    }
}
