/*
 * Upgrades the SyncDbo Realm schema step by step from oldVersion; if realm is null, the null-safe
 * calls make it do nothing.
 */
package tr.com.sysabex.repository

import io.realm.DynamicRealm
import io.realm.RealmMigration
import tr.com.sysabex.data.database.SyncDbo

class RealmMigrations : RealmMigration {
    override fun migrate(realm: DynamicRealm?, oldVersion: Long, newVersion: Long) {
        val schema = realm?.schema
        if (oldVersion == 1L) {
            val syncDboSchema = schema?.get(SyncDbo::class.java.simpleName)
            syncDboSchema?.addField("albumId", String::class.java)
        }

        // Starting from 1, both blocks run, so albumId is added before these changes; starting
        // from 0, only this block runs.
        if (oldVersion <= 2L) {
            val syncDboSchema = schema?.get(SyncDbo::class.java.simpleName)
            syncDboSchema?.removeField("downloadedId")
            syncDboSchema?.addField("mediaFolderId", String::class.java)
            syncDboSchema?.addField("mediaFolderName", String::class.java)
            syncDboSchema?.addField("mediaStoreId", Long::class.java)
        }
    }
}
