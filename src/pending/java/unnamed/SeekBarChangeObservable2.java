/*
 * Turns one SeekBar's listener callbacks into an observable stream of seek bar events. Subscribing
 * installs a listener that forwards progress, start-tracking and stop-tracking callbacks to the
 * observer. It then emits the current progress at once. Disposing removes the listener.
 */
package unnamed;

import android.widget.SeekBar;
import io.reactivex.Observable;

final class SeekBarChangeObservable2 extends Observable<SeekBarObservableBase> {

    private final SeekBar seekBar;

    SeekBarChangeObservable2(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override protected void subscribeActual(Observer3<? super SeekBarObservableBase> observer) {
        // If validation fails, no listener is installed and no event is sent to this observer.
        if (!ObserverValidator.validate(observer)) {
            return;
        }
        SeekBarChangeListener listener = new SeekBarChangeListener(seekBar, observer);
        // A SeekBar holds a single change listener, so a newer subscription replaces an earlier
        // one, which then receives nothing more.
        seekBar.setOnSeekBarChangeListener(listener);
        observer.onSubscribe(listener);
        // Sent after onSubscribe so the observer first gets its disposable, then the current
        // progress marked as not from the user.
        observer.onNext(getInitialValue());
    }

    protected SeekBarObservableBase getInitialValue() {
        SeekBar view = seekBar;
        return SeekBarProgressEvent.create(view, view.getProgress(), false);
    }

    static final class SeekBarChangeListener extends MainThreadDisposable
            implements SeekBar.OnSeekBarChangeListener {
        private final SeekBar seekBar;
        private final Observer3<? super SeekBarObservableBase> observer;

        SeekBarChangeListener(SeekBar seekBar, Observer3<? super SeekBarObservableBase> observer) {
            this.seekBar = seekBar;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            // Removes the seek bar's listener so no further callbacks arrive after disposal.
            seekBar.setOnSeekBarChangeListener(null);
        }

        @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The isDisposed checks drop any callback that still arrives after disposal.
            if (!isDisposed()) {
                observer.onNext(SeekBarProgressEvent.create(seekBar, progress, fromUser));
            }
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) {
            if (!isDisposed()) {
                observer.onNext(SeekBarStartEvent.create(seekBar));
            }
        }

        @Override public void onStopTrackingTouch(SeekBar seekBar) {
            if (!isDisposed()) {
                observer.onNext(SeekBarChangeObservable.create(seekBar));
            }
        }
    }

}
