/*
 * Sends return-type lookups and reflective invocation of a Method to SpecialMethodSupport when
 * that class flags the method as special. Otherwise it uses the standard Method accessors or
 * ReflectionHelper.invokeMethod. Each of the three static methods makes the same check on its own.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import org.apiguardian.api.API;

/**
 * Internal utility methods for making use of the Method class.
 */
@API(since = "6.0", status = API.Status.INTERNAL)
public class MethodInvocations {

    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private MethodInvocations() {
        /* no-op */
    }

    public static Type getGenericReturnType(Method method) {
        return SpecialMethodSupport.isSpecialMethod(method) ? SpecialMethodSupport.getGenericReturnType(method) : method.getGenericReturnType();
    }

    public static Class<?> getReturnType(Method method) {
        return SpecialMethodSupport.isSpecialMethod(method) ? SpecialMethodSupport.getReturnType(method) : method.getReturnType();
    }

    /**
     * The target and arguments are passed unchanged to whichever path the check selects.
     */
    public static Object invoke(Method method, Object target, Object[] arguments) {
        return SpecialMethodSupport.isSpecialMethod(method) ? SpecialMethodSupport.invoke(method, target, arguments)
                                                                                                       : ReflectionHelper.invokeMethod(method, target, arguments);
    }

}
