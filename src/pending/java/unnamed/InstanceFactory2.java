/*
 * Factory whose get always returns the one value fixed at creation. of passes the value through
 * Preconditions.checkNotNull, while ofNullable maps null to a single shared empty factory whose
 * get returns null.
 */
package unnamed;

public final class InstanceFactory2<T> implements Factory<T>, LazyProvider2<T> {
    private static final InstanceFactory2<Object> NULL_INSTANCE_FACTORY = new InstanceFactory2((Object) null);
    private final T instance;

    private InstanceFactory2(T t) {
        instance = t;
    }

    public static <T> Factory<T> of(T t) {
        return new InstanceFactory2(Preconditions.checkNotNull(t, "instance cannot be null"));
    }

    public static <T> Factory<T> ofNullable(T t) {
        return t == null ? emptyFactory() : new InstanceFactory2(t);
    }

    private static <T> InstanceFactory2<T> emptyFactory() {
        // The unchecked cast holds because the shared instance stores null, which fits any T.
        return (InstanceFactory2<T>) NULL_INSTANCE_FACTORY;
    }

    @Override
    public T get() {
        return instance;
    }
}
