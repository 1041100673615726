/*
 * Checks a stop-detail reply before handing it on. callback.onSuccess receives the whole
 * Response<DefaultResponce<StopDetailResponce>>, so it must read the payload from response.body()
 * itself.
 */
package app.api

import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.StopDetailResponce
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StopDetailRequestCallback (val worker: APIWorker, val callback: APIWorker.CallBackInterface<Any>) : Callback<DefaultResponce<StopDetailResponce>> {
    override fun onFailure(call: Call<DefaultResponce<StopDetailResponce>>?, t: Throwable?) {
        worker.dispatchError (error = null, t = t, callback = callback)
    }

    override fun onResponse(call: Call<DefaultResponce<StopDetailResponce>>?, response: Response<DefaultResponce<StopDetailResponce>>?) {
        if (response != null && response.isSuccessful) {
            response.body()?.let { responce ->
                responce.code?.let { code ->
                    if (code == 200) {
                        callback.onSuccess (result = response)
                        return
                    }
                }
            }
        }

        // Every other reply goes on unread, with its generic type cast to Any, the type
        // dispatchError takes. The failure path passes a null error and the Throwable instead.
        worker.dispatchError(error = response as Response<DefaultResponce<Any>>, t = null, callback = callback)
    }
}
