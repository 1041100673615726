/*
 * Maps the trip-status Retrofit result onto the worker's callback, keeping transport failures,
 * which carry only a Throwable, apart from responses that arrived but were rejected.
 */
package app.api

import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.TripStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripStatusCallback (val worker: APIWorker, val callback: APIWorker.CallBackInterface<Any>) : Callback<DefaultResponce<TripStatusResponse>> {
    override fun onFailure(call: Call<DefaultResponce<TripStatusResponse>>?, t: Throwable?) {
        // No response exists here, so the error argument is null and only the throwable describes
        // the failure.
        worker.dispatchError (error = null, t = t, callback = callback)
    }

    override fun onResponse(call: Call<DefaultResponce<TripStatusResponse>>?, response: Response<DefaultResponce<TripStatusResponse>>?) {
        if (response != null && response.isSuccessful) {
            response.body()?.let { responce ->
                responce.code?.let { code ->
                    if (code == 200) {
                        // The return keeps a successful call from also reaching dispatchError
                        // below.
                        callback.onSuccess (result = response)
                        return
                    }
                }
            }
        }

        worker.dispatchError(error = response as Response<DefaultResponce<Any>>, t = null, callback = callback)
    }
}
