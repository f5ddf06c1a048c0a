/*
 * A single shared function of arity one that turns any boolean into text built from the fixed
 * "Keyline overlay" string, ignoring the boolean's value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class KeylineOverlayText extends Lambda implements Function1 {
    public static final KeylineOverlayText INSTANCE = new KeylineOverlayText();

    @NotNull
    public final TextProvider.CharSequenceText createText(boolean it) {
        return TextFactory.create("Keyline overlay");
    }

    KeylineOverlayText() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A null or non-Boolean argument fails here at the cast or unboxing.
        return this.createText(((Boolean) value).booleanValue());
    }
}
