/*
 * Declares the views and variables of the map screen's binding; FloatingButtonsBindingImpl fills
 * them and turns the variables into view state. Each setter there stores its value, marks it dirty
 * and requests a rebind. Views therefore change on the next pending-bindings pass, not inside the
 * setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter.StudentDetailsPagerAdapter;
import app.adapter.StudentPagerAdapter;
import app.auth.ContactDetailsViewModel;
import app.auth.TripMapViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binding of fragment_student_detail: the map screen's buttons and its bottom sheet (toolbar). */
public abstract class FloatingButtonsBinding extends ViewDataBinding {

    /**
     * Binding of the included bottom-sheet layout; it receives the two pager adapters and the page
     * index.
     */
    public final PagerBinding toolbar;

    public final TextView title;

    public final Button submitButton;

    public final FloatingActionButton fabAdd;

    public final FloatingActionButton fabClose;

    /**
     * Read only at click time, to find the contact to open.
     */
    @Bindable
    protected ContactDetailsViewModel info;

    @Bindable
    protected TripMapViewModel model;

    @Bindable
    protected StudentDetailsPagerAdapter status;

    @Bindable
    protected StudentPagerAdapter summary;

    /**
     * Read by executeBindings, which pushes it to toolbar as the page position.
     */
    @Bindable
    protected Integer index;

    /**
     * localFieldCount is the number of observable slots the binding tracks; the implementation
     * passes 6.
     */
    public FloatingButtonsBinding(Object bindingComponent, View root, int localFieldCount, PagerBinding toolbar,
                                  TextView title, Button submitButton, FloatingActionButton fabAdd,
                                  FloatingActionButton fabClose) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
        this.submitButton = submitButton;
        this.fabAdd = fabAdd;
        this.fabClose = fabClose;
    }

    public abstract void setInfo(@Nullable ContactDetailsViewModel info);

    public abstract void setModel(@Nullable TripMapViewModel model);

    public abstract void setStatus(@Nullable StudentDetailsPagerAdapter status);

    public abstract void setSummary(@Nullable StudentPagerAdapter summary);

    public ContactDetailsViewModel getInfo() {
        return info;
    }

    public TripMapViewModel getModel() {
        return model;
    }

    public StudentDetailsPagerAdapter getStatus() {
        return status;
    }

    public StudentPagerAdapter getSummary() {
        return summary;
    }
}
