/*
 * Turns rating changes of one RatingBar into an observable stream. Subscribing installs a listener
 * that emits RatingChangeEvent values until it is disposed. getValue builds an event from the
 * bar's current rating with the user flag set to false.
 */
package unnamed;

import android.widget.RatingBar;

/**
 * Publishes rating change events of a RatingBar.
 */

final class RatingBarChangeObservable extends ValueObservable<RatingChangeEvent> {
    private final RatingBar ratingBar;

    RatingBarChangeObservable(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    protected void subscribeActual(Observer3<? super RatingChangeEvent> observer) {
        // An observer that fails validation gets no listener and no onSubscribe call.
        if (!ObserverValidator.validate(observer)) {
            return;
        }
        RatingBarChangeObserver ratingBarChangeObserver = new RatingBarChangeObserver(ratingBar, observer);
        // RatingBar holds a single change listener, so this replaces any listener installed by an
        // earlier subscriber.
        ratingBar.setOnRatingBarChangeListener(ratingBarChangeObserver);
        observer.onSubscribe(ratingBarChangeObserver);
    }

    @Override
    protected RatingChangeEvent getValue() {
        return RatingChangeEvent.create(ratingBar, ratingBar.getRating(), false);
    }

    static final class RatingBarChangeObserver extends MainThreadDisposable
            implements RatingBar.OnRatingBarChangeListener {
        private final RatingBar ratingBar;
        private final Observer3<? super RatingChangeEvent> observer;

        RatingBarChangeObserver(RatingBar ratingBar, Observer3<? super RatingChangeEvent> observer) {
            this.ratingBar = ratingBar;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Clearing the listener detaches the bar from this observer.
            ratingBar.setOnRatingBarChangeListener(null);
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            // The disposal check stops events from reaching the observer after dispose.
            if (!isDisposed()) {
                observer.onNext(RatingChangeEvent.create(ratingBar, v, b));
            }
        }
    }
}
