package tr.com.sysabex.repository

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo

internal class WaitingMediaFilesQueryFunction(
    private val repository: SyncRepository,
    private val contentTypePrefix: String
) : Function<List<String>, SingleSource<out List<SyncDbo>>> {
    /**
     * The disabled folder list comes from the upstream value, so each emission runs a fresh query
     * against the folders current at that moment.
     */
    override fun apply(disabledMediaFolders: List<String>): SingleSource<out List<SyncDbo>> {
        // db Query - query item which were not uploaded
        // but user has enabled sync option in settings for such files
        return repository.queryAll(
            WaitingMediaFilesSpecification(
                contentTypePrefix,
                disabledMediaFolders
            )
        )
    }
}
