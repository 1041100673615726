/*
 * Base binding for a list row: the constructor receives an image view and two text views but
 * passes only the component, root and field count upward.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListItemBinding extends ViewDataBinding {

  public BaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView name, TextView phn) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
