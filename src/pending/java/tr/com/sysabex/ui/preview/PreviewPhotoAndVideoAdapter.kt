/*
 * Creates one pager page fragment per MediaItemVo and picks the page kind from the item's content
 * type. A null type gives a progress page, a type containing "video" gives a video page, and any
 * other type gives a photo page. The trash and hidden flags reach only photo pages. Item ids go to
 * the base adapter through fragmentIds, which builds a new list on every access.
 */
package tr.com.sysabex.ui.preview

import androidx.fragment.app.Fragment
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.ui.common.BaseFragmentStateAdapter
import tr.com.sysabex.ui.preview.photo.PhotoPreviewFragment
import tr.com.sysabex.ui.preview.video.VideoPreviewFragment

class PreviewPhotoAndVideoAdapter(
    fragment: Fragment,
    val items: List<MediaItemVo>,
    private val isTrashAction: Boolean,
    private val isHiddenAction: Boolean
) :
    BaseFragmentStateAdapter(fragment) {

    override val fragmentIds: List<Long>
        get() = items.map { it.id }.toMutableList()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {

        val previewItem = items[position]
        val fragment: Fragment = when (val type = getContentType(position)) {
            VIDEO -> {
                // Video and photo items must be PreviewItemVo instances; any other MediaItemVo
                // subtype fails here with a ClassCastException.
                VideoPreviewFragment.getInstance(previewItem as PreviewItemVo)
            }
            PHOTO -> {
                PhotoPreviewFragment.getInstance(previewItem as PreviewItemVo, isTrashAction, isHiddenAction)
            }
            PROGRESS -> {
                ProgressFragment.getInstance(previewItem)
            }
            else -> {
                throw RuntimeException("Unsupported type $type for position $position")
            }
        }

        return fragment
    }

    private fun getContentType(position: Int): Int {
        val contentType = items[position].contentType
        return if (contentType == null) {
            PROGRESS
        } else {
            // The check is case-sensitive, so "video/mp4" selects VIDEO, while "image/jpeg" or
            // "Video/MP4" fall through to PHOTO.
            if (contentType.contains("video")) {
                VIDEO
            } else {
                PHOTO
            }
        }
    }

    companion object {
        private const val VIDEO = 1
        private const val PHOTO = 2
        private const val PROGRESS = 3
    }
}
