/*
 * Completable that subscribes to every source in the array at once and finishes only after all of
 * them have terminated, gathering errors in qu instead of stopping at the first one. A shared
 * AtomicInteger counts outstanding sources plus one extra unit held by the subscribe loop, so no
 * terminal signal can fire before the loop ends. Each inner observer adds its upstream to the
 * shared ej0 set, which is also what the downstream receives for disposal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Completable;
import io.reactivex.plugins.RxJavaPlugins;

public final class mh0 extends Completable {

    final Ah0[] a;

    public mh0(Ah0[] sources) {
        this.a = sources;
    }

    @Override
    public void I0(final rh0 observer) {

        final ej0 set = new ej0();

        // For example, two sources start the count at 3; each inner terminal takes one and the
        // loop's final decrement takes the last.
        final AtomicInteger wip = new AtomicInteger(a.length + 1);

        final qu error = new qu();

        observer.onSubscribe(set);

        for (Ah0 source : a) {
            // Once disposed, the remaining sources are not subscribed and the count never reaches
            // zero, so no terminal signal is sent.
            if (set.isDisposed()) {
                return;
            }

            if (source == null) {
                Throwable ex = new NullPointerException("A completable source is null");
                error.a(ex);
                // A null source is treated as one that failed with a NullPointerException,
                // releasing its count at once.
                wip.decrementAndGet();
                continue;
            }
            source.b(new a(observer, set, error, wip));

        }

        // Reaching zero here means every source had already finished during the loop.
        if (wip.decrementAndGet() == 0) {
            Throwable ex = error.d();
            if (ex == null) {
                observer.onComplete();
            } else {
                observer.onError(ex);
            }
        }
    }

    static final class a implements rh0 {

        final rh0 a;

        final ej0 b;

        final qu c;

        final AtomicInteger d;

        a(
                rh0 downstream,
                ej0 disposables,
                qu error,
                AtomicInteger wip) {
            this.a = downstream;
            this.b = disposables;
            this.c = error;
            this.d = wip;
        }

        void a() {
            if (d.decrementAndGet() == 0) {
                Throwable ex = c.d();
                if (ex == null) {
                    a.onComplete();
                } else {
                    a.onError(ex);
                }
            }
        }

        @Override
        public void onComplete() {
            a();
        }

        @Override
        public void onError(Throwable e) {
            // When c.a(e) returns false the error goes to RxJavaPlugins.onError and this source's
            // count is not released.
            if (c.a(e)) {
                a();
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(wS0 d) {
            // Adding each upstream to the shared set lets one disposal from the downstream cancel
            // every source.
            b.b(d);
        }
    }
}
