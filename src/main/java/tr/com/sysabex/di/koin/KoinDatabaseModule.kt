/*
 * Registers Koin singletons for local storage: a Realm configuration and a Room cache database,
 * both named after the current account, plus a separately named Room database and two DAOs from
 * the cache database. Because these are singles, the account name is read only when each is first
 * resolved, so a later change of account does not rename them within the same Koin context.
 */
package tr.com.sysabex.di.koin

import android.content.Context
import androidx.room.Room
import io.realm.RealmConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.repository.MigrationDatabase
import tr.com.sysabex.repository.RealmMigrations
import tr.com.sysabex.repository.room.CacheFileInfoDao
import tr.com.sysabex.repository.room.CacheFileInfoDatabase
import tr.com.sysabex.repository.room.MIGRATION_1_2
import tr.com.sysabex.repository.room.MIGRATION_2_3
import tr.com.sysabex.repository.room.MIGRATION_3_4
import unnamed.MediaFolderDao

val koinDatabaseModule = module {

    single<RealmConfiguration> { getRealmConfiguration(userSessionStorage = get()) }

    single<CacheFileInfoDatabase> {
        getCacheFileInfoDatabase(
            context = androidContext(),
            userSessionStorage = get()
        )
    }

    single<MigrationDatabase> {
        getMigrationDatabase(
            context = androidContext()
        )
    }

    // Both DAOs come from the single cache database instance, so they share its connection and its
    // per-account file.
    single<CacheFileInfoDao> { get<CacheFileInfoDatabase>().fileInfoDao() }

    single<MediaFolderDao> { get<CacheFileInfoDatabase>().mediaFolderDao() }

}

/**
 * Passed to Realm as a Long; an existing file with a lower stored version is upgraded through
 * RealmMigrations when opened.
 */
private const val REALM_SCHEMA_VERSION = 3

private fun getRealmConfiguration(userSessionStorage: UserSessionStorage): RealmConfiguration {

    // For account "ali", the Realm file is "ali.realm".
    return RealmConfiguration.Builder()
        .name("${userSessionStorage.currentAccountName}.realm")
        .schemaVersion(REALM_SCHEMA_VERSION.toLong())
        .migration(RealmMigrations())
        .build()
}

private fun getCacheFileInfoDatabase(
    context: Context,
    userSessionStorage: UserSessionStorage
): CacheFileInfoDatabase {

    // For account "ali", the file is "ali.db", and the three migrations let an existing version 1,
    // 2 or 3 file reach version 4.
    return Room.databaseBuilder(context,
        CacheFileInfoDatabase::class.java,
        "${userSessionStorage.currentAccountName}.db")
        .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
        .build()
}

/**
 * The fixed name and no migrations mean every account shares this one file.
 */
private fun getMigrationDatabase(context: Context): MigrationDatabase {

    return Room.databaseBuilder(context,
        MigrationDatabase::class.java,
        "akillidepo")
        .build()
}
