/*
 * Holds the common fields of shareable content and moves them between a builder, the content
 * object and an Android Parcel. A concrete builder collects values through chained set* calls,
 * non-chaining assign* calls, or readFrom, which copies them from existing content. The builder
 * constructor then takes the builder's six values into final fields. For passing between
 * processes, writeToParcel writes the fields and the Parcel constructor reads them back in the
 * same order. The self-referencing type parameters M and B let every set* method return the
 * concrete builder type, so chains keep the subclass's own methods.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareModelBuilder;

/**
 * Base for shareable content; fields are fixed at construction and all may be null.
 */
public abstract class ShareContent<M extends ShareContent<M, B>, B extends ShareContent.Builder<M, B>> implements ShareModel {
    @Nullable
    private final Uri contentUrl;
    @Nullable
    private final List<String> peopleIds;
    @Nullable
    private final String placeId;
    @Nullable
    private final String ref;
    @Nullable
    private final String pageId;
    @Nullable
    private final ShareHashtag shareHashtag;
    
    /**
     * Takes the builder's current values once; later changes to the builder's fields do not reach
     * content already built.
     */
    protected ShareContent(@NotNull Builder<M, B> builder) {
        Intrinsics.p(builder, "builder");
        this.contentUrl = builder.getContentUrl();
        // Keeps the builder's list reference. A list given to setPeopleIds arrives read-only but
        // still backed by the caller's list, while one given to assignPeopleIds arrives without
        // the read-only wrapper.
        this.peopleIds = builder.getPeopleIds();
        this.placeId = builder.getPlaceId();
        this.ref = builder.getRef();
        this.pageId = builder.getPageId();
        this.shareHashtag = builder.getShareHashtag();
    }
    
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either order corrupts
     * the rest of the stream.
     */
    protected ShareContent(@NotNull Parcel parcel) {
        Intrinsics.p(parcel, "parcel");
        // Passes Uri's class loader so the parcelled Uri can be re-created; a null url written by
        // writeParcelable is read back as null.
        this.contentUrl = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        this.peopleIds = this.readPeopleIds(parcel);
        this.placeId = parcel.readString();
        this.ref = parcel.readString();
        this.pageId = parcel.readString();
        // Always yields a hashtag object from the parcel, never null, even when null was written.
        this.shareHashtag = new ShareHashtag.Builder().readFrom(parcel).build();
    }
    
    private final List<String> readPeopleIds(Parcel parcel) {
        // readStringList fills the list passed to it, so it starts empty and ends holding only the
        // strings written for peopleIds.
        final List<String> result = new ArrayList<>();
        parcel.readStringList(result);
        // An empty list is read back as null, so an empty and an absent list cannot be told apart
        // after parcelling.
        return result.isEmpty() ? null : Collections.unmodifiableList(result);
    }
    
    @Nullable
    public final Uri getContentUrl() {
        return this.contentUrl;
    }
    
    @Nullable
    public final String getRef() {
        return this.ref;
    }
    
    @Nullable
    public final List<String> getPeopleIds() {
        return this.peopleIds;
    }
    
    @Nullable
    public final String getPlaceId() {
        return this.placeId;
    }
    
    @Override
    public int describeContents() {
        // Zero is the Parcelable bitmask for content that carries no special objects such as file
        // descriptors.
        return 0;
    }
    
    @Nullable
    public final String getPageId() {
        return this.pageId;
    }
    
    @Nullable
    public final ShareHashtag getShareHashtag() {
        return this.shareHashtag;
    }
    
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.p(out, "out");
        // Write order must match the Parcel constructor: url, people, place, ref, page, hashtag.
        out.writeParcelable(this.contentUrl, 0);
        out.writeStringList(this.peopleIds);
        out.writeString(this.placeId);
        out.writeString(this.ref);
        out.writeString(this.pageId);
        // The Parcel constructor reads this slot through ShareHashtag.Builder().readFrom rather
        // than readParcelable, so any change to how the hashtag is written here has to be matched
        // there.
        out.writeParcelable(this.shareHashtag, 0);
    }
    
    public abstract static class Builder<M extends ShareContent<M, B>, B extends ShareContent.Builder<M, B>> implements ShareModelBuilder<M, B>
    {
        @Nullable
        private Uri contentUrl;
        @Nullable
        private List<String> peopleIds;
        @Nullable
        private String placeId;
        @Nullable
        private String ref;
        @Nullable
        private String pageId;
        @Nullable
        private ShareHashtag shareHashtag;
        
        @Nullable
        public final Uri getContentUrl() {
            return this.contentUrl;
        }
        
        @Nullable
        public final ShareHashtag getShareHashtag() {
            return this.shareHashtag;
        }
        
        @Nullable
        public final String getRef() {
            return this.ref;
        }
        
        @Nullable
        public final List<String> getPeopleIds() {
            return this.peopleIds;
        }
        
        @Nullable
        public final String getPlaceId() {
            return this.placeId;
        }
        
        @Nullable
        public final String getPageId() {
            return this.pageId;
        }
        
        @Override
        @NotNull
        public B readFrom(@Nullable M content) {
            // A null source leaves the builder unchanged.
            if (content == null) {
                // The unchecked cast to B holds only if the concrete builder passes its own class
                // as B; the same rule applies to every set* method below.
                return (B)this;
            }
            // Copies all six fields through the set* methods, so a null field in the source also
            // clears the builder's value. The people list goes through setPeopleIds and is wrapped
            // again, and the hashtag object is shared, not copied.
            return this.setContentUrl(content.getContentUrl()).setPeopleIds(content.getPeopleIds()).setPlaceId(content.getPlaceId()).setRef(content.getRef()).setPageId(content.getPageId()).setShareHashtag(content.getShareHashtag());
        }
        
        @NotNull
        public final B setContentUrl(@Nullable Uri contentUrl) {
            this.contentUrl = contentUrl;
            return (B)this;
        }
        
        /**
         * The assign* setters return nothing, so they cannot be chained.
         */
        public final void assignContentUrl(@Nullable Uri contentUrl) {
            // Same effect as setContentUrl, but returns nothing.
            this.contentUrl = contentUrl;
        }
        
        public final void assignShareHashtag(@Nullable ShareHashtag shareHashtag) {
            this.shareHashtag = shareHashtag;
        }
        
        @NotNull
        public final B setRef(@Nullable String ref) {
            this.ref = ref;
            return (B)this;
        }
        
        public final void assignRef(@Nullable String ref) {
            this.ref = ref;
        }
        
        @NotNull
        public final B setPeopleIds(@Nullable List<String> peopleIds) {
            // Wraps the list read-only but does not copy it, so later changes by the caller still
            // show through.
            this.peopleIds = ((peopleIds == null) ? null : Collections.unmodifiableList(peopleIds));
            return (B)this;
        }
        
        public final void assignPeopleIds(@Nullable List<String> peopleIds) {
            // Unlike setPeopleIds, this stores the list as given without wrapping it.
            this.peopleIds = peopleIds;
        }
        
        @NotNull
        public final B setPlaceId(@Nullable String placeId) {
            this.placeId = placeId;
            return (B)this;
        }
        
        public final void assignPlaceId(@Nullable String placeId) {
            this.placeId = placeId;
        }
        
        @NotNull
        public final B setPageId(@Nullable String pageId) {
            this.pageId = pageId;
            return (B)this;
        }
        
        public final void assignPageId(@Nullable String pageId) {
            this.pageId = pageId;
        }
        
        @NotNull
        public final B setShareHashtag(@Nullable ShareHashtag shareHashtag) {
            this.shareHashtag = shareHashtag;
            return (B)this;
        }
    }
}
