/*
 * Exercises the network layer end to end under Robolectric: each test sends real HTTP requests
 * through ParentRepository, or through its api, service and apiService interfaces with the app's
 * own callback classes, to the server that StandInServer starts. A Recorder captures which
 * callback fired. Answers are delivered on the main looper, so Recorder.await idles that looper
 * until an outcome arrives. signIn logs in, verifies the one-time code and stores the returned
 * parent info in SessionManager, so later requests run as a signed-in parent. All tests share one
 * server, so what a test changes there can show in later answers.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvitia.parent.models.ContactDetailsList;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.LocationsList;
import com.ixvitia.parent.models.NotificationData;
import com.ixvitia.parent.models.NotificationList;
import com.ixvitia.parent.models.OtpData;
import com.ixvitia.parent.models.ParentData;
import com.ixvitia.parent.models.StopDetailResponce;
import com.ixvitia.parent.models.StopsListResponse;
import com.ixvitia.parent.models.StudentData;
import com.ixvitia.parent.models.StudentList;
import com.ixvitia.parent.models.TimeLineList;
import com.ixvitia.parent.models.TripStatusResponse;
import com.ixvitia.parent.models.TripType;
import com.ixvitia.parent.models.WayPointPathResponce;
import com.ixvitia.parent.models.requests.AllowNotficationRequest;
import com.ixvitia.parent.models.requests.ForseUpdateRequest;
import com.ixvitia.parent.models.requests.BoardingPoint;
import com.ixvitia.parent.models.requests.LocationRequest;
import com.ixvitia.parent.models.requests.LoginRequest;
import com.ixvitia.parent.models.requests.OtpVerificationRequest;
import com.ixvitia.parent.models.requests.RegisterModel;
import com.ixvitia.parent.models.requests.StudentListRequest;
import com.ixvitia.parent.models.requests.TechnicalSupportRequest;
import com.ixvitia.parent.models.requests.TimeLineRequest;
import com.ixvitia.parent.models.requests.UpdateBoardingPointRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.session.SessionManager;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The server calls through ParentRepository and the app's callbacks, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ParentRepositoryTest {
    /**
     * A number the server already knows. Its one-time codes are read back from the server log
     * through StandInServer.otpFor.
     */
    static final String MOBILE = "9876543210";

    /**
     * start returns at once when the base URL property is already set, so the server starts at
     * most once per JVM even when several test classes call it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Covers four paths in order: a known number logs in, a non-numeric code fails with the
     * server's message, and the printed code returns parent P1 with a token. An unknown number
     * fails until it is registered and then logs in.
     */
    @Test
    public void logsInWithTheOneTimeCode() throws Exception {
        ParentRepository repository = ParentRepository.Companion.getInstance();
        Recorder<ParentData> sent = new Recorder<>();
        repository.login(sent, login(MOBILE));
        assertEquals("Anita Rao", sent.await("success").body.getData().getParentName());

        // The server's codes are all digits, so "x" can never match, and the failure body carries
        // the server's message.
        Recorder<OtpData> wrong = new Recorder<>();
        repository.api.verifyOtp(otp(MOBILE, "x")).enqueue(new OtpCallback(repository, wrong));
        assertEquals("Invalid OTP", wrong.await("failure").body.getMessage());

        Recorder<OtpData> right = new Recorder<>();
        // otpFor returns the last code the log holds for this number, so it must run after the
        // login above has made the server print one.
        repository.api.verifyOtp(otp(MOBILE, StandInServer.otpFor(MOBILE))).enqueue(new OtpCallback(repository, right));
        assertEquals("P1", right.await("success").body.getData().getParentInfo().getParentId());
        assertNotNull(right.body.getData().getParentInfo().getAuthToken());

        // The same number fails here and succeeds after register below, which shows that a
        // registration takes effect on the server at once.
        Recorder<ParentData> unknown = new Recorder<>();
        repository.login(unknown, login("5550001111"));
        unknown.await("failure");

        Recorder<String> registered = new Recorder<>();
        repository.register(new RegisterModel("Leela Das", "5550001111", "leela@example.com", "Ria Das", "Green Valley School", "3", "A"), registered);
        registered.await("success");
        Recorder<ParentData> known = new Recorder<>();
        repository.login(known, login("5550001111"));
        assertEquals("Leela Das", known.await("success").body.getData().getParentName());
    }

    /**
     * Student 1's location, trip status and way-point path all come back for the same trip id
     * 5001. A student the server does not list for P1 gets a failure.
     */
    @Test
    public void studentsAndTheirBusFollowTheIdsSent() throws Exception {
        ParentRepository repository = signIn();
        Recorder<StudentList> students = new Recorder<>();
        repository.getStudentList(parent(), students);
        // The children are checked by index, so the order the server lists them in matters.
        StudentData first = students.await("success").body.getData().getStudentdata().get(0);
        assertEquals("Arjun Rao", first.getName());
        assertEquals("Meera Rao", students.body.getData().getStudentdata().get(1).getName());

        Recorder<LocationsList> location = new Recorder<>();
        repository.getLocation(student("1"), location);
        assertEquals(Long.valueOf(5001), location.await("success").body.getData().getLocations().getTripId());
        assertEquals(TripType.PICK, location.body.getData().getLocations().getTripType());
        // Only at least two covered points are required here, unlike the exact count for the
        // polyline below.
        assertTrue(location.body.getData().getLocations().getCoveredPath().size() > 1);

        Recorder<TripStatusResponse> status = new Recorder<>();
        repository.getTripStatus(student("1"), status);
        assertEquals(Integer.valueOf(1), status.await("success").body.getData().getTripStatus().getTripStatus());

        Recorder<WayPointPathResponce> path = new Recorder<>();
        repository.getWayPointPath(student("1"), path);
        assertEquals(5001, path.await("success").body.getData().getWayPointPath().getTripId());
        // An exact count: any change to the route the server holds for this trip breaks this
        // assertion.
        assertEquals(9, path.body.getData().getWayPointPath().getEncodedPolyline().size());

        Recorder<LocationsList> other = new Recorder<>();
        // Student 3 is not among P1's children listed above, so the location request ends in
        // onFailure with the server's message in the body.
        repository.getLocation(student("3"), other);
        assertEquals("No such student", other.await("failure").body.getMessage());
    }

    @Test
    public void timelineContactsAndStopsOfTheStudent() throws Exception {
        ParentRepository repository = signIn();
        // The same TimeLineRequest serves both the timeline call and the contact-details call
        // below.
        TimeLineRequest day = new TimeLineRequest();
        day.setStudentId("2");
        day.setSchoolId("SC1");
        day.setDbId("R2");
        // Today's date in yyyy-MM-dd with Locale.US, so the digits and the format do not depend on
        // the JVM's default locale.
        day.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        Recorder<TimeLineList> timeline = new Recorder<>();
        repository.getTimeLine(timeline, day);
        // timeline is read as a field; there is no getter here.
        assertEquals("Pick", timeline.await("success").body.getData().timeline.get(0).getTripType());

        Recorder<ContactDetailsList> contacts = new Recorder<>();
        // The request goes straight to repository.api with the app's ContactDetailsCallback, so
        // the callback class itself turns the HTTP answer into onSuccess.
        repository.api.getContactDetails(day).enqueue(new ContactDetailsCallback(repository, contacts));
        assertEquals("KA-01-F-5678", contacts.await("success").body.getData().getContactDetails().getBusNumber());

        Recorder<StopDetailResponce> stops = new Recorder<>();
        repository.service.getStopDetail(student("2")).enqueue(new StopDetailRequestCallback(repository, stops));
        assertEquals("Suresh Gowda", stops.await("success").body.getData().getData().getConductorName());
        assertEquals(3, stops.body.getData().getData().getStops().size());
    }

    @Test
    public void updatesShowInLaterAnswers() throws Exception {
        ParentRepository repository = signIn();
        // The same point is used for both the boarding point and the drop point.
        BoardingPoint stop = new BoardingPoint();
        stop.setLatitude(12.966);
        stop.setLongitude(77.5991);
        stop.setName("Lalbagh West Gate");
        UpdateBoardingPointRequest update = new UpdateBoardingPointRequest();
        update.setStudentId("1");
        update.setParentId("P1");
        update.setBoardingPoint(stop);
        update.setDropPoint(stop);
        Recorder<String> updated = new Recorder<>();
        repository.updateBoardingPoint(true, updated, update);
        // Awaiting success here makes sure the update has reached the server before the stops
        // request reads it back.
        updated.await("success");

        Recorder<StopsListResponse> stops = new Recorder<>();
        repository.api.getStops(student("1")).enqueue(new StopsListCallback(repository, stops));
        assertEquals(Long.valueOf(104), stops.await("success").body.getData().getStopDetail().getMyStop().getBoardingStopId());

        TechnicalSupportRequest message = new TechnicalSupportRequest();
        message.setSubject("Late bus");
        message.setMessages("Bus 7 was late today");
        message.setDeviceInfo("test");
        Recorder<String> sent = new Recorder<>();
        repository.service.sendTechnicalSupport(message).enqueue(new SupportRequestCallback(repository, sent));
        sent.await("success");

        AllowNotficationRequest mute = new AllowNotficationRequest();
        // Value 0 with parent P1 mutes notifications. The loop at the end checks that bus events
        // stay out after this.
        mute.setSwtichValue(0);
        mute.setParentId("P1");
        Recorder<String> muted = new Recorder<>();
        repository.apiService.allowNotification(mute).enqueue(new StringCallback(repository, muted));
        muted.await("success");

        Recorder<NotificationList> notifications = new Recorder<>();
        repository.getNotifications(parent(), notifications);
        NotificationData newest = notifications.await("success").body.getData().getList().get(0);
        // The newest notification may come from either the support message or the boarding-point
        // update, so either text passes. The message itself is the assertion's failure text.
        assertTrue(newest.getMessage(), newest.getMessage().contains("Late bus") || newest.getMessage().contains("updated"));
        for (NotificationData n : notifications.body.getData().getList()) {
            // Titles that contain ": " count as bus events here, and none may remain once muted.
            assertTrue("bus events stay out once muted", !n.getTitle().contains(": "));
        }
    }

    /**
     * After logout ends the session on the server, the same requests that succeed elsewhere must
     * reach onUnauthorized rather than onFailure.
     */
    @Test
    public void anEndedSessionIsUnauthorized() throws Exception {
        ParentRepository repository = signIn();
        Recorder<String> out = new Recorder<>();
        repository.apiService.logout(parent()).enqueue(new LogoutCallback(repository, out));
        out.await("success");

        Recorder<StudentList> students = new Recorder<>();
        repository.getStudentList(parent(), students);
        students.await("unauthorized");
        Recorder<NotificationList> notifications = new Recorder<>();
        repository.getNotifications(parent(), notifications);
        notifications.await("unauthorized");
    }

    /**
     * Each call below has a null callback, or a null call passed to it, so there is nowhere for
     * the result to go. The test passes if nothing throws while the looper runs.
     */
    @Test
    public void theErrorsOfACallWithoutACallbackAreDropped() throws Exception {
        ParentRepository repository = signIn();
        repository.forceUpdate(null, new ForseUpdateRequest());
        repository.updateBoardingPoint(false, null, new UpdateBoardingPointRequest());
        repository.service.sendTechnicalSupport(new TechnicalSupportRequest()).enqueue(new SupportRequestCallback(repository, null));
        // onFailure is called directly, with no call and a network-style IOException.
        new StringCallback(repository, null).onFailure(null, new IOException("offline"));
        // getConfig() only supplies a Call object for onResponse and is not enqueued.
        // Response.error builds a 500 response with an empty body.
        new ConfigCallback(repository, null).onResponse(repository.api.getConfig(), Response.error(500, ResponseBody.create(null, "")));
        // Forty rounds of idling plus 50 ms sleeps give about 2 s, so the asynchronous answers to
        // the calls above arrive and run their callbacks on the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Logs MOBILE in, verifies the code that login caused, and stores the parent info with its
     * auth token in SessionManager. Each test that needs a signed-in parent starts with this.
     */
    static ParentRepository signIn() throws Exception {
        ParentRepository repository = ParentRepository.Companion.getInstance();
        Recorder<ParentData> sent = new Recorder<>();
        repository.login(sent, login(MOBILE));
        sent.await("success");
        Recorder<OtpData> verified = new Recorder<>();
        repository.api.verifyOtp(otp(MOBILE, StandInServer.otpFor(MOBILE))).enqueue(new OtpCallback(repository, verified));
        SessionManager.Companion.getInstance().setParentInfo(verified.await("success").body.getData().getParentInfo());
        return repository;
    }

    /**
     * Country code +91: otpFor's pattern expects '+', digits, a space, then the number, which
     * matches how the server prints this request.
     */
    static LoginRequest login(String mobile) {
        LoginRequest request = new LoginRequest();
        request.setMobile(mobile);
        request.setCountryCode("+91");
        return request;
    }

    static OtpVerificationRequest otp(String mobile, String code) {
        OtpVerificationRequest request = new OtpVerificationRequest();
        request.setMobile(mobile);
        request.setOtp(code);
        request.setDeviceInfo("test");
        return request;
    }

    /**
     * Every request here is for parent P1, the id the server returns when the code is verified.
     */
    static StudentListRequest parent() {
        StudentListRequest request = new StudentListRequest();
        request.setParentId("P1");
        return request;
    }

    static LocationRequest student(String id) {
        LocationRequest request = new LocationRequest();
        request.setStudentId(id);
        request.setParentId("P1");
        return request;
    }

    /** Records how a call ended; await runs the main looper until it has. */
    static final class Recorder<T> implements ParentRepository.ResponseCallback<T> {
        /**
         * Stays null until a callback fires; await polls it.
         */
        String outcome;
        /**
         * The parsed answer. It is null when a failure comes without a response.
         */
        DefaultResponce<T> body;

        @Override
        public void onSuccess(Response<DefaultResponce<T>> response) {
            outcome = "success";
            body = response.body();
        }

        @Override
        public void onFailure(Response<DefaultResponce<T>> response, Throwable t) {
            outcome = "failure";
            // A failure may come with no response at all, as with a network error, so the body is
            // left null.
            body = response != null ? response.body() : null;
        }

        @Override
        public void onUnauthorized(Response<DefaultResponce<T>> response) {
            outcome = "unauthorized";
            body = response.body();
        }

        /**
         * Idles the main looper every 10 ms until an outcome is recorded or 20 s pass, then
         * asserts the expected outcome. A timeout fails as expected versus null. It returns this,
         * so the body can be read in the same expression.
         */
        Recorder<T> await(String expected) throws InterruptedException {
            long end = System.currentTimeMillis() + 20_000;
            while (outcome == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(expected, outcome);
            return this;
        }
    }
}
