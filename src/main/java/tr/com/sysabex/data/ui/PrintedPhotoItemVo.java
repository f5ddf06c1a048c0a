/*
 * Represents one photo chosen for printing: identity and display strings, a print count, its
 * position, its byte length and the size limit that length is tested against, plus edit and
 * selection flags, optional image bytes and two optional image URIs. The Parcelable class rebuilds
 * it through the annotated eight-argument constructor and sets the other seven fields through
 * setters. The two predicates at the end combine length, the limit, the checked flag and imageUri
 * to decide whether the photo can be printed.
 */
package tr.com.sysabex.data.ui;

import android.net.Uri;

import org.parceler.Parcel;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.ParcelConstructor;
import unnamed.ViewExtensionsKt;

@Parcel(Parcel.Serialization.BEAN)
public final class PrintedPhotoItemVo {
    @NotNull
    private String uuid;                    // Fotografin uuid degeri

    @NotNull
    private String thumbnail;

    @NotNull
    private String thumbnailUrl;            // getThumbnailUrl metodundan donen deger

    @NotNull
    private String name;                    // fotografin ismi

    private int count;                      // fotografin basilmak icin degistirilen count degeri(Basilack fotografi kac defa basilacagini tutan deger)

    private int position;                   // fotografin yeri

    private long length;                    // Fotografin byte cinsinden olan buyuklugunu tutan deger

    private int photoMBSizeLimit;           // Fotografin basilip basilamayacagina karar veren boyutu tutan property . MB cinsinden deger tutar.

    private boolean firstEdit;

    /**
     * isPhotoSuitableToPrint reads this flag: when the size test fails, a checked item can still
     * pass.
     */
    private boolean checked;

    /**
     * The Parcelable wrapper copies these bytes as a byte array, and null is preserved.
     */
    @Nullable
    private byte[] bitmap;

    private boolean isLandScape;

    /**
     * isPhotoSuitableToPrint can only return true when this is non-null.
     */
    @Nullable
    private Uri imageUri;

    @Nullable
    private Uri imageOriginalUri;

    private boolean isEdited;

    /**
     * The four strings are checked for null before any field is set. The remaining flags start
     * false, and the byte array and URIs start null.
     */
    @ParcelConstructor
    public PrintedPhotoItemVo(@NotNull String uuid
            , @NotNull String thumbnail
            , @NotNull String thumbnailUrl
            , @NotNull String name
            , int count
            , int position
            , long length
            , int photoMBSizeLimit) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        this.uuid = uuid;
        this.thumbnail = thumbnail;
        this.thumbnailUrl = thumbnailUrl;
        this.name = name;
        this.count = count;
        this.position = position;
        this.length = length;
        this.photoMBSizeLimit = photoMBSizeLimit;
    }

    @NotNull
    public final String getUuid() {
        return uuid;
    }

    /**
     * Each String setter rejects null with the same Kotlin check, so the getters keep their
     * not-null contract after construction.
     */
    public final void setUuid(@NotNull String uuid) {
       Intrinsics.checkNotNullParameter(uuid, "<set-?>");
       this.uuid = uuid;
    }

    @NotNull
    public final String getThumbnail() {
        return thumbnail;
    }

    public final void setThumbnail(@NotNull String thumbnail) {
        Intrinsics.checkNotNullParameter(thumbnail, "<set-?>");
        this.thumbnail = thumbnail;
    }

    @NotNull
    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final void setThumbnailUrl(@NotNull String thumbnailUrl) {
        Intrinsics.checkNotNullParameter(thumbnailUrl, "<set-?>");
        this.thumbnailUrl = thumbnailUrl;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * isSizeOfPhotoSuitableToPrint compares this against the value derived from photoMBSizeLimit.
     */
    public final long getLength() {
        return length;
    }

    public final void setLength(long length) {
        this.length = length;
    }

    /**
     * The raw limit is never compared directly; isSizeOfPhotoSuitableToPrint first passes it
     * through ViewExtensionsKt.millisToNanos.
     */
    public final int getPhotoMBSizeLimit() {
        return photoMBSizeLimit;
    }

    public final void setPhotoMBSizeLimit(int photoMBSizeLimit) {
        this.photoMBSizeLimit = photoMBSizeLimit;
    }

    public final boolean getFirstEdit() {
        return firstEdit;
    }

    public final void setFirstEdit(boolean firstEdit) {
        this.firstEdit = firstEdit;
    }

    public final boolean getChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Nullable
    public final byte[] getBitmap() {
        return bitmap;
    }

    public final void setBitmap(@Nullable byte[] bitmap) {
        this.bitmap = bitmap;
    }

    public final boolean isLandScape() {
        return isLandScape;
    }

    public final void setLandScape(boolean isLandScape) {
        this.isLandScape = isLandScape;
    }

    @Nullable
    public final Uri getImageUri() {
        return imageUri;
    }

    public final void setImageUri(@Nullable Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Nullable
    public final Uri getImageOriginalUri() {
        return imageOriginalUri;
    }

    public final void setImageOriginalUri(@Nullable Uri imageOriginalUri) {
        this.imageOriginalUri = imageOriginalUri;
    }

    public final boolean isEdited() {
        return isEdited;
    }

    public final void setEdited(boolean isEdited) {
        this.isEdited = isEdited;
    }

    public final boolean isSizeOfPhotoSuitableToPrint()
    {
        // Returns true when length is at least the value ViewExtensionsKt.millisToNanos returns
        // for photoMBSizeLimit; the ?true:false only restates the comparison.
        return this.getLength() >= ViewExtensionsKt.millisToNanos(this.getPhotoMBSizeLimit())?true:false;
    }


    // Fotograf basilabilir mi ¯\_( ͡ʘ ͜ʖ ͡ʘ)_/¯
    public final boolean isPhotoSuitableToPrint() {
        // The ternary binds last, so this reads (sizeOk || (!sizeOk && checked)) ? imageUri !=
        // null : false, which equals (sizeOk || checked) && imageUri != null. Example: a failed
        // size test with checked true and imageUri set gives true, while a failed size test with
        // checked false gives false whatever imageUri holds.
        return isSizeOfPhotoSuitableToPrint() || !isSizeOfPhotoSuitableToPrint() && checked ?
                imageUri != null :
                false;
    }
}
