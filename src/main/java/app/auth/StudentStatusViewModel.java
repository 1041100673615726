/*
 * Applies live status updates from socket messages to the student held in students. updateStatus
 * maps the message's status code to a Status value. When the message names the same student, it
 * changes that student's status in place and sets the LiveData again so observers refresh.
 */
package app.auth;

import com.ixvitia.parent.models.Status;
import com.ixvitia.parent.models.StudentData;

import core.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class StudentStatusViewModel extends BaseViewModel {


    /**
     * Holds a single StudentData, which updateStatus mutates in place rather than replacing.
     */
    public final MutableLiveData<StudentData> students = new MutableLiveData<>();

    public final void updateStatus(JSONObject jsonObject) {
        Status status;
        if (jsonObject != null) {
            // Missing keys fall back to "0" for the id and to the text "null" for the status,
            // which maps to Absent.
            String studentId = jsonObject.optString("student_id", "0");
            String statusCode = jsonObject.optString("status", "null");
            if (statusCode != null) {
                // Any code other than 0, 1, 2, 4 and 5, such as "3", also becomes Absent. For
                // example, status "1" yields AtSchool.
                switch (statusCode) {
                    case "0":
                        status = Status.InBus;
                        break;
                    case "1":
                        status = Status.AtSchool;
                        break;
                    case "2":
                        status = Status.AtHome;
                        break;
                    case "4":
                        status = Status.StayBack;
                        break;
                    case "5":
                        status = Status.EarlylLeave;
                        break;
                    default:
                        status = Status.Absent;
                        break;
                }
            } else {
                status = Status.Absent;
            }
            StudentData current = this.students.getValue();
            // If no student is held, the id comparison fails and the message is ignored; a message
            // naming another student is ignored as well.
            if (Intrinsics.areEqual((Object) studentId, current != null ? (Object) current.getStudentId() : null) && status != null) {
                StudentData student = this.students.getValue();
                if (student != null) {
                    student.setStatus(status);
                }
                // re-post the same value so observers pick up the changed status
                MutableLiveData<StudentData> liveData = this.students;
                // LiveData.setValue must run on the main thread, so whatever delivers socket
                // messages here must already be on it.
                liveData.setValue(liveData.getValue());
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        throw null;
    }

    public final MutableLiveData<StudentData> getStudents() {
        return this.students;
    }
}
