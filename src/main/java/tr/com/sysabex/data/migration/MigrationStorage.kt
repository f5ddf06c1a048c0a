/*
 * Copies settings once from a legacy SharedPreferences file into UserSessionStorage.
 * migrateSettingsData forwards each flag or string it finds there. It then reads the upload
 * settings from a JSON object, picking the member named by the stored current-user UUID. A flag
 * written back to the legacy file makes every later call return at once.
 */
package tr.com.sysabex.data.migration

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.constants.SyncState

private const val STORE_NAME: String = "AKILLI_DEPO_SHARED_PREFERENCES"
private const val KEY_FIRST_RUN: String = "KEY_FIRST_RUN"
private const val KEY_REMEMBER_ME: String = "KEY_REMEMBER_ME"
private const val KEY_REMEMBER_ME_TOKEN: String = "KEY_REMEMBER_ME_TOKEN"
private const val KEY_TOUCHID_SET: String = "KEY_TOUCHID_SET"
private const val KEY_USERS_FOR_USER_SETTINGS: String = "KEY_USERS_FOR_USER_SETTINGS"
private const val KEY_CURRENT_USER_UUID: String = "KEY_CURRENT_USER_UUID"
private const val KEY_NEW_DEVICE: String = "KEY_NEW_DEVICE"
private const val KEY_APP_OPENED: String = "KEY_APP_OPENED"
private const val KEY_AD_ID: String = "KEY_AD_ID"
private const val PREF_IS_DATA_MIGRATED: String = "PREF_IS_DATA_MIGRATED"
private const val UPLOAD_VIDEOS: String = "UPLOAD_VIDEOS"
private const val UPLOAD_PHOTOS: String = "UPLOAD_PHOTOS"
private const val UPLOAD_PHOTOS_VIDEOS: String = "UPLOAD_PHOTOS_VIDEOS"
/**
 * When the combined upload value equals this, auto sync is turned on; any other number turns it
 * off.
 */
private const val UPLOAD_STATE_ON: Int = 2
/**
 * Only this value disables photo or video sync: 3 gives STATE_DISABLED, while 2 or any other
 * number gives STATE_WIFI.
 */
private const val UPLOAD_STATE_OFF: Int = 3

/**
 * Carries the settings that the older app kept in its own preferences store over to the session
 * storage, once. BaseAuthenticationPresenter runs it after a login; the upload settings are the
 * ones the old store kept for the user that was current there.
 */
class MigrationStorage(
    private val context: Context,
    private val userSessionStorage: UserSessionStorage,
    private val gson: Gson
) {

    /**
     * The file is opened by name on each read, so migrateSettingsData copies it into a local once.
     */
    private val store: SharedPreferences
        get() = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)

    fun migrateSettingsData() {
        val store = store
        // An empty legacy file is not flagged, so each later call checks it again.
        if (store.getBoolean(PREF_IS_DATA_MIGRATED, false) || store.all.isEmpty()) {
            return
        }
        // Booleans are copied only when the key exists, so a missing key leaves the session value
        // as it was.
        if (store.contains(KEY_FIRST_RUN)) userSessionStorage.setFirstSession(store.getBoolean(KEY_FIRST_RUN, true))
        if (store.contains(KEY_REMEMBER_ME)) userSessionStorage.setRememberMeEnabled(store.getBoolean(KEY_REMEMBER_ME, false))
        store.getString(KEY_REMEMBER_ME_TOKEN, null)?.let { userSessionStorage.updateRememberMeToken(it) }
        if (store.contains(KEY_TOUCHID_SET)) userSessionStorage.setHaveTouchId(store.getBoolean(KEY_TOUCHID_SET, false))
        if (store.contains(KEY_NEW_DEVICE)) userSessionStorage.setNewDevice(store.getBoolean(KEY_NEW_DEVICE, true))
        store.getString(KEY_AD_ID, null)?.let { userSessionStorage.saveAdId(it) }

        val currentUser = store.getString(KEY_CURRENT_USER_UUID, null)
        val users = store.getString(KEY_USERS_FOR_USER_SETTINGS, null)
            ?.let { gson.fromJson(it, JsonObject::class.java) }
        // This is null when the UUID, the users JSON or that user's entry is missing, and the
        // upload block is then skipped.
        val settings = currentUser?.let { users?.getAsJsonObject(it) }
        if (settings != null) {
            fun uploadState(key: String) = settings.get(key)?.asInt
            uploadState(UPLOAD_PHOTOS_VIDEOS)?.let { userSessionStorage.setAutoSyncEnabled(it == UPLOAD_STATE_ON) }
            uploadState(UPLOAD_PHOTOS)?.let {
                userSessionStorage.setPhotosSyncState(if (it == UPLOAD_STATE_OFF) SyncState.STATE_DISABLED else SyncState.STATE_WIFI)
            }
            uploadState(UPLOAD_VIDEOS)?.let {
                userSessionStorage.setVideosSyncState(if (it == UPLOAD_STATE_OFF) SyncState.STATE_DISABLED else SyncState.STATE_WIFI)
            }
        }
        // The flag is written last, so if any step above throws, it stays unset and the next call
        // repeats the copy.
        store.edit().putBoolean(PREF_IS_DATA_MIGRATED, true).apply()
    }
}
