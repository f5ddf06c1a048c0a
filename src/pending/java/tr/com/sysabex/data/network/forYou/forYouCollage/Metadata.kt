package tr.com.sysabex.data.network.forYou.forYouCollage

import unnamed.EventKey

/**
 * Every value, width and height included, is kept as a string as the keys give it. Only the medium
 * thumbnail may be null.
 */
data class Metadata(
    @EventKey("Assistant-Item")
    val assistantItem: String,
    @EventKey("Collage")
    val collage: String,
    @EventKey("Image-DateTime")
    val imageDateTime: String,
    @EventKey("Image-Height")
    val imageHeight: String,
    @EventKey("Image-Width")
    val imageWidth: String,
    @EventKey("Thumbnail-Large")
    val thumbnailLarge: String,
    @EventKey("Thumbnail-Medium")
    val thumbnailMedium: String?,
    @EventKey("Thumbnail-Small")
    val thumbnailSmall: String
)
