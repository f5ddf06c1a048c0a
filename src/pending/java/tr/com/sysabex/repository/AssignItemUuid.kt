/*
 * Gives the owner's item the id of the last server record returned by the hash-and-path lookup, or
 * a random UUID when Lists.getLast returns null, and then emits that same item.
 */
package tr.com.sysabex.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.UUID
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.util.Lists

    internal class AssignItemUuid constructor(
            private val owner: UpdateUuidOnMatch
    ) : Function<List<SyncDbo>, SingleSource<out SyncDbo>> {
        override fun apply(t: List<SyncDbo>): SingleSource<out SyncDbo> {


            val itemToProcess = t

            val sameFileOnServer = Lists.getLast(itemToProcess as List<SyncDbo>)

            if (sameFileOnServer != null) {
                // This changes the shared item in place, so the UpdateUuidOnMatch owner sees the
                // new id as well.
                owner.item.id = sameFileOnServer.id
            } else {
                owner.item.id = UUID.randomUUID().toString()
            }

            return Single.just(owner.item)
        }

    }
