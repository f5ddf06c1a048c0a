/*
 * Immutable card value that holds an optional thumbnail and an optional text, with a fixed type
 * tag passed to CardVo. Callers read the fields through the component accessors or named getters
 * and make changed copies with copy or copy$default. equals and hashCode use exactly these two
 * fields, in the same order, which keeps them consistent with each other.
 */
package tr.com.sysabex.data.ui.cards;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MilliPiyangoVo extends CardVo {
    @Nullable
    private final String thumbnail;
    @Nullable
    private final String text;

    public MilliPiyangoVo(@Nullable String thumbnail, @Nullable String text) {
        super("MILLIPIYANGO");
        this.thumbnail = thumbnail;
        this.text = text;
    }

    @Nullable
    public final String component1() {
        return this.thumbnail;
    }

    @Nullable
    public final String component2() {
        return this.text;
    }

    @NotNull
    public final MilliPiyangoVo copy(@Nullable String thumbnail, @Nullable String text) {
        return new MilliPiyangoVo(thumbnail, text);
    }

    // Each bit set in mask takes that field from source instead of the argument.
    public static MilliPiyangoVo copy$default(MilliPiyangoVo source, String thumbnail, String text, int mask, Object unused) {
        // For example, mask 2 keeps the source text and takes thumbnail from the argument; mask 0
        // uses both arguments as given.
        if ((mask & 1) != 0) {
            thumbnail = source.thumbnail;
        }

        if ((mask & 2) != 0) {
            text = source.text;
        }

        return source.copy(thumbnail, text);
    }

    @Override
    @NotNull
    public String toString() {
        return "MilliPiyangoVo(thumbnail=" + this.thumbnail + ", text=" + this.text + ")";
    }

    @Override
    public int hashCode() {
        String thumbnail = this.thumbnail;
        // Null fields count as 0, so a card with both fields null hashes to 0; with thumbnail "a"
        // (97) and text "b" (98) the result is 3105.
        int result = (thumbnail != null ? thumbnail.hashCode() : 0) * 31 + (this.text != null ? this.text.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {

        if (this != other) {
            if (other instanceof MilliPiyangoVo) {
                MilliPiyangoVo that = (MilliPiyangoVo) other;
                // Both comparisons must succeed; areEqual counts null against null as a match.
                if (Intrinsics.areEqual(this.thumbnail, that.thumbnail) && Intrinsics.areEqual(this.text, that.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    /**
     * Returns the same field as component2.
     */
    @Nullable
    public final String getTextValue() {
        return this.text;
    }
}
