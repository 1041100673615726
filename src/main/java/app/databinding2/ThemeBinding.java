/*
 * Binds a card layout whose views are only looked up, never driven by expressions. The constructor
 * maps the views by id into an eight-slot array, hands them to the base class and registers the
 * binding on the root card. With no variables, executeBindings only clears the dirty flag and
 * setVariable rejects every id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R;

public class ThemeBinding extends ThemeBaseBinding {
    @Nullable

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable

    public static final SparseIntArray VIEWS_WITH_IDS;

    static  {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 7 come from ids. The title id is taken from the com.karumi.dexter R class,
        // while the rest use the app's R class. Slot 0 is the root card.
        VIEWS_WITH_IDS.put(R.id.title, 1);
        VIEWS_WITH_IDS.put(com.digitaleye.parentapp.R.id.radio_group, 2);
        VIEWS_WITH_IDS.put(com.digitaleye.parentapp.R.id.system_default, 3);
        VIEWS_WITH_IDS.put(com.digitaleye.parentapp.R.id.battery_saving, 4);
        VIEWS_WITH_IDS.put(com.digitaleye.parentapp.R.id.light, 5);
        VIEWS_WITH_IDS.put(com.digitaleye.parentapp.R.id.dark, 6);
        VIEWS_WITH_IDS.put(com.digitaleye.parentapp.R.id.positive_btn, 7);
    }

    public final CardView rootCard;
    public long dirtyFlags;
    public ThemeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position: 4 is battery saving, 6 dark, 5 light, 7 the positive
        // button, 2 the group, 3 system default and 1 the title.
        super(bindingComponent, root, 0, (RadioButton) bindings[4], (RadioButton) bindings[6], (RadioButton) bindings[5],
                (Button) bindings[7], (RadioGroup) bindings[2], (RadioButton) bindings[3], (TextView) bindings[1]);
        // Set here because the field has no initializer; invalidateAll immediately replaces it
        // with 1.
        this.dirtyFlags = -1L;
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
