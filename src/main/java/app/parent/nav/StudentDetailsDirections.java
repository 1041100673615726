/*
 * Describes one navigation action that opens stop details for a student, carrying a student id, a
 * school id, contact details and a database id. Callers build it through the shared factory. The
 * navigation framework then reads getActionId for the destination and getArguments for the bundle.
 * Instances compare, hash and print by value over all four fields, so two directions built from
 * equal inputs are interchangeable.
 */
package app.parent.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.ContactDetails;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentDetailsDirections {
    /**
     * Single shared factory; the marker argument is ignored and only fills the constructor
     * signature.
     */
    public static final ActionFactory factory = new ActionFactory(null);

    public static final class ActionStudentDeatilsToStopsDetails implements NavDirections {
        public final long studentId;

        public final String schoolId;

        public final ContactDetails contactDetails;

        public final String dbId;

        /**
         * Stores the values as given; null strings are kept and written to the bundle unchanged.
         */
        public ActionStudentDeatilsToStopsDetails(long studentId, String schoolId, ContactDetails contactDetails, String dbId) {
            this.studentId = studentId;
            this.schoolId = schoolId;
            this.contactDetails = contactDetails;
            this.dbId = dbId;
        }

        /**
         * Combines field hashes as ((h(studentId)*31 + h(schoolId))*31 + h(contactDetails))*31 +
         * h(dbId), with a null field counting as 0; for example, studentId 0 with all other fields
         * null gives 0. This keeps equal objects hashing equally, as equals requires.
         */
        public int hashCode() {
            String schoolId = this.schoolId;
            int studentHash = ((Long.hashCode(this.studentId) * 31) + (schoolId != null ? schoolId.hashCode() : 0)) * 31;
            ContactDetails contactDetails = this.contactDetails;
            int hashCode = (studentHash + (contactDetails != null ? contactDetails.hashCode() : 0)) * 31;
            String dbId = this.dbId;
            return hashCode + (dbId != null ? dbId.hashCode() : 0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionStudentDeatilsToStopsDetails)) {
                return false;
            }
            ActionStudentDeatilsToStopsDetails other = (ActionStudentDeatilsToStopsDetails) obj;
            // Fields match only if the ids are numerically equal and the three object fields are
            // null-safe equal, where two nulls count as equal.
            if (this.studentId != other.studentId || !Intrinsics.areEqual((Object) this.schoolId, (Object) other.schoolId) || !Intrinsics.areEqual(this.contactDetails, other.contactDetails) || !Intrinsics.areEqual((Object) this.dbId, (Object) other.dbId)) {
                return false;
            }
            return true;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ActionStudentDeatilsToStopsDetails(studentId=");
            sb.append(this.studentId);
            sb.append(", schoolId=");
            sb.append(this.schoolId);
            sb.append(", contactDetails=");
            sb.append(this.contactDetails);
            sb.append(", dbId=");
            sb.append(this.dbId);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("student_id", this.studentId);
            bundle.putString("school_id", this.schoolId);
            // Picks the bundle write from the declared type of contact details, trying Parcelable
            // before Serializable. The check is on the class, not the value, so a null value is
            // still written under the key.
            if (Parcelable.class.isAssignableFrom(ContactDetails.class)) {
                bundle.putParcelable("contactDetails", (Parcelable) (Object) this.contactDetails);
            } else if (Serializable.class.isAssignableFrom(ContactDetails.class)) {
                bundle.putSerializable("contactDetails", (Serializable) this.contactDetails);
            } else {
                // Reached only when the class implements neither interface, in which case every
                // call fails whatever the field values are.
                throw new UnsupportedOperationException(ContactDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putString("db_id", this.dbId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_studentDeatils_to_stopsDetails;
        }
    }

    public static final class ActionFactory {
        public ActionFactory(DefaultConstructorMarker marker) {
        }

        public final NavDirections build(long studentId, String schoolId, ContactDetails contactDetails, String dbId) {
            // Returns the general NavDirections type, so callers need no reference to the concrete
            // action class.
            return new ActionStudentDeatilsToStopsDetails(studentId, schoolId, contactDetails, dbId);
        }
    }
}
