/*
 * Given the entities that still exist, deletes database records for old entities absent from that
 * list, then emits the surviving list.
 */
package tr.com.sysabex.repository

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.LocalFileShortEntity

internal class RemoveDeletedLocalFilesMapper(
    private val repository: SyncRepository,
    private val oldItems: List<LocalFileShortEntity>
) : Function<List<LocalFileShortEntity>, SingleSource<out List<LocalFileShortEntity>>> {
    override fun apply(
        itemsThatStillExist: List<LocalFileShortEntity>
    ): SingleSource<out List<LocalFileShortEntity>> {
        // minus compares by equals, so old entities with ids 1, 2 and 3 checked against existing 1
        // and 3 leave only 2.
        val itemsThatWereRemoved = oldItems.minus(itemsThatStillExist)
        return repository
            .deleteAllByMediaStoreId(itemsThatWereRemoved.map { it.id })
            .toSingleDefault(itemsThatStillExist)
    }
}
