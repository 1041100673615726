/*
 * Renders timeline entries in a RecyclerView. Each row binds its TimelineData, then picks a title
 * background from the entry's integer status and an icon from both the status and the type string.
 * Rows come from the inherited items list, which the constructor leaves as null. Each step looks
 * the entry up again by position, and a null list or null entry throws at the first of those
 * lookups.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.BaseListAdapter;
import app.databinding2.TimelineItemBinding;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.TimelineData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineAdapter extends BaseListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimelineHolder holder = (TimelineHolder) viewHolder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } TimelineItemBinding binding = holder.binding;
        ArrayList<TimelineData> localist = items;

        // A null list binds null here, but the lookups below throw in that case, so rows render
        // only once items is set.
        binding.setTimeline(localist != null ?  localist.get(position) : null);

        // title background by status code: 0 pick, 1 and 2 drop, otherwise absent
        ArrayList<TimelineData> list = items;
        TimelineData timeline = list != null ? list.get(position) : null;
        if (timeline == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Integer status = timeline.getStatus();
        // A null status matches none of the codes and ends on the absent background.
        if (status == null || status.intValue() != 0) {
            list = items;
            timeline = list != null ? list.get(position) : null;
            if (timeline == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            status = timeline.getStatus();
            if (status == null || status.intValue() != 1) {
                list = items;
                timeline = list != null ? list.get(position) : null;
                if (timeline == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                status = timeline.getStatus();
                if (status == null || status.intValue() != 2) {
                    binding.titleText.setBackgroundResource(R.drawable.bg_status_timeline_absent);
                } else {
                    binding.titleText.setBackgroundResource(R.drawable.bg_status_timeline_drop);
                }
            } else {
                binding.titleText.setBackgroundResource(R.drawable.bg_status_timeline_drop);
            }
        } else {
            binding.titleText.setBackgroundResource(R.drawable.bg_status_timeline_pick);
        }

        // Icon choice starts here. Status 0 with type exactly "Pick" shows the home icon, and
        // status 0 with type exactly "Drop" shows the school icon. Each of these applies pending
        // bindings and returns early.
        list = items;
        timeline = list != null ? list.get(position) : null;
        if (timeline == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        status = timeline.getStatus();
        if (status != null && status.intValue() == 0) {
            list = items;
            timeline = list != null ? list.get(position) : null;
            if (timeline == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (Intrinsics.areEqual((Object) timeline.getType(), (Object) "Pick")) {
                binding.iconImage.setBackgroundResource(R.drawable.ic_timeline_home);
                binding.executePendingBindings();
                return;
            }
        }

        // Reached for status 0 when the type is not "Pick", and for every other status.
        list = items;
        timeline = list != null ? list.get(position) : null;
        if (timeline == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        status = timeline.getStatus();
        if (status != null && status.intValue() == 0) {
            list = items;
            timeline = list != null ? list.get(position) : null;
            if (timeline == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (Intrinsics.areEqual((Object) timeline.getType(), (Object) "Drop")) {
                binding.iconImage.setBackgroundResource(R.drawable.ic_timeline_school);
                binding.executePendingBindings();
                return;
            }
        }

        // Remaining cases: status 1 shows the school icon, status 2 the home icon, and anything
        // else the absent icon. Example: status 0 with type "pick" in lower case fails both
        // equality tests above, falls through here, and gets the absent icon.
        list = items;
        timeline = list != null ? list.get(position) : null;
        if (timeline == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        status = timeline.getStatus();
        if (status == null || status.intValue() != 1) {
            list = items;
            timeline = list != null ? list.get(position) : null;
            if (timeline == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            status = timeline.getStatus();
            if (status == null || status.intValue() != 2) {
                binding.iconImage.setBackgroundResource(R.drawable.ic_absent);
            } else {
                binding.iconImage.setBackgroundResource(R.drawable.ic_timeline_home);
            }
        } else {
            binding.iconImage.setBackgroundResource(R.drawable.ic_timeline_school);
        }

        // Runs only on the fall-through path. The early returns above apply pending bindings
        // themselves.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.timeline_recycler_items,
                    parent,
                    false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…ler_items, parent, false)");
            TimelineItemBinding binding = (TimelineItemBinding) inflate;
            return new TimelineHolder(binding);
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }

    public TimelineAdapter() {
        super(null, 1);
    }

    public static final class TimelineHolder extends RecyclerView.ViewHolder {
        public final TimelineItemBinding binding;

        /**
         * Static because it runs inside super(...). A null binding throws before the holder
         * exists.
         */
        private static View rootOf(TimelineItemBinding binder) {
            if (binder != null) {
                View root = binder.getRoot();
                return root;
            } else {
                Intrinsics.checkNotNullParameter(binder, "binder");
                throw null;
            }
        }

        public TimelineHolder(TimelineItemBinding binder) {
            super(rootOf(binder));
            this.binding = binder;
        }
    }
}
