/*
 * Adapts the OTP reply to a ResponseCallback. Only a 2xx reply with body code 200 reaches
 * onSuccess, and every other outcome is routed through the repository's dispatchError.
 */
package app.api

import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.OtpData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpCallback(
    val repository: ParentRepository,
    val callback: ParentRepository.ResponseCallback<OtpData?>
) : Callback<DefaultResponce<OtpData?>?> {
    override fun onResponse(call: Call<DefaultResponce<OtpData?>?>?, response: Response<DefaultResponce<OtpData?>?>?) {
        if (response != null && response.isSuccessful && response.body() != null && response.body()!!.code == 200) {
            callback.onSuccess(response as Response<DefaultResponce<OtpData?>>)
        } else {
            // Retrofit gives non-2xx replies a null body, so dispatchError finds no code and calls
            // onFailure with the response.
            repository.dispatchError(
                response as Response<DefaultResponce<Any>>,
                null,
                callback as ParentRepository.ResponseCallback<Any>
            )
        }
    }

    override fun onFailure(call: Call<DefaultResponce<OtpData?>?>?, t: Throwable?) {
        repository.dispatchError(null, t, callback as ParentRepository.ResponseCallback<Any>)
    }
}
