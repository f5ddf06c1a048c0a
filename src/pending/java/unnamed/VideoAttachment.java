/*
 * A Parcelable media item for a video that carries an optional Uri on top of the base item's
 * state. Instances come from VideoAttachmentBuilder or from a Parcel through CREATOR.
 * writeToParcel writes the base fields and then the Uri, and the Parcel constructor reads them
 * back in the same order, so the two must stay in step. The builder can copy the Uri from an
 * existing attachment or from one stored as a parcelable.
 */
package unnamed;

import kotlin.jvm.JvmField;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;
import lombok.Builder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoAttachment extends BaseMediaItem<VideoAttachment, VideoAttachment.VideoAttachmentBuilder> {
    @NotNull
    public static final VideoAttachmentCompanion companion = new VideoAttachmentCompanion(null);
    @NotNull
    private final BaseMediaItem.MediaType2 mediaType = BaseMediaItem.MediaType2.VIDEO;
    @Nullable
    private final Uri uri;
    @NotNull
    @JvmField
    public static final Parcelable.Creator<VideoAttachment> CREATOR = new Parcelable.Creator<VideoAttachment>() {

        @Override
        @NotNull
        public VideoAttachment createFromParcel(@NotNull Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new VideoAttachment(source);
        }

        @Override
        @NotNull
        public VideoAttachment[] newArray(int size) {
            return new VideoAttachment[size];
        }
    };

    /**
     * The marker parameter only separates this public entry point, which build uses, from the
     * private constructor.
     */
    public VideoAttachment(VideoAttachmentBuilder videoAttachmentBuilder, DefaultConstructorMarker constructorMarker) {
        this(videoAttachmentBuilder);
    }

    private VideoAttachment(VideoAttachmentBuilder videoAttachmentBuilder) {
        super(videoAttachmentBuilder);
        this.uri = videoAttachmentBuilder.getUri();
    }

    public VideoAttachment(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // super(parcel) reads the base fields first, so the Uri must be read afterwards to match
        // writeToParcel.
        super(parcel);
        this.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    @NotNull
    public BaseMediaItem.MediaType2 getMediaType() {
        return this.mediaType;
    }

    @Nullable
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, flags);
        // Written after the base fields, with write flags 0, which is the position the Parcel
        // constructor reads from.
        out.writeParcelable(this.uri, 0);
    }

    public static final class VideoAttachmentBuilder extends Builder<VideoAttachment, VideoAttachmentBuilder> {
        @Nullable
        private Uri uri;

        @Override
        @NotNull
        public VideoAttachment build() {
            // The null marker selects the public constructor that delegates to the private one.
            return new VideoAttachment(this, null);
        }

        @Nullable
        public final Uri getUri() {
            return this.uri;
        }

        /**
         * Same effect as setUri but returns nothing, so it cannot be chained.
         */
        public final void assignUri(@Nullable Uri uri2) {
            this.uri = uri2;
        }

        @Override
        @NotNull
        public VideoAttachmentBuilder from(@Nullable VideoAttachment video) {
            // A null source leaves the builder unchanged.
            if (video == null) {
                return this;
            }
            // Only the Uri is copied here. Base-class fields are not set by this method.
            return setUri(video.getUri());
        }

        @NotNull
        public final VideoAttachmentBuilder readFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Expects the parcel to hold a whole VideoAttachment written as a parcelable, which is
            // then passed to from.
            return from((VideoAttachment) parcel.readParcelable(VideoAttachment.class.getClassLoader()));
        }

        /**
         * Returns the builder itself so calls can be chained before build.
         */
        @NotNull
        public final VideoAttachmentBuilder setUri(@Nullable Uri uri2) {
            this.uri = uri2;
            return this;
        }
    }

    public static final class VideoAttachmentCompanion {
        private VideoAttachmentCompanion() {
        }

        public VideoAttachmentCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
