/*
 * Turns a RadioGroup's checked-change events into a stream of checked button ids. Subscribing on
 * the main thread installs a CheckedChangeDisposable as the group's checked-change listener and
 * passes it to the observer, so disposing detaches it. No value is emitted at subscribe time, and
 * repeated ids are dropped.
 */
package unnamed;

import android.widget.RadioGroup;
import io.reactivex.Observable;
import io.reactivex.Observer;

final class RadioGroupCheckedObservable extends Observable<Integer> {
    private final RadioGroup radioGroup;

    RadioGroupCheckedObservable(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        if (!ObserverValidator.checkMainThread(observer)) {
            return;
        }
        CheckedChangeDisposable checkedChangeDisposable = new CheckedChangeDisposable(this.radioGroup, observer);
        // A RadioGroup holds one such listener, so a later subscription replaces an earlier one's
        // listener.
        this.radioGroup.setOnCheckedChangeListener(checkedChangeDisposable);
        observer.onSubscribe(checkedChangeDisposable);
    }

    /**
     * Returns the currently checked id, which is -1 when nothing is checked.
     */
    protected Integer initialValue() {
        return this.radioGroup.getCheckedRadioButtonId();
    }

    static final class CheckedChangeDisposable extends MainThreadDisposable implements RadioGroup.OnCheckedChangeListener {
        /**
         * Starts at -1, the id of an empty selection. For events A, A, B it emits A then B, and a
         * clearing event before any check emits nothing.
         */
        private int lastCheckedId = -1;
        private final Observer<? super Integer> observer;
        private final RadioGroup radioGroup;

        CheckedChangeDisposable(RadioGroup radioGroup, Observer<? super Integer> observer) {
            this.radioGroup = radioGroup;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            this.radioGroup.setOnCheckedChangeListener(null);
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (!isDisposed() && checkedId != this.lastCheckedId) {
                this.lastCheckedId = checkedId;
                this.observer.onNext(checkedId);
            }
        }
    }
}
