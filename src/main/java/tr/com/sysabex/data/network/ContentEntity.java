/*
 * An immutable group of four nullable strings, message, messageType, title and detailsText, kept
 * as given with no checks. component1 to component4 and the get...Value accessors read the same
 * fields, the first set in constructor order. The static copy takes masked fields from an existing
 * entity and delegates to the instance copy for a fresh object, and equals, hashCode and toString
 * each cover all four fields.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContentEntity {
    @Nullable
    private final String message;

    @Nullable
    private final String messageType;

    @Nullable
    private final String title;

    @Nullable
    private final String detailsText;

    /**
     * The parameter order is message, messageType, title, detailsText; all four are Strings, so
     * swapped arguments compile without error.
     */
    public ContentEntity(@Nullable String message, @Nullable String messageType,@Nullable String title,@Nullable String detailsText) {
        this.message = message;
        this.messageType = messageType;
        this.title = title;
        this.detailsText = detailsText;
    }

    /**
     * component1 to component4 follow constructor order, which positional destructuring depends
     * on.
     */
    @Nullable
    public final String component1() {
        return this.message;
    }

    @Nullable
    public final String component2() {
        return this.messageType;
    }

    @Nullable
    public final String component3() {
        return this.title;
    }

    @Nullable
    public final String component4() {
        return this.detailsText;
    }

    // Fields whose bit is set in mask are taken from the given entity.
    public static ContentEntity copy(ContentEntity entity, String message, String messageType, String title, String detailsText, int mask, Object marker) {
        // For mask 6 (2+4), messageType and title come from entity while message and detailsText
        // keep the passed values; mask 15 duplicates entity and mask 0 ignores it.
        if ((mask & 1) != 0) {
            message = entity.message;
        }

        if ((mask & 2) != 0) {
            messageType = entity.messageType;
        }

        if ((mask & 4) != 0) {
            title = entity.title;
        }

        if ((mask & 8) != 0) {
            detailsText = entity.detailsText;
        }

        return entity.copy(message, messageType, title, detailsText);
    }


    @NotNull
    public final ContentEntity copy(@Nullable String messageValue, @Nullable String messageTypeValue, @Nullable String titleValue, @Nullable String detailsTextValue) {
        // Returns a new instance every time, leaving this one unchanged.
        return new ContentEntity(messageValue, messageTypeValue, titleValue, detailsTextValue);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentEntity)) {
            return false;
        } else {
            ContentEntity entity = (ContentEntity) other;
            // Two null fields count as equal, and the first differing field ends the check.
            if (!Intrinsics.areEqual(this.message, entity.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageType, entity.messageType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, entity.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.detailsText, entity.detailsText);
            }
        }
    }

    @Nullable
    public final String getDetailsTextValue() {
        return this.detailsText;
    }

    @Nullable
    public final String getMessageValue() {
        return this.message;
    }

    @Override
    public int hashCode() {
        String text = this.message;
        // A null adds 0 at its step, so an entity with all four fields null hashes to 0, which is
        // consistent with equals treating such entities as equal.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.messageType;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.detailsText;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Nullable
    public final String getMessageTypeValue() {
        return this.messageType;
    }

    @Nullable
    public final String getTitleValue() {
        return this.title;
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields print as the word null, in declaration order.
        return "ContentEntity(message=" + this.message + ", messageType=" + this.messageType + ", title=" + this.title + ", detailsText=" + this.detailsText + ")";
    }
}
