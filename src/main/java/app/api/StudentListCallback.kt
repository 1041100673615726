/*
 * Routes the student-list request the same way, handing the whole Retrofit Response rather than
 * only its body to onSuccess, so the receiver gets the parsed DefaultResponce along with the HTTP
 * details.
 */
package app.api

import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.StudentList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudentListCallback (val worker: APIWorker, val callback: APIWorker.CallBackInterface<Any>) : Callback<DefaultResponce<StudentList>> {
    override fun onFailure(call: Call<DefaultResponce<StudentList>>?, t: Throwable?) {
        worker.dispatchError (error = null, t = t, callback = callback)
    }

    override fun onResponse(call: Call<DefaultResponce<StudentList>>?, response: Response<DefaultResponce<StudentList>>?) {
        if (response != null && response.isSuccessful) {
            response.body()?.let { responce ->
                responce.code?.let { code ->
                    if (code == 200) {
                        response.let { result -> callback.onSuccess (result = result) }
                        return
                    }
                }
            }


        }

        // Reached after a non-2xx status, a null body, a null code or a code other than 200; the
        // cast only changes the generic type, and the same Response object is passed on.
        worker.dispatchError(error = response as Response<DefaultResponce<Any>>, t = null, callback = callback)
    }
}
