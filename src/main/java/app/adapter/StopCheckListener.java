/*
 * Keeps one stop selected. When a row's radio button becomes checked and its stop is not already
 * selected, that stop is marked selected. Every other stop in the adapter's full items list is
 * then cleared, and the adapter redraws. The row is found through the position captured at bind
 * time, looked up in the adapter's current filtered list.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.ixvitia.parent.models.StopModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class StopCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final StopAdapter adapter;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking a button, or checking a stop already marked selected, changes nothing and
        // triggers no redraw.
        if (isChecked && !this.adapter.filteredStops().get(this.position).isSelected()) {
            StopModel stop = adapter.filteredStops().get(position);
            stop.setSelected(true);

            // deselect every other stop so only one stays selected
            ArrayList list = this.adapter.items;
            if (list != null) {
                Iterator iterator = ((Iterable) list).iterator();

                // Walks all of items, including stops hidden by the filter. Entries whose id
                // equals the chosen stop's id are skipped, so they keep whatever state they had.
                // The loop exits through the redraw and return once the iterator is exhausted.
                while (true) {
                    StopModel model;
                    do {
                        if (!iterator.hasNext()) {
                            this.adapter.notifyDataSetChanged();
                            return;
                        }

                        Object element = iterator.next();
                        model = (StopModel) element;
                    } while (Intrinsics.areEqual((Object) model.getId(), (Object) adapter.filteredStops().get(this.position).getId()));

                    model.setSelected(false);
                }
            }
            this.adapter.notifyDataSetChanged();
        }

    }

    public StopCheckListener(StopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
