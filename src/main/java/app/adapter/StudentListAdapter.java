/*
 * Binds students to cards in a RecyclerView. Each row shows the StudentData at its position, with
 * an icon and address background chosen from the student's Status. A tap on a card goes through
 * StudentClickListener, which reports the holder's stored position to the callback given at
 * construction. The base class is given null as its initial list, and rows are read through the
 * inherited items field.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.BaseListAdapter;
import app.base.adapter.ItemClickCallback;
import app.databinding2.StudentListItemBinding;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.Status;
import com.ixvitia.parent.models.StudentData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StudentListAdapter extends BaseListAdapter {
    /**
     * Receives the row index of each tapped card.
     */
    public final ItemClickCallback<Integer> callback;


    public static final class StudentHolder extends RecyclerView.ViewHolder {
        /**
         * Row last bound into this holder, written on every bind and read by StudentClickListener
         * on a tap.
         */
        public int position;
        public final StudentListItemBinding binding;

        private static View rootOf(StudentListItemBinding binder) {
            if (binder != null) {
                View root = binder.getRoot();
                return root;
            } else {
                Intrinsics.checkNotNullParameter(binder, "binder");
                throw null;
            }
        }

        public StudentHolder(StudentListItemBinding binder) {
            super(rootOf(binder));
            this.binding = binder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.student_list_item,
                    parent,
                    false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…list_item, parent, false)");

            StudentListItemBinding binding = (StudentListItemBinding) inflate;
            return new StudentHolder(binding);
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StudentHolder holder = (StudentHolder) viewHolder;
        if (holder != null) {
            StudentListItemBinding binding = holder.binding;

            // A null items list binds null here without failing.
            binding.setStudent(items != null ? (StudentData) items.get(position) : null);
            holder.position = position;
            // A new listener is created per bind. It keeps the holder rather than a fixed number,
            // so a tap reads the position written on the line above.
            holder.binding.cardView.setOnClickListener(new StudentClickListener(this,holder));

            // Unlike setStudent above, a null list or a null entry throws here, so binding needs a
            // non-null student at every position.
            StudentData student = items != null ? (StudentData) items.get(position) : null;
            if (student == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Each known Status gets its own icon and background pair: InBus, AtSchool, AtHome,
            // EarlylLeave and StayBack. Any other value, including null, falls to the absent pair,
            // because the comparisons are by reference and null matches none.
            if (student.getStatus() == Status.InBus) {
                binding.iconImage.setImageResource(R.drawable.ic_bus_icon);
                binding.addressText.setBackgroundResource(R.drawable.bg_inus_dashboard);
            } else {
                // Looks the same entry up again, and re-checks it for null, before each later
                // status test.
                student = items != null ? (StudentData) items.get(position) : null;
                if (student == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (student.getStatus() == Status.AtSchool) {
                    binding.iconImage.setImageResource(R.drawable.ic_blueschool);
                    binding.addressText.setBackgroundResource(R.drawable.bg_atschool_dashboard);
                } else {
                    student = items != null ? (StudentData) items.get(position) : null;
                    if (student == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (student.getStatus() == Status.AtHome) {
                        binding.iconImage.setImageResource(R.drawable.ic_at_home_icon);
                        binding.addressText.setBackgroundResource(R.drawable.bg_athome_dashboard);
                    } else {
                        student = items != null ? (StudentData) items.get(position) : null;
                        if (student == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        if (student.getStatus() == Status.EarlylLeave) {
                            binding.iconImage.setImageResource(R.drawable.ic_orangehome);
                            binding.addressText.setBackgroundResource(R.drawable.bg_early_leave_dashboard);
                        } else {
                            student = items != null ? (StudentData) items.get(position) : null;
                            if (student == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (student.getStatus() == Status.StayBack) {
                                binding.iconImage.setImageResource(R.drawable.ic_stay_back_icon);
                                binding.addressText.setBackgroundResource(R.drawable.bg_stayback_dashboard);
                            } else {
                                binding.iconImage.setImageResource(R.drawable.ic_absent);
                                binding.addressText.setBackgroundResource(R.drawable.bg_absent_dashboard);
                            }
                        }
                    }
                }
            }

            // Applies the new student now so a recycled card does not briefly show the previous
            // one.
            binding.executePendingBindings();
        } else {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
    }

    /**
     * locationClcik is only null-checked and is not stored.
     */
    public StudentListAdapter(ItemClickCallback<Integer> callback, LocationListener<Integer> locationClcik) {
        super(checkArgs(callback, locationClcik), 1);
        this.callback = callback;
    }

    /**
     * Static because it runs inside super(...). It checks callback first, then locationClcik, and
     * returns null as the initial list.
     */
    private static ArrayList checkArgs(ItemClickCallback callback, LocationListener locationClcik) {
        if (callback == null) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            throw null;
        } else if (locationClcik == null) {
            Intrinsics.checkNotNullParameter(locationClcik, "locationClcik");
            throw null;
        } else {
            return null;
        }
    }
}
