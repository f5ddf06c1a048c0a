/*
 * Parcelable share content that adds optional media, a hashtag item, a list of people ids and a
 * place id to what ShareContent holds. It is created either through Builder.build(), which copies
 * the builder's four values, or from a Parcel. The Parcel path reads them back in the same order
 * writeToParcel writes them, after the superclass fields. Builder.a copies an existing instance
 * back into a builder so it can be modified and rebuilt.
 */
package unnamed;

import kotlin.jvm.JvmField;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareContent2 extends ShareContent<ShareContent2, ShareContent2.Builder> {

    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    @JvmField
    public static final Parcelable.Creator<ShareContent2> CREATOR = new Parcelable.Creator<ShareContent2>() {
        @NotNull
        @Override
        public ShareContent2 createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.p(parcel, "parcel");
            return new ShareContent2(parcel);
        }

        @NotNull
        @Override
        public ShareContent2[] newArray(int i) {
            return new ShareContent2[i];
        }
    };

    @Nullable
    private final BaseMediaItem<?, ?> media;
    @Nullable
    private final List<String> peopleIds2;
    @Nullable
    private final PhotoItem hashtag;
    @Nullable
    private final String placeId2;

    /**
     * Public entry used by Builder.build(), delegating to the private constructor with the same
     * builder.
     */
    public ShareContent2(Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }

    private ShareContent2(Builder builder) {
        super(builder);
        media = builder.getMedia();
        hashtag = builder.getHashtag();
        // The builder fields peopleIds3 and placeId3 feed peopleIds2 and placeId2 here.
        peopleIds2 = builder.getPeopleIds3();
        placeId2 = builder.getPlaceId3();
    }

    public ShareContent2(@NotNull Parcel parcel) {
        Intrinsics.p(parcel, "parcel");
        // Reads must follow writeToParcel's order exactly: superclass data, media, hashtag, people
        // ids, then place id. Any reordering misaligns every later value.
        super(parcel);
        media = parcel.readParcelable(BaseMediaItem.class.getClassLoader());
        hashtag = parcel.readParcelable(PhotoItem.class.getClassLoader());
        peopleIds2 = readPeopleIds(parcel);
        placeId2 = parcel.readString();
    }

    private List<String> readPeopleIds(Parcel parcel) {
        List<String> list = new ArrayList<>();
        parcel.readStringList(list);
        // An empty list read back becomes null, so a written empty list comes back as null.
        return list.isEmpty()? null : CollectionsKt___CollectionsKt.Y5(list);
    }

    @Override
    public int describeContents() {
        // 0 declares no special objects such as file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.p(out, "out");
        super.writeToParcel(out, flags);
        // The nested parcelable writes pass flags 0, not the incoming flags.
        out.writeParcelable(this.media, 0);
        out.writeParcelable(hashtag, 0);
        out.writeStringList(getPeopleIds2());
        out.writeString(placeId2);
    }

    @Nullable
    public final String getPlaceId2() {
        return placeId2;
    }

    @Nullable
    public final BaseMediaItem<?, ?> getMedia() {
        return media;
    }

    @Nullable
    public final List<String> getPeopleIds2() {
        List<String> list = peopleIds2;
        return list == null ? null : CollectionsKt___CollectionsKt.Y5(list);
    }

    @Nullable
    public final PhotoItem getHashtag() {
        return hashtag;
    }

    public static final class Builder extends ShareContent.Builder<ShareContent2, Builder> {
        @Nullable
        private BaseMediaItem<?, ?> media;
        @Nullable
        private PhotoItem hashtag;
        @Nullable
        private List<String> peopleIds3;
        @Nullable
        private String placeId3;

        @NotNull
        public final Builder withPlaceId(@Nullable String str) {
            placeId3 = str;
            return this;
        }

        public final void setPlaceId2(@Nullable String str) {
            placeId3 = str;
        }

        @NotNull
        public final Builder withMedia(@Nullable BaseMediaItem<?, ?> media) {
            this.media = media;
            return this;
        }

        public final void setMedia(@Nullable BaseMediaItem<?, ?> media) {
            this.media = media;
        }

        @NotNull
        public final Builder withPeopleIds(@Nullable List<String> list) {
            // Unlike setPeopleIds2, which stores the list reference it is given, this passes a
            // non-null list through CollectionsKt___CollectionsKt.Y5 first.
            peopleIds3 = list == null ? null : CollectionsKt___CollectionsKt.Y5(list);
            return this;
        }

        public final void setPeopleIds2(@Nullable List<String> list) {
            this.peopleIds3 = list;
        }

        @NotNull
        public final Builder withHashtag(@Nullable PhotoItem eCrMediaHashtag) {
            this.hashtag = eCrMediaHashtag;
            return this;
        }

        public final void setHashtag(@Nullable PhotoItem eCrMediaHashtag) {
            this.hashtag = eCrMediaHashtag;
        }

        @NotNull
        @Override
        public ShareContent2 build() {
            return new ShareContent2(this, null);
        }

        @Nullable
        public final String getPlaceId3() {
            return placeId3;
        }

        @Nullable
        public final BaseMediaItem<?, ?> getMedia() {
            return media;
        }

        @Nullable
        public final List<String> getPeopleIds3() {
            return peopleIds3;
        }

        @Nullable
        public final PhotoItem getHashtag() {
            return hashtag;
        }

        @NotNull
        @Override
        public Builder a(@Nullable ShareContent2 shareContent2) {
            // A null source leaves the builder unchanged; otherwise the superclass fields are
            // copied first, then the four fields of this class through the with methods.
            return shareContent2 == null ? this : super.a(shareContent2).withMedia(shareContent2.getMedia()).withHashtag(shareContent2.getHashtag()).withPeopleIds(shareContent2.getPeopleIds2()).withPlaceId(shareContent2.getPlaceId2());
        }
    }

    /**
     * Holds no members; it serves only as the value of the static companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
