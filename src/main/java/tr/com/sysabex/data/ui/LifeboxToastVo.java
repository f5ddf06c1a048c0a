/*
 * An immutable value object wrapping the text of a toast message, with equality and hashing based
 * on that text. It extends BaseObservable but never notifies, since the text cannot change after
 * construction.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifeboxToastVo extends BaseObservable {
    @NotNull
    private final CharSequence text;

    public LifeboxToastVo(@NotNull CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
    }

    public static LifeboxToastVo copy$default(LifeboxToastVo lifeboxToastVo, CharSequence charSequence, int i, Object obj) {
        // Bit 0 of the mask marks the argument as omitted, so the current text is reused; for
        // example, mask 1 yields a copy with identical text.
        if ((i & 1) != 0) {
            charSequence = lifeboxToastVo.text;
        }
        return lifeboxToastVo.copy(charSequence);
    }

    @NotNull
    public final CharSequence component1() {
        return this.text;
    }

    @NotNull
    public final LifeboxToastVo copy(@NotNull CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        return new LifeboxToastVo(charSequence);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LifeboxToastVo)) {
            return false;
        }
        // Equality relies on the CharSequence's own equals, so a String and another CharSequence
        // type with the same characters can compare unequal.
        return Intrinsics.areEqual(this.text, ((LifeboxToastVo) obj).text);
    }

    @NotNull
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both look only at the text.
        return this.text.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The cast to Object makes the concatenation call toString on the CharSequence.
        return "LifeboxToastVo(text=" + ((Object) this.text) + ')';
    }
}
