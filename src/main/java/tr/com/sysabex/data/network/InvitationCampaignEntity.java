/*
 * An immutable value of four nullable strings (locale, title, content, image), with value-based
 * equals, hashCode, toString and copy. Any field may be null, and every comparison and hash step
 * treats null explicitly. The static helper builds a copy in which chosen fields come from an
 * existing instance instead of the arguments.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationCampaignEntity {
    @Nullable
    private final String locale;
    @Nullable
    private final String title;
    @Nullable
    private final String content;
    @Nullable
    private final String image;
    // Copies the entity; each set mask bit takes that field from the source instead.
    public static  InvitationCampaignEntity copyWithDefaults(InvitationCampaignEntity entity, String locale, String title, String content, String image, int mask, Object marker) {
        // The mask bits are 1 for locale, 2 for title, 4 for content and 8 for image. For example,
        // mask 5 keeps the source locale and content, and takes title and image from the
        // arguments. Mask 15 yields a copy equal to the source.
        if ((mask & 1) != 0) {
            locale = entity.locale;
        }

        if ((mask & 2) != 0) {
            title = entity.title;
        }

        if ((mask & 4) != 0) {
            content = entity.content;
        }

        if ((mask & 8) != 0) {
            image = entity.image;
        }

        return entity.copy(locale, title, content, image);
    }
    @Nullable
    public final String getLocale() {
        return this.locale;
    }
    @Nullable
    public final String getTitle() {
        return this.title;
    }
    @Nullable
    public final String getContent() {
        return this.content;
    }
    @Nullable
    public final String getImage() {
        return this.image;
    }
    /**
     * There are no null checks; every argument may be null.
     */
    public InvitationCampaignEntity(@Nullable String locale, @Nullable String title, @Nullable String content, @Nullable String image ) {
        this.locale = locale;
        this.title = title;
        this.content = content;
        this.image = image;
    }
    @NotNull
    public final InvitationCampaignEntity copy(@Nullable String locale, @Nullable String title, @Nullable String content, @Nullable String image ) {
        return new InvitationCampaignEntity(locale, title,content,image);
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof InvitationCampaignEntity)) return false;

        InvitationCampaignEntity that = (InvitationCampaignEntity) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with all fields null are
        // equal.
        if (!Intrinsics.areEqual(this.locale, that.locale))
            return false;
        if (!Intrinsics.areEqual(this.title, that.title))
            return false;
        if (!Intrinsics.areEqual(this.content, that.content))
            return false;
        if (!Intrinsics.areEqual(this.image, that.image))
            return false;
        return true;
    }

    @Nullable
    public final String getContentAlt() {
        return content;
    }

    @Nullable
    public final String getImageAlt() {
        return image;
    }

    @Override
    public int hashCode() {
        // The hash is built in declaration order and counts null as 0. An instance with every
        // field null hashes to 0.
        int result = locale == null ? 0 : locale.hashCode();
        result = (result * 31) + (title == null ? 0 : title.hashCode());
        result = (result * 31) + (content == null ? 0 : content.hashCode());
        result = (result * 31) + (image == null ? 0 : image.hashCode());
        return result;
    }

    @Nullable
    public final String getLocaleAlt() {
        return locale;
    }

    @Nullable
    public final String getTitleAlt() {
        return title;
    }


    @Override
    @NotNull
    public String toString() {
        return "InvitationCampaignEntity(locale=" + locale + ", title=" + title + ", content=" + content + ", image=" + image + ')';
    }



}
