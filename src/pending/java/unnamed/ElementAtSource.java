/*
 * Publisher that subscribes to a Single2 source through a CountedSubscriber built from the
 * downstream subscriber and the stored count.
 */
package unnamed;

public final class ElementAtSource<T> extends Publisher<T> {

    final Single2<T> source;

    final long count;

    public ElementAtSource(Single2<T> source, long count) {
        this.source = source;
        this.count = count;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new CountedPublisher.CountedSubscriber<T>(s, count));
    }
}
