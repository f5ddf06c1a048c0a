/*
 * Routes method calls on generated proxy instances to one handler. Each call is wrapped, through
 * MockInvocations.create, in an invocation made from the instance, method, arguments, settings, a
 * call location and an optional way to reach the real method. The nested static classes are
 * ByteBuddy binding targets. Two intercept variants fetch this dispatcher from the instance's
 * "mockitoInterceptor" field, one without and one with a super call. Other targets route
 * serialization through writeReplace and give identity-based equals and hashCode.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import net.bytebuddy.implementation.bind.annotation.AllArguments;
import net.bytebuddy.implementation.bind.annotation.Argument;
import net.bytebuddy.implementation.bind.annotation.BindingPriority;
import net.bytebuddy.implementation.bind.annotation.FieldValue;
import net.bytebuddy.implementation.bind.annotation.Origin;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;
import net.bytebuddy.implementation.bind.annotation.StubValue;
import net.bytebuddy.implementation.bind.annotation.SuperCall;
import net.bytebuddy.implementation.bind.annotation.This;
import net.bytebuddy.implementation.SuperMethodCall;

public class InterceptorDispatcher implements Serializable {

    private static final long serialVersionUID = 7152947254057253027L;

    /**
     * Receives every invocation this dispatcher builds; its return value becomes the result of the
     * intercepted call.
     */
    final SerializableFunction handler;
    private final PagingState settings;

    /**
     * Created per dispatcher and reached from WriteReplaceAdvice through the proxy's interceptor
     * when the proxy is serialized.
     */
    private final SerializationSupport cache;

    public InterceptorDispatcher(SerializableFunction handler, PagingState settings) {
        this.handler = handler;
        this.settings = settings;
        cache = new SerializationSupport();
    }

    /**
     * Each call gets a fresh CallSiteLocation as its chain; callers that already have a location
     * use interceptWithChain directly.
     */
    Object intercept(Object vb, Method method, Object[] args, SuperMethodCall realMethod) throws Throwable {
        return interceptWithChain(vb, method, args, realMethod, new CallSiteLocation());
    }

    Object interceptWithChain(Object vb, Method method, Object[] args, SuperMethodCall realMethod, CallLocation chain) throws Throwable {
        return handler.invoke(MockInvocations.create(vb, method, args, realMethod, settings, chain));
    }

    public SerializableFunction getHandler() {
        return handler;
    }

    public SerializationSupport getCache() {
        return cache;
    }

    public static class InterceptAdvice {

        /**
         * Used when no super call can be bound. If the interceptor field is still null,
         * ByteBuddy's stub value (the default for the return type) is returned. Otherwise the real
         * method is marked unavailable for the handler.
         */
        @RuntimeType
        public static Object intercept(@This Object vb,
                                       @FieldValue("mockitoInterceptor") InterceptorDispatcher interceptor,
                                       @StubValue Object stubValue,
                                       @Origin Method method,
                                       @AllArguments Object[] args) throws Throwable {
            if (interceptor == null) {
                // no interceptor assigned yet
                return stubValue;
            }
            return interceptor.intercept(vb, method, args, SuperMethodCall.Unavailable.INSTANCE);

        }

        /**
         * The higher binding priority makes ByteBuddy prefer this variant whenever a super call is
         * available. With no interceptor it simply runs the real method. serializableProxy = true
         * makes the super-call Callable serializable along with the proxy.
         */
        @RuntimeType
        @BindingPriority(value = 2)
        public static Object interceptWithSuperCall(@This Object vb,
                                                    @FieldValue("mockitoInterceptor") InterceptorDispatcher interceptor,
                                                    @Origin Method method,
                                                    @AllArguments Object[] args,
                                                    @SuperCall(serializableProxy = true) Callable<?> superCall) throws Throwable {
            if (interceptor == null) {
                return superCall.call();
            }
            return interceptor.intercept(vb, method, args, new SuperMethodCall.FromCallable(superCall));
        }
    }

    public static class WriteReplaceAdvice {

        /**
         * Java serialization calls writeReplace, so the stream receives whatever the interceptor's
         * SerializationSupport produces instead of the proxy itself.
         */
        public static Object writeReplace(@This InterceptedMock vb) throws ObjectStreamException {
            return vb.getInterceptor().getCache().writeReplacement(vb);
        }
    }

    public static class EqualsAdvice {
        /**
         * Equality is by reference, and the handler is never consulted for equals.
         */
        public static boolean isSame(@This Object vb,
                                     @Argument(value = 0) Object other) {
            return vb == other;
        }
    }

    public static class HashCodeAdvice {
        /**
         * Identity hash to match the identity equals above, so a proxy behaves consistently as a
         * key in hash-based collections.
         */
        public static int identityHash(@This Object vb) {
            return System.identityHashCode(vb);
        }
    }
}
