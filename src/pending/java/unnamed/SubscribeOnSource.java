/*
 * Defers subscription: each subscriber gets an ExternalSubscription that pairs the source with the
 * scheduler, and this class never subscribes to the source itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class SubscribeOnSource<T> implements Single2<T> {

    @NotNull private final Flow3<T> source;
    @NotNull private final SchedulersTool scheduler;

    public SubscribeOnSource(@NotNull Flow3<? extends T> source, @NotNull SchedulersTool scheduler) {
        // Widening to Flow3<T> lets the source be passed to ExternalSubscription<T> together with
        // an observer of super T.
        this.source = (Flow3<T>) source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(@Nullable Subscriber<? super T> observer) {
        // Subscribing only hands the observer an ExternalSubscription built from the source and
        // scheduler.
        ExternalSubscription<T> subscription = new ExternalSubscription<>(source, observer, scheduler);
        // The observer receives only this subscription object from this method.
        observer.onSubscribe(subscription);
    }
}
