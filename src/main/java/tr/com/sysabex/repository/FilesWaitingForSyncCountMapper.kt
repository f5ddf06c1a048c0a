package tr.com.sysabex.repository

import io.reactivex.functions.Function

/**
 * Function that maps list of the photos waiting for uploading
 * and list of the videos waiting for uploading to the total photos / video
 * waiting for uploading count
 *
 * @param photoFilesWaitingForSync list of the photos waiting for uploading
 */
internal class FilesWaitingForSyncCountMapper(
    private val photoFilesWaitingForSync: List<Long>
) : Function<List<Long>, Int> {
    /**
     * Only the list sizes are summed, so duplicate ids count twice. For example, 3 videos and 5
     * photos give 8.
     */
    override fun apply(videoFilesWaitingForSync: List<Long>): Int {
        return videoFilesWaitingForSync.size + photoFilesWaitingForSync.size
    }
}
