/*
 * Empty zero-argument Kotlin function: invoke runs a blank body and returns Unit, and sharing
 * INSTANCE avoids allocating one per use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpHandler extends Lambda implements Function0 {

  public static final NoOpHandler INSTANCE = new NoOpHandler();

  @Override
  public Object invoke() {
    doInvoke();
    return Unit.INSTANCE;
  }

  public final void doInvoke() {
  }

  NoOpHandler() {
    super(0);
  }
}
