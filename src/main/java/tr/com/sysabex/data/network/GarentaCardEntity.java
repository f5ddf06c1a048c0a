/*
 * Immutable value pairing a details URL and an image URL with a card's text content. The
 * constructor and `copy` reject null for all three fields, which lets `hashCode` call `hashCode`
 * on each one without null checks. Equality is by value, and content is compared through
 * `GarentaCardContentEntity.equals`, so two cards holding separately built but equal content are
 * equal. Unlike its content type, this class is not Parcelable.
 */
package tr.com.sysabex.data.network;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class GarentaCardEntity {
    @NonNull
    private final String detailsUrl;
    @NonNull
    private final String imageUrl;
    @NonNull
    private final GarentaCardContentEntity content;

    public GarentaCardEntity(@NonNull String detailsUrl, @NonNull String imageUrl,
            @NonNull GarentaCardContentEntity content) {
        super();
        // These checks throw before any field is assigned, so an instance never holds a null
        // field.
        Intrinsics.checkNotNullParameter(detailsUrl, "detailsUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(content, "content");
        this.detailsUrl = detailsUrl;
        this.imageUrl = imageUrl;
        this.content = content;
    }

    @NonNull
    public final String getDetailsUrl() {
        return detailsUrl;
    }

    @NonNull
    public final String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public final GarentaCardContentEntity getContent() {
        return content;
    }

    @NonNull
    public final String component1() {
        return detailsUrl;
    }

    @NonNull
    public final String component2() {
        return imageUrl;
    }

    @NonNull
    public final GarentaCardContentEntity component3() {
        return content;
    }

    @NonNull
    public final GarentaCardEntity copy(@NonNull String detailsUrl, @NonNull String imageUrl,
            @NonNull GarentaCardContentEntity content) {
        Intrinsics.checkNotNullParameter(detailsUrl, "detailsUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(content, "content");
        return new GarentaCardEntity(detailsUrl, imageUrl, content);
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static GarentaCardEntity copy$default(GarentaCardEntity entity, String detailsUrl, String imageUrl,
            GarentaCardContentEntity content, int mask, Object marker) {
        // Example: mask 3 keeps both URLs and replaces only content; `copy` then checks the merged
        // values for null again.
        return entity.copy((mask & 1) != 0 ? entity.detailsUrl : detailsUrl,
                (mask & 2) != 0 ? entity.imageUrl : imageUrl, (mask & 4) != 0 ? entity.content : content);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarentaCardEntity)) {
            return false;
        }
        GarentaCardEntity entity = (GarentaCardEntity) other;
        if (!Intrinsics.areEqual(detailsUrl, entity.detailsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, entity.imageUrl)) {
            return false;
        }
        // `content.equals` reads the content's mutable message, so changing that message can
        // change whether two cards are equal.
        if (!Intrinsics.areEqual(content, entity.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds detailsUrl, imageUrl and content with multiplier 31. The content's hash in turn
        // depends on its current message.
        return (detailsUrl.hashCode() * 31 + imageUrl.hashCode()) * 31 + content.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "GarentaCardEntity(detailsUrl=" + detailsUrl + ", imageUrl=" + imageUrl + ", content=" + content + ")";
    }
}
