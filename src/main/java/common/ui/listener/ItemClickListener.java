package common.ui.listener;

/** Told which item of a list was clicked. */
public interface ItemClickListener<T> {

    void onItemClicked(T item);
}
