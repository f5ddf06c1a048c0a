/*
 * Wraps a string resource id as a Boolean-to-TextProvider function whose result, from
 * TextFactory.fromResource, ignores the checked state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextFromResource extends Lambda implements Function1 {
    final int resId;

    TextFromResource(int resId) {
        super(1);
        this.resId = resId;
    }

    @NotNull
    public final TextProvider toText(boolean checked) {
        return TextFactory.fromResource(this.resId);
    }

    @Override
    public Object invoke(Object value) {
        // Casting and unboxing reject a null or non-Boolean argument.
        return toText(((Boolean)value).booleanValue());
    }
}
