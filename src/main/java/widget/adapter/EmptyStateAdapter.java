/*
 * RecyclerView adapter base that holds a list of items and, whenever the item count is asked for,
 * toggles an optional empty view and reports zero rows while an optional progress view is visible.
 * Subclasses supply the view holders, and clear drops the list and refreshes.
 */
package widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class EmptyStateAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    /**
     * Holds the very list the constructor received; it becomes null after clear.
     */
    public ArrayList<T> items;

    public View emptyView;
    public View progressView;
    public View errorView;

    public EmptyStateAdapter(ArrayList<T> items) {
        this.items = items;
    }

    /**
     * Empties the list in place, so a caller still holding that list sees it emptied too, then
     * nulls the field so getItemCount reports 0.
     */
    public void clear() {
        if (items != null) items.clear();
        items = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (emptyView != null) {
            // The empty view shows only for an empty list while the progress view is gone.
            emptyView.setVisibility((items == null || items.isEmpty()) &&
                    (progressView == null || progressView.getVisibility() == View.GONE) ?
                    View.VISIBLE : View.GONE);
        }
        // A visible progress view hides all rows: with 5 items and progress VISIBLE the count is
        // 0, and once progress is GONE or INVISIBLE it is 5.
        return progressView != null && progressView.getVisibility() == View.VISIBLE ? 0 :
                items != null ? items.size() : 0;
    }

}
