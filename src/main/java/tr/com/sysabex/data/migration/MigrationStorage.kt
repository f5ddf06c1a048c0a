package tr.com.sysabex.data.migration

/**
 * These names are read back from an existing preferences store, so renaming any value loses access
 * to data already written under it.
 */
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
 * Upload settings are stored as integers; only 2 and 3 are named here, with 2 meaning on and 3
 * meaning off.
 */
private const val UPLOAD_STATE_ON: Int = 2
private const val UPLOAD_STATE_OFF: Int = 3
