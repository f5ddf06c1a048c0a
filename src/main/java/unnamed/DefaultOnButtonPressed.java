/*
 * A singleton zero-argument Kotlin function whose invoke runs an empty body and returns Unit, used
 * where a button callback is not supplied.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class DefaultOnButtonPressed extends Lambda implements Function0 {
    public static final DefaultOnButtonPressed INSTANCE = new DefaultOnButtonPressed();

    @Override
    public Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }

    // The default button callback does nothing.
    public final void invokeBody() {
    }

    DefaultOnButtonPressed() {
        // Arity 0 matches Function0.
        super(0);
    }
}
