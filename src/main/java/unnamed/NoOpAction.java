/*
 * Zero-argument Kotlin function whose invoke does nothing and returns Unit; the shared INSTANCE is
 * a reusable empty callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {

  public static final NoOpAction INSTANCE = new NoOpAction();

  @Override
  public Object invoke() {
    doInvoke();
    return Unit.INSTANCE;
  }

  public final void doInvoke() {
  }

  NoOpAction() {
    super(0);
  }
}
