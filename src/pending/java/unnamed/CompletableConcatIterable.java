/*
 * Subscribes the parent observer to each source from an iterable as soon as the iterator yields
 * it, without waiting for earlier sources to finish. Fatal errors from creating the iterator are
 * rethrown, and other errors there go straight to the parent. Errors from hasNext or next are
 * gathered in one CompositeError, which is passed to every inner observer along with a shared
 * counter. When the counter reaches zero, the parent gets a single onComplete, or onError carrying
 * the collected errors. A shared CompositeDisposable lets the parent cancel the inner
 * subscriptions and stops the loop at its next check.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableSource;

public final class CompletableConcatIterable extends Completable {

    final Iterable<? extends CompletableSource> sources;

    public CompletableConcatIterable(Iterable<? extends CompletableSource> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final MergeObserver s) {
        final CompositeDisposable parent = new CompositeDisposable();
        s.onSubscribe(parent);
        Iterator<? extends CompletableSource> it;

        try {
            it = ObjectHelper.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch (Throwable e) {
            // Fatal errors are rethrown. Others go to the observer, which has already received its
            // disposable.
            Exceptions2.rethrowIfFatal(e);
            s.onError(e);
            return;
        }

        // Starts at 1 to count the loop itself, so sources that finish during iteration cannot
        // bring it to zero early. The decrement after the loop removes that count. Example: two
        // sources that complete at once move it 1→2→1→2→1, and the loop's own decrement then gives
        // 0.
        AtomicInteger wip = new AtomicInteger(1);

        CompositeError errors = new CompositeError();

        for (;;) {
            if (parent.isDisposed()) {
                return;
            }

            boolean b;

            try {
                b = it.hasNext();
            } catch (Throwable e) {
                Exceptions2.rethrowIfFatal(e);
                errors.add(e);
                break;
            }

            if (!b) {
                break;
            }

            if (parent.isDisposed()) {
                return;
            }

            CompletableSource c;

            try {
                c = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable e) {
                Exceptions2.rethrowIfFatal(e);
                errors.add(e);
                break;
            }

            if (parent.isDisposed()) {
                return;
            }

            // Incremented before subscribing, because a source may complete synchronously inside
            // subscribe.
            wip.getAndIncrement();

            c.subscribe(new MergeDelayErrorCompletable.AmbObserver(s, parent, errors, wip));
        }

        if (wip.decrementAndGet() == 0) {
            Throwable ex = errors.terminate();
            if (ex == null) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }
}
