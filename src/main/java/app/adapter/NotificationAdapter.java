/*
 * Shows notifications in a RecyclerView through data binding. onCreateViewHolder inflates the
 * notification_itemlist layout into a NotificationItemBinding and wraps it in a
 * NotificationHolder. onBindViewHolder then hands that binding the NotificationData found at the
 * requested position in the inherited items list. The list is only read here, never changed.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.BaseListAdapter;
import app.databinding2.NotificationItemBinding;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.NotificationData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends BaseListAdapter {

    /**
     * Keeps the item binding so that each bind can set data without looking the views up again.
     */
    public static final class NotificationHolder extends RecyclerView.ViewHolder {
        public final NotificationItemBinding binding;

        /**
         * Static so it can run inside the super(...) call. A null binding ends in an exception
         * before any holder is built.
         */
        private static View rootOf(NotificationItemBinding binder) {
            if (binder != null) {
                View root = binder.getRoot();
                return root;
            } else {
                Intrinsics.checkNotNullParameter(binder, "binder");
                throw null;
            }
        }

        public NotificationHolder(NotificationItemBinding notificationItemBinding) {
            super(rootOf(notificationItemBinding));
            binding = notificationItemBinding;
        }
    }


    public NotificationAdapter() {
        super(null, 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            // attachToRoot is false because RecyclerView adds each row view to the parent itself.
            ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.notification_itemlist, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…_itemlist, parent, false)");

            NotificationItemBinding binding = (NotificationItemBinding) inflate;
            return new NotificationAdapter.NotificationHolder(binding);
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationHolder holder = (NotificationHolder) viewHolder;
        if (holder != null) {
            NotificationItemBinding binding = holder.binding;
            ArrayList<NotificationData> localList = items;
            // A null items list gives the binding null instead of failing. A position past the end
            // of a non-null list throws from get.
            binding.setNotification(localList != null ? localList.get(position) : null);

        } else {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
    }
}
