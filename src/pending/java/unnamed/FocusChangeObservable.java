/*
 * Turns a view's focus state into a Boolean stream. Subscribers first get view.hasFocus() as the
 * initial value, then each later focus change. Each subscription installs its own
 * listener-disposable on the view, and disposing it removes the listener from the view.
 */
package unnamed;

import android.view.View;

final class FocusChangeObservable extends InitialValueObservable<Boolean> {
    private final View view;

    FocusChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeListener(Observer3<? super Boolean> observer) {
        FocusChangeDisposable disposable = new FocusChangeDisposable(view, observer);
        // onSubscribe runs before the listener is installed, so the observer already holds the
        // disposable when any event arrives. Setting the listener replaces any focus listener
        // already on the view.
        observer.onSubscribe(disposable);
        view.setOnFocusChangeListener(disposable);
    }


    @Override
    protected Boolean getInitialValue() {
        return view.hasFocus();
    }

    final static class FocusChangeDisposable extends MainThreadDisposable implements View.OnFocusChangeListener {
        private final View view;
        private final Observer3<? super Boolean> observer;

        FocusChangeDisposable(View view, Observer3<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnFocusChangeListener(null);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Drops focus events that arrive after disposal.
            if (!isDisposed()) {
                observer.onNext(hasFocus);
            }
        }
    }
}
