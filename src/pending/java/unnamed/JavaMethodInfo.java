/*
 * Wraps the reflective Method of an invocation and answers questions about it: its name, whether
 * it is abstract or declared in an interface, whether its throws clause covers a throwable, and
 * how its return type compares with another type.
 */
package unnamed;

import java.lang.reflect.Method;

public class JavaMethodInfo implements Abstractable {
    private final Method method;

    public JavaMethodInfo(Invocation invocation) {
        this.method = invocation.getMethod();
    }

    public Method getMethod() {
        return this.method;
    }

    public String getName() {
        return this.method.getName();
    }

    public boolean isDeclaredInInterface() {
        return this.method.getDeclaringClass().isInterface();
    }

    /**
     * True when some declared exception type equals the throwable's class or is a supertype of it;
     * an unchecked exception missing from the throws clause gives false.
     */
    public boolean canThrow(Throwable throwable) {
        Class[] thrown = this.method.getExceptionTypes();
        int len = thrown.length;
        Class throwableClass = throwable.getClass();

        for (int i = 0; i < len; ++i) {
            Class thrownClass = thrown[i];
            if (thrownClass.isAssignableFrom(throwableClass)) {
                return true;
            }
        }

        return false;
    }

    public boolean isReturnTypeCompatible(Class<?> returnType) {
        // Both sides are reference types, so plain assignability decides: a declared Object return
        // accepts String, but a declared String does not accept Object.
        if (!this.method.getReturnType().isPrimitive() && !returnType.isPrimitive()) {
            return this.method.getReturnType().isAssignableFrom(returnType);
        } else {
            // When either side is primitive, both go through PrimitiveWrapper.wrap and must then
            // be the identical class.
            Class unwrappedType = (Class) PrimitiveWrapper.wrap(returnType);
            Class unwrappedDeclType = (Class) PrimitiveWrapper.wrap(this.method.getReturnType());
            return unwrappedType == unwrappedDeclType;
        }
    }

    @Override
    public boolean isAbstract() {
        // 1024 is the abstract bit of java.lang.reflect.Modifier.
        return (this.method.getModifiers() & 1024) != 0;
    }

    public boolean returnsVoid() {
        Class returnType = this.method.getReturnType();
        // Covers both primitive void and the Void wrapper class.
        return returnType == Void.TYPE || returnType == Void.class;
    }

    public String getReturnTypeName() {
        return this.method.getReturnType().getSimpleName();
    }

    public boolean returnsPrimitive() {
        return this.method.getReturnType().isPrimitive();
    }
}
