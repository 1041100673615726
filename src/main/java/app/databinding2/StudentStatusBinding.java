/*
 * Shows a student's profile picture and a status icon chosen from the status inside the header
 * model's students LiveData. setHeaderModel marks bit 0x02, a LiveData change reported through
 * onFieldChange marks 0x01, and invalidateAll marks 0x04. executeBindings clears these bits, then
 * runs a chain of status tests in which each miss sets a local flag bit that enables the next
 * test. It then picks one drawable and loads the image. The view handles and headerModel come from
 * HeaderBinding.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.binding.BindingAdapters;
import app.auth.StudentStatusViewModel;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.Status;
import com.ixvitia.parent.models.StudentData;

public class StudentStatusBinding  extends HeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the text view is looked up by id, into slot 3. Slot 0 is the root, 1 the profile
        // image and 2 the status icon.
        VIEWS_WITH_IDS.put(R.id.tv, 3);
    }
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;
    public StudentStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private StudentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.profileImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setHeaderModel(@Nullable StudentStatusViewModel headerModel) {
        this.headerModel = headerModel;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags | 0x00000002;
        }
        // Id 5 is the id that setVariable routes to setHeaderModel.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }


    /**
     * Reached only for local field 0, the students LiveData. Field id 0 sets bit 0x01 so the
     * status is re-read; any other id is ignored.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x00000004;
        }
        this.requestRebind();
    }

    /**
     * The super call declared one local field, so slot 0 is the only one that can report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeViewModel(fieldId);
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            dirtyFlags = 0L;
        }
        StudentStatusViewModel model = headerModel;
        boolean conditionBus = false;
        int localAtSchool = 0, earlyLeave = 0, stayBack =0, localAtHome = 0;

        // Mask 0x07 is nonzero for any of the three dirty bits. The whole chain runs whenever
        // anything changed and nothing runs otherwise.
        final long loopBack = flags & 0x07L;
        Status status = null;
        LiveData<StudentData> live = null;
        StudentData data = null;
        String imageUrl = null;
        Drawable statusDrawable = null;

        // Each status check only runs when the previous one did not match.
        if (loopBack != 0L) {
            if (model != null) {
                live = model.getStudents();
            }
            // Keeps slot 0 observing the students LiveData of the current header model.
            this.updateLiveDataRegistration(0, live);

            if (live != null) {
                data = live.getValue();
            }

            if (data != null) {
                imageUrl = data.getProfilePic();
                status = data.getStatus();
            }

            // A missing model, value or student leaves status null. Null matches none of the tests
            // and ends at the absent icon.
            conditionBus = status == Status.InBus;

            // These bits go only into the local copy and pair up as match and miss: 0x10/0x08 for
            // InBus, 0x40/0x20 for AtSchool, 0x100/0x80 for AtHome, 0x1000/0x800 for EarlylLeave
            // and 0x400/0x200 for StayBack. Only the miss bits are read later.
            if (loopBack != 0L) {
                if (conditionBus) {
                    flags |= 0x10L;
                } else {
                    flags |= 0x08L;
                }
            }
        }

        final long atScholl = flags & 0x08L;

        if (atScholl != 0L) {
            if (model != null) {
                live = model.getStudents();
            }
            this.updateLiveDataRegistration(0, live);
            if (live != null) {
                data = live.getValue();
            }
            if (data != null) {
                status = data.getStatus();
            }
            localAtSchool = status == Status.AtSchool ? 1 : 0;
            if (atScholl != 0L) {
                if (localAtSchool != 0) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
        }

        final long atHome = flags & 0x20L;
        if (atHome != 0L) {
            if (model != null) {
                live = model.getStudents();
            }
            this.updateLiveDataRegistration(0, live);
            if (live != null) {
                data = live.getValue();
            }
            if (data != null) {
                status = data.getStatus();
            }
            localAtHome = status == Status.AtHome ? 1 : 0;
            if (atHome != 0L) {
                if (localAtHome != 0) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }
        }

        final long earlyLeave_long = flags & 0x80L;
        if (earlyLeave_long != 0L) {
            if (model != null) {
                live = model.getStudents();
            }
            this.updateLiveDataRegistration(0, live);
            if (live != null) {
                data = live.getValue();
            }
            if (data != null) {
                status = data.getStatus();
            }
            earlyLeave = status == Status.EarlylLeave ? 1 : 0;
            if (earlyLeave_long != 0L) {
                if (earlyLeave != 0) {
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }
        }

        final long loopback = flags &0x800L;
        if (loopback != 0L) {
            // The stay-back test reuses the status read by the early-leave step and does not read
            // the LiveData again.
            stayBack = status == Status.StayBack ? 1 : 0;

            if (loopback != 0L) {
                if (stayBack != 0) {
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }

            // At the end of the chain the icon is the stay-back image for StayBack and the absent
            // image for any other remaining status, including null.
            if (stayBack != 0) {
                statusDrawable = getDrawableFromResource(this.statusIcon, R.drawable.ic_stay_back_icon);
            } else {
                statusDrawable = getDrawableFromResource(statusIcon, R.drawable.ic_absent);
            }
        }
        // Drawables are then chosen from the end of the chain back to its start, and each block
        // assigns only when its own test matched, so exactly one drawable is picked per pass. For
        // example, AtHome sets 0x08 and 0x20 but not 0x80, so only the 0x20 block assigns, giving
        // the at-home icon.
        if ((flags & 0x80) != 0L) {
            if (earlyLeave != 0) {
                statusDrawable = getDrawableFromResource(this.statusIcon, R.drawable.ic_orangehome);
            }
        }

        if ((flags & 0x20) != 0L) {
            if (localAtHome != 0) {
                statusDrawable = getDrawableFromResource(this.statusIcon, R.drawable.ic_at_home_icon);
            }
        }

        if ((flags & 0x08) != 0L) {
            if (localAtSchool != 0) {
                statusDrawable = getDrawableFromResource(this.statusIcon, R.drawable.ic_blueschool);
            }
        }

        final long inbusId = flags & 0x07L;
        if (inbusId != 0L) {
            if (conditionBus) {
                statusDrawable = getDrawableFromResource(this.statusIcon, R.drawable.ic_bus_icon);
            }
        }


        // The image and icon are applied together whenever any dirty bit was set. A student
        // without data still gets the absent icon and a null url.
        if (inbusId != 0L) {
            ImageView profileView = this.profileImage;
            BindingAdapters.loadImage(profileView, imageUrl);
            this.statusIcon.setImageDrawable(statusDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setHeaderModel((StudentStatusViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
