/*
 * Holds the stop-details navigation arguments (a student id, school id, contact details and db id)
 * and rebuilds them from a bundle. The factory's fromBundle treats student_id as optional,
 * defaulting to 0. The other three keys are required, and each missing one raises
 * IllegalArgumentException. equals and hashCode compare and mix all four fields.
 */
package app.parent.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixvitia.parent.models.ContactDetails;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StopDetailsFragmentArgs implements NavArgs {
    public static final StopDetailsArgsFactory factory = new StopDetailsArgsFactory(null);

    /**
     * Set to 0 when the bundle has no student_id key.
     */
    public final long studentId;

    public final String schoolId;

    public final ContactDetails contactDetails;

    public final String dbId;

    public StopDetailsFragmentArgs(long studentId, String schoolId, ContactDetails contactDetails, String dbId) {
        this.studentId = studentId;
        this.schoolId = schoolId;
        this.contactDetails = contactDetails;
        this.dbId = dbId;
    }

    public static final StopDetailsFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    @Override
    public String toString() {
        return "StopsDetailsFragmentArgs(studentId=" + this.studentId + ", schoolId=" + this.schoolId + ", contactDetails=" + this.contactDetails + ", dbId=" + this.dbId + ")";
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR of its high and low halves; e.g.
        // studentId 5 starts the result at 5, and each later field is mixed in with factor 31 and
        // null as 0.
        int result = Long.hashCode(this.studentId);
        result = result * 31 + (this.schoolId != null ? this.schoolId.hashCode() : 0);
        result = result * 31 + (this.contactDetails != null ? this.contactDetails.hashCode() : 0);
        return result * 31 + (this.dbId != null ? this.dbId.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StopDetailsFragmentArgs) {
                StopDetailsFragmentArgs args = (StopDetailsFragmentArgs) other;
                // The id compares by value with ==; the other fields use Intrinsics.areEqual,
                // which treats two nulls as equal.
                if (this.studentId == args.studentId && Intrinsics.areEqual(this.schoolId, args.schoolId) && Intrinsics.areEqual(this.contactDetails, args.contactDetails) && Intrinsics.areEqual(this.dbId, args.dbId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class StopDetailsArgsFactory {
        public final StopDetailsFragmentArgs fromBundle(Bundle bundle) {
            // The class loader must be set before the read of contactDetails below, so the bundle
            // can rebuild that app class.
            bundle.setClassLoader(StopDetailsFragmentArgs.class.getClassLoader());
            long studentId;
            String schoolId;
            // A missing student_id gives 0 instead of an exception, unlike every other key here.
            if (bundle.containsKey("student_id")) {
                studentId = bundle.getLong("student_id");

            } else {
                studentId = 0L;
            }

            if (bundle.containsKey("school_id")) {
                schoolId = bundle.getString("school_id");
            } else {
                throw new IllegalArgumentException("Required argument \"school_id\" is missing and does not have an android:defaultValue");
            }

            ContactDetails contactDetails;
            if (bundle.containsKey("contactDetails")) {
                // ContactDetails must be Parcelable or Serializable to travel in a bundle;
                // otherwise UnsupportedOperationException is thrown even though the key is
                // present.
                if (!Parcelable.class.isAssignableFrom(ContactDetails.class) && !Serializable.class.isAssignableFrom(ContactDetails.class)) {
                    throw new UnsupportedOperationException(ContactDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // bundle.get returns the stored object as is, and the cast expects a
                // ContactDetails or null.
                contactDetails = (ContactDetails) bundle.get("contactDetails");
            } else {
                throw new IllegalArgumentException("Required argument \"contactDetails\" is missing and does not have an android:defaultValue");
            }

            String dbId;
            if (bundle.containsKey("db_id")) {
                dbId = bundle.getString("db_id");
            } else {
                throw new IllegalArgumentException("Required argument \"db_id\" is missing and does not have an android:defaultValue");
            }

            return new StopDetailsFragmentArgs(studentId, schoolId, contactDetails, dbId);
        }

        public StopDetailsArgsFactory(DefaultConstructorMarker marker) {
        }
    }
}
