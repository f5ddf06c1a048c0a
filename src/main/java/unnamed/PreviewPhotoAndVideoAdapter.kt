/*
 * Shows each media item in a pager as its own preview fragment. The content type picks the
 * fragment: video, photo, or generic media preview. Each page gets the shared previewVo, except
 * generic pages, which get only the item. Page identity comes from the item ids.
 */
package unnamed

import tr.com.sysabex.ui.common.BaseFragmentStateAdapter
import androidx.fragment.app.Fragment
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.data.ui.PreviewVo

class PreviewPhotoAndVideoAdapter(
    fragment: Fragment,
    val items: List<MediaItemVo>,
    val previewVo: PreviewVo
) : BaseFragmentStateAdapter(fragment) {

    companion object {
        private const val VIDEO_TYPE = 1
        private const val PHOTO_TYPE = 2
        private const val OTHER_TYPE = 3
    }

    /**
     * Only a null contentType gives OTHER_TYPE. Any non-null type that does not start with "video"
     * counts as a photo, so "image/png" and "application/pdf" both give PHOTO_TYPE.
     */
    private fun getItemType(position: Int): Int = items[position].contentType?.run {
        when {
            startsWith("video") -> VIDEO_TYPE
            else -> PHOTO_TYPE
        }
    } ?: OTHER_TYPE

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return when (getItemType(position)) {
            // Items with a non-null contentType must be PreviewItemVo instances, or this cast
            // throws.
            VIDEO_TYPE -> VideoPreviewFragment.newInstance(item as PreviewItemVo, previewVo)
            PHOTO_TYPE -> PhotoPreviewFragment.newInstance(item as PreviewItemVo, previewVo)
            OTHER_TYPE -> MediaPreviewFragment.newInstance(item)
            else -> throw RuntimeException("Unsupported type ${getItemType(position)} for position $position")
        }
    }

    override fun getItemCount() = items.size

    /**
     * Yields one id per item, in page order, so ids line up with positions.
     */
    override val fragmentIds: List<Long>
        get() = items.map { it.id }
}
