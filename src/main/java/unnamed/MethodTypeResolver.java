/*
 * Finds the type a named method takes at a given parameter position. It searches the target class,
 * then each superclass up to but not including Object, and returns on the first non-synthetic
 * method whose name and parameter count match.
 */
package unnamed;

import java.lang.reflect.Method;

public class MethodTypeResolver {
    private final String methodName;
    private final int    parameterCount;
    private final int    parameterIndex;

    public MethodTypeResolver(final String methodName, final int parameterCount, final int parameterIndex) {
        this.methodName = methodName;
        this.parameterCount = parameterCount;
        this.parameterIndex = parameterIndex;
    }

    protected boolean matches(Method method) {
        // Synthetic methods, such as bridges with erased parameter types, are skipped so that the
        // declared type is reported.
        return method.getName().equals(this.methodName) && method.getParameterTypes().length == this.parameterCount
                && !method.isSynthetic();
    }

    protected Class<?> parameterTypeOf(Method method) {
        // parameterIndex must be below parameterCount, or this throws
        // ArrayIndexOutOfBoundsException.
        return method.getParameterTypes()[this.parameterIndex];
    }

    public Class<?> findParameterType(Class<?> targetClass) {
        Class<?> currentClass = targetClass;
        // Stop searching on Object class
        while (currentClass != Object.class) {
            for (Method method : currentClass.getDeclaredMethods()) {
                if (this.matches(method)) {
                    return this.parameterTypeOf(method);
                }
            }
            currentClass = currentClass.getSuperclass();
        }

        throw new Error("Cannot determine correct type for " + this.methodName + "() method.");
    }
}
