/*
 * Abstract base for the email support form binding. It exposes the email field, its label, the
 * message field and the submit button, and it holds the TechnicalSupportViewModel that a subclass
 * binds through setEmailModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.TechnicalSupportViewModel;

public abstract class EmailFormBinding extends ViewDataBinding {
    public final EditText emailInput;
    public final TextView emailLabel;
    public final EditText messageInput;
    public final Button submitButton;

    public TechnicalSupportViewModel emailModel;

    public abstract void setEmailModel(TechnicalSupportViewModel emailModel);

    /**
     * Views arrive by position from the subclass, and only four of them are stored. The emailTxt
     * argument becomes emailLabel and submit becomes submitButton.
     */
    public EmailFormBinding(Object bindingComponent, View root, int localFieldCount,
            EditText emailInput, TextView emailTxt, ImageView mailIcon, TextView mailUs,
            EditText messageInput, Button submit, View view) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.emailLabel = emailTxt;
        this.messageInput = messageInput;
        this.submitButton = submit;
    }
}
