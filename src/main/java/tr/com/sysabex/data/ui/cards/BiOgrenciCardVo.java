/*
 * Immutable card of type BI_OGRENCI holding an optional thumbnail and text, both read through
 * Lombok getters, and its equality, hash and string form use only these two strings.
 */
package tr.com.sysabex.data.ui.cards;

import java.util.Objects;

import lombok.Getter;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class BiOgrenciCardVo extends CardVo {

    @Getter
    @Nullable
    private final String thumbnail;

    @Getter
    @Nullable
    private final String text;

    public BiOgrenciCardVo(
            @Nullable String thumbnail,
            @Nullable String text
    ) {
        super("BI_OGRENCI");
        this.thumbnail = thumbnail;
        this.text = text;
    }

    /**
     * Ignores the id and type held by CardVo, so two cards with equal thumbnail and text are equal
     * even with different ids; Objects.equals lets a null match a null.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof BiOgrenciCardVo)) return false;

        BiOgrenciCardVo that = (BiOgrenciCardVo) o;

        return Objects.equals(thumbnail, that.thumbnail) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, mirroring equals so equal cards get equal hashes.
        int result = thumbnail == null ? 0 : thumbnail.hashCode();
        result = 31 * result + (text == null ? 0 : text.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "BiOgrenciCardVo(thumbnail=" + thumbnail + ", text=" + text + ")";
    }
}
