/*
 * Immutable record of one terms entry: a numeric id, a creation time stored as a long, and
 * nullable locale and content strings. Instances come from the four-argument constructor, from the
 * masked constructor that swaps chosen arguments for defaults, or from copy and its static masked
 * variant that keeps chosen fields. equals, hashCode and toString all read the same four fields in
 * the same order, so two instances with identical values are interchangeable as map keys.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TermsEntity {
    private final int id;
    private final long createDate;

    @Nullable
    private final String locale;

    @Nullable
    private final String content;

    public TermsEntity() {
        // Mask 15 is binary 1111 and covers all four bits, so the result has id 0, createDate 0,
        // and a null locale and content.
        this(0, 0L, null, null, 15, null);
    }

    public TermsEntity(int id, long createDate, @Nullable String locale, @Nullable String content) {
        this.id = id;
        this.createDate = createDate;
        this.locale = locale;
        this.content = content;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TermsEntity(int id, long createDate, String locale, String content, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is id, 2 is createDate, 4 is locale and 8 is content; with mask 6, for example,
        // the given id and content are kept while createDate becomes 0 and locale becomes null.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0L : createDate, (mask & 4) != 0 ? null : locale, (mask & 8) != 0 ? null : content);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static TermsEntity copy$default(TermsEntity termsEntity, int id, long createDate, String locale, String content, int mask, Object ignored) {
        // With mask 12, for example, locale and content are kept from termsEntity while id and
        // createDate come from the arguments.
        return termsEntity.copy((mask & 1) != 0 ? termsEntity.id : id, (mask & 2) != 0 ? termsEntity.createDate : createDate, (mask & 4) != 0 ? termsEntity.locale : locale, (mask & 8) != 0 ? termsEntity.content : content);
    }

    public final int component1() {
        return this.id;
    }

    public final long component2() {
        return this.createDate;
    }

    @Nullable
    public final String component3() {
        return this.locale;
    }

    @Nullable
    public final String component4() {
        return this.content;
    }

    @NotNull
    public final TermsEntity copy(int id, long createDate, @Nullable String locale, @Nullable String content) {
        return new TermsEntity(id, createDate, locale, content);
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public final long getCreateDate() {
        return this.createDate;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getLocale() {
        return this.locale;
    }

    @Override
    public int hashCode() {
        // Folds id, createDate, locale and content with multiplier 31, and a null string adds 0;
        // any field added to equals must also be added here so that equal objects keep equal
        // hashes.
        int result = Integer.hashCode(this.id) * 31;
        return ((((result + Long.hashCode(this.createDate)) * 31) + (this.locale == null ? 0 : this.locale.hashCode())) * 31)
                + (this.content != null ? this.content.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsEntity)) {
            return false;
        }

        TermsEntity termsEntity = (TermsEntity) obj;
        // The primitives are compared first; the strings go through the null-safe areEqual, so two
        // null locales or two null contents count as equal.
        return this.id != termsEntity.id ? false
                : this.createDate != termsEntity.createDate ? false
                        : !Intrinsics.areEqual(this.locale, termsEntity.locale) ? false
                                : Intrinsics.areEqual(this.content, termsEntity.content);
    }

    @Override
    @NotNull
    public String toString() {
        return "TermsEntity(id=" + this.id + ", createDate=" + this.createDate + ", locale=" + this.locale
                + ", content=" + this.content + ")";
    }
}
