/*
 * When call runs, fetches short entities for the given file type and media store ids through the
 * repository's content resolver helper, and returns that list unchanged.
 */
package tr.com.sysabex.repository

import java.util.concurrent.Callable
import tr.com.sysabex.data.ui.LocalFileShortEntity

internal class LocalFileShortEntitiesCallable(
    private val repository: SyncRepository,
    private val fileType: Int,
    private val mediaStoreIds: List<Long>
) : Callable<List<LocalFileShortEntity>> {
    override fun call(): List<LocalFileShortEntity> {
        return repository
            .contentResolverHelper
            .getAllFilesShortEntitiesByIds(
                fileType,
                mediaStoreIds
            )
    }
}
