/*
 * Turns a view's pre-draw callbacks into an RxJava stream. Each subscriber gets its own listener,
 * which emits Notification2.INSTANCE before every draw and asks the callable whether drawing may
 * proceed. Disposing the subscription removes that listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Callable;
import io.reactivex.Observable;

final class ViewPreDrawObservable extends Observable<Object> {
   private final View view;
   private final Callable<Boolean> proceedDrawingCallable;

   ViewPreDrawObservable(View view, Callable<Boolean> proceedDrawingCallable) {
      this.view = view;
      this.proceedDrawingCallable = proceedDrawingCallable;
   }

   @Override
   protected void subscribeActual(Observer3<? super Object> observer) {
      if (ObserverValidator.validate(observer)) {
         ViewPreDrawObservable.PreDrawDisposable listener = new ViewPreDrawObservable.PreDrawDisposable(this.view, this.proceedDrawingCallable, observer);
         // The observer receives the disposable before the listener is registered, so it can
         // dispose before any event arrives.
         observer.onSubscribe(listener);
         this.view.getViewTreeObserver().addOnPreDrawListener(listener);
      }
   }

   static final class PreDrawDisposable extends MainThreadDisposable implements ViewTreeObserver.OnPreDrawListener {
      private final View view;
      private final Callable<Boolean> proceedDrawingCallable;
      private final Observer3<? super Object> observer;

      PreDrawDisposable(View view, Callable<Boolean> proceedDrawingCallable, Observer3<? super Object> observer) {
         this.view = view;
         this.proceedDrawingCallable = proceedDrawingCallable;
         this.observer = observer;
      }

      @Override
      protected void onDispose() {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      @Override
      public boolean onPreDraw() {
         if (!this.isDisposed()) {
            this.observer.onNext(Notification2.INSTANCE);

            // If the callable throws, the error is delivered, the listener is removed and the
            // frame still draws.
            try {
               return this.proceedDrawingCallable.call().booleanValue();
            } catch (Exception e) {
               this.observer.onError(e);
               this.dispose();
            }
         }

         // Reached after disposal or after a failure; returning true here never blocks drawing.
         return true;
      }
   }
}
