/*
 * Loads a student's contact details from the server and exposes them to the screen through
 * LiveData. loadArguments parses the student from the fragment arguments and starts
 * loadContactDetails. That method shows a loading indicator, builds a TimeLineRequest from the
 * stored student and enqueues the call with detailsCallback. The callback hides the loading
 * indicator, then does one of three things: it publishes the details, contact name and phone; it
 * hands an unauthorized body to detailsListener; or it shows a fail dialog whose retry reruns the
 * load. refreshFromSocket repeats the load when a socket message names the same student.
 */
package app.auth;

import android.os.Bundle;

import com.ixvitia.parent.App;
import com.ixvitia.parent.models.ContactDetails;
import com.ixvitia.parent.models.ContactDetailsList;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.SchoolData;
import com.ixvitia.parent.models.StudentData;
import com.ixvitia.parent.models.requests.TimeLineRequest;

import app.adapter.ResponseCallback;
import app.api.ContactDetailsCallback;
import app.api.ParentRepository;
import com.digitaleye.parentapp.R;

import com.appbase.core.listeners.BaseView;
import core.base.BaseViewModel;
import core.util.ResourceUtils;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import retrofit2.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactDetailsViewModel extends BaseViewModel {


    /**
     * Latest ContactDetails from a successful response. It is set to null when any level of the
     * response is missing, so observers must handle null.
     */
    public MutableLiveData<ContactDetails> contactDetails = new MutableLiveData<>();

    /**
     * True when the last load produced no details, either from a failed call or from a success
     * whose body, data or details were null.
     */
    public MutableLiveData<Boolean> contactMissing = new MutableLiveData<>();
    /**
     * Shared by every call from loadContactDetails. Each method reads the view afresh with
     * getView(), so a detached (null) view only skips the UI steps; the LiveData updates still
     * happen.
     */
    public ParentRepository.ResponseCallback<ContactDetailsList> detailsCallback = new ParentRepository.ResponseCallback<ContactDetailsList>() {
        @Override
        public void onSuccess(Response<DefaultResponce<ContactDetailsList>> response) {
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            MutableLiveData<Boolean> contactMissing = getContactMissing();
            // Each value below re-walks response, body, data and details with null checks, so any
            // missing level yields null rather than an exception.
            DefaultResponce<ContactDetailsList> defaultResponce0 = response != null ? response.body() : null;
            ContactDetailsList contactDetailsList0 = defaultResponce0 != null ? defaultResponce0.getData() : null;
            ContactDetails contactDetails0 = contactDetailsList0 != null ? contactDetailsList0.getContactDetails() : null;
            // contactMissing is set before contactDetails, so an observer of contactMissing runs
            // while contactDetails still holds the previous value.
            contactMissing.setValue(Boolean.valueOf(contactDetails0 == null));
            MutableLiveData<ContactDetails> contactDetails = getContactDetails();
            DefaultResponce<ContactDetailsList> defaultResponce = response != null ? response.body() : null;
            ContactDetailsList contactDetailsList = defaultResponce != null ? defaultResponce.getData() : null;
            contactDetails.setValue(contactDetailsList != null ? contactDetailsList.getContactDetails() : null);
            ContactDetailsViewModel contactDetailsViewModel = ContactDetailsViewModel.this;
            DefaultResponce<ContactDetailsList> defaultResponce2 = response != null ? response.body() : null;
            ContactDetailsList contactDetailsList2 = defaultResponce2 != null ? defaultResponce2.getData() : null;
            ContactDetails contactDetails2 = contactDetailsList2 != null ? contactDetailsList2.getContactDetails() : null;
            // contactName is filled from getConductorContact() and contactPhone below from
            // getSchoolContact(). Both become null when details are absent.
            contactDetailsViewModel.setContactName(contactDetails2 != null ? contactDetails2.getConductorContact() : null);
            ContactDetailsViewModel contactDetailsViewModel2 = ContactDetailsViewModel.this;
            DefaultResponce<ContactDetailsList> defaultResponce3 = response != null ? response.body() : null;
            ContactDetailsList contactDetailsList3 = defaultResponce3 != null ? defaultResponce3.getData() : null;
            ContactDetails contactDetails3 = contactDetailsList3 != null ? contactDetailsList3.getContactDetails() : null;
            String schoolContact = null;
            if (contactDetails3 != null) {
                schoolContact = contactDetails3.getSchoolContact();
            }
            contactDetailsViewModel2.setContactPhone(schoolContact);
        }

        @Override
        public void onUnauthorized(Response<DefaultResponce<ContactDetailsList>> response) {
            // A null response is rejected with an exception before the view is touched.
            if (response == null) {
                Intrinsics.checkNotNullParameter(response, "response");
                throw null;
            }
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            // Unauthorized results are not shown here. The raw body, possibly null, goes to the
            // listener registered with setDetailsListener, and is dropped if none is set.
            ResponseCallback<ContactDetailsList> detailsListener = getDetailsListener();
            if (detailsListener != null) {
                detailsListener.onResponse(response.body());
            }
        }

        @Override
        public void onFailure(Response<DefaultResponce<ContactDetailsList>> response, Throwable throwable) {
            // Marked missing first, so the flag is updated even when no view is attached to show
            // the dialog.
            ContactDetailsViewModel.this.getContactMissing().setValue(Boolean.valueOf(true));
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            BaseView view2 = getView();
            if (view2 != null) {
                String title = App.Companion.getInstance().getString(R.string.fail);
                DefaultResponce<ContactDetailsList> body;
                String string;
                // The server's message is preferred. The localized something_went_wrong text is
                // used when the response, its body or the message is null.
                if (response == null || (body = response.body()) == null || (string = body.getMessage()) == null) {
                    string = ResourceUtils.getString(App.Companion, R.string.something_went_wrong, "App.instance.getString(\n…ing.something_went_wrong)");
                }
                // Retry handler for the dialog: invoking it calls loadContactDetails again, which
                // shows loading and enqueues a new request for the same stored student.
                final class ContactRetryAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        ContactDetailsViewModel.this.loadContactDetails();
                        return Unit.INSTANCE;
                    }

                    public ContactRetryAction() {
                        super(0);
                    }
                }
                // Retry runs ContactRetryAction, and cancel runs the no-op
                // ContactCancelAction.INSTANCE.
                view2.showDialog(title, string, App.Companion.getInstance().getString(R.string.retry), new ContactRetryAction(), App.Companion.getInstance().getString(R.string.cancel), ContactCancelAction.INSTANCE, false, true);
            }
        }
    };
    /**
     * Optional receiver for unauthorized responses. When it is null, those responses are ignored
     * after the loading indicator is hidden.
     */
    public ResponseCallback<ContactDetailsList> detailsListener;
    public String contactName;
    public String contactPhone;
    /**
     * Student whose contacts are requested. loadArguments sets it, and refreshFromSocket compares
     * socket messages against its id.
     */
    public StudentData student;

    public final void setContactName(String str) {
        this.contactName = str;
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final MutableLiveData<ContactDetails> getContactDetails() {
        return this.contactDetails;
    }

    public final MutableLiveData<Boolean> getContactMissing() {
        return this.contactMissing;
    }

    public final String getContactPhone() {
        return this.contactPhone;
    }

    public final ResponseCallback<ContactDetailsList> getDetailsListener() {
        return this.detailsListener;
    }

    public final void loadContactDetails() {
        BaseView view = getView();
        if (view != null) {
            String string = App.Companion.getInstance().getString(R.string.loading);
            Intrinsics.checkExpressionValueIsNotNull(string, "App.instance.getString(R.string.loading)");
            view.showLoading(string);
        }
        TimeLineRequest timeLineRequest = new TimeLineRequest();
        StudentData studentData = this.student;
        // With no student, the request is still sent, with null student, school and db ids.
        timeLineRequest.setStudentId(studentData != null ? studentData.getStudentId() : null);
        StudentData studentData2 = this.student;
        SchoolData schoolData;
        String schoolId;
        if (studentData2 != null && (schoolData = studentData2.getSchoolData()) != null) {
            schoolId = schoolData.getSchoolId();
        } else {
            schoolId = null;
        }
        timeLineRequest.setSchoolId(schoolId);
        StudentData studentData3 = this.student;
        timeLineRequest.setDbId(studentData3 != null ? studentData3.getDbId() : null);
        ParentRepository repository = ParentRepository.Companion.getInstance();
        ParentRepository.ResponseCallback<ContactDetailsList> responseCallback = this.detailsCallback;
        if (responseCallback != null) {
            // ContactDetailsCallback is given both the repository and detailsCallback. The
            // Retrofit call is enqueued, so the result arrives asynchronously after this method
            // returns.
            repository.api.getContactDetails(timeLineRequest).enqueue(new ContactDetailsCallback(repository, responseCallback));
        } else {
            Intrinsics.checkNotNullParameter(responseCallback, "callback");
            throw null;
        }
    }

    public final void setDetailsListener(ResponseCallback<ContactDetailsList> responseCallback) {
        this.detailsListener = responseCallback;
    }

    public final void setContactPhone(String str) {
        this.contactPhone = str;
    }

    /**
     * A null bundle is rejected with an exception. Otherwise the string under the key "student_id"
     * is parsed by StudentData.Companion.fromJson and the load starts at once.
     */
    public final void loadArguments(Bundle bundle) {
        if (bundle != null) {
            this.student = StudentData.Companion.fromJson(bundle.getString("student_id"));
            loadContactDetails();
            return;
        }
        Intrinsics.checkNotNullParameter(bundle, "arg");
        throw null;
    }

    /**
     * Reloads only when the message's student_id equals the stored student's id. optString gives
     * "" for a missing key, which does not equal a null id, so with no student stored nothing is
     * reloaded.
     */
    public final void refreshFromSocket(JSONObject jsonObject) {
        if (jsonObject != null) {
            String studentId = jsonObject.optString("student_id");
            StudentData studentData = this.student;
            if (Intrinsics.areEqual((Object) studentId, studentData != null ? (Object) studentData.getStudentId() : null)) {
                BaseView view = getView();
                if (view != null) {
                    String string = App.Companion.getInstance().getString(R.string.loading);
                    Intrinsics.checkExpressionValueIsNotNull(string, "App.instance.getString(R.string.loading)");
                    view.showLoading(string);
                }
                loadContactDetails();
                BaseView view2 = getView();
                if (view2 != null) {
                    view2.hideLoading();
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        throw null;
    }
}
