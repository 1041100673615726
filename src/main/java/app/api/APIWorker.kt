package app.api

import com.ixvitia.parent.models.DefaultResponce
import retrofit2.Response

/**
 * The names the callback classes of this package use for ParentRepository (it implements this) and for
 * its ResponseCallback (a CallBackInterface that takes the whole Response as its result).
 */
interface APIWorker {
    fun dispatchError(error: Response<DefaultResponce<Any>>?, t: Throwable?, callback: CallBackInterface<Any>?) {
        (this as ParentRepository).dispatchError(error, t, callback as ParentRepository.ResponseCallback<Any>?)
    }

    interface CallBackInterface<T> {
        fun onSuccess(result: T)
    }
}
