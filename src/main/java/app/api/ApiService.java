/*
 * Declares the parent app's server endpoints for Retrofit, which builds the implementation from
 * the annotations. @GET methods send no body, and each @POST method sends its one @Body argument
 * through whatever converter the Retrofit instance was built with. A method only returns a Call,
 * and nothing is sent until the caller runs execute() or enqueue(). The Callback classes of this
 * package take the matching result types; LogoutCallback, for instance, takes
 * Call<DefaultResponce<String>>, which is what logout returns. Those callbacks judge success from
 * both the HTTP status and the envelope's code.
 */
package app.api;

import com.ixvitia.parent.models.ConfigResponse;
import com.ixvitia.parent.models.ContactDetailsList;
import com.ixvitia.parent.models.CountryListData;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.ForseUpdateResponse;
import com.ixvitia.parent.models.LocationsList;
import com.ixvitia.parent.models.NotificationList;
import com.ixvitia.parent.models.OtpData;
import com.ixvitia.parent.models.ParentData;
import com.ixvitia.parent.models.StopDetailResponce;
import com.ixvitia.parent.models.StopsListResponse;
import com.ixvitia.parent.models.StudentList;
import com.ixvitia.parent.models.TimeLineList;
import com.ixvitia.parent.models.TripStatusResponse;
import com.ixvitia.parent.models.WayPointPathResponce;
import com.ixvitia.parent.models.requests.AllowNotficationRequest;
import com.ixvitia.parent.models.requests.ForseUpdateRequest;
import com.ixvitia.parent.models.requests.LocationRequest;
import com.ixvitia.parent.models.requests.LoginRequest;
import com.ixvitia.parent.models.requests.OtpVerificationRequest;
import com.ixvitia.parent.models.requests.RegisterModel;
import com.ixvitia.parent.models.requests.StudentListRequest;
import com.ixvitia.parent.models.requests.TechnicalSupportRequest;
import com.ixvitia.parent.models.requests.TimeLineRequest;
import com.ixvitia.parent.models.requests.UpdateBoardingPointRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The parent app's server calls. Every answer is the DefaultResponce envelope; requests go as JSON. */
public interface ApiService {
    @GET("countries")
    Call<DefaultResponce<CountryListData>> getCountries();

    @POST("login")
    Call<DefaultResponce<ParentData>> getLoginOtp(@Body LoginRequest request);

    @POST("verify_otp")
    Call<DefaultResponce<OtpData>> verifyOtp(@Body OtpVerificationRequest request);

    @GET("config")
    Call<DefaultResponce<ConfigResponse>> getConfig();

    /**
     * Timeline and contact details post the same TimeLineRequest body and differ only in path and
     * result type.
     */
    @POST("timeline")
    Call<DefaultResponce<TimeLineList>> getTimeline(@Body TimeLineRequest request);

    @POST("contact_details")
    Call<DefaultResponce<ContactDetailsList>> getContactDetails(@Body TimeLineRequest request);

    /**
     * Both boarding updates send an UpdateBoardingPointRequest and get back only a String payload
     * inside the envelope.
     */
    @POST("update_boarding_point")
    Call<DefaultResponce<String>> updateBoardingPoint(@Body UpdateBoardingPointRequest request);

    @POST("update_boarding_stop")
    Call<DefaultResponce<String>> updateBoardingStop(@Body UpdateBoardingPointRequest request);

    /**
     * Notifications, logout and the student list all use StudentListRequest as their body.
     */
    @POST("notifications")
    Call<DefaultResponce<NotificationList>> getNotificationList(@Body StudentListRequest request);

    @POST("app_version")
    Call<DefaultResponce<ForseUpdateResponse>> getParentAppVersionInfo(@Body ForseUpdateRequest request);

    /**
     * Stops, stop detail, location, trip status and waypoint path all post a LocationRequest; only
     * the path and the payload type tell them apart.
     */
    @POST("stops")
    Call<DefaultResponce<StopsListResponse>> getStops(@Body LocationRequest request);

    @POST("stop_detail")
    Call<DefaultResponce<StopDetailResponce>> getStopDetail(@Body LocationRequest request);

    @POST("technical_support")
    Call<DefaultResponce<String>> sendTechnicalSupport(@Body TechnicalSupportRequest request);

    @POST("logout")
    Call<DefaultResponce<String>> logout(@Body StudentListRequest request);

    @POST("allow_notification")
    Call<DefaultResponce<String>> allowNotification(@Body AllowNotficationRequest request);

    @POST("students")
    Call<DefaultResponce<StudentList>> getStudentList(@Body StudentListRequest request);

    @POST("location")
    Call<DefaultResponce<LocationsList>> getLocation(@Body LocationRequest request);

    @POST("trip_status")
    Call<DefaultResponce<TripStatusResponse>> getTripStatus(@Body LocationRequest request);

    @POST("waypoint_path")
    Call<DefaultResponce<WayPointPathResponce>> getWayPointPath(@Body LocationRequest request);

    @POST("register")
    Call<DefaultResponce<String>> register(@Body RegisterModel request);
}
