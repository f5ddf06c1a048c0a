/*
 * Helpers that keep onNext from overlapping onError or onComplete, for both G85 subscribers and
 * Gj3 observers, through a shared AtomicInteger. Whoever moves the counter away from 0 delivers
 * the signal. Anyone who finds it nonzero leaves the terminal signal to the thread already inside.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Delivers onNext, onError and onComplete signals one at a time,
 * guarded by a work-in-progress counter.
 */
public final class DrainUtils {

	private DrainUtils() {
		throw new IllegalStateException("No instances!");
	}

	public static <T> void drainNextSubscriber(G85<? super T> s, T value, AtomicInteger wip, qu error) {
		// Example: drainNext moves wip from 0 to 1, then a concurrent drainComplete raises it to 2
		// and returns. The decrement then gives 1, not 0, so this thread emits the terminal
		// signal, and wip never returns to 0, so later values are dropped.
		if(wip.get() != 0 || !wip.compareAndSet(0, 1)){
			return;
		}
		s.onNext(value);
		if(wip.decrementAndGet() != 0){
			Throwable ex = error.d();
			if (ex != null) {
				s.onError(ex);
			} else {
				s.onComplete();
			}
		}
	}

	public static <T> void drainNext(Gj3<? super T> observer, T value, AtomicInteger wip, qu error) {
		if(wip.get() != 0 || !wip.compareAndSet(0, 1)){
			return;
		}
		observer.onNext(value);
		if(wip.decrementAndGet() != 0){
			Throwable ex = error.d();
			if (ex != null) {
				observer.onError(ex);
			} else {
				observer.onComplete();
			}
		}
	}

	public static void drainErrorSubscriber(G85<?> s, Throwable throwable, AtomicInteger wip, qu error) {
		// When error.a returns false, the throwable goes to RxJavaPlugins.onError instead of to
		// the consumer.
		if(error.a(throwable)){
			if(wip.getAndIncrement() == 0){
				s.onError(error.d());
			}
		}else{
			RxJavaPlugins.onError(throwable);
		}
	}

	public static void drainError(Gj3<?> observer, Throwable throwable, AtomicInteger wip, qu error) {
		if(error.a(throwable)){
			if(wip.getAndIncrement() == 0){
				observer.onError(error.d());
			}
		}else{
			RxJavaPlugins.onError(throwable);
		}
	}

	public static void drainCompleteSubscriber(G85<?> s, AtomicInteger wip, qu error) {
		if(wip.getAndIncrement() == 0) {
			Throwable throwable = error.d();
			if (throwable != null) {
				s.onError(throwable);
			} else {
				s.onComplete();
			}
		}
	}

	public static void drainComplete(Gj3<?> observer, AtomicInteger wip, qu error) {
		if(wip.getAndIncrement() == 0) {
			Throwable throwable = error.d();
			if (throwable != null) {
				observer.onError(throwable);
			} else {
				observer.onComplete();
			}
		}
	}

}
