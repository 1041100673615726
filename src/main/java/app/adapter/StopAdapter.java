/*
 * Lists stops in a RecyclerView, showing only those whose name matches the public filter text.
 * getItemCount and onBindViewHolder both go through filteredStops, so every adapter position
 * indexes the filtered list, not items. Each bind attaches a StopCheckListener holding that
 * position, and the listener keeps a single stop selected. A new filter value is picked up at the
 * next count or bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.BaseListAdapter;
import app.databinding2.StopItemBase;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.StopModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StopAdapter extends BaseListAdapter {


    /**
     * Text matched against stop names. Null acts as empty, which keeps every stop.
     */
    public String filter;


    /**
     * Builds a new list on every call by walking items in order and keeping each stop whose name
     * contains filter, ignoring case. A null name or filter counts as empty. Example: filter "mai"
     * keeps "Main Gate" and drops "North". Returns an empty list when items is null. Nothing is
     * cached, so each call is a full pass over items.
     */
    public final ArrayList<StopModel> filteredStops() {
        ArrayList localList = items;
        if (localList != null) {
            final Collection<StopModel> result = new ArrayList<>();

            for (Object element : (Iterable) localList) {
                StopModel stop = (StopModel) element;
                String name = stop.getName();
                if (name == null) {
                    name = "";
                }
                String filterText = filter;
                if (filterText == null) {
                    filterText = "";
                }

                // case-insensitive match of the stop name against the filter text
                if (StringsKt.contains((CharSequence) name, (CharSequence) filterText, true)) {
                    result.add(stop);
                }
            }

            // Callers may add or remove entries in the returned list without touching items, but
            // the stop objects themselves are shared.
            return new ArrayList<>(result);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        // Counting the filtered stops means the RecyclerView only ever sees matches.
        return filteredStops().size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            ViewDataBinding inflatedBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.select_stop_adapter_layout,
                    parent,
                    false);

            Intrinsics.checkExpressionValueIsNotNull(inflatedBinding, "DataBindingUtil.inflate(…          false\n        )");

            StopItemBase binding = (StopItemBase) inflatedBinding;

            return new StopAdapter.StopHolder(binding);
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StopHolder holder = (StopHolder) viewHolder;
        if (holder != null) {
            // The filter is recomputed here, so position is valid only while filter matches the
            // value getItemCount saw.
            holder.binding.setStop(filteredStops().get(position));
            // A new listener is set on every bind. It replaces the one left from the holder's
            // previous row when the holder is recycled.
            holder.binding.radioButton.setOnCheckedChangeListener(new StopCheckListener(this, position));
            // Applies the bound stop now instead of on the next frame, so a recycled row does not
            // briefly show the old stop.
            holder.binding.executePendingBindings();
        } else {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
    }

    /**
     * A null stops list is rejected by checkData before the base constructor receives it.
     */
    public StopAdapter(ArrayList data) {
        super(checkData(data));
    }

    /**
     * Static so it can run inside super(...), where instance methods are not yet usable.
     */
    private static ArrayList checkData(ArrayList data) {
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }
        return data;
    }

    public static final class StopHolder extends RecyclerView.ViewHolder {
        public final StopItemBase binding;

        private static View rootOf(StopItemBase binder) {
            if (binder != null) {
                View root = binder.getRoot();
                return root;
            } else {
                Intrinsics.checkNotNullParameter(binder, "binder");
                throw null;
            }
        }

        public StopHolder(StopItemBase binder) {
            super(rootOf(binder));
            this.binding = binder;
        }
    }
}
