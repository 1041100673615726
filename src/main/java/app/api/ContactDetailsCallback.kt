/*
 * Adapts the contact details reply to a repository ResponseCallback. Success goes to onSuccess,
 * and every error, HTTP or transport, goes through dispatchError so that a body code of 403 can
 * reach onUnauthorized.
 */
package app.api

import com.ixvitia.parent.models.ContactDetailsList
import com.ixvitia.parent.models.DefaultResponce
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactDetailsCallback(
    val repository: ParentRepository,
    val callback: ParentRepository.ResponseCallback<ContactDetailsList?>
) : Callback<DefaultResponce<ContactDetailsList?>?> {
    override fun onResponse(
        call: Call<DefaultResponce<ContactDetailsList?>?>?,
        responce: Response<DefaultResponce<ContactDetailsList?>?>?
    ) {
        // Success needs an HTTP 2xx reply whose body code is 200. The data field itself may still
        // be null.
        if (responce != null && responce.isSuccessful && responce.body() != null && responce.body()!!.code == 200
        ) {
            callback.onSuccess(responce as Response<DefaultResponce<ContactDetailsList?>>)
        } else {
            repository.dispatchError(
                responce as Response<DefaultResponce<Any>>,
                null,
                callback as ParentRepository.ResponseCallback<Any>
            )
        }
    }

    override fun onFailure(call: Call<DefaultResponce<ContactDetailsList?>?>?, t: Throwable?) {
        // With a null response dispatchError finds no code, so this always ends in onFailure(null,
        // t).
        repository.dispatchError(null, t, callback as ParentRepository.ResponseCallback<Any>)
    }
}
