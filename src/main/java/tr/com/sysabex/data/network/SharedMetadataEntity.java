/*
 * Extends MetadataEntity so that its thumbnail getters pass the superclass URL through
 * addPrivateShareParam before returning it. Its setters update both this class and the superclass.
 * Parceler treats it as a bean and moves it through getters and setters.
 */
package tr.com.sysabex.data.network;

import org.parceler.Parcel;

import org.jetbrains.annotations.Nullable;

@Parcel(Parcel.Serialization.BEAN)
public final class SharedMetadataEntity extends MetadataEntity {
    /**
     * The getters never read these three fields; what they return comes from the superclass value.
     */
    @Nullable
    private String thumbnailLarge;

    @Nullable
    private String thumbnailMedium;

    @Nullable
    private String thumbnailSmall;

    @Override
    @Nullable
    public String getThumbnailLarge() {
        // A null from the superclass is passed to addPrivateShareParam as is, and the result
        // depends on that function.
        return SharedMetadataEntityKt.addPrivateShareParam(super.getThumbnailLarge());
    }

    @Override
    @Nullable
    public String getThumbnailMedium() {
        return SharedMetadataEntityKt.addPrivateShareParam(super.getThumbnailMedium());
    }

    @Override
    @Nullable
    public String getThumbnailSmall() {
        return SharedMetadataEntityKt.addPrivateShareParam(super.getThumbnailSmall());
    }

    /**
     * These setters write shadow fields of this class and also the superclass state the getters read.
     */
    @Override
    public void setThumbnailLarge(@Nullable String thumbnailLarge) {
        this.thumbnailLarge = thumbnailLarge;
        super.setThumbnailLarge(thumbnailLarge);
    }

    @Override
    public void setThumbnailMedium(@Nullable String thumbnailMedium) {
        this.thumbnailMedium = thumbnailMedium;
        super.setThumbnailMedium(thumbnailMedium);
    }

    @Override
    public void setThumbnailSmall(@Nullable String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
        super.setThumbnailSmall(thumbnailSmall);
    }
}
