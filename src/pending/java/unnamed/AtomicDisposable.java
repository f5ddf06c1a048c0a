/*
 * Base CompletableObserver that keeps its upstream Disposable in an atomic reference. Both dispose
 * and isDisposed work through the DISPOSED marker in that reference, and onStart runs only when
 * OnceHelper.setOnce accepts the incoming subscription.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

public abstract class AtomicDisposable implements CompletableObserver, Disposable {

  final AtomicReference<Disposable> subscription = new AtomicReference<>();

  protected void onStart() {
  }

  @Override
  public final void dispose() {
    DisposableRefs.dispose(this.subscription);
  }

  @Override
  public final boolean isDisposed() {
    return this.subscription.get() == DisposableRefs.DISPOSED;
  }

  @Override
  public final void onSubscribe(@NotNull Disposable d) {
    if (OnceHelper.setOnce(this.subscription, d, this.getClass())) {
      this.onStart();
    }

  }
}
