/*
 * Third stage of the MediaFolderDataUpdater chain. It hands the repository the old entities
 * captured at construction together with the freshly produced entities from the previous stage,
 * and gets back the SyncDbo records whose media folder data changed.
 */
package tr.com.sysabex.repository

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.ui.LocalFileShortEntity

    internal class ChangedMediaFolderItemsMapper constructor(
            private val owner: MediaFolderDataUpdater,
            private val oldItems: List<LocalFileShortEntity>
    ) : Function<List<LocalFileShortEntity>, SingleSource<out List<SyncDbo>>> {
        @Throws(Exception::class)
        override fun apply(t: List<LocalFileShortEntity>): SingleSource<out List<SyncDbo>> {
            // Get list of SyncDbo containing changed MediaFolder's id


            return owner.repository.getItemsWithChangedMediaFolderData(oldItems, t,
                    owner.fileType)
        }
    }
