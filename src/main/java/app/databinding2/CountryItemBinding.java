/*
 * Declares the country row binding. The constructor passes component, root and field count to
 * ViewDataBinding and keeps the code, flag and name views. Subclasses decide how setCountry stores
 * the Country and schedules a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.parent.models.Country;

public abstract class CountryItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView codeText;
  @NonNull
  public final ImageView flagImage;
  @NonNull
  public final TextView nameText;
  /**
   * Read by getCountry and, in CountryItemBindingImpl, by every binding pass. A null value clears
   * the row.
   */
  @Nullable
  public Country mCountry;

  public CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView codeText, android.widget.ImageView flagImage, 
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.flagImage = flagImage;
    this.nameText = nameText;
  }

  public abstract void setCountry(@Nullable Country Country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }
}
