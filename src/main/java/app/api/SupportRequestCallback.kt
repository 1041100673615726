/*
 * Applies the same 2xx, body and code-200 check as the other callbacks of this package to a
 * DefaultResponce<String> reply, except that callback may be null.
 */
package app.api

import com.ixvitia.parent.models.DefaultResponce
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SupportRequestCallback (val worker: APIWorker, val callback: APIWorker.CallBackInterface<Any>?) : Callback<DefaultResponce<String>> {
    override fun onFailure(call: Call<DefaultResponce<String>>?, t: Throwable?) {
        worker.dispatchError (error = null, t = t, callback = callback)
    }

    override fun onResponse(call: Call<DefaultResponce<String>>?, response: Response<DefaultResponce<String>>?) {
        if (response != null && response.isSuccessful) {
            response.body()?.let { responce ->
                responce.code?.let { code ->
                    if (code == 200) {
                        // With a null callback an accepted reply is dropped quietly; failures
                        // still go to worker.dispatchError together with that null callback.
                        callback?.onSuccess (result = response)
                        return
                    }
                }
            }
        }

        worker.dispatchError(error = response as Response<DefaultResponce<Any>>, t = null, callback = callback)
    }
}
