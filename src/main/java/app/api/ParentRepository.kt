/*
 * Gives the parent app one access point to its backend. It builds a Retrofit ApiService and offers
 * one method per request; each method enqueues the call asynchronously and reports through a
 * ResponseCallback, or through a MutableLiveData for countries. Replies share the DefaultResponce
 * envelope, and most paths accept only an HTTP 2xx with body code 200, sending everything else to
 * dispatchError, which separates body code 403 from other failures. The standalone callback
 * classes receive this repository and call back into its dispatchError. The companion holds a
 * lazily created shared instance.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.ixvitia.parent.api.APIClient
import com.ixvitia.parent.models.CountryListData
import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.ForseUpdateResponse
import com.ixvitia.parent.models.LocationsList
import com.ixvitia.parent.models.NotificationList
import com.ixvitia.parent.models.ParentData
import com.ixvitia.parent.models.StudentList
import com.ixvitia.parent.models.TimeLineList
import com.ixvitia.parent.models.TripStatusResponse
import com.ixvitia.parent.models.WayPointPathResponce
import com.ixvitia.parent.models.requests.ForseUpdateRequest
import com.ixvitia.parent.models.requests.LocationRequest
import com.ixvitia.parent.models.requests.LoginRequest
import com.ixvitia.parent.models.requests.RegisterModel
import com.ixvitia.parent.models.requests.StudentListRequest
import com.ixvitia.parent.models.requests.TimeLineRequest
import com.ixvitia.parent.models.requests.UpdateBoardingPointRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParentRepository : APIWorker {
    @JvmField
    val api: ApiService = APIClient.getRetrofit("https://api.busapp.example/api/")
        .create(ApiService::class.java)
    @JvmField
    val service: ApiService = api
    @JvmField
    val apiService: ApiService = api

    /**
     * Returns the LiveData at once, still empty, and sets its value later when the call completes.
     * Any HTTP reply sets the value to its body, and a transport failure sets null, so observers
     * must handle null or an envelope without data.
     */
    fun getCountryList(): MutableLiveData<DefaultResponce<CountryListData?>?> {
        val data = MutableLiveData<DefaultResponce<CountryListData?>?>()
        api.countries
            .enqueue(object : Callback<DefaultResponce<CountryListData?>?> {
                override fun onResponse(
                    call: Call<DefaultResponce<CountryListData?>?>?,
                    response: Response<DefaultResponce<CountryListData?>?>?
                ) {
                    if (response != null) {
                        if (response.isSuccessful && response.body()?.data != null) {
                            data.value = response.body()
                            return
                        }
                    }
                    // Reached for 2xx bodies with null data, which store the envelope, and for
                    // non-2xx replies, whose Retrofit body is null.
                    data.value = response?.body()
                }

                override fun onFailure(call: Call<DefaultResponce<CountryListData?>?>?, t: Throwable?) {
                    data.value = null
                }
            })
        return data
    }

    /**
     * Requests a login OTP. A reply with body code 200 reaches onSuccess carrying ParentData, and
     * everything else goes through dispatchError.
     */
    fun login(callback: ResponseCallback<ParentData>, phone: LoginRequest) {
        api.getLoginOtp(phone).enqueue(object : Callback<DefaultResponce<ParentData>> {

            override fun onResponse(
                call: Call<DefaultResponce<ParentData>>?,
                response: Response<DefaultResponce<ParentData>>?
            ) {
                if (response != null && response.isSuccessful && response.body() != null && response.body()!!.code == 200
                ) {
                    callback.onSuccess(response!!)
                } else {
                    dispatchError(
                        response as Response<DefaultResponce<Any>>,
                        null,
                        callback as ResponseCallback<Any>
                    )
                }
            }

            override fun onFailure(call: Call<DefaultResponce<ParentData>>?, t: Throwable?) {
                dispatchError(null, t, callback as ResponseCallback<Any>)
            }
        })
    }

    /** Sends a 403 response to onUnauthorized and every other error to onFailure. */
    fun dispatchError(
        response: Response<DefaultResponce<Any>>?,
        error: Throwable?,
        callbackInterface: ResponseCallback<Any>?
    ) {
        // The code comes from the response body, not the HTTP status. A non-2xx reply has no
        // Retrofit body, so it yields null here and ends in onFailure.
        val code = if (response != null && response.body() != null) {
            response.body()!!.code
        } else {
            null
        }
        // For example, HTTP 200 with body code 403 calls onUnauthorized. HTTP 200 with body code
        // 500, HTTP 401, or a null response with an exception each call onFailure.
        if (code != null && code.equals(403)) {
            // A 403 code already implies a response, so this check only satisfies the non-null
            // parameter.
            if (response != null) {
                callbackInterface?.onUnauthorized(response)
            }
        } else {
            callbackInterface?.onFailure(response, error)
        }
    }

    /**
     * Fetches the timeline. Success needs a 2xx reply with body code 200, and an empty data field
     * is still passed to onSuccess.
     */
    fun getTimeLine(callback: ResponseCallback<TimeLineList>, requestData: TimeLineRequest) {
        api.getTimeline(requestData).enqueue(object : Callback<DefaultResponce<TimeLineList>> {
            override fun onResponse(
                call: Call<DefaultResponce<TimeLineList>>?,
                response: Response<DefaultResponce<TimeLineList>>?
            ) {
                if (response != null && response.isSuccessful && response.body() != null && response.body()!!.code == 200
                ) {
                    callback.onSuccess(response!!)
                } else {
                    dispatchError(
                        response as Response<DefaultResponce<Any>>,
                        null,
                        callback as ResponseCallback<Any>
                    )
                }
            }

            override fun onFailure(call: Call<DefaultResponce<TimeLineList>>?, t: Throwable?) {
                dispatchError(null, t, callback as ResponseCallback<Any>)
            }
        })
    }

    /**
     * isStop chooses the endpoint: true sends to the stop endpoint and false to the point
     * endpoint, and both share one listener. The callback may be null.
     */
    fun updateBoardingPoint(
        isStop: Boolean,
        callback: ResponseCallback<String>?,
        requestData: UpdateBoardingPointRequest
    ) {
        val listener = object : Callback<DefaultResponce<String>> {
            override fun onResponse(
                call: Call<DefaultResponce<String>>?,
                response: Response<DefaultResponce<String>>?
            ) {
                if (response != null && response.isSuccessful && response.body() != null && response.body()!!.code == 200
                ) {
                    callback?.onSuccess(response)
                } else {
                    dispatchError(
                        response as Response<DefaultResponce<Any>>,
                        null,
                        callback as ResponseCallback<Any>?
                    )
                }
            }

            override fun onFailure(call: Call<DefaultResponce<String>>?, t: Throwable?) {
                dispatchError(null, t, callback as ResponseCallback<Any>?)
            }
        }
        if (isStop) {
            api.updateBoardingStop(requestData).enqueue(listener)
        } else {
            api.updateBoardingPoint(requestData).enqueue(listener)
        }
    }

    /**
     * Here success means a 2xx reply with non-null data, and the body code is ignored. A 2xx
     * envelope with code 403 and data would therefore still reach onSuccess.
     */
    fun getNotifications(requestData: StudentListRequest, callback: ResponseCallback<NotificationList>?) {
        api.getNotificationList(requestData)
            .enqueue(object : Callback<DefaultResponce<NotificationList>> {
                override fun onResponse(
                    call: Call<DefaultResponce<NotificationList>>?,
                    response: Response<DefaultResponce<NotificationList>>?
                ) {
                    if (response != null && response.isSuccessful && response.body()?.data != null) {
                        callback?.onSuccess(response)
                    } else {
                        dispatchError(response as Response<DefaultResponce<Any>>, null, callback as ResponseCallback<Any>?)
                    }
                }

                override fun onFailure(call: Call<DefaultResponce<NotificationList>>?, t: Throwable?) {
                    // Transport failures bypass dispatchError and call onFailure directly with a
                    // null response.
                    callback?.onFailure(null as Response<DefaultResponce<NotificationList>>?, t)
                }
            })
    }

    /**
     * Fetches the parent app's version info, using the same 200-code success test and
     * dispatchError routing as login.
     */
    fun forceUpdate(
        callback: ResponseCallback<ForseUpdateResponse>?,
        requestData: ForseUpdateRequest
    ) {
        api.getParentAppVersionInfo(requestData)
            .enqueue(object : Callback<DefaultResponce<ForseUpdateResponse>> {
                override fun onResponse(
                    call: Call<DefaultResponce<ForseUpdateResponse>>?,
                    response: Response<DefaultResponce<ForseUpdateResponse>>?
                ) {
                    if (response != null && response.isSuccessful && response.body() != null && response.body()!!.code == 200
                    ) {
                        callback?.onSuccess(response)
                    } else {
                        dispatchError(
                            response as Response<DefaultResponce<Any>>,
                            null,
                            callback as ResponseCallback<Any>?
                        )
                    }
                }

                override fun onFailure(call: Call<DefaultResponce<ForseUpdateResponse>>?, t: Throwable?) {
                    dispatchError(null, t, callback as ResponseCallback<Any>?)
                }
            })
    }

    /**
     * Each of the following methods only enqueues its request with a separate Callback class built
     * from this repository and the caller's callback.
     */
    fun getStudentList(requestData: StudentListRequest, callback: ResponseCallback<StudentList>) {
        api.getStudentList(requestData).enqueue(StudentListCallback(this, callback))
    }

    fun getLocation(requestData: LocationRequest, callback: ResponseCallback<LocationsList>) {
        // LocationsCallback is typed on a nullable LocationsList, so the callback is cast to
        // match. Generic types are erased, so the cast changes nothing at runtime.
        api.getLocation(requestData).enqueue(LocationsCallback(this, callback as ResponseCallback<LocationsList?>))
    }

    fun getTripStatus(requestData: LocationRequest, callback: ResponseCallback<TripStatusResponse>) {
        api.getTripStatus(requestData).enqueue(TripStatusCallback(this, callback))
    }

    fun getWayPointPath(requestData: LocationRequest, callback: ResponseCallback<WayPointPathResponce>) {
        api.getWayPointPath(requestData).enqueue(WayPointPathCallback(this, callback))
    }

    fun register(requestData: RegisterModel, callback: ResponseCallback<String>) {
        api.register(requestData).enqueue(RegisterCallback(this, callback))
    }

    /**
     * The caller-facing result interface, where T is the payload type inside DefaultResponce.
     * Callbacks are cast to ResponseCallback<Any> before dispatchError, so the 403 and failure
     * paths still reach the object the caller passed in.
     */
    interface ResponseCallback<T> : APIWorker.CallBackInterface<Any> {
        fun onSuccess(response: Response<DefaultResponce<T>>)

        fun onFailure(response: Response<DefaultResponce<T>>?, t: Throwable?)

        fun onUnauthorized(response: Response<DefaultResponce<T>>)

        /**
         * Bridges APIWorker's untyped onSuccess to the typed overload by casting the result to a
         * Response.
         */
        override fun onSuccess(result: Any) {
            onSuccess(result as Response<DefaultResponce<T>>)
        }
    }

    companion object {
        /**
         * Created on first access. Kotlin's default lazy mode is synchronized, so concurrent first
         * calls still share one instance.
         */
        val instance: ParentRepository by lazy { ParentRepository() }

        /** Java also reads the companion as `ParentRepository.companion`; Kotlin calls `getInstance()`. */
        @JvmField
        val companion = this

        @JvmName("instanceOf")
        fun getInstance() = instance
    }
}
