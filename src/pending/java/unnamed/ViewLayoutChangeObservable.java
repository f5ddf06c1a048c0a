/*
 * Emits be3.INSTANCE to a subscriber each time the view is laid out, and ignores the coordinates.
 * Each subscription adds its own layout-change listener to the view, and a() removes that listener
 * again.
 */
package unnamed;

import android.view.View;
import io.reactivex.Observable;

final class ViewLayoutChangeObservable extends Observable<Object> {
  private final View view;

  ViewLayoutChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Gj3<? super Object> observer) {
    // When nR3.a rejects the observer, no listener is created or registered.
    if (!nR3.a(observer)) {
      return;
    }
    ViewLayoutChangeListener listener = new ViewLayoutChangeListener(view, observer);
    // onSubscribe comes before registration, so the observer holds the disposable before any
    // layout event can reach it.
    observer.onSubscribe(listener);
    view.addOnLayoutChangeListener(listener);
  }

  static final class ViewLayoutChangeListener extends qJ2 implements View.OnLayoutChangeListener {
    private final View view;
    private final Gj3<? super Object> observer;

    ViewLayoutChangeListener(View view, Gj3<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void a() {
      view.removeOnLayoutChangeListener(this);
    }

    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
        int oldTop, int oldRight, int oldBottom) {
      if (!isDisposed()) {
        observer.onNext(be3.INSTANCE);
      }
    }
  }
}
