/*
 * Keeps four views of a layout with radio buttons in a radio group and a positive button. The
 * constructor also receives the dark and light buttons and a title view but stores none of them.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeBaseBinding extends ViewDataBinding {

    public final RadioButton batterySavingButton;
    public final Button positiveButton;
    public final RadioGroup radioGroup;
    public final RadioButton systemDefaultButton;
    public ThemeBaseBinding(Object bindingComponent, View root, int localFieldCount, RadioButton batterySaving, RadioButton dark, RadioButton light, Button positiveBtn, RadioGroup group, RadioButton systemDefault, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.batterySavingButton = batterySaving;
        this.positiveButton = positiveBtn;
        this.radioGroup = group;
        this.systemDefaultButton = systemDefault;
    }

}
