/*
 * Declares the typed field layout of the contact form binding. The constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding and keeps the seven text inputs
 * as public final fields. Subclasses supply the model update through setViewModel, and
 * getViewModel returns whatever was last stored in mViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.auth.ContactViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactFormBinding extends ViewDataBinding {

  public final TextInputEditText emailInput;

  public final TextInputEditText nameInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText schoolInput;

  public final TextInputEditText studentClassInput;

  public final TextInputEditText studentDivisionInput;

  public final TextInputEditText studentInput;

  /**
   * Set by the subclass's setViewModel and read on every binding pass, click and edit. It stays
   * null until a model is supplied, and each of those readers in ContactFormBindingImpl checks for
   * null first.
   */
  @Nullable public ContactViewModel mViewModel;

  /**
   * The order of the TextInputEditText arguments is fixed by the subclass call, which casts each
   * one from a mapped-views array. Swapping two parameters of the same type would still compile
   * but would bind the wrong views.
   */
  public ContactFormBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView contactUs,
      TextInputEditText emailInput,
      TextInputLayout emailLayout,
      TextInputEditText nameInput,
      TextInputLayout nameLayout,
      TextInputEditText phoneInput,
      TextInputLayout phoneLayout,
      TextInputEditText schoolInput,
      TextInputLayout schoolLayout,
      TextInputEditText studentInput,
      TextInputEditText studentClassInput,
      TextInputLayout studentClassLayout,
      TextInputEditText studentDivisionInput,
      TextInputLayout studentDivisionLayout,
      TextInputLayout studentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.schoolInput = schoolInput;
    this.studentInput = studentInput;
    this.studentClassInput = studentClassInput;
    this.studentDivisionInput = studentDivisionInput;
  }

  /**
   * Implementations must store the model and schedule a rebind. ContactFormBindingImpl also marks
   * every LiveData slot for refetching.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }
}
