package app.base.adapter;

/** Told which item of an adapter was clicked (e.g. its position). */
public interface ItemClickCallback<T> {

    void onItemClick(T item);
}
