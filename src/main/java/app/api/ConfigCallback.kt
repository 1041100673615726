/*
 * Routes the config reply to a ParentRepository.ResponseCallback. A usable reply goes to
 * onSuccess, any other reply goes through the repository's dispatchError, and a transport failure
 * goes straight to onFailure.
 */
package app.api

import com.ixvitia.parent.models.ConfigResponse
import com.ixvitia.parent.models.DefaultResponce
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfigCallback(
    val repository: ParentRepository,
    val callback: ParentRepository.ResponseCallback<ConfigResponse?>?
) : Callback<DefaultResponce<ConfigResponse?>?> {
    override fun onResponse(
        call: Call<DefaultResponce<ConfigResponse?>?>,
        response: Response<DefaultResponce<ConfigResponse?>?>?
    ) {
        if (response != null && response.isSuccessful) {
            val body = response.body()
            // Unlike the other callback classes, this one treats a body with code 200 but null
            // data as an error.
            if (body != null && body.data != null && body.code == 200) {
                callback?.onSuccess(response as Response<DefaultResponce<ConfigResponse?>>)
                return
            }
        }
        repository.dispatchError(
            response as Response<DefaultResponce<Any>>,
            null,
            callback as ParentRepository.ResponseCallback<Any>?
        )
    }

    override fun onFailure(call: Call<DefaultResponce<ConfigResponse?>?>, t: Throwable) {
        // This skips dispatchError because, with no response, there is no body code to test for
        // 403.
        callback?.onFailure(null as Response<DefaultResponce<ConfigResponse?>>?, t)
    }
}
