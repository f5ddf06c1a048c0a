/*
 * Emits a SeekBar's progress as an Observable of integers, starting with the current progress that
 * getInitialValue reads. Subscribing installs a single change listener that forwards progress
 * changes, optionally filtered by whether the user made them. Disposing the subscription removes
 * that listener from the bar.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.Nullable;
import io.reactivex.Observer;

final class SeekBarProgressObservable extends InitialValueObservable<Integer> {
    private final SeekBar view;
    @Nullable
    private final Boolean expectedFromUser;

    SeekBarProgressObservable(SeekBar view, @Nullable Boolean expectedFromUser) {
        this.view = view;
        this.expectedFromUser = expectedFromUser;
    }

    @Override protected void subscribeListener(Observer<? super Integer> observer) {
        // Subscribing stops here unless the main-thread check passes, and in that case no listener
        // is installed.
        if (!ObserverValidator.checkMainThread(observer)) {
            return;
        }
        SeekBarChangeListener listener = new SeekBarChangeListener(view, expectedFromUser,
            observer);
        // A SeekBar holds one change listener, so this replaces any listener set earlier.
        view.setOnSeekBarChangeListener(listener);
        observer.onSubscribe(listener);
    }

    @Override protected Integer getInitialValue() {
        return view.getProgress();
    }

    static final class SeekBarChangeListener extends MainThreadDisposable implements SeekBar.OnSeekBarChangeListener {
        private final SeekBar seekBar;
        private final Boolean expectedFromUser;
        private final Observer<? super Integer> observer;

        SeekBarChangeListener(SeekBar seekBar, Boolean expectedFromUser,
                              Observer<? super Integer> observer) {
            this.seekBar = seekBar;
            this.expectedFromUser = expectedFromUser;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            seekBar.setOnSeekBarChangeListener(null);
        }

        @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // A null filter passes every change; true or false passes only changes whose fromUser
            // matches. Testing for null first keeps a null Boolean from being unboxed.
            if (!isDisposed() && (expectedFromUser == null || expectedFromUser == fromUser)) {
                observer.onNext(progress);
            }
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) { /* Do nothing */ }

        @Override public void onStopTrackingTouch(SeekBar seekBar) { /* Do nothing */ }
    }
}
