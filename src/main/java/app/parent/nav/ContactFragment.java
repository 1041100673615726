/*
 * Shows one contact's details through data binding and lets the user open the phone dialer for
 * that contact. onActivityCreated connects the binding to the view model and observes the contact
 * LiveData so the layout redraws. It then passes any arguments to the view model and attaches two
 * DialClickListener instances to the icons. While the fragment is started, a local broadcast
 * receiver parses notification payloads as JSON and hands them to the view model. The view model
 * reports responses back through onResponse, which offers a logout through the host activity.
 */
package app.parent.nav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.ContactDetails;
import com.ixvitia.parent.models.ContactDetailsList;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.StudentData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ResponseCallback;
import app.auth.ContactDetailsViewModel;
import app.base.ActivityHost;
import app.base.BaseFragment;
import app.databinding2.ContactBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactFragment extends BaseFragment<ContactBaseBinding, ContactDetailsViewModel> implements ResponseCallback<ContactDetailsList> {

    /**
     * May stay null; clearViewCache checks for that before clearing, and onDestroyView calls it
     * after the view is torn down.
     */
    public HashMap viewCache;
    /**
     * Registered in onStart and unregistered in onStop on the same local broadcast manager, so
     * payloads reach the view model only while the fragment is started.
     */
    public BroadcastReceiver notificationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent data) {
            try {
                // The payload is the extra whose key is the customData string resource; a string
                // that is not valid JSON raises JSONException.
                JSONObject payload = new JSONObject(data != null ? data.getStringExtra(App.Companion.getInstance().getString(R.string.customData)) : null);

                viewModelOf(ContactFragment.this).refreshFromSocket(payload);
            } catch (JSONException e) {
                // The parse error propagates out of onReceive as an unchecked throw, so a bad
                // payload is not silently dropped.
                throw rethrow(e);
            }
        }

        // rethrows a checked exception unchanged, without wrapping it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public static final ContactFragmentFactory factory = new ContactFragmentFactory(null);

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call; the tel:
     * scheme makes the dialer read the data as a number, e.g. 12345 becomes tel:12345.
     */
    public final void dialNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }


    @Override
    public Class<ContactDetailsViewModel> getViewModelClass() {
        return ContactDetailsViewModel.class;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().setViewModel(getViewModel());
        // Registering this fragment as the details listener is what routes the view model's
        // responses to onResponse.
        getViewModel().setDetailsListener((ResponseCallback) this);

        // Observing with the view lifecycle owner stops the observer when the view is destroyed,
        // so a recreated view does not collect extra observers; executePendingBindings applies the
        // new contact at once instead of on the next frame.
        getViewModel().getContactDetails().observe(getViewLifecycleOwner(), new Observer<ContactDetails>() {
            @Override
            public void onChanged(ContactDetails contactDetails) {
                getBinding().setContact(contactDetails);
                getBinding().executePendingBindings();
            }
        });
        Bundle arguments = getArguments();
        // Arguments are optional; without them loadArguments is not called.
        if (arguments != null) {
            getViewModel().loadArguments(arguments);
        }
        // The first constructor argument picks which branch of DialClickListener.onClick runs for
        // each icon; the fragment is passed as the target that branch casts back.
        getBinding().profileIconView.setOnClickListener(new ContactFragment.DialClickListener(1, this));
        getBinding().callIconView.setOnClickListener(new ContactFragment.DialClickListener(0, this));
    }


    @Override
    public void onStart() {
        super.onStart();
        Context context = this.getContext();
        // getContext is null when the fragment has no host; that case throws a null-pointer
        // exception instead of skipping registration.
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(this.notificationReceiver, new IntentFilter(App.Companion.getInstance().getString(R.string.notification_data)));
        } else {
            Intrinsics.throwNpe();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        Context context = this.getContext();
        if (context != null) {
            // Removes the same receiver instance added in onStart, keeping registration balanced
            // across repeated start and stop cycles.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.notificationReceiver);
        } else {
            Intrinsics.throwNpe();
        }
    }

    @Override
    public void onResponse(DefaultResponce<ContactDetailsList> result) {

        // The result is never read: any response delivered here shows the session-expired dialog
        // with one OK button whose action is LogoutAction.
        showDialog(App.Companion.getInstance().getString(R.string.session_expired_title),
                App.Companion.getInstance().getString(R.string.session_expired),
                App.Companion.getInstance().getString(R.string.ok),
                new LogoutAction(),
                null,
                null,
                false,
                true);
    }

    // passes the logout intent on to the host activity
    private final class LogoutAction extends Lambda implements Function0 {
        @Override
        public final Unit invoke() {
            // With no host activity, pressing OK does nothing; returning Unit.INSTANCE satisfies
            // the Function0 contract the dialog expects.
            ActivityHost host = ContactFragment.this.activityHost;
            if (host != null) {
                host.handleIntent(new Intent("com.ixvitia.logout"), null);
            }
            return Unit.INSTANCE;
        }

        LogoutAction() {
            // Arity 0 tells the Kotlin Lambda base class that invoke takes no parameters.
            super(0);
        }
    }

    @Override
    public void clearViewCache() {
        // Reads the field once into a local so the null check and the clear act on the same map.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public boolean shouldRetainState() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_fragment;
    }


    @Override
    public boolean shouldShowLoader() {
        return false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }


    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    /**
     * Gives the receiver and DialClickListener, which hold only a fragment reference, a way to
     * reach its view model.
     */
    public static final ContactDetailsViewModel viewModelOf(ContactFragment fragment) {
        return fragment.getViewModel();
    }

    public ContactFragment() {
        super();
    }

    public static final class ContactFragmentFactory {
        public final ContactFragment newInstance(StudentData data) {
            ContactFragment contactFragment = new ContactFragment();
            Bundle args = new Bundle();
            // The student_id argument holds String.valueOf(data), the object's string form, which
            // onActivityCreated hands to loadArguments; a null data stores the text null rather
            // than failing.
            args.putString("student_id", String.valueOf(data));
            contactFragment.setArguments(args);
            return contactFragment;
        }

        /**
         * The marker parameter only matches the call new ContactFragmentFactory(null) and is
         * ignored.
         */
        public ContactFragmentFactory(DefaultConstructorMarker marker) {
        }
    }

    public static final class DialClickListener implements View.OnClickListener {
        /**
         * action selects the branch in onClick; target must be a ContactFragment, because each
         * branch casts it.
         */
        public final int action;
        public final Object target;

        public DialClickListener(int action, Object target) {
            this.action = action;
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            ContactFragment fragment;
            String phoneNumber;
            switch(this.action) {
                case 0:
                    fragment = (ContactFragment) this.target;
                    phoneNumber = ContactFragment.viewModelOf(fragment).getContactName();
                    break;
                case 1:
                    fragment = (ContactFragment) this.target;
                    phoneNumber = ContactFragment.viewModelOf(fragment).getContactPhone();
                    break;
                // An action other than 0 or 1 throws a NullPointerException before anything is
                // dialed.
                default:
                    throw new NullPointerException();
            }
            // A null value from the view model throws here instead of opening the dialer with
            // tel:null.
            if (phoneNumber == null) {
                Intrinsics.throwNpe();
            }
            fragment.dialNumber(phoneNumber);
        }

    }
}
