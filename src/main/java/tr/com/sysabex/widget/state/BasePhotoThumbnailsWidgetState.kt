/*
 * Base for widget states that show up to three circular photo avatars inside a people-album frame.
 * Subclasses decide how many thumbnails load for each widget size. getVisibleViewIds and
 * applyChangesToRemoteViews both take that many paths from the front of the list, so the visible
 * slots and the loaded images line up. Images arrive later through Glide, after the RemoteViews
 * have been prepared.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.IdRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.AppWidgetTarget
import tr.com.sysabex.akillidepo.R

abstract class BasePhotoThumbnailsWidgetState(
    private val photoThumbnails: List<String>,
    type: Int,
    mediumStateTextId: Int,
    mediumButtonTextId: Int,
    mediumIconResId: Int? = null,
    smallStateTextId: Int = mediumStateTextId,
    smallButtonTextId: Int = mediumButtonTextId,
    smallIconResId: Int? = null
) : WidgetState(
    type,
    mediumStateTextId,
    mediumButtonTextId,
    mediumIconResId,
    smallStateTextId,
    smallButtonTextId,
    smallIconResId
) {


    /**
     * Maps a slot index to its avatar view. The small layout has slots 0 and 1, and the medium
     * layout has slots 0 to 2. Any other pairing gives -1.
     */
    @IdRes
    private fun getAvatarResIdByIndex(index: Int, isSmallSize: Boolean): Int {
        return when {
            index == 0 && isSmallSize -> R.id.people_small_album_avatar_0
            index == 1 && isSmallSize -> R.id.people_small_album_avatar_1
            index == 0 && !isSmallSize -> R.id.people_medium_album_avatar_0
            index == 1 && !isSmallSize -> R.id.people_medium_album_avatar_1
            index == 2 && !isSmallSize -> R.id.people_medium_album_avatar_2
            else -> -1
        }
    }

    @IdRes
    private fun getPeopleViewId(isSmallSize: Boolean): Int {
        return if (isSmallSize) R.id.fl_small_people_album else R.id.fl_big_people_album
    }


    override fun getVisibleViewIds(isSmallSize: Boolean): List<Int> {
        val thumbnailsToLoadCount = getThumbnailsToLoadCount(isSmallSize)

        // Example: 4 paths, medium size, count 3 gives avatar_0, avatar_1, avatar_2 plus
        // fl_big_people_album. With only 1 path, only avatar_0 and the frame are visible.
        return photoThumbnails.take(thumbnailsToLoadCount)
            .mapIndexed { index, _ -> getAvatarResIdByIndex(index, isSmallSize) }
            .toMutableList()
            .apply {
                add(getPeopleViewId(isSmallSize))
            }
    }


    abstract fun getThumbnailsToLoadCount(isSmallSize: Boolean): Int

    override fun applyChangesToRemoteViews(
        context: Context,
        id: Int,
        remoteViews: RemoteViews,
        isSmallSize: Boolean
    ) {
        // The base setup runs first, and the placeholder images are set after it. A subclass that
        // calls this method and then sets the same placeholders replaces the yellow drawable.
        super.applyChangesToRemoteViews(context, id, remoteViews, isSmallSize)

        val thumbnailsToLoadCount = getThumbnailsToLoadCount(isSmallSize)

        remoteViews.setImageViewResource(
            R.id.people_medium_album_placeholder_2,
            R.drawable.people_album_yellow
        )

        remoteViews.setImageViewResource(
            R.id.people_small_album_placeholder_1,
            R.drawable.people_album_yellow
        )

        photoThumbnails
            .take(thumbnailsToLoadCount)
            .forEachIndexed { index, path ->
                val viewId = getAvatarResIdByIndex(index, isSmallSize)

                // Each load finishes asynchronously. AppWidgetTarget puts the bitmap into the
                // given view and pushes the updated RemoteViews to this widget id.
                Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .transform(CircleCrop())
                    .into(object : AppWidgetTarget(context, viewId, remoteViews, *intArrayOf(id)) {})
            }
    }
}
