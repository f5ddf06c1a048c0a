/*
 * Relays an intercepted call to a real target object through reflection. answer first picks the
 * target method, then rejects it if its return type cannot stand in for the intercepted one, then
 * invokes it with the intercepted arguments. Lookup and type failures become errors from
 * ExceptionFactory, while exceptions thrown by the target itself are rethrown unwrapped.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards method calls to the wrapped {@link #target} instance by means of reflection.
 */
public class ForwardingResponder implements Answer<Object>, Serializable {
    private static final long serialVersionUID = -8343690268123254910L;

    private Object target;

    public ForwardingResponder(Object target) {
        this.target = target;
    }

    private static boolean isCompatibleType(Class<?> type, Class<?> other) {
        // Class.isAssignableFrom matches a primitive only with itself, so an int method and an
        // Integer target method count as incompatible.
        return type.equals(other) || type.isAssignableFrom(other);
    }

    private Method resolveTargetMethod(Method method) throws NoSuchMethodException {
        // Reuses the intercepted Method when the target's class inherits its declaring type;
        // otherwise getMethod searches only public methods of the target's class, by name and
        // exact parameter types.
        if (method.getDeclaringClass().isAssignableFrom(target.getClass())) {
            return method;
        } else {
            // The target may match by signature, but not directly in the class hierarchy:
            return target.getClass().getMethod(method.getName(), method.getParameterTypes());
        }
    }

    @Override
    public Object answer(Invocation invocation) throws Throwable {
        Method method = invocation.getMethod();
        try {
            Method targetMethod = resolveTargetMethod(method);
            if (!isCompatibleType(method.getReturnType(), targetMethod.getReturnType())) {
                throw ExceptionFactory.wrongReturnType(method, targetMethod, invocation.getMockType(), target);
            }
            // Requires the invocation to be an InvocationContext; any other kind fails here with
            // ClassCastException.
            Object[] args = ((InvocationContext) invocation).getArguments();
            try {
                targetMethod.setAccessible(true);
            } catch (SecurityException e) {
                // Ignored; the invocation is attempted anyway.
            }
            return targetMethod.invoke(target, args);
        } catch (NoSuchMethodException e) {
            throw ExceptionFactory.noSuchMethod(method, invocation.getMockType(), target);
        } catch (InvocationTargetException e) {
            // Unwrapping lets callers see the target's own exception rather than the reflection
            // wrapper.
            throw e.getCause();
        }
    }
}
