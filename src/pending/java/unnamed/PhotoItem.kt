/*
 * Holds a photo entry that can be passed through a Parcel, adding a thumbnail, image URI, featured
 * flag and caption to the MediaContent fields. Instances are made through Builder, whose mergeFrom
 * copies an existing item's fields, or rebuilt from a Parcel through CREATOR. The Parcel
 * constructor must read fields in the same order writeToParcel writes them, after the superclass's
 * own fields.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class PhotoItem : MediaContent<PhotoItem, PhotoItem.Builder> {
  /**
   * Fixed to PHOTO for every instance, so list readers can tell photos from other media.
   */
  override val mediaType: MediaContent.MediaType = MediaContent.MediaType.PHOTO
  val thumbnail: Bitmap?
  val imageUri: Uri?
  val isFeatured: Boolean
  val caption: String?

  private constructor(builder: Builder) : super(builder) {
    thumbnail = builder.thumbnail
    imageUri = builder.imageUri
    isFeatured = builder.isFeatured
    caption = builder.caption
  }

  constructor(parcel: Parcel) : super(parcel) {
    thumbnail = parcel.readParcelable(Bitmap::class.java.classLoader)
    imageUri = parcel.readParcelable(Uri::class.java.classLoader)
    // The flag is stored as one byte, 1 for true and 0 for false; any non-zero byte reads back as
    // true.
    isFeatured = parcel.readByte() != 0.toByte()
    caption = parcel.readString()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeParcelable(thumbnail, 0)
    parcel.writeParcelable(imageUri, 0)
    parcel.writeByte(if (isFeatured) 1 else 0)
    parcel.writeString(caption)
  }

  override fun describeContents(): Int = 0

  class Builder : MediaContent.Builder<PhotoItem, Builder>() {
    var thumbnail: Bitmap? = null
      private set
    var caption: String? = null
      private set
    var imageUri: Uri? = null
      private set
    var isFeatured: Boolean = false
      private set

    override fun build(): PhotoItem = PhotoItem(this)

    /**
     * A null item leaves the builder unchanged; otherwise the superclass fields are copied first,
     * then the four photo fields, replacing any values already set.
     */
    override fun mergeFrom(item: PhotoItem?): Builder {
      if (item == null) {
        return this
      }
      return super.mergeFrom(item)
          .withThumbnail(item.thumbnail)
          .withImageUri(item.imageUri)
          .withFeatured(item.isFeatured)
          .withCaption(item.caption)
    }

    /**
     * Expects a whole PhotoItem written with writeParcelable, not the flat fields, and merges it
     * into this builder.
     */
    fun readFromParcel(parcel: Parcel) = mergeFrom(
      parcel.readParcelable(PhotoItem::class.java.classLoader)
    )

    fun withThumbnail(thumbnail: Bitmap?) = apply { this.thumbnail = thumbnail }

    fun withCaption(caption: String?) = apply { this.caption = caption }

    fun withImageUri(imageUri: Uri?) = apply { this.imageUri = imageUri }

    fun withFeatured(isFeatured: Boolean) = apply { this.isFeatured = isFeatured }

    companion object {
      fun writePhotos(out: Parcel, flags: Int, photos: List<PhotoItem>) {
        out.writeParcelableArray(photos.toTypedArray(), flags)
      }

      /**
       * Keeps only the PhotoItem entries from the media list that was read, so other media types
       * in the parcel are dropped.
       */
      fun readPhotos(parcel: Parcel) =
        MediaContent.Builder.readMediaList(parcel).filterIsInstance<PhotoItem>()
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PhotoItem> = object : Parcelable.Creator<PhotoItem> {
      override fun createFromParcel(parcel: Parcel) = PhotoItem(parcel)

      override fun newArray(size: Int) = arrayOfNulls<PhotoItem?>(size)
    }
  }
}
