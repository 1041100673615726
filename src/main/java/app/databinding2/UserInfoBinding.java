/*
 * Declares the views and user-info variable that a layout binding for a ForceUpdateViewModel
 * exposes, leaving the binding logic to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.auth.ForceUpdateViewModel;

public abstract class UserInfoBinding extends ViewDataBinding {
  @Nullable public ForceUpdateViewModel userInfo;
  @NonNull public final TextView nameText;
  @NonNull public final TextView versionText;

  public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon,
      TextView appName, TextView copyRight,
      TextView nameText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.versionText = versionText;
  }

  public abstract void setUserInfo(@Nullable ForceUpdateViewModel userInfo);

}
