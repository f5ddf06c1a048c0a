package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/**
 * Facade: stands in for Kotlin's kotlin.jvm.internal.Reflection (kotlin-stdlib), which the
 * callers reach under this package, partly under short member names (d, k). Each member hands
 * on to the real Reflection.
 */
public final class Reflection {

    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass d(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KMutableProperty1 mutableProperty1(MutablePropertyReference1 p) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(p);
    }

    public static KMutableProperty1 k(MutablePropertyReference1 p) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(p);
    }

    public static KProperty1 property1(PropertyReference1 p) {
        return kotlin.jvm.internal.Reflection.property1(p);
    }
}
