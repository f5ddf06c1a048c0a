package unnamed;

/**
 * Supplier that always returns the same instance.
 * @param <T> object type
 */
public final class InstanceSupplier<T> implements TypedContract<T>, LazyValue<T> {
    // shared supplier for a null instance
    private static final InstanceSupplier<Object> EMPTY = new InstanceSupplier<>(null);

    /**
     * Null only in the shared EMPTY instance.
     */
    private final T instance;

    private InstanceSupplier(T instance) {
        this.instance = instance;
    }

    /** Returns an instance supplier for the given instance.
     *
     * @param instance non null
     */
    public static <T> TypedContract<T> of(T instance) {
        // of refuses null; use ofNullable to get the shared empty supplier.
        return new InstanceSupplier<T>(ArgumentChecks.checkNotNull(instance, "instance cannot be null"));
    }

    public static <T> TypedContract<T> ofNullable(T instance) {
        // Every null request returns the same EMPTY object.
        return instance == null ? empty() : new InstanceSupplier<>(instance);
    }

    /** get the empty instance
     *
     * @param <T> object type
     * @return empty supplier
     */
    private static <T> InstanceSupplier<T> empty() {
        @SuppressWarnings("unchecked")
        InstanceSupplier<T> t = (InstanceSupplier<T>) EMPTY;
        return t;
    }

    @Override
    public T get() {
        return this.instance;
    }

}
