/*
 * Wraps a fixed CharSequence as a Boolean-to-TextProvider function that returns
 * TextFactory.fromCharSequence of that text for both checked states.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextFromCharSequence extends Lambda implements Function1 {
    final CharSequence text;

    TextFromCharSequence(CharSequence text) {
        super(1);
        this.text = text;
    }

    @NotNull
    public final TextProvider toText(boolean checked) {
        return TextFactory.fromCharSequence(this.text);
    }

    @Override
    public Object invoke(Object value) {
        // Unboxing throws on a null or non-Boolean input.
        return toText(((Boolean)value).booleanValue());
    }
}
