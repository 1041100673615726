/*
 * Adapts the locations reply enqueued by ParentRepository.getLocation to a ResponseCallback. A 2xx
 * reply with body code 200 goes to onSuccess, and everything else goes to dispatchError.
 */
package app.api

import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.LocationsList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationsCallback(
        val repository: ParentRepository,
        val callback: ParentRepository.ResponseCallback<LocationsList?>
) : Callback<DefaultResponce<LocationsList?>?> {


    override fun onResponse(call: Call<DefaultResponce<LocationsList?>?>?, responce: Response<DefaultResponce<LocationsList?>?>?) {
        // A 2xx reply whose body carries another code, such as 403, is treated as an error and
        // handed to dispatchError.
        if (responce != null && responce.isSuccessful && responce.body() != null && responce.body()!!.code == 200) {
            callback.onSuccess(responce as Response<DefaultResponce<LocationsList?>>)
        } else {
            repository.dispatchError(
                    responce as Response<DefaultResponce<Any>>,
                    null,
                    callback as ParentRepository.ResponseCallback<Any>
            )
        }
    }

    override fun onFailure(call: Call<DefaultResponce<LocationsList?>?>?, t: Throwable?) {
        // Transport errors reach the caller as onFailure(null, t).
        repository.dispatchError(null, t, callback as ParentRepository.ResponseCallback<Any>)
    }
}
