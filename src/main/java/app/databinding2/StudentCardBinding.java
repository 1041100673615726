/*
 * Abstract base for a student card layout. It stores none of the image and text views passed to it
 * and declares no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StudentCardBinding extends ViewDataBinding {

    public StudentCardBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView circleImageView, TextView schoolName, TextView studentClass,
            TextView studentName) {
        super(bindingComponent, root, localFieldCount);
    }
}
