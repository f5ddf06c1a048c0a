/*
 * Holds the metadata object of a collage file response. Each hyphenated response key maps to a
 * string field, and only thumbnailMedium is declared nullable.
 */
package tr.com.sysabex.data.network.forYou.forYouCollage

import com.google.gson.annotations.SerializedName

/**
 * Image height, width and date arrive as strings, so they must be parsed before any numeric or
 * date use.
 */
data class Metadata(
    @SerializedName("Assistant-Item")
    val assistantItem: String,
    @SerializedName("Collage")
    val collage: String,
    @SerializedName("Image-DateTime")
    val imageDateTime: String,
    @SerializedName("Image-Height")
    val imageHeight: String,
    @SerializedName("Image-Width")
    val imageWidth: String,
    @SerializedName("Thumbnail-Large")
    val thumbnailLarge: String,
    @SerializedName("Thumbnail-Medium")
    val thumbnailMedium: String?,
    @SerializedName("Thumbnail-Small")
    val thumbnailSmall: String
)
