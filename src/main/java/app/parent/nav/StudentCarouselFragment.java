/*
 * Shows the header for one student in a carousel and keeps that student's status current from
 * local notification broadcasts. The factory stores the student's string form under student_data.
 * onActivityCreated parses it back with StudentData.Companion.fromJson into the view model's
 * students LiveData, so toString and fromJson must agree. Between onStart and onStop a receiver
 * passes each notification's JSON payload to updateStatus. The students LiveData is observed by a
 * listener that ignores the values.
 */
package app.parent.nav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.StudentData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.StudentStatusViewModel;
import app.base.BaseFragment;
import app.databinding2.HeaderBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentCarouselFragment extends BaseFragment<HeaderBinding, StudentStatusViewModel> {

    /**
     * May stay null; clearViewCache checks for that, and onDestroyView calls it after the base
     * teardown.
     */
    public HashMap viewCache;
    /**
     * Registered in onStart and removed in onStop, so status updates reach the view model only
     * while the fragment is started.
     */
    public BroadcastReceiver notificationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent data) {
            try {
                String title = data != null ? data.getStringExtra(App.Companion.getInstance().getString(R.string.data)) : null;
                // A broadcast without the customData extra is ignored; a present but malformed
                // string throws JSONException, which rethrow passes on unchecked.
                String message = data != null ? data.getStringExtra(App.Companion.getInstance().getString(R.string.customData)) : null;
                if (message != null) {
                    JSONObject payload = new JSONObject(message);

                    viewModelOf(StudentCarouselFragment.this).updateStatus(payload);
                }
            } catch (JSONException e) {
                throw rethrow(e);
            }
        }

        // rethrows a checked exception unchanged, without wrapping it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    };
    public static final StudentCarouselFragment.StudentCarouselFactory factory = new StudentCarouselFragment.StudentCarouselFactory(null);


    @Override
    public Class<StudentStatusViewModel> getViewModelClass() {
        return StudentStatusViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().setHeaderModel(getViewModel());
        MutableLiveData<StudentData> students = getViewModel().getStudents();
        StudentData.Companion companion = StudentData.Companion;
        Bundle arguments = getArguments();
        // Arguments are required here: a fragment with none throws a null-pointer exception before
        // the students value is set.
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        // A missing student_data key makes getString return null, and that null is what fromJson
        // receives.
        students.setValue(companion.fromJson(arguments.getString("student_data")));
        // Observing with the fragment itself as lifecycle owner keeps the observer for the
        // fragment's whole life, not just its view's.
        getViewModel().getStudents().observe(this, StudentDataObserver.instance);
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = this.getActivity();
        // The broadcast manager is taken from the activity; a null activity throws instead of
        // skipping registration.
        if (activity != null) {
            LocalBroadcastManager.getInstance(activity).registerReceiver(this.notificationReceiver, new IntentFilter(App.Companion.getInstance().getString(R.string.notification_data)));
        } else {
            Intrinsics.throwNpe();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Removes the same receiver instance added in onStart, so start and stop cycles stay
            // balanced.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(this.notificationReceiver);
        } else {
            Intrinsics.throwNpe();
        }
    }

    @Override
    public void clearViewCache() {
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
        return R.layout.carousel_itme_layout;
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
        return false;
    }

    public static final class StudentCarouselFactory {
        public final StudentCarouselFragment newInstance(StudentData student) {
            StudentCarouselFragment studentCarouselFragment = new StudentCarouselFragment();
            Bundle args = new Bundle();
            // student.toString() is the stored form; a null student throws a NullPointerException
            // here.
            args.putString("student_data", student.toString());
            studentCarouselFragment.setArguments(args);
            return studentCarouselFragment;
        }

        public StudentCarouselFactory(DefaultConstructorMarker marker) {
        }
    }

    // observes the student but does nothing with the updates
    public static final class StudentDataObserver<T> implements Observer {
        /**
         * One shared instance serves every fragment, since the observer holds no state.
         */
        public static final StudentCarouselFragment.StudentDataObserver instance = new StudentCarouselFragment.StudentDataObserver();

        public final void onChanged(StudentData studentData) {
        }

        @Override
        public void onChanged(Object data) {
            // The raw Observer callback casts to StudentData and forwards to the typed overload,
            // so a value of another type throws ClassCastException.
            this.onChanged((StudentData) data);
        }
    }

    /**
     * Gives the anonymous receiver, which holds only the fragment reference, a way to reach the
     * view model.
     */
    public static final StudentStatusViewModel viewModelOf(StudentCarouselFragment fragment) {
        return fragment.getViewModel();
    }

    public StudentCarouselFragment() {
        super();
    }
}
