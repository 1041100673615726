/*
 * Declares the loading layout binding. The constructor forwards component, root and field count to
 * ViewDataBinding and keeps only the progress bar. Subclasses must accept a UserSession through
 * setLoadingViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.session.UserSession;

public abstract class LoadingBinding extends ViewDataBinding {

  public final android.widget.ProgressBar progressBar;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView2, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setLoadingViewModel(@Nullable UserSession loadingViewModel);
}
