/*
 * Immutable value type that pairs an integer id with a non-null title, and builds equality,
 * hashing and text from both fields. The constructor and copy throw through
 * Intrinsics.checkNotNullParameter when the title is null. copy$default lets a caller replace only
 * some fields by marking the others in the mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaqItem {
    private final int faqId;
    @NotNull
    private final String faqTitle;

    public FaqItem(int faqId, @NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.faqId = faqId;
        this.faqTitle = title;
    }

    // Bits of mask pick which arguments fall back to the item's own values.
    public static FaqItem copy$default(FaqItem item, int faqId, String title, int mask, Object marker) {
        // Example: mask 2 with id 7 gives a copy with id 7 and the original title, while mask 3
        // copies both fields unchanged.
        return item.copy((mask & 1) != 0 ? item.faqId : faqId, (mask & 2) != 0 ? item.faqTitle : title);
    }

    public final int getId() {
        return this.faqId;
    }

    @NotNull
    public final String getTitle() {
        return this.faqTitle;
    }

    @NotNull
        public final FaqItem copy(int faqId, @NotNull String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return new FaqItem(faqId, title);
        }

    public final int getIdValue() {
        return this.faqId;
    }

    @NotNull
    public final String getTitleValue() {
        return this.faqTitle;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaqItem)) {
            return false;
        }
        FaqItem item = (FaqItem) o;
        if (this.faqId != item.faqId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faqTitle, item.faqTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since both use id and title. Example: id 3 and title "a" give 3 * 31
        // + 97 = 190.
        return Integer.hashCode(this.faqId) * 31 + this.faqTitle.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "FaqItemVo(id=" + this.faqId + ", title=" + this.faqTitle + ")";
    }

}
