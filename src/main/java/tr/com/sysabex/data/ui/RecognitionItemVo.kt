/*
 * Holds one recognition result (person, object or place) as a bindable file item, and picks its
 * drawables and image URLs from its selection, map and visibility flags. It extends FileItemVo and
 * marks itself as a photo when constructed. Visibility changes notify data binding through
 * BR.visible. isVisibilityChanged compares the current visibility with originalVisibility.
 */
package tr.com.sysabex.data.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import org.parceler.Parcel
import tr.com.sysabex.akillidepo.BR
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.network.ObjectInfoNameEntity
import unnamed.AlbumType
import kotlin.properties.Delegates

@Parcel(Parcel.Serialization.BEAN)
open class RecognitionItemVo : FileItemVo() {

    var code: String? = null

    var originalVisibility: Boolean = false

    /**
     * The delegate captures originalVisibility at construction, when it is still false, so a later
     * change to originalVisibility does not change isVisible. Every assignment, even of the same
     * value, calls notifyPropertyChanged.
     */
    @get:Bindable
    open var isVisible: Boolean by Delegates.observable(originalVisibility) { _, _, _ ->
        notifyPropertyChanged(BR.visible)
    }

    override fun getRootBackground(context: Context, isViewTypePhoto: Boolean): Drawable? {
        // Picks the highlighted background from the inherited isSelected; isViewTypePhoto does not
        // affect the result.
        val drawable =
            if (isSelected) R.drawable.ic_recognition_item_2 else R.drawable.ic_recognition_item
        return ContextCompat.getDrawable(context, drawable)

    }

    var locationInfoNames: List<ObjectInfoNameEntity>? = null

    var objectInfoNames: List<ObjectInfoNameEntity>? = null

    init {
        type = AlbumType.PHOTO_TYPE
    }

    /** Recognition screen type (12 person, 13 object, 14 place), kept as the album content type. */
    var itemType: Int
        get() = when (contentType) {
            "album/person" -> 12
            "album/object" -> 13
            else -> 14
        }
        set(value) {
            // Any value other than 12 or 13 is stored as a location, so setting 14 or 99 both read
            // back as 14.
            contentType = when (value) {
                12 -> "album/person"
                13 -> "album/object"
                else -> "album/location"
            }
        }

    var isMap = false

    var demo: Boolean = false

    var ugglaId: String? = null

    open fun getSelectionDrawable(
        context: Context,
        isSelectionMode: Boolean,
        isSelected: Boolean
    ): Drawable? {
        // Uses the isSelected argument, which shadows the property, and returns null outside
        // selection mode.
        return if (isSelectionMode) {
            if (isSelected) {
                ContextCompat.getDrawable(context, R.drawable.ic_selected_grid)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_unselected)
            }
        } else {
            null
        }
    }

    /**
     * Resource URI built from the package of the R class and the map_preview drawable id.
     */
    private val mapThumbnail: String =
        "android.resource://" + R::class.java.`package`.name + "/" + R.drawable.map_preview

    var thumbnail: String? = null
        get() {
            // A stored thumbnail always wins; the map preview is returned only when none is stored
            // and isMap is true.
            return if (field == null) {
                if (isMap)
                    mapThumbnail
                else
                    field
            } else
                field
        }

    fun getImageUrl(isCarousel: Boolean = false): String? {
        // isMap is checked first, so a map item returns the preview even in a carousel or when a
        // thumbnail is stored.
        return if (isMap)
            mapThumbnail
        else if (isCarousel)
            downloadUrl
        else
            thumbnail
    }

    override fun getDefaultDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(
            context,
            R.drawable.item_recognition_default_grid_bg
        )
    }

    val isVisibilityChanged: Boolean
        get() = originalVisibility != isVisible
}
