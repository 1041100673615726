/*
 * Holds a registration form as LiveData, checks it and posts it to the server through
 * ParentRepository. submit reads the fields through valueOf and stops with a dialog when a
 * required one is blank. Otherwise it shows the loader and calls register with registerCallback,
 * which hides the loader and shows the server's message or a fallback string. Every UI step first
 * fetches the current view from getView and does nothing if it is null, so a reply arriving after
 * the screen is gone changes nothing.
 */
package app.auth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ParentRepository;
import com.appbase.core.listeners.BaseView;
import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.requests.RegisterModel;
import core.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import retrofit2.Response;

/**
 * Registration form: parent name, phone, email, school, student, class and division. Name, phone,
 * school and student are required; the form is sent to the server as a RegisterModel.
 */
public final class ContactViewModel extends BaseViewModel {

    /**
     * The form fields edit these values; submit reads them only when it runs, so they may change
     * freely until then.
     */
    public final MutableLiveData<String> nameText = new MutableLiveData<>();
    public final MutableLiveData<String> phoneText = new MutableLiveData<>();
    public final MutableLiveData<String> emailText = new MutableLiveData<>();
    public final MutableLiveData<String> schoolText = new MutableLiveData<>();
    public final MutableLiveData<String> studentText = new MutableLiveData<>();
    public final MutableLiveData<String> studentClassText = new MutableLiveData<>();
    public final MutableLiveData<String> studentDivisionText = new MutableLiveData<>();

    /**
     * Hint strings are resolved once, at construction, so App.Companion.getInstance() must already
     * exist when this view model is created.
     */
    public final MutableLiveData<String> nameHint = new MutableLiveData<>(App.Companion.getInstance().getString(R.string.register_name_hint));
    public final MutableLiveData<String> phoneHint = new MutableLiveData<>(App.Companion.getInstance().getString(R.string.register_phone_hint));
    public final MutableLiveData<String> emailHint = new MutableLiveData<>(App.Companion.getInstance().getString(R.string.register_email_hint));
    public final MutableLiveData<String> schoolHint = new MutableLiveData<>(App.Companion.getInstance().getString(R.string.register_school_hint));
    public final MutableLiveData<String> studentHint = new MutableLiveData<>(App.Companion.getInstance().getString(R.string.register_student_hint));
    public final MutableLiveData<String> studentClassHint = new MutableLiveData<>(App.Companion.getInstance().getString(R.string.register_class_hint));
    public final MutableLiveData<String> studentDivisionHint = new MutableLiveData<>(App.Companion.getInstance().getString(R.string.register_division_hint));

    /**
     * Result handler passed to ParentRepository.register; the field is public and not final, so it
     * can be replaced before submit runs.
     */
    public ParentRepository.ResponseCallback<String> registerCallback = new ParentRepository.ResponseCallback<String>() {
        @Override
        public void onSuccess(Response<DefaultResponce<String>> response) {
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
                // Prefers the server's message; a null body or a null message falls back to
                // register_done.
                String message = response.body() != null ? response.body().getMessage() : null;
                if (message == null) {
                    message = App.Companion.getInstance().getString(R.string.register_done);
                }
                view.showDialog(App.Companion.getInstance().getString(R.string.info), message, App.Companion.getInstance().getString(R.string.ok),
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // The view is fetched again when OK is pressed, not reused from
                                // the outer call, so onComplete reaches whichever view is attached
                                // at that moment.
                                BaseView current = getView();
                                if (current != null) {
                                    current.onComplete();
                                }
                                return Unit.INSTANCE;
                            }
                        }, null, null, false, true);
            }
        }

        // An unauthorized reply only clears the loader; no dialog is shown.
        @Override
        public void onUnauthorized(Response<DefaultResponce<String>> response) {
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onFailure(Response<DefaultResponce<String>> response, Throwable t) {
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
                // response may be null here, and then, like a body without a message, the dialog
                // shows the generic something_went_wrong text.
                String message = response != null && response.body() != null ? response.body().getMessage() : null;
                if (message == null) {
                    message = App.Companion.getInstance().getString(R.string.something_went_wrong);
                }
                view.showDialog(App.Companion.getInstance().getString(R.string.fail), message, App.Companion.getInstance().getString(R.string.retry),
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Retry calls submit again, which re-reads and re-checks the
                                // fields, so edits made while the dialog was showing are the ones
                                // sent.
                                submit();
                                return Unit.INSTANCE;
                            }
                        }, App.Companion.getInstance().getString(R.string.cancel), CancelAction.INSTANCE, false, true);
            }
        }
    };

    public final void submit() {
        String name = valueOf(nameText);
        String phone = valueOf(phoneText);
        String school = valueOf(schoolText);
        String student = valueOf(studentText);
        BaseView view = getView();
        // Only name, phone, school and student block the request; email, class and division may be
        // blank and go on as null. Example: a name of "  " yields null from valueOf, so the
        // field_canot_be_empty dialog shows and nothing is sent.
        if (name == null || phone == null || school == null || student == null) {
            if (view != null) {
                view.showDialog(App.Companion.getInstance().getString(R.string.fail), App.Companion.getInstance().getString(R.string.field_canot_be_empty),
                        App.Companion.getInstance().getString(R.string.ok), DismissAction.INSTANCE, null, null, false, true);
            }
            return;
        }
        if (view != null) {
            view.showLoading(App.Companion.getInstance().getString(R.string.loading));
        }
        // RegisterModel takes student before school, unlike the field order in this class; blank
        // optional fields are passed as null.
        RegisterModel model = new RegisterModel(name, phone, valueOf(emailText), student, school,
                valueOf(studentClassText), valueOf(studentDivisionText));
        // Only registerCallback hides the loader shown above, and it does so in each of its three
        // branches.
        ParentRepository.Companion.getInstance().register(model, registerCallback);
    }

    /** The trimmed text of a field, or null when it is empty. */
    private static String valueOf(MutableLiveData<String> field) {
        // Trims before testing, so " Ann " returns "Ann", and "   " returns null, the same as a
        // null value.
        String value = field.getValue();
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return value.trim();
    }

    /**
     * Bean-style getters. The hint getters return the read-only LiveData type, although the fields
     * themselves are public MutableLiveData.
     */
    public final MutableLiveData<String> getNameText() {
        return nameText;
    }

    public final MutableLiveData<String> getPhoneText() {
        return phoneText;
    }

    public final MutableLiveData<String> getEmailText() {
        return emailText;
    }

    public final MutableLiveData<String> getSchoolText() {
        return schoolText;
    }

    public final MutableLiveData<String> getStudentText() {
        return studentText;
    }

    public final MutableLiveData<String> getStudentClassText() {
        return studentClassText;
    }

    public final MutableLiveData<String> getStudentDivisionText() {
        return studentDivisionText;
    }

    public final LiveData<String> getNameHint() {
        return nameHint;
    }

    public final LiveData<String> getPhoneHint() {
        return phoneHint;
    }

    public final LiveData<String> getEmailHint() {
        return emailHint;
    }

    public final LiveData<String> getSchoolHint() {
        return schoolHint;
    }

    public final LiveData<String> getStudentHint() {
        return studentHint;
    }

    public final LiveData<String> getStudentClassHint() {
        return studentClassHint;
    }

    public final LiveData<String> getStudentDivisionHint() {
        return studentDivisionHint;
    }
}
