package app.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import widget.adapter.EmptyStateAdapter;

/**
 * Base of the app's list adapters: the items and the empty/error views of {@link EmptyStateAdapter},
 * plus the layout that holds the list (hidden while the empty or error view shows).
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

    /** Hides the list and the error view; the empty view shows when the loaded list is empty. */
    public void showEmptyState() {
        if (containerLayout != null) {
            containerLayout.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(items != null && items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
