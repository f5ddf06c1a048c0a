/*
 * Supplies a RequestListener whose apply always returns false, shared as one static instance.
 * getMatcher and Factory.build both hand back that same INSTANCE cast to the requested type, so no
 * object is created per request. The casts rely on the instance holding nothing tied to R.
 */
package unnamed;

public class NeverMatchingPredicate<R> implements RequestListener<R> {
    static final NeverMatchingPredicate<?> INSTANCE = new NeverMatchingPredicate<>();

    private static final RequestListenerFactory<?> FACTORY = new Factory<>();

    @SuppressWarnings("unchecked") // the instance is stateless
    public static <R> RequestListener<R> getMatcher() {
        return (RequestListener<R>) INSTANCE;
    }

    @SuppressWarnings("unchecked") // the RequestListenerFactory is stateless
    public static <R> RequestListenerFactory<R> getFactory() {
        return (RequestListenerFactory<R>) FACTORY;
    }

    public static class Factory<R> implements RequestListenerFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public RequestListener<R> build(GlideDataSource dataSource, boolean isFirstResource) {
            return (RequestListener<R>) INSTANCE;
        }
    }

    @Override
    public boolean apply(Object resource, Target target) {
        return false;
    }
}
