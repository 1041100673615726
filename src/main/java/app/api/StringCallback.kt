/*
 * Adapts replies whose payload is a string to an optional ResponseCallback, using the same
 * 200-code success test and dispatchError routing as the sibling callbacks.
 */
package app.api

import com.ixvitia.parent.models.DefaultResponce
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StringCallback(
    val repository: ParentRepository,
    val callback: ParentRepository.ResponseCallback<String?>?
) : Callback<DefaultResponce<String?>?> {
    override fun onResponse(call: Call<DefaultResponce<String?>?>?, response: Response<DefaultResponce<String?>?>?) {
        if (response != null && response.isSuccessful && response.body() != null && response.body()!!.code == 200) {
            // The callback is optional. When it is null, both success and errors are dropped,
            // because dispatchError also uses safe calls.
            callback?.onSuccess(response as Response<DefaultResponce<String?>>)
        } else {
            repository.dispatchError(
                response as Response<DefaultResponce<Any>>,
                null,
                callback as ParentRepository.ResponseCallback<Any>?
            )
        }
    }

    override fun onFailure(call: Call<DefaultResponce<String?>?>?, t: Throwable?) {
        repository.dispatchError(null, t, callback as ParentRepository.ResponseCallback<Any>?)
    }
}
