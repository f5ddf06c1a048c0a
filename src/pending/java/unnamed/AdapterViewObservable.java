/*
 * Observable that emits an Adapter as its initial value and emits it again each time the adapter's
 * DataSetObserver reports onChanged. Each subscriber gets its own disposable; that disposable's
 * observer is registered at subscribe time and unregistered on dispose.
 */
package unnamed;

import android.database.DataSetObserver;
import android.widget.Adapter;

final class AdapterViewObservable<T extends Adapter> extends InitialValueObservable<T> {
   private final T adapter;

   AdapterViewObservable(T adapter) {
      this.adapter = adapter;
   }

   protected void subscribeListener(Observer3<? super T> observer) {
      // When checkMainThread returns false, no observer is registered and the subscription goes no
      // further here.
      if (!ObserverValidator.checkMainThread(observer)) {
         return;
      }

      AdapterViewDisposable<T> disposable = new AdapterViewDisposable<>(this.adapter, observer);
      this.adapter.registerDataSetObserver(disposable.observer);
      observer.onSubscribe(disposable);
   }

   protected T getInitialValue() {
      return this.adapter;
   }

   static final class AdapterViewDisposable<T extends Adapter> extends MainThreadDisposable {
      private final T adapter;
      final DataSetObserver observer;

      AdapterViewDisposable(final T adapter, final Observer3<? super T> downstream) {
         this.adapter = adapter;
         this.observer = new DataSetObserver() {
            public void onChanged() {
               // Change callbacks that arrive after disposal are dropped rather than forwarded.
               if(!AdapterViewDisposable.this.isDisposed()) {
                  downstream.onNext(adapter);
               }

            }
         };
      }

      protected void onDispose() {
         // Unregisters the same observer instance that subscribeListener registered, so the
         // adapter stops holding a reference to the downstream.
         this.adapter.unregisterDataSetObserver(this.observer);
      }
   }
}
