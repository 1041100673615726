/*
 * Holds the two string arguments of the tabbed student details screen and rebuilds them from a
 * navigation bundle. The static fromBundle delegates to the shared factory, which checks that both
 * keys exist before reading them. Equality, hashing and the text form all follow the two values.
 */
package app.parent.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentTabedDetailsFragmentArgs implements NavArgs {
    public static final ArgsFactory factory = new ArgsFactory(null);

    public final String studentData;

    public final String studentList;

    public StudentTabedDetailsFragmentArgs(String studentData, String studentList) {
        this.studentData = studentData;
        this.studentList = studentList;
    }

    public static final StudentTabedDetailsFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    /**
     * Hash is h(studentData)*31 + h(studentList), with null counting as 0; for example, a null
     * studentData with the list "a" gives 0*31 + 97 = 97.
     */
    public int hashCode() {
        String str = this.studentData;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String list = this.studentList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentTabedDetailsFragmentArgs)) {
            return false;
        }
        StudentTabedDetailsFragmentArgs other = (StudentTabedDetailsFragmentArgs) obj;
        if (!Intrinsics.areEqual((Object) this.studentData, (Object) other.studentData) || !Intrinsics.areEqual((Object) this.studentList, (Object) other.studentList)) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StudentTabedDetailsFragmentArgs(studentData=");
        sb.append(this.studentData);
        sb.append(", studentList=");
        sb.append(this.studentList);
        sb.append(")");
        return sb.toString();
    }

    public static final class ArgsFactory {
        public ArgsFactory(DefaultConstructorMarker marker) {
        }

        public final StudentTabedDetailsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Sets the class loader before any read, so stored values are unpacked with this app's
            // classes.
            bundle.setClassLoader(StudentTabedDetailsFragmentArgs.class.getClassLoader());
            // Checks that the key is present, not that it has a value, so a key stored with null
            // passes and yields a null field. studentData is checked first, so a bundle missing
            // both keys reports studentData.
            if (!bundle.containsKey("studentData")) {
                throw new IllegalArgumentException("Required argument \"studentData\" is missing and does not have an android:defaultValue");
            } else if (!bundle.containsKey("studentList")) {
                throw new IllegalArgumentException("Required argument \"studentList\" is missing and does not have an android:defaultValue");
            } else {
                String studentData = bundle.getString("studentData");
                String studentList = bundle.getString("studentList");
                return new StudentTabedDetailsFragmentArgs(studentData, studentList);
            }
        }
    }
}
