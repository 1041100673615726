/*
 * Shows the items of a stop's details in a RecyclerView. onCreateViewHolder inflates
 * stop_details_item into a StopItemBinding held by a StopDetailsHolder. onBindViewHolder gives
 * that binding the StopItem found at the position in the inherited items list, then applies it at
 * once. The list starts empty of data and is only read here.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.BaseListAdapter;
import app.databinding2.StopItemBinding;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.StopItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StopDetailsAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            ViewDataBinding inflatedBinding = androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.stop_details_item,
                    parent,
                    false);

            // Inflation is expected to produce a non-null binding. The cast below relies on the
            // layout generating a StopItemBinding.
            Intrinsics.checkExpressionValueIsNotNull(inflatedBinding, "DataBindingUtil.inflate(…          false\n        )");

            StopItemBinding binding = (StopItemBinding) inflatedBinding;

            return new StopDetailsHolder(binding);
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StopDetailsHolder holder = (StopDetailsHolder) viewHolder;
        if (holder != null) {
            ArrayList<StopItem> list = items;
            // A null items list binds null. A position past the end of a non-null list throws from
            // get.
            holder.getBinding().setStop(list != null ? list.get(position)  : null);
            // Forces the binding to update now so a recycled row does not show the previous stop
            // for a frame.
            holder.getBinding().executePendingBindings();
        } else {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
    }

    public StopDetailsAdapter() {
        super(null, 1);
    }

    public static final class StopDetailsHolder extends RecyclerView.ViewHolder {
        public final StopItemBinding binding;

        /**
         * Same object as the public binding field.
         */
        public final StopItemBinding getBinding() {
            return this.binding;
        }

        public StopDetailsHolder(StopItemBinding binder) {
            super(rootOf(binder));
            this.binding = binder;
        }

        /**
         * Static because it runs inside super(...). A null binding throws before the holder
         * exists.
         */
        private static View rootOf(StopItemBinding binder) {
            if (binder != null) {
                View root = binder.getRoot();
                return root;
            } else {
                Intrinsics.checkNotNullParameter(binder, "binder");
                throw null;
            }
        }
    }
}
