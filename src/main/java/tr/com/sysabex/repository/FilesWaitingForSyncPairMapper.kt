package tr.com.sysabex.repository

import io.reactivex.functions.Function

/**
 * Function that maps boolean flag "has photos for uploading"
 * and boolean flag  "has videos for uploading"
 * to the pair of the flags
 *
 * @param hasPhotoFilesWaitingForSync boolean value
 * indicating the availability of the photos that are
 * waiting for uploading
 *
 */
internal class FilesWaitingForSyncPairMapper(
    private val hasPhotoFilesWaitingForSync: Boolean
) : Function<Boolean, Pair<Boolean, Boolean>> {
    /**
     * The first element is always the photo flag and the second the video flag; callers rely on
     * this order.
     */
    override fun apply(hasVideoFilesWaitingForSync: Boolean): Pair<Boolean, Boolean> {
        return Pair(hasPhotoFilesWaitingForSync, hasVideoFilesWaitingForSync)
    }
}
