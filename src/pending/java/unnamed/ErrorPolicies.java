package unnamed;

import org.mockito.stubbing.Answer;
import java.lang.Deprecated;

/**
 * Static factories for Policy, TypedPolicy and ValueResolver; each one wraps either its argument
 * or what a TestContextManager helper returns.
 */
public class ErrorPolicies extends TestContextManager {

    /**
     * Wraps a value as a {@link TypedPolicy}.
     *
     * @param exception the wrapped value
     * @param <T> the type
     * @return a typed policy
     */
    public static <T> TypedPolicy<T> wrapTyped(T exception) {
        // The argument need not be a Throwable despite its name; T can be any type.
        return new TypedPolicyImpl<>(TestContextManager.typedTransformerOf(exception));
    }

    /**
     * Wraps a value as a {@link ValueResolver}.
     *
     * @param value the value
     * @param <T> the type
     * @return the resolver
     */
    public static <T> ValueResolver<T> wrapValue(T value) {
        return new ValueResolverImpl<>(value);
    }

    /**
     * From spec.
     *
     * @param throwPolicySpec the throw policy spec
     * @return the policy
     */
    public static Policy fromSpec(Answer<?> throwPolicySpec) {
        return new PolicyImpl(TestContextManager.transformerMatching(throwPolicySpec));
    }

    /**
     * From spec; same as {@link #fromSpec(Answer)}.
     *
     * @param throwPolicySpec the throw policy spec
     * @return the policy
     */
    public static Policy fromSpecAlt(Answer<?> throwPolicySpec) {
        return new PolicyImpl(TestContextManager.transformerMatching(throwPolicySpec));
    }

    /**
     * Create policy.
     *
     * @return the policy
     */
    public static Policy create() {
        return new PolicyImpl(TestContextManager.newTransformer());
    }

    /**
     * Create default policy.
     *
     * @return default policy
     */
    public static Policy createDefault() {
        return new PolicyImpl(TestContextManager.defaultTransformer());
    }

    /**
     * Create policy.
     *
     * @param value value
     * @return policy
     */
    public static Policy of(Object value) {
        return new PolicyImpl(TestContextManager.transformerOf(value));
    }

    /**
     * Of all.
     *
     * @param a1 first value
     * @param aN more values
     * @return the policy
     */
    public static Policy ofAll(Object a1, Object... aN) {
        // a1 makes at least one value mandatory, while aN may be empty.
        return new PolicyImpl(TestContextManager.transformerOfAll(a1, aN));
    }

    /**
     * Create policy catching exceptions of type.
     *
     * @param type exception type
     * @return the policy
     */
    public static Policy catching(Class<? extends Throwable> type) {
        return new PolicyImpl(TestContextManager.transformerCatching(type));
    }

    /**
     * Create policy catching exceptions of the given types.
     *
     * @param type type
     * @param others types
     * @return the policy
     */
    public static Policy catchingAny(Class<? extends Throwable> type, Class<? extends Throwable>... others) {
        // The first type is mandatory, so at least one type is always passed on; others may be
        // empty.
        return new PolicyImpl(TestContextManager.transformerCatchingAny(type, others));
    }

    /**
     * Of throwables.
     *
     * @param aN throwables
     * @return the policy
     */
    public static Policy ofThrowables(Throwable... aN) {
        // aN may be empty or null; this method passes it on unchanged.
        return new PolicyImpl(TestContextManager.transformerOfThrowables(aN));
    }

    /**
     * Error policy.
     */
    public interface Policy {

        /**
         * Snapshot.
         *
         * @return new policy
         */
        @Deprecated
        Policy snapshot();

        /**
         * Copy.
         *
         * @return new policy
         */
        Policy copy();

        /**
         * Apply.
         *
         * @param arg arg
         * @param <T> type of arg
         * @return transformed
         */
        <T> T apply(T arg);

        /**
         * Ignoring.
         *
         * @param a1 first type to ignore
         * @param aN rest of types
         * @return the policy
         */
        @SuppressWarnings("unchecked")
        Policy ignoring(Class<? extends Throwable> a1, Class<? extends Throwable>... aN);

        /**
         * Ignoring matching.
         *
         * @param spec spec
         * @return the policy
         */
        Policy ignoringMatching(Answer<?> spec);

        /**
         * Ignoring a type.
         *
         * @param type type
         * @return a policy
         */
        Policy ignoringType(Class<? extends Throwable> type);

        /**
         * Expecting.
         *
         * @param arg an object
         * @return a policy
         */
        Policy expecting(Object arg);

        /**
         * Expecting all.
         *
         * @param a1 first arg
         * @param aN rest of args
         * @return a policy
         */
        Policy expectingAll(Object a1, Object... aN);

        /**
         * Expecting throwables.
         *
         * @param aN throwables
         * @return a policy
         */
        Policy expectingThrowables(Throwable... aN);

        /**
         * Of none.
         *
         * @return a policy
         */
        Policy ofNone();

        /**
         * Expecting matching.
         *
         * @param spec spec
         * @return a policy
         */
        Policy expectingMatching(Answer<?> spec);
    }

    /**
     * Typed error policy. Use {@link ErrorPolicies#wrapTyped(Object)} to create one.
     *
     * @param <T> the type parameter
     */
    public interface TypedPolicy<T> {

        /**
         * Gets the wrapped instance.
         *
         * @param <M> the type
         * @return the instance
         */
        <M> M get();

        /**
         * New typed policy ignoring the given exception types.
         *
         * @param type the exception type to ignore
         * @param others more exception types to ignore
         * @return the typed policy
         */
        @SuppressWarnings("unchecked")
        TypedPolicy<T> ignoring(Class<? extends Throwable> type, Class<? extends Throwable>... others);

        /**
         * New typed policy ignoring what the given spec matches.
         *
         * @param predicate the spec
         * @return the typed policy
         */
        TypedPolicy<T> ignoringMatching(Answer<?> predicate);

        /**
         * New typed policy ignoring the given type.
         *
         * @param type the type
         * @return the typed policy
         */
        TypedPolicy<T> ignoringType(Class<? extends Throwable> type);

        /**
         * New typed policy expecting the given value.
         *
         * @param ex the value
         * @return the typed policy
         */
        TypedPolicy<T> expecting(T ex);

        /**
         * New typed policy expecting the given values.
         *
         * @param a1 first value
         * @param aN rest of values
         * @return the typed policy
         */
        @SuppressWarnings("unchecked")
        TypedPolicy<T> expectingAll(T a1, T... aN);

        /**
         * Expecting throwables.
         *
         * @param aN throwables
         * @return a policy
         */
        TypedPolicy<T> expectingThrowables(Throwable... aN);

        /**
         * Of none.
         *
         * @return the typed policy
         */
        TypedPolicy<T> ofNone();

        /**
         * New typed policy expecting what the given spec matches.
         *
         * @param predicate the spec
         * @return the typed policy
         */
        TypedPolicy<T> expectingMatching(Answer<?> predicate);
    }

    /**
     * Wraps a value of a specific type.
     *
     * @param <T> the value type
     */
    public interface ValueResolver<T> {

        /**
         * Resolves the wrapped value with the given policy.
         *
         * @param epz the policy
         * @return the resolved value
         */
        T resolve(ResolvePolicy epz);

        /**
         * Runs quietly.
         */
        void runQuietly();

        /**
         * Gets the value or the fallback.
         *
         * @param defaultValue the fallback
         * @return the value
         */
        T getOr(Transform defaultValue);

        /**
         * Runs or throws.
         */
        void runOrThrow();

        /**
         * Resolves the wrapped value with the given policy and fallback.
         *
         * @param policy the policy
         * @param onError the fallback
         * @return the resolved value
         */
        T resolveOr(ResolvePolicy policy, Transform onError);

        /**
         * Gets the wrapped value.
         *
         * @return the wrapped value
         */
        T get();
    }

    /**
     * Adapts Transformer3 to Policy. Every modifier builds a new PolicyImpl around what the
     * transformer returns, and this wrapper's final delegate is never reassigned.
     */
    private static class PolicyImpl implements Policy {
        private final Transformer3 delegate;

        public PolicyImpl(Transformer3 delegate) {
            this.delegate = delegate;
        }

        @Override
        @Deprecated
        public Policy snapshot() {
            // Deprecated alias that behaves exactly like copy().
            return copy();
        }

        @Override
        public Policy copy() {
            // delegate.copy() decides how deep the copy goes; this wrapper adds nothing of its
            // own.
            return new PolicyImpl(delegate.copy());
        }

        @Override
        public <T> T apply(T argument) {
            // No exception handling here; whatever transform returns or throws passes straight
            // through.
            return delegate.transform(argument);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Policy ignoring(Class<? extends Throwable> type, Class<? extends Throwable>... others) {
            return new PolicyImpl(delegate.ignoring(type, others));
        }

        @Override
        public Policy ignoringMatching(Answer<?> predicate) {
            // Calls delegate.matching, the same call that expectingMatching makes.
            return new PolicyImpl(delegate.matching(predicate));
        }

        @Override
        public Policy ignoringType(Class<? extends Throwable> type) {
            return new PolicyImpl(delegate.ignoringType(type));
        }

        @Override
        public Policy expecting(Object value) {
            return new PolicyImpl(delegate.expecting(value));
        }

        @Override
        public Policy expectingAll(Object a1, Object... aN) {
            // a1 goes to expecting before aN does, so the chain keeps the argument order.
            return new PolicyImpl(delegate.expecting(a1).expecting(aN));
        }

        @Override
        public Policy expectingThrowables(Throwable... aN) {
            return new PolicyImpl(delegate.expectingThrowables(aN));
        }

        @Override
        public Policy ofNone() {
            return new PolicyImpl(delegate.none());
        }

        @Override
        public Policy expectingMatching(Answer<?> predicate) {
            return new PolicyImpl(delegate.matching(predicate));
        }
    }

    /**
     * Adapts TypedTransformer<T> to TypedPolicy<T> the same way PolicyImpl does: each modifier
     * wraps the transformer's result in a new instance.
     */
    private static class TypedPolicyImpl<T> implements TypedPolicy<T> {
        private final TypedTransformer<T> delegate;

        public TypedPolicyImpl(TypedTransformer<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public <M> M get() {
            // The caller chooses M and nothing checks it here; a wrong M fails with
            // ClassCastException where the result is used.
            return delegate.get();
        }

        @SuppressWarnings("unchecked")
        @Override
        public TypedPolicy<T> ignoring(Class<? extends Throwable> type, Class<? extends Throwable>... others) {
            return new TypedPolicyImpl<T>(delegate.ignoring(type, others));
        }

        @Override
        public TypedPolicy<T> ignoringMatching(Answer<?> predicate) {
            return new TypedPolicyImpl<T>(delegate.ignoringMatching(predicate));
        }

        @Override
        public TypedPolicy<T> ignoringType(Class<? extends Throwable> type) {
            return new TypedPolicyImpl<T>(delegate.ignoringType(type));
        }

        @Override
        public TypedPolicy<T> expecting(T value) {
            return new TypedPolicyImpl<T>(delegate.expecting(value));
        }

        @SuppressWarnings("unchecked")
        @Override
        public TypedPolicy<T> expectingAll(T a1, T... aN) {
            // Unlike PolicyImpl.expectingAll, both arguments go to a single delegate call.
            return new TypedPolicyImpl<T>(delegate.expectingAll(a1, aN));
        }

        @Override
        public TypedPolicy<T> expectingThrowables(Throwable... aN) {
            return new TypedPolicyImpl<T>(delegate.expectingThrowables(aN));
        }

        @Override
        public TypedPolicy<T> ofNone() {
            return new TypedPolicyImpl<T>(delegate.ofNone());
        }

        @Override
        public TypedPolicy<T> expectingMatching(Answer<?> predicate) {
            return new TypedPolicyImpl<T>(delegate.expectingMatching(predicate));
        }
    }

    /**
     * Holds the value in a final field that is never reassigned; each method hands it to the given
     * policy or to a TestContextManager helper.
     */
    private static class ValueResolverImpl<T> implements ValueResolver<T> {
        private final T value;

        ValueResolverImpl(T value) {
            this.value = value;
        }

        @Override
        public T resolve(ResolvePolicy epz) {
            // A null epz throws NullPointerException here before anything is resolved.
            return epz.resolve(value);
        }

        @Override
        public void runQuietly() {
            TestContextManager.runQuietly(value);
        }

        @Override
        public T getOr(Transform unaryOperator) {
            return TestContextManager.getOr(value, unaryOperator);
        }

        @Override
        public void runOrThrow() {
            TestContextManager.runOrThrow(value);
        }

        @Override
        public T resolveOr(ResolvePolicy policy, Transform onError) {
            // The fallback is passed on untouched; the policy decides whether onError is used.
            return policy.resolveOr(value, onError);
        }

        @Override
        public T get() {
            return TestContextManager.getValue(value);
        }
    }
}
