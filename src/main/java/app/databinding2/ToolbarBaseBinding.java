/*
 * Abstract base binding for a toolbar layout; the toolbar view passed to the constructor is not
 * stored.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public ToolbarBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
    }
}
