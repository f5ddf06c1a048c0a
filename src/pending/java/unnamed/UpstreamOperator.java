/*
 * Base for Flowable operators that keep a required upstream Flowable, reject a null one, and
 * expose it as their source.
 */
package unnamed;

import io.reactivex.Flowable;

abstract class UpstreamOperator<T, R> extends Flowable<R> implements SourceProvider<T> {
    protected final Flowable<T> upstream;

    UpstreamOperator(Flowable<T> upstream) {
        this.upstream = ObjectHelper.g(upstream, "source is null");
    }

    @Override
    public final Single2<T> source() {
        return upstream;
    }
}
