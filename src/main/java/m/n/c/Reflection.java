package m.n.c;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

/** Short name of kotlin.jvm.internal.Reflection: a(Class) and the factory field a. */
public class Reflection {
    /** The reflection factory: a(ref) is property1(ref). */
    public static final Factory a = new Factory();

    protected Reflection() {
    }

    /** getOrCreateKotlinClass(javaClass) */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static final class Factory {
        /** property1(reference) */
        public KProperty1 a(PropertyReference1 reference) {
            return kotlin.jvm.internal.Reflection.property1(reference);
        }
    }
}
