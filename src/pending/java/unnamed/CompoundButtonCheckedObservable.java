/*
 * Turns a CompoundButton's checked-state changes into an Observable of Booleans. Each subscription
 * installs a listener that forwards every change to its observer until it is disposed.
 */
package unnamed;

import android.widget.CompoundButton;
import io.reactivex.Observable;
import io.reactivex.Observer;

final class CompoundButtonCheckedObservable extends Observable<Boolean> {
  private final CompoundButton button;

  CompoundButtonCheckedObservable(CompoundButton button) {
    this.button = button;
  }

  @Override protected void subscribeActual(Observer<? super Boolean> observer) {
    if (!ObserverValidator.validate(observer)) {
      return;
    }
    // onSubscribe runs before the listener is attached, so the observer holds its disposable
    // before any onNext can arrive.
    CheckedChangeListener listener = new CheckedChangeListener(button, observer);
    observer.onSubscribe(listener);
    button.setOnCheckedChangeListener(listener);
  }

  /**
   * Reads the current state directly; subscribeActual never emits it, so subscribers see only
   * later changes.
   */
  protected Boolean getValue() {
    return button.isChecked();
  }

  static final class CheckedChangeListener extends MainThreadDisposable
      implements CompoundButton.OnCheckedChangeListener {
    private final CompoundButton button;
    private final Observer<? super Boolean> observer;

    CheckedChangeListener(CompoundButton button, Observer<? super Boolean> observer) {
      this.button = button;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      // Detaching on dispose stops the button from holding this listener and its observer.
      button.setOnCheckedChangeListener(null);
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Drops any change that arrives after disposal.
      if (!isDisposed()) {
        observer.onNext(isChecked);
      }
    }
  }
}
