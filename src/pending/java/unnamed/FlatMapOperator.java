/*
 * A parallel operator that maps each item on every rail to a Single2 through mapper. It keeps the
 * source's rail count and wraps each downstream subscriber with FlatMapSubscribers.create. It then
 * hands the wrapped array straight to the source's subscribeActual.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlatMapOperator<T, R> extends ParallelFlowable<R> {

    final ParallelFlowable<T> source;

    final Function2<? super T, ? extends Single2<? extends R>> mapper;

    final int prefetch;

    final ErrorMode errorMode;

    public FlatMapOperator(
            ParallelFlowable<T> source,
            Function2<? super T, ? extends Single2<? extends R>> mapper,
            int prefetch, ErrorMode errorMode) {
        this.source = source;
        // mapper and errorMode are rejected when null at construction; prefetch is stored without
        // a check.
        this.mapper = ObjectHelper.requireNonNull(mapper, "mapper");
        this.prefetch = prefetch;
        this.errorMode = ObjectHelper.requireNonNull(errorMode, "errorMode");
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }

    @Override
    public void subscribeActual(Subscriber<? super R>[] subscribers) {
        // If validate rejects the array, nothing is subscribed to the source.
        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;
        // A raw array is used because Java cannot create arrays of a parameterized type.
        Subscriber[] parents = new Subscriber[n];

        for (int i = 0; i < n; i++) {
            // Wrapper i wraps downstream subscriber i, so source rail i feeds downstream rail i.
            parents[i] = FlatMapSubscribers.create(subscribers[i], mapper, prefetch, errorMode);
        }

        source.subscribeActual(parents);
    }
}
