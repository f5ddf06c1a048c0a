/*
 * Keeps the app's settings, session data and per-user state in four stores, chosen per key: the
 * default SharedPreferences file, which logout wipes; a persistent SharedPreferences file that
 * logout leaves alone; a SharedPreferences file named after the signed-in account; and user data
 * on the signed-in AccountManager account. The signed-in account is found by matching the stored
 * current account name against the accounts of the app's type. So setCurrentAccountName has to run
 * before any per-account getter or setter means anything. Some values, such as deeplink data, AI
 * quotas and dismissed cards, live only in fields and last as long as this object. Replacing a
 * stored auth or remember-me token is announced on the default EventBus. Logout also cancels
 * background sync work, the contact backup schedule and the music service.
 */
package tr.com.sysabex.data;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysabex.contactsync.SyncSDK;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import tr.com.sysabex.audioplayer.MusicService;
import tr.com.sysabex.data.bus.AuthTokenChangedEvent;
import tr.com.sysabex.data.enums.ThemeMode;
import tr.com.sysabex.data.network.AddressInfoEntity;
import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;
import tr.com.sysabex.synchronization.BackgroundSyncWorker;

import io.reactivex.Completable;
import tr.com.sysabex.util.constants.SortType;
import unnamed.ErrorLogger;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;
import timber.log.Timber;
import tr.com.sysabex.util.annotations.OverQuotaStatusDef;
import tr.com.sysabex.util.annotations.SyncStateDef;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import unnamed.ServiceType;
import unnamed.ServiceTypeFactory;
import io.reactivex.SingleSource;
import tr.com.sysabex.widget.state.WidgetState;
import tr.com.sysabex.util.annotations.WidgetStateTypeDef;

/**
 * Session and preference storage for the application.
 * <p>
 * Stores app preferences, sync state, UI settings and cached data using
 * SharedPreferences and AccountManager user data.
 */
public class UserSessionStorage {
    /**
     * Default for the print-dialog flag, which is read from the persistent file, so the flag
     * survives logout.
     */
    private static final boolean PRINT_DIALOG_STATUS_DEFAULT = false;
    /**
     * Stored integer handed to ThemeMode.fromValue when no dark-mode choice has been saved in the
     * persistent file.
     */
    private static final int DARK_MODE_DEFAULT = 1;
    /**
     * Largest number of entries the general search history keeps; addSearchHistoryItem puts the
     * new item first and cuts the list to this size.
     */
    private static final int LIMIT_SEARCH_HISTORY_COUNT = 4;
    /**
     * People history keeps up to six entries, and its entries are matched by id alone rather than
     * by id and text.
     */
    private static final int LIMIT_SEARCH_PEOPLE_HISTORY_COUNT = 6;
    /**
     * Place history keeps up to six entries and uses the same id-only matching as the people
     * history.
     */
    private static final int LIMIT_SEARCH_PLACE_HISTORY_COUNT = 6;

    private static final String PREF_UPLOAD_BASE_URL = "PREF_UPLOAD_BASE_URL";
    private static final String PREF_ACCOUNT_BASE_URL = "PREF_ACCOUNT_BASE_URL";
    private static final String PREF_IS_DELETED_FILES_MIGRATION_REQUIRED = "PREF_IS_DELETED_FILES_MIGRATION_REQUIRED";
    private static final String PREF_IS_LOCAL_FILES_PATH_TO_URI_MIGRATION_REQUIRED = "PREF_IS_LOCAL_FILES_PATH_TO_URI_MIGRATION_REQUIRED";
    private static final String PREF_IS_CACHED_LOCAL_FILES_MIGRATION_REQUIRED = "PREF_IS_CACHED_LOCAL_FILES_MIGRATION_REQUIRED";
    private static final String PREF_IS_SYNC_LOCAL_FILES_MIGRATION_REQUIRED = "PREF_IS_SYNC_LOCAL_FILES_MIGRATION_REQUIRED";
    private static final String PREF_IS_SYNC_LOCAL_FILES_PATH_TO_URI_MIGRATION_REQUIRED = "PREF_IS_SYNC_LOCAL_FILES_PATH_TO_URI_MIGRATION_REQUIRED";
    private static final String PREF_IS_RECENTLY_SYNCED_FILES_MIGRATION_REQUIRED = "PREF_IS_RECENTLY_SYNCED_FILES_MIGRATION_REQUIRED";
    /**
     * Name of the SharedPreferences file whose values survive logout, because
     * clearSharedPreferences clears only the default file.
     */
    private static final String PERSISTENT_SHARED_PREFERENCE = "PERSISTENT_SHARED_PREFERENCE";
    private static final String PREF_AD_ID = "AD_ID";
    private static final String PREF_VERSION_CODE = "PREF_VERSION_CODE";
    private static final String PREF_MUSIC_ARRANGEMENT = "PREF_MUSIC_ARRANGEMENT";
    private static final String PREF_ALBUM_ARRANGEMENT = "PREF_ALBUM_ARRANGEMENT";
    private static final String PREF_ALL_FILES_ARRANGEMENT = "PREF_ALL_FILES_ARRANGEMENT";
    private static final String PREF_DOCUMENT_ARRANGEMENT = "PREF_DOCUMENT_ARRANGEMENT";
    private static final String PREF_FAVOURITE_ARRANGEMENT = "PREF_FAVOURITE_ARRANGEMENT";
    private static final String PREF_TRASH_FILES_ARRANGEMENT = "PREF_TRASH_FILES_ARRANGEMENT";
    private static final String PREF_STORY_ARRANGEMENT = "PREF_STORY_ARRANGEMENT";
    private static final String PREF_SEARCH_ARRANGEMENT = "PREF_SEARCH_ARRANGEMENT";
    private static final String PREF_MUSIC_SORT = "PREF_MUSIC_SORT";
    private static final String PREF_ALBUM_SORT = "PREF_ALBUM_SORT";
    private static final String PREF_ALL_FILES_SORT = "PREF_ALL_FILES_SORT";
    private static final String PREF_PHOTO_SORT = "PREF_PHOTO_SORT";
    /**
     * The constant names and their stored strings cross over. This constant is stored as the video
     * string and backs setVideoSyncType and getVideoSyncType, while PREF_PHOTOS_SYNC_TYPE backs
     * the photo sync type.
     */
    private static final String PREF_PHOTO_SYNC_TYPE = "PREF_VIDEO_SYNC_TYPE";
    private static final String PREF_PHOTOS_SYNC_TYPE = "PREF_PHOTO_SYNC_TYPE";
    private static final String PREF_SYNC_JOB_ID = "PREF_SYNC_JOB_ID";
    /**
     * Prefix only: the walkthrough type number is appended to it to form one key per type, so type
     * 3 gives PREF_WALKTHROUGH_ITEM_SHOWN_3.
     */
    private static final String PREF_WALKTHROUGH_ITEM_SHOWN = "PREF_WALKTHROUGH_ITEM_SHOWN_";
    private static final String PREF_SPOTIFY_SONGS_SORT = "PREF_SPOTIFY_SONGS_SORT";
    private static final String PREF_SPOTIFY_PLAYLISTS_SORT = "PREF_SPOTIFY_PLAYLISTS_SORT";
    private static final String PREF_LAST_RATING_CHECK_TIME = "PREF_LAST_RATING_CHECK_TIME";
    private static final String PREF_DOCUMENT_SORT = "PREF_DOCUMENT_SORT";
    private static final String PREF_FAVOURITE_SORT = "PREF_FAVOURITE_SORT";
    private static final String PREF_STORY_SORT = "PREF_STORY_SORT";
    private static final String PREF_TRASH_FILES_SORT = "PREF_TRASH_FILES_SORT";
    private static final String PREF_HIDDEN_PHOTO_AND_VIDEO_SORT = "PREF_HIDDEN_PHOTO_AND_VIDEO_SORT";
    private static final String PREF_LAST_SOFT_UPDATE_REQUEST_TIME = "PREF_LAST_SOFT_UPDATE_REQUEST_TIME";
    private static final String PREF_MEMORY_FREE_UP_SPACE_CANCEL_TIME = "PREF_MEMORY_FREE_UP_SPACE_CANCEL_TIME";
    private static final String PREF_VALIDATE_PURCHASE_TRIGGERED = "PREF_VALIDATE_PURCHASE_TRIGGERED";
    private static final String PREF_IS_DATA_CLEARED = "PREF_IS_DATA_CLEARED";
    private static final String PREF_IS_SHOW_FORYOU_TAB_AI_ICON = "PREF_IS_SHOW_FORYOU_TAB_AI_ICON";
    private static final String PREF_MAX_SHARING_COUNT = "PREF_MAX_SHARING_COUNT";
    private static final String PREF_LAST_SHOW_LOCATION_DIALOG = "PREF_LAST_SHOW_LOCATION_DIALOG";
    private static final String PREF_DARK_MODE = "PREF_DARK_MODE";
    private static final String PREF_HAS_PENDING_SILENT_PUSH_REQUEST = "PREF_HAS_PENDING_SILENT_PUSH_REQUEST";
    private static final String PREF_SHOW_AUTO_SYNC_SETTINGS_AFTER_LOGIN = "PREF_SHOW_AUTO_SYNC_SETTINGS_AFTER_LOGIN";
    private static final String PREF_LANDING_SCREEN_SHOWN = "PREF_LANDING_SCREEN_SHOWN";
    private static final String PREF_FACE_IMAGE_RECOGNITION_ENABLED = "PREF_FACE_IMAGE_RECOGNITION_ENABLED";
    private static final String PREF_SHOULD_SEND_VERIFY_EMAIL_REQUEST = "PREF_SHOULD_SEND_VERIFY_EMAIL_REQUEST";
    private static final String PREF_SHOULD_SEND_VERIFY_RECOVERY_EMAIL_REQUEST = "PREF_SHOULD_SEND_VERIFY_RECOVERY_EMAIL_REQUEST";
    private static final String PREF_SYNC_WAS_ENABLED_BEFORE_GALLERY_PERMISSION_REVOKED = "AUTO_SYNC_WAS_ENABLED_BEFORE_GALLERY_PERMISSION_REVOKED";
    private static final String PREF_WIDGET_MIN_WIDTH = "PREF_WIDGET_MIN_WIDTH";
    private static final String PREF_APPRATER_FIRST_TIME_SHOWN = "PREF_APPRATER_FIRST_TIME_SHOWN";
    private static final String PREF_APPRATER_ACTIONS_COUNT = "PREF_APPRATER_ACTIONS_COUNT";
    private static final String PREF_WAITING_SUBSCRIPTION_END_DATE = "PREF_WAITING_SUBSCRIPTION_END_DATE";
    private static final String PREF_SKIP_VERIFICATION_EMAIL_REQUEST_AFRTER_SIGN_UP = "PREF_SKIP_VERIFICATION_EMAIL_REQUEST_AFRTER_SIGN_UP";
    private static final String PREF_DRAW_CAMPAIGN_FRAGMENT_ID = "PREF_DRAW_CAMPAIGN_FRAGMENT_ID";
    private static final String PREF_GAP_ID = "PREF_GAP_ID";
    private static final String PREF_DEVICE_SETTINGS_BANNER_DISMISS_TIME = "PREF_DEVICE_SETTINGS_BANNER_DISMISS_TIME";
    private static final String PREF_PHOTO_PRINT_MAX_SELECTION = "PREF_PHOTO_PRINT_MAX_SELECTION";
    private static final String PREF_PHOTO_PRINT_SEND_REMAINING = "PREF_PHOTO_PRINT_SEND_REMAINING";
    private static final String PREF_PHOTO_PRINT_PACKAGE_IS_ENABLE = "PREF_PHOTO_PRINT_PACKAGE_IS_ENABLE";
    private static final String PREF_LAST_WIDGET_ORDER_STATE_FOR_ANALYTICS = "PREF_LAST_WIDGET_ORDER_STATE_FOR_ANALYTICS";
    private static final String PREF_OVER_QUOTA_STATUS = "PREF_OVER_QUOTA_STATUS";
    private static final String PREF_NEVER_SHOW_HIDING_SUCCESSFUL_WITH_REDIRECT_DIALOG = "PREF_NEVER_SHOW_HIDING_SUCCESSFUL_WITH_REDIRECT_DIALOG";
    private static final String PREF_NEVER_SHOW_SMASH_EFFECT_WITH_REDIRECT_DIALOG = "PREF_NEVER_SHOW_SMASH_EFFECT_WITH_REDIRECT_DIALOG";
    private static final String PREF_POST_ADDRESS_INFO_ENTITY = "PREF_POST_ADDRESS_INFO_ENTITY";
    private static final String PREF_IS_USER_LOGGED_OUT = "PREF_IS_USER_LOGGED_OUT";
    private static final String PREF_USED_PERCENT_STORAGE = "PREF_USED_PERCENT_STORAGE";
    private static final String PREF_IS_TURKKISH_ACCOUNT = "PREF_IS_TURKKISH_ACCOUNT";
    /**
     * Auto sync is kept in the per-account file. migrateLegacyPreferences moves any copy it finds
     * under the same key in the default file.
     */
    private static final String PREF_AUTO_SYNC = "AUTO_SYNC";
    /**
     * These two strings are legacy keys in the default file and also the live keys for photo and
     * video sync states in the per-account file.
     */
    private static final String PREF_PHOTO_DATAPLAN_SYNC = "USER_DATA_PHOTO_DATAPLAN_SYNC";
    private static final String PREF_VIDEO_DATAPLAN_SYNC = "USER_DATA_VIDEO_DATAPLAN_SYNC";
    private static final String PREF_LAST_WIDGET_STATE = "PREF_LAST_WIDGET_STATE";
    private static final String PREF_CURRENT_WIDGET_STATE_TYPE = "PREF_CURRENT_WIDGET_STATE_TYPE";

    private static final String PREF_IS_SYSABEX = "PREF_IS_SYSABEX";
    private static final String PREF_AUTO_SYNC_FEATURE_DISABLED = "PREF_AUTO_SYNC_FEATURE_DISABLED";
    private static final String PREF_SPOTIFY_CONNECTED = "PREF_SPOTIFY_CONNECTED";
    private static final String PREF_STANDARD_USER_QUALITY_WARNING_SHOWN_ON_SIGN_UP_SYNC = "PREF_STANDARD_USER_QUALITY_WARNING_SHOWN_ON_SIGN_UP_SYNC";
    private static final String USER_DATA_SHOW_OVER_QUOTA_POPUP = "USER_DATA_SHOW_OVER_QUOTA_POPUP";
    private static final String PREF_TWO_FACTOR_ENABLED = "PREF_TWO_FACTOR_ENABLED";
    private static final String PREF_SHOW_INSTAGRAM_CONNECT_DIALOG = "PREF_SHOW_INSTAGRAM_CONNECT_DIALOG";
    private static final String PREF_COUNT_INCIRRECT_ENTER_PASSCODE = "PREF_COUNT_INCIRRECT_ENTER_PASSCODE";

    private static final String PREF_USER_PHONE_NUMBER = "PREF_USER_PHONE_NUMBER";
    /**
     * Search histories are stored in account user data as Gson JSON arrays. An empty string means
     * the history was cleared.
     */
    private static final String USER_DATA_SEARCH_HISTORY = "USER_DATA_SEARCH_HISTORY";
    private static final String USER_DATA_SEARCH_PEOPLE_HISTORY = "USER_DATA_SEARCH_PEOPLE_HISTORY";
    private static final String USER_DATA_SEARCH_PLACE_HISTORY = "USER_DATA_SEARCH_PLACE_HISTORY";
    /**
     * Kept in the default file, so the logout clear also removes it. After that,
     * findCurrentAccount finds nothing and isLoggedIn turns false.
     */
    private static final String PREF_CURRENT_ACCOUNT_NAME = "PREF_CURRENT_ACCOUNT_NAME";
    private static final String USER_DATA_USER_NAME = "USER_DATA_USER_NAME";
    /**
     * Account user data holding whatever setPasscode receives. hasPasscode only checks that some
     * value is present.
     */
    private static final String USER_DATA_PASSCODE = "USER_DATA_PASSCODE";
    private static final String USER_DATA_HAVE_TOUCH_ID = "USER_DATA_HAVE_TOUCH_ID";
    private static final String USER_DATA_CONTACTS_AUTO_SYNC = "USER_DATA_CONTACTS_AUTO_SYNC";
    private static final String USER_DATA_LAST_TIME_LOCAL_FILES_RETRIEVED = "USER_DATA_LAST_TIME_LOCAL_FILES_RETRIEVED";
    private static final String USER_DATA_QUOTA_IS_FULL_UPLOAD_SUSPEND_TIME = "USER_DATA_QUOTA_IS_FULL_UPLOAD_SUSPEND_TIME";
    private static final String USER_DATA_CAN_SHOW_FULL_STORAGE_DIALOG = "USER_DATA_CAN_SHOW_FULL_STORAGE_DIALOG";
    private static final String USER_DATA_IS_PREMIUM_CARD_SHOWN = "USER_DATA_IS_PREMIUM_CARD_SHOWN";
    private static final String USER_DATA_LOGIN_WITHOUT_EMAIL_COUNT = "USER_DATA_LOGIN_WITHOUT_EMAIL_COUNT";
    private static final String AUTO_SYNC_CARD_LOGIN_COUNTER = "AUTO_SYNC_CARD_LOGIN_COUNTER";
    private static final String REMEMBER_ME_ENABLED = "REMEMBER_ME_ENABLED";
    /**
     * Key under which updateAuthToken stores the auth token value itself. Because it lives in the
     * default file, the logout clear removes it.
     */
    private static final String USER_DATA_AUTH_TOKEN_TYPE = "USER_DATA_AUTH_TOKEN_TYPE";
    private static final String USER_DATA_REMEMBER_ME_TOKEN = "USER_DATA_REMEMBER_ME_TOKEN";
    private static final String PREF_AUTO_SYNC_BANNER_DONT_REMIND = "PREF_AUTO_SYNC_BANNER_DONT_REMIND";
    private static final String PREF_AUTO_SYNC_BANNER_HIDDEN_TIMESTAMP = "PREF_AUTO_SYNC_BANNER_HIDDEN_TIMESTAMP";
    private static final String PREF_AUTO_SYNC_BANNER_TEMPORARILY_HIDDEN = "PREF_AUTO_SYNC_BANNER_TEMPORARILY_HIDDEN";
    private static final String PREF_PHOTOS_BANNER_CLOSE_DATE = "PREF_PHOTOS_BANNER_CLOSE_DATE";
    private static final String PREF_PHOTOS_AND_VIDEOS_CACHING_FINISHED = "PREF_PHOTOS_AND_VIDEOS_CACHING_FINISHED";
    private static final String PREF_FIRST_SYNC = "PREF_FIRST_SYNC";
    private static final String PREF_USER_STORAGE_WARNING_DIALOG = "PREF_USER_STORAGE_WARNING_DIALOG";
    private static final String PREF_PHOTOPICK_CAMPAIGN_CONGRATS_BANNER_SHOWN = "PREF_PHOTOPICK_CAMPAIGN_CONGRATS_BANNER_SHOWN";
    private static final String USER_DATA_NEW_DEVICE = "NEW_DEVICE";
    private static final String PREF_PRINT_DIALOG_STATUS = "PREF_PRINT_DIALOG_STATUS";
    private static final String PREF_RESUMABLE_UPLOAD_ENABLED = "PREF_RESUMABLE_UPLOAD_ENABLED";
    private static final String PREF_RESUMABLE_UPLOAD_CHUNK_SIZE = "PREF_RESUMABLE_UPLOAD_CHUNK_SIZE";
    /**
     * The suffix is part of the stored key. A different suffix would be an unset key that reads as
     * true again and forces one more caching reset in isPhotosAndVideosCachingFinished.
     */
    private static final String PREF_PHOTOS_AND_VIDEOS_FORCE_PREPARATION_REQUIRED = "PREF_PHOTOS_AND_VIDEOS_FORCE_PREPARATION_REQUIRED_v1";
    private static final String PREF_FIRST_SESSION = "PREF_FIRST_SESSION";

    private final AccountManager accountManager;
    /**
     * Default app preferences. Values here survive restarts but not logout, which clears the whole
     * file synchronously.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Survives logout. It holds device-wide values such as dark mode, the advertising id, widget
     * width and app rater counters.
     */
    private SharedPreferences persistentSharedPreference;
    /**
     * File named after the current account. It is null until an account name is known, so it must
     * be set before its direct users are called. getVideosSyncState, getPhotosSyncState and
     * isAutoSyncEnabled check for null and fall back instead.
     */
    private SharedPreferences userSharedPreferences;
    @NonNull
    private final Context context;
    private final Gson gson;
    /**
     * Scheduler on which getOrCreateAdIdSingle reads the advertising id. uiThread is where that
     * Completable delivers its result.
     */
    private final Scheduler ioThread;
    private final Scheduler uiThread;
    /**
     * Lazily cached copy of the per-account video sync state. Null means the next get reads the
     * file; setCurrentAccountName resets it together with photosSyncState.
     */
    private Integer videosSyncState;
    private Integer photosSyncState;

    /**
     * In memory only, like the fields below it: none of them is written to preferences, so they
     * reset with the process and logout does not clear them.
     */
    private int aiQuota = 0;
    private int aiUsedQuota = 0;

    private Uri paycellDynamicLinkUrl = null;
    private Uri saveToMylifeboxUrl = null;
    private String saveToMylifeboxDownloadPath = null;

    @Nullable
    private String deferredDeeplinkAction = null;

    @Nullable
    private Uri deferredDeeplinkUriData = null;

    @Nullable
    private Integer pendingDeeplinkCampaignId = null;

    /**
     * Card types dismissed during this process. The list is not persisted, duplicates are kept,
     * and the getter hands out this same list.
     */
    private final List<String> dismissedCardsTypes = new ArrayList<>();
    private boolean isAccountDeleted = false;
    private boolean isAccountDeletedDialogShown = false;
    private long accountDeleteAtDate = 0;


    private boolean isPreparationInProgress = false;

    /**
     * Order matters here. sharedPreferences must be set before the account name is read, and all
     * three files must exist before migrateLegacyPreferences writes to the per-account and default
     * files.
     */
    public UserSessionStorage(@NonNull Context context, @NonNull Gson gson, @NonNull Scheduler ioThread, @NonNull Scheduler uiThread) {
        this.context = context;
        this.gson = gson;
        this.accountManager = AccountManager.get(context);
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.ioThread = ioThread;
        this.uiThread = uiThread;

        // An empty name means no account has been selected since the last clear; the per-account
        // file then stays null until setCurrentAccountName.
        String currentAccountName = getCurrentAccountName();
        if (currentAccountName != null && !currentAccountName.isEmpty()) {
            this.userSharedPreferences = context.getSharedPreferences(currentAccountName, Context.MODE_PRIVATE);
        }

        this.persistentSharedPreference = context.getSharedPreferences(PERSISTENT_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        // Runs on every construction but only moves keys still present in the default file, so
        // after one pass with a signed-in account it changes nothing.
        migrateLegacyPreferences();
    }


    /**
     * Returns the first account of the app's type whose name equals the stored current account
     * name, or null. Android account names cannot be empty, so the empty name left after logout
     * matches nothing.
     */
    private Account findCurrentAccount() {
        return Arrays.stream(accountManager.getAccountsByType("tr.com.sysabex.akillidepo"))
                .filter(this::isCurrentAccount)
                .findFirst()
                .orElse(null);
    }

    /**
     * Reads one user-data value from the current account. With no current account it logs and
     * returns null, so every getter built on it falls back to its default.
     */
    @Nullable
    private String getAccountUserData(@NonNull String key) {
        Account currentAccount = findCurrentAccount();
        if (currentAccount == null) {
            ErrorLogger.log("currentAccount == null");
            return null;
        }

        return accountManager.getUserData(currentAccount, key);
    }

    private Boolean getAccountBooleanOrFalse(@NonNull String key) {
        return getAccountBoolean(key, false);
    }

    /**
     * Boolean.valueOf gives true only for the text "true", in any letter case; any other stored
     * text reads as false. Only a missing value, or no signed-in account, yields defaultValue.
     */
    private Boolean getAccountBoolean(@NonNull String key, boolean defaultValue) {
        String data = getAccountUserData(key);
        if (data == null) {
            return defaultValue;
        }

        return Boolean.valueOf(data);
    }

    /**
     * Stores the string "0", which getLastLocalFilesRetrievedTime reads back as time zero.
     */
    private void resetLastLocalFilesRetrievedTime(Account account) {
        accountManager.setUserData(account, USER_DATA_LAST_TIME_LOCAL_FILES_RETRIEVED, String.valueOf(0));
    }

    /**
     * A missing value gives null. Stored text that is not a decimal int makes Integer.valueOf
     * throw NumberFormatException.
     */
    @Nullable
    private Integer getAccountInt(@NonNull String key) {
        String data = getAccountUserData(key);
        if (data == null) {
            return null;
        }

        return Integer.valueOf(data);
    }

    /**
     * Reads the stored name on every call, so a name change applies at once to the next
     * findCurrentAccount.
     */
    private boolean isCurrentAccount(Account account) {
        return getCurrentAccountName() != null && getCurrentAccountName().equals(account.name);
    }

    /**
     * If nothing is stored for PREF_ALBUM_ARRANGEMENT, getAlbumArrangement returns its default 1.
     * A stored "0" returns 0.
     */
    private Integer getAccountIntOrDefault(@NonNull String key, int defaultValue) {
        Integer value = getAccountInt(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Throws NullPointerException when the provider has no id. Inside the deferred Single this
     * becomes an error signal, which getOrCreateAdIdSingle replaces with a random UUID.
     */
    private SingleSource<String> createAdIdSingle() throws Exception {
        String adId = AdIdProvider.INSTANCE.getAdvertisingId(context);
        Objects.requireNonNull(adId);
        return Single.just(adId);
    }

    /**
     * Same parsing rule as getAccountInt, but for long: missing data gives the default, and
     * non-numeric text throws NumberFormatException.
     */
    private Long getAccountLongOrDefault(@NonNull String key, long defaultValue) {
        String data = getAccountUserData(key);
        if (data == null) {
            return defaultValue;
        }

        return Long.valueOf(data);
    }

    /**
     * Moves three settings from the default file into the per-account file and then removes each
     * old key, so a value stored under an old key is carried over once. It only runs while an
     * account is signed in, since the setters write to the per-account file.
     */
    private void migrateLegacyPreferences() {
        if (isLoggedIn()) {

            if (sharedPreferences.contains(PREF_AUTO_SYNC)) {
                // The false fallback never applies, because contains has just confirmed the key
                // exists.
                boolean currentAutoSyncPreference = sharedPreferences.getBoolean(PREF_AUTO_SYNC, false);
                // setAutoSyncEnabled(true) also resets the three auto-sync banner keys in the
                // default file.
                setAutoSyncEnabled(currentAutoSyncPreference);
                sharedPreferences.edit().remove(PREF_AUTO_SYNC).apply();
            }

            if (sharedPreferences.contains(PREF_PHOTO_DATAPLAN_SYNC)) {
                // The fallbacks 2 for photos and 1 for videos match the defaults of
                // getPhotosSyncState and getVideosSyncState. The setters also fill the cached
                // fields.
                int currentPhotoSyncPreference = sharedPreferences.getInt(PREF_PHOTO_DATAPLAN_SYNC, 2);
                setPhotosSyncState(currentPhotoSyncPreference);
                sharedPreferences.edit().remove(PREF_PHOTO_DATAPLAN_SYNC).apply();
            }

            if (sharedPreferences.contains(PREF_VIDEO_DATAPLAN_SYNC)) {
                int currentVideoSyncPreference = sharedPreferences.getInt(PREF_VIDEO_DATAPLAN_SYNC, 1);
                setVideosSyncState(currentVideoSyncPreference);
                sharedPreferences.edit().remove(PREF_VIDEO_DATAPLAN_SYNC).apply();
            }
        }
    }

    /**
     * Removes only the account matched by the stored name; other accounts of the same type stay.
     */
    private void removeCurrentAccount() {
        Account currentAccount = findCurrentAccount();
        if (currentAccount != null) {
            accountManager.removeAccountExplicitly(currentAccount);
        }
    }

    /**
     * Like the other account setters, this writes to the account that findCurrentAccount returns
     * at call time, so a signed-in account is needed. Values are stored as decimal strings, e.g. 5
     * as "5", for the matching getter to parse back.
     */
    private void setAccountInt(@NonNull String key, int value) {
        accountManager.setUserData(findCurrentAccount(), key, String.valueOf(value));
    }

    private void setAccountLong(@NonNull String key, long value) {
        accountManager.setUserData(findCurrentAccount(), key, String.valueOf(value));
    }

    /**
     * Passes the value through unchanged, null included; setPasscode and the search-history
     * methods write through here.
     */
    private void setAccountString(@NonNull String key, @Nullable String value) {
        accountManager.setUserData(findCurrentAccount(), key, value);
    }

    private void setAccountBoolean(@NonNull String key, boolean value) {
        accountManager.setUserData(findCurrentAccount(), key, String.valueOf(value));
    }

    /**
     * With no counter stored yet, the getter gives 3, so the first call stores 4.
     */
    private void incrementAutoSyncCardLoginCounter() {
        // Reads and writes default preferences through the public getter and setter, so a missing
        // counter starts from the getter's default.
        setAutoSyncCardLoginCounter(getAutoSyncCardLoginCounter() + 1);
    }

    /**
     * commit rather than apply, so the clear is written before logoutUser continues. The
     * persistent file, the per-account file and account user data are not touched.
     */
    @SuppressLint("ApplySharedPref")
    private void clearSharedPreferences() {
        sharedPreferences.edit().clear().commit();
    }

    /**
     * Defaults to true. The flag reads false only after updateAuthToken has stored a changed
     * token, and only until the next clear. A fresh or wiped default file therefore reads as
     * cleared.
     */
    private boolean isDataCleared() {
        return sharedPreferences.getBoolean(PREF_IS_DATA_CLEARED, true);
    }

    /**
     * Resets the local-files timestamp on every account of the app's type, not only the current
     * one.
     */
    private void resetAllAccountsLastRetrievedTime() {
        Arrays.stream(accountManager.getAccountsByType("tr.com.sysabex.akillidepo"))
                .forEach(this::resetLastLocalFilesRetrievedTime);
    }

    // Items of the list that have the same id as the given item.
    private List<SearchHistoryItemVo> findMatchingById(SearchHistoryItemVo item, List<SearchHistoryItemVo> items) {
        // Returns an unmodifiable list from Stream.toList, possibly empty; the callers only pass
        // it to removeAll.
        return items.stream()
                .filter(other -> item.getId() == other.getId())
                .toList();
    }

    // Items of the list that have the same label and id as the given item.
    private List<SearchHistoryItemVo> findMatchingByIdAndLabel(SearchHistoryItemVo item, List<SearchHistoryItemVo> items) {
        // Both text and id must match. An entry with the same id but different text therefore
        // stays in the general history as a separate entry.
        return items.stream()
                .filter(other -> item.getText().equals(other.getText()) && item.getId() == other.getId())
                .toList();
    }

    /**
     * Kept in the persistent file, so the count survives logout. It starts at 0.
     */
    public int getAppRaterActionsCount() {
        return persistentSharedPreference.getInt(PREF_APPRATER_ACTIONS_COUNT, 0);
    }

    /**
     * Missing data, a cleared empty string or no current account all give a new empty list.
     * Otherwise Gson builds an ArrayList, which addSearchHistoryItem needs when it inserts at
     * index 0.
     */
    public List<SearchHistoryItemVo> getSearchHistory() {
        String data = getAccountUserData(USER_DATA_SEARCH_HISTORY);
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }

        Type type = new TypeToken<ArrayList<SearchHistoryItemVo>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    /**
     * Migration flags default to true. A fresh install, or one whose default file was cleared by
     * logout, reports the migration as required until its setter stores false.
     */
    public boolean isRecentlySyncedFilesMigrationRequired() {
        return sharedPreferences.getBoolean(PREF_IS_RECENTLY_SYNCED_FILES_MIGRATION_REQUIRED, true);
    }

    public void setDeletedFilesMigrationRequired(boolean isDeletedFilesMigrationRequired) {
        sharedPreferences.edit().putBoolean(PREF_IS_DELETED_FILES_MIGRATION_REQUIRED, isDeletedFilesMigrationRequired).apply();
    }

    public void setSearchArrangement(int arrangement) {
        setAccountInt(PREF_SEARCH_ARRANGEMENT, arrangement);
    }

    public boolean isAppRaterFirstTimeShown() {
        return persistentSharedPreference.getBoolean(PREF_APPRATER_FIRST_TIME_SHOWN, false);
    }

    /**
     * Same decoding as getSearchHistory, but for the people history key.
     */
    public List<SearchHistoryItemVo> getSearchPeopleHistory() {
        String data = getAccountUserData(USER_DATA_SEARCH_PEOPLE_HISTORY);
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }

        Type type = new TypeToken<ArrayList<SearchHistoryItemVo>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    /**
     * Defaults to true, and it lives in the default file, so it reads true again after logout
     * clears that file.
     */
    public boolean isRememberMeEnabled() {
        return sharedPreferences.getBoolean(REMEMBER_ME_ENABLED, true);
    }

    public void setDeviceSettingsBannerDismissTime(long timestampMillis) {
        persistentSharedPreference.edit().putLong(PREF_DEVICE_SETTINGS_BANNER_DISMISS_TIME, timestampMillis).apply();
    }

    public void setShouldSendVerifyEmailRequest(boolean shouldSend) {
        sharedPreferences.edit().putBoolean(PREF_SHOULD_SEND_VERIFY_EMAIL_REQUEST, shouldSend).apply();
    }

    /**
     * 0 means no hide time is recorded; resetAutoSyncBanner and
     * setAutoSyncBannerTemporarilyHidden(false) both store 0.
     */
    public long getAutoSyncBannerHiddenTimestamp() {
        return sharedPreferences.getLong(PREF_AUTO_SYNC_BANNER_HIDDEN_TIMESTAMP, 0);
    }

    /**
     * Same decoding as getSearchHistory, but for the place history key.
     */
    public List<SearchHistoryItemVo> getSearchPlaceHistory() {
        String data = getAccountUserData(USER_DATA_SEARCH_PLACE_HISTORY);
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }

        Type type = new TypeToken<ArrayList<SearchHistoryItemVo>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    /**
     * Both conditions are needed. If the flag is on but the chunk size is 0, the result is still
     * false, since 0 is the unset default of getResumableUploadChunkSize.
     */
    public Boolean isResumableUploadEnabled() {
        return sharedPreferences.getBoolean(PREF_RESUMABLE_UPLOAD_ENABLED, false) && getResumableUploadChunkSize() != 0;
    }

    public void setDocumentArrangement(int arrangement) {
        setAccountInt(PREF_DOCUMENT_ARRANGEMENT, arrangement);
    }

    public void setShouldSendVerifyRecoveryEmailRequest(boolean shouldSend) {
        sharedPreferences.edit().putBoolean(PREF_SHOULD_SEND_VERIFY_RECOVERY_EMAIL_REQUEST, shouldSend).apply();
    }

    /**
     * The default 3 applies whenever the default file has no counter, including right after
     * logout.
     */
    public int getAutoSyncCardLoginCounter() {
        return sharedPreferences.getInt(AUTO_SYNC_CARD_LOGIN_COUNTER, 3);
    }

    public boolean isPrintDialogShown() {
        return persistentSharedPreference.getBoolean(PREF_PRINT_DIALOG_STATUS, PRINT_DIALOG_STATUS_DEFAULT);
    }

    /**
     * Reads the per-account file, so each account has its own flag. It defaults to true until set
     * false for that account.
     */
    public boolean isForYouTabAiIconShown() {
        return userSharedPreferences.getBoolean(PREF_IS_SHOW_FORYOU_TAB_AI_ICON, true);
    }

    /**
     * Stores the SortType constant form rather than the caller's value; getDocumentSort converts
     * it back.
     */
    public void setDocumentSort(int sort) {
        setAccountInt(PREF_DOCUMENT_SORT, SortType.convertSortTypeToConstant(sort));
    }

    public void setShowAutoSyncSettingsAfterLogin(boolean showAutoSyncSettingsAfterLogin) {
        persistentSharedPreference.edit().putBoolean(PREF_SHOW_AUTO_SYNC_SETTINGS_AFTER_LOGIN, showAutoSyncSettingsAfterLogin).apply();
    }

    /**
     * Returns -1 both when no account is signed in and when the account has no stored value, so
     * callers cannot tell the two apart.
     */
    public int getContactsAutoSync() {
        return isLoggedIn() ? getAccountIntOrDefault(USER_DATA_CONTACTS_AUTO_SYNC, -1) : -1;
    }

    public int getStoryArrangement() {
        return getAccountIntOrDefault(PREF_STORY_ARRANGEMENT, 0);
    }

    /**
     * Per-account flag that defaults to true, so each new account starts with the dialog enabled.
     */
    public boolean isInstagramConnectDialogShown() {
        return userSharedPreferences.getBoolean(PREF_SHOW_INSTAGRAM_CONNECT_DIALOG, true);
    }

    public void setFaceImageRecognitionEnabled(boolean isFaceImageRecognitionEnabled) {
        sharedPreferences.edit().putBoolean(PREF_FACE_IMAGE_RECOGNITION_ENABLED, isFaceImageRecognitionEnabled).apply();
    }

    public void setShowForYouTabAiIcon(boolean isShowForYouTabAiIcon) {
        userSharedPreferences.edit().putBoolean(PREF_IS_SHOW_FORYOU_TAB_AI_ICON, isShowForYouTabAiIcon).apply();
    }

    /**
     * Counter kept in account user data, so each account counts separately; it starts at 0 and is
     * changed with setPasscodeIncorrectCount.
     */
    public int getIncorrectPasscodeCount() {
        return getAccountIntOrDefault(PREF_COUNT_INCIRRECT_ENTER_PASSCODE, 0);
    }

    /**
     * Sort values pass through SortType when stored and read. The default 2 is in stored
     * form and is converted on the way out.
     */
    public int getStorySort() {
        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_STORY_SORT, 2));
    }

    /**
     * Defaults to true, so it reads as shown until setUserStorageWarningDialogShown stores a
     * value.
     */
    public boolean isUserStorageWarningDialogShown() {
        return sharedPreferences.getBoolean(PREF_USER_STORAGE_WARNING_DIALOG, true);
    }

    public void setFavouriteArrangement(int arrangement) {
        setAccountInt(PREF_FAVOURITE_ARRANGEMENT, arrangement);
    }

    public void setShowInstagramConnectDialog(boolean show) {
        userSharedPreferences.edit().putBoolean(PREF_SHOW_INSTAGRAM_CONNECT_DIALOG, show).apply();
    }

    public int getTrashFilesArrangement() {
        return getAccountIntOrDefault(PREF_TRASH_FILES_ARRANGEMENT, 0);
    }

    public boolean isSyncLocalFilesMigrationRequired() {
        return sharedPreferences.getBoolean(PREF_IS_SYNC_LOCAL_FILES_MIGRATION_REQUIRED, true);
    }

    public void setFavouriteSort(int sort) {
        setAccountInt(PREF_FAVOURITE_SORT, SortType.convertSortTypeToConstant(sort));
    }

    public void setUserStorageWarningDialogShown(boolean isWarningDialogShown) {
        sharedPreferences.edit().putBoolean(PREF_USER_STORAGE_WARNING_DIALOG, isWarningDialogShown).apply();
    }

    /** The signed-in user's account name, or null when nobody is signed in. */
    @Nullable
    public String getUserId() {
        // Only returns a name that belongs to an existing account; a stored name without an
        // account gives null.
        return isLoggedIn() ? getCurrentAccountName() : null;
    }

    /**
     * Never null from this read. A missing key gives the empty string, which the constructor and
     * findCurrentAccount treat as no account.
     */
    public String getCurrentAccountName() {
        return sharedPreferences.getString(PREF_CURRENT_ACCOUNT_NAME, "");
    }

    /**
     * The default 2 is in stored form, like the other sort getters, and is converted on the way
     * out.
     */
    public int getTrashFilesSort() {
        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_TRASH_FILES_SORT, 2));
    }

    public boolean isSyncLocalFilesPathToUriMigrationRequired() {
        return sharedPreferences.getBoolean(PREF_IS_SYNC_LOCAL_FILES_PATH_TO_URI_MIGRATION_REQUIRED, true);
    }

    public void setFirstSession(boolean isFirstSession) {
        sharedPreferences.edit().putBoolean(PREF_FIRST_SESSION, isFirstSession).apply();
    }

    public void setSkipVerificationEmailRequestAfterSignUp(boolean skipVerificationEmailRequestAfterSignUp) {
        sharedPreferences.edit().putBoolean(PREF_SKIP_VERIFICATION_EMAIL_REQUEST_AFRTER_SIGN_UP, skipVerificationEmailRequestAfterSignUp).apply();
    }

    /**
     * Retrieves the current widget state type.
     *
     * @return The widget state type, or -1 if not set
     */
    @WidgetStateTypeDef
    public int getCurrentWidgetStateType() {
        return sharedPreferences.getInt(PREF_CURRENT_WIDGET_STATE_TYPE, -1);
    }

    /**
     * Gets the base upload URL for file uploads.
     */
    public String getUploadBaseUrl() {
        // Empty string when no upload URL is stored for this account.
        return userSharedPreferences.getString(PREF_UPLOAD_BASE_URL, "");
    }

    /**
     * Three states: null when the key was never written or was cleared by logout, otherwise the
     * stored boolean. contains is checked first because getBoolean alone cannot tell unset from
     * false.
     */
    public Boolean isSysabex() {
        if (!sharedPreferences.contains(PREF_IS_SYSABEX)) {
            return null;
        }

        return sharedPreferences.getBoolean(PREF_IS_SYSABEX, false);
    }

    public void setFirstSync(boolean isFirstSync) {
        sharedPreferences.edit().putBoolean(PREF_FIRST_SYNC, isFirstSync).apply();
    }

    public void setPrintDialogStatus(boolean status) {
        persistentSharedPreference.edit().putBoolean(PREF_PRINT_DIALOG_STATUS, status).apply();
    }

    /**
     * setDarkMode stores ThemeMode.getValue() and this method maps it back; the persistent file
     * keeps the theme across logout.
     */
    public @NonNull ThemeMode getDarkMode() {
        int dark = persistentSharedPreference.getInt(PREF_DARK_MODE, DARK_MODE_DEFAULT);
        return ThemeMode.Companion.fromValue(dark);
    }

    public int getUsedPercentStorage() {
        // Integer.MIN_VALUE marks that no percentage is stored, so unset can be told apart from a
        // stored 0.
        return sharedPreferences.getInt(PREF_USED_PERCENT_STORAGE, Integer.MIN_VALUE);
    }

    public Boolean isTurkishAccount() {
        return sharedPreferences.getBoolean(PREF_IS_TURKKISH_ACCOUNT, true);
    }

    public void setPhotosAndVideosForcePreparationRequired(boolean forceUpdate) {
        sharedPreferences.edit().putBoolean(PREF_PHOTOS_AND_VIDEOS_FORCE_PREPARATION_REQUIRED, forceUpdate).apply();
    }

    public void setStoryArrangement(int arrangement) {
        setAccountInt(PREF_STORY_ARRANGEMENT, arrangement);
    }

    /**
     * The deferred deeplink fields are plain in-memory handoffs: whatever
     * setDeferredDeeplinkAction stored last, or null.
     */
    @Nullable
    public String getDeferredDeeplinkAction() {
        return deferredDeeplinkAction;
    }

    /**
     * Three states like the other contains-checked flags: null until set, then the stored value,
     * and null again after logout clears the file.
     */
    @Nullable
    public Boolean isTwoFactorEnabled() {
        if (!sharedPreferences.contains(PREF_TWO_FACTOR_ENABLED)) {
            return null;
        }
        return sharedPreferences.getBoolean(PREF_TWO_FACTOR_ENABLED, false);
    }

    /**
     * A null gapId is stored as the four-letter string "null", so getGapId returns "null" rather
     * than null afterwards. A real null from getGapId means nothing was set since the last clear.
     */
    public void setGapId(@Nullable String gapId) {
        sharedPreferences.edit().putString(PREF_GAP_ID, gapId == null ? "null" : gapId).apply();
    }

    public void setStorySort(int sort) {
        setAccountInt(PREF_STORY_SORT, SortType.convertSortTypeToConstant(sort));
    }

    @Nullable
    public Uri getDeferredDeeplinkUriData() {
        return deferredDeeplinkUriData;
    }

    /**
     * logoutUser sets this after its clear, so it is one of the few default-file values present
     * right after logout.
     */
    public boolean isUserLoggedOut() {
        return sharedPreferences.getBoolean(PREF_IS_USER_LOGGED_OUT, false);
    }

    public void setHasPendingSilentPushRequest(boolean hasPendingSilentPushNotificationRequest) {
        sharedPreferences.edit().putBoolean(PREF_HAS_PENDING_SILENT_PUSH_REQUEST, hasPendingSilentPushNotificationRequest).apply();
    }

    public void setSyncLocalFilesMigrationRequired(boolean isSyncLocalFilesMigrationRequired) {
        sharedPreferences.edit().putBoolean(PREF_IS_SYNC_LOCAL_FILES_MIGRATION_REQUIRED, isSyncLocalFilesMigrationRequired).apply();
    }

    /**
     * 0 means the banner was never dismissed; the value sits in the persistent file and survives
     * logout.
     */
    public long getDeviceSettingsBannerDismissTime() {
        return persistentSharedPreference.getLong(PREF_DEVICE_SETTINGS_BANNER_DISMISS_TIME, 0);
    }

    public void setHaveTouchId(boolean isHaveTouchId) {
        setAccountBoolean(USER_DATA_HAVE_TOUCH_ID, isHaveTouchId);
    }

    public void setSyncLocalFilesPathToUriMigrationRequired(boolean isSyncLocalFilesMigrationRequired) {
        sharedPreferences.edit().putBoolean(PREF_IS_SYNC_LOCAL_FILES_PATH_TO_URI_MIGRATION_REQUIRED, isSyncLocalFilesMigrationRequired).apply();
    }

    /**
     * Returns the live list, so callers see later additions and changes made through it reach this
     * object.
     */
    public List<String> getDismissedCardsTypes() {
        return dismissedCardsTypes;
    }

    public void setHiddenPhotoAndVideoSort(int sort) {
        setAccountInt(PREF_HIDDEN_PHOTO_AND_VIDEO_SORT, SortType.convertSortTypeToConstant(sort));
    }

    public void setTrashFilesArrangement(int arrangement) {
        setAccountInt(PREF_TRASH_FILES_ARRANGEMENT, arrangement);
    }

    public int getDocumentArrangement() {
        return getAccountIntOrDefault(PREF_DOCUMENT_ARRANGEMENT, 0);
    }

    public void setUserLoggedOut(boolean isUserLoggedOut) {
        sharedPreferences.edit().putBoolean(PREF_IS_USER_LOGGED_OUT, isUserLoggedOut).apply();
    }

    public void setTrashFilesSort(int sort) {
        setAccountInt(PREF_TRASH_FILES_SORT, SortType.convertSortTypeToConstant(sort));
    }

    public int getDocumentSort() {
        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_DOCUMENT_SORT, 2));
    }

    /**
     * Same as logoutUser(true), which marks the user as logged out after the wipe.
     */
    public void logout() {
        logoutUser(true);
    }

    public void markLandingScreenShown() {
        persistentSharedPreference.edit().putBoolean(PREF_LANDING_SCREEN_SHOWN, true).apply();
    }

    public void setSysabex(boolean isSysabex) {
        sharedPreferences.edit().putBoolean(PREF_IS_SYSABEX, isSysabex).apply();
    }

    public int getFavouriteArrangement() {
        return getAccountIntOrDefault(PREF_FAVOURITE_ARRANGEMENT, 0);
    }

    /**
     * Throws NullPointerException when no account is signed in or no user name was stored.
     */
    @NonNull
    public String getUserName() {
        return Objects.requireNonNull(getAccountUserData(USER_DATA_USER_NAME));
    }

    /**
     * Returns without doing anything when no auth token is stored, so a second call after logout
     * does nothing, because the clear removes the token.
     */
    public void logoutUser(boolean isRememberCheckBoxEnabled) {
        if (getAuthTokenType() == null) {
            return;
        }

        // The passcode lives in account user data, which the default-file clear does not reach. So
        // it is removed explicitly while the account can still be found.
        if (isLoggedIn()) {
            setPasscode(null);
        }

        // Background sync is cancelled before the clear.
        BackgroundSyncWorker.Companion.cancelPeriodic(context);

        // After this commit the current account name and token are gone, so isLoggedIn is false
        // and account-based getters fall back to defaults. The AccountManager account itself is
        // not removed here.
        clearSharedPreferences();
        // Written after the clear; otherwise the clear would erase it.
        if (isRememberCheckBoxEnabled) {
            setUserLoggedOut(true);
        }

        // Playback and the periodic contact backup are stopped last, once the stored state is
        // already wiped.
        this.context.stopService(new Intent(this.context, MusicService.class));
        SyncSDK.cancelPeriodicBackup(this.context);
    }

    public void setLastShowLocationDialogTime(long timestampMillis) {
        sharedPreferences.edit().putLong(PREF_LAST_SHOW_LOCATION_DIALOG, timestampMillis).apply();
    }

    public void setTurkishAccount(boolean isTurkishAccount) {
        sharedPreferences.edit().putBoolean(PREF_IS_TURKKISH_ACCOUNT, isTurkishAccount).apply();
    }

    public int getFavouriteSort() {
        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_FAVOURITE_SORT, 2));
    }

    public String getUserPhoneNumber() {
        return sharedPreferences.getString(PREF_USER_PHONE_NUMBER, null);
    }

    /**
     * Acts only when isDataCleared is true, meaning no changed token has been stored since the
     * last clear. Every account's local-files time is reset before logout runs.
     */
    public void resetAccountsAndLogout() {
        if (isDataCleared()) {
            resetAllAccountsLastRetrievedTime();
            logout();
        }
    }

    public void setLastSoftUpdateRequestTime(long lastSoftUpdateRequestTimestamp) {
        persistentSharedPreference.edit().putLong(PREF_LAST_SOFT_UPDATE_REQUEST_TIME, lastSoftUpdateRequestTimestamp).apply();
    }

    public void setTwoFactorEnabled(boolean twoFactorEnabled) {
        sharedPreferences.edit().putBoolean(PREF_TWO_FACTOR_ENABLED, twoFactorEnabled).apply();
    }

    public String getGapId() {
        // Returns null when nothing is stored, but the string "null" when setGapId was given null.
        return sharedPreferences.getString(PREF_GAP_ID, null);
    }

    @Nullable
    public String getAuthTokenType(){
        return sharedPreferences.getString(USER_DATA_AUTH_TOKEN_TYPE, null);
    }

    /**
     * The session's X-Auth-Token, the same value as getAuthTokenType; callers read and write it
     * under this name.
     */
    public String getUserToken() {
        // Same value and same default null as getAuthTokenType.
        return getAuthTokenType();
    }

    /**
     * Goes through updateAuthToken, so an unchanged token writes nothing and posts no event.
     */
    public void setUserToken(@NonNull String authToken) {
        updateAuthToken(authToken);
    }

    public void setLastLocalFilesRetrievedTime(long date) {
        setAccountLong(USER_DATA_LAST_TIME_LOCAL_FILES_RETRIEVED, date);
    }

    public void setUploadBaseUrl(String baseUrl) {
        userSharedPreferences.edit().putString(PREF_UPLOAD_BASE_URL, baseUrl).apply();
    }

    public boolean hasPendingSilentPushRequest() {
        return sharedPreferences.getBoolean(PREF_HAS_PENDING_SILENT_PUSH_REQUEST, false);
    }

    /**
     * The returned set comes straight from SharedPreferences, which Android says must not be
     * modified. Copy it before changing, then store the copy with setValidatedPurchases.
     */
    public Set<String> getValidatedPurchases() {
        return userSharedPreferences.getStringSet(PREF_VALIDATE_PURCHASE_TRIGGERED, Collections.emptySet());
    }

    /**
     * Serialised with Gson against the declared WidgetState type; getLastWidgetState reads it back
     * with the same type.
     */
    public void setLastWidgetState(WidgetState syncItemBase) {
        Type type = new TypeToken<WidgetState>() {
        }.getType();
        String widgetState = gson.toJson(syncItemBase, type);

        sharedPreferences.edit().putString(PREF_LAST_WIDGET_STATE, widgetState).apply();
    }

    public void setUsedPercentStorage(int usedPercentStorage) {
        sharedPreferences.edit().putInt(PREF_USED_PERCENT_STORAGE, usedPercentStorage).apply();
    }

    public int getHiddenPhotoAndVideoSort() {
        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_HIDDEN_PHOTO_AND_VIDEO_SORT, 2));
    }

    /**
     * 0 means no version code has been stored yet, as on a fresh default file or after logout.
     */
    public int getVersionCode() {
        return sharedPreferences.getInt(PREF_VERSION_CODE, 0);
    }

    /**
     * One edit for all three banner keys, so they change together in a single apply.
     */
    public void resetAutoSyncBanner() {
        sharedPreferences.edit()
                .putBoolean(PREF_AUTO_SYNC_BANNER_DONT_REMIND, false)
                .putLong(PREF_AUTO_SYNC_BANNER_HIDDEN_TIMESTAMP, 0)
                .putBoolean(PREF_AUTO_SYNC_BANNER_TEMPORARILY_HIDDEN, false)
                .apply();
    }

    public void setLocalFilesPathToUriMigrationRequired(boolean isLocalFilesPathMigrationRequired) {
        sharedPreferences.edit().putBoolean(PREF_IS_LOCAL_FILES_PATH_TO_URI_MIGRATION_REQUIRED, isLocalFilesPathMigrationRequired).apply();
    }

    public long getLastShowLocationDialogTime() {
        return sharedPreferences.getLong(PREF_LAST_SHOW_LOCATION_DIALOG, 0L);
    }

    /**
     * Returns 0 when there is no per-account file. Otherwise the first read caches the value, with
     * default 1, and later reads skip the file until setCurrentAccountName clears the cache.
     */
    public @SyncStateDef
    int getVideosSyncState() {
        if (userSharedPreferences == null) {
            return 0;
        }
        if (videosSyncState == null) {
            videosSyncState = userSharedPreferences.getInt(PREF_VIDEO_DATAPLAN_SYNC, 1);
        }
        return videosSyncState;
    }

    public void clearWaitingSubscriptionEndDate() {
        persistentSharedPreference.edit().remove(PREF_WAITING_SUBSCRIPTION_END_DATE).apply();
    }

    public void setMaxSharingCount(int maxSharingCount) {
        sharedPreferences.edit().putInt(PREF_MAX_SHARING_COUNT, maxSharingCount).apply();
    }

    public long getLastSoftUpdateRequestTime() {
        return persistentSharedPreference.getLong(PREF_LAST_SOFT_UPDATE_REQUEST_TIME, 0);
    }

    /**
     * 0 means no waiting subscription end date; clearWaitingSubscriptionEndDate removes the key to
     * get back to it.
     */
    public long getWaitingSubscriptionEndDate() {
        return persistentSharedPreference.getLong(PREF_WAITING_SUBSCRIPTION_END_DATE, 0);
    }

    /**
     * Completes at once when an id is already stored. Otherwise it reads the advertising id on
     * ioThread, turns any failure, including a null id, into a random UUID, and saves the result
     * through saveAdId on that thread. The value is then dropped and completion is delivered on
     * uiThread.
     */
    public Completable getOrCreateAdIdSingle() {
        if (persistentSharedPreference.getString(PREF_AD_ID, null) != null) {
            return Completable.complete();
        }
        // Falls back to a random id when the advertising id cannot be read.
        return Single.defer(this::createAdIdSingle)
                .subscribeOn(ioThread)
                .onErrorResumeNext(error -> Single.just(UUID.randomUUID().toString()))
                .doOnSuccess(this::saveAdId)
                .ignoreElement()
                .observeOn(uiThread);
    }

    public void setMemoryFreeUpSpaceCancelTime(long memoryFreeUpSpaceCancelTime) {
        persistentSharedPreference.edit().putLong(PREF_MEMORY_FREE_UP_SPACE_CANCEL_TIME, memoryFreeUpSpaceCancelTime).apply();
    }

    /**
     * 0 means never retrieved; it is also what resetAllAccountsLastRetrievedTime stores.
     */
    public long getLastLocalFilesRetrievedTime() {
        return getAccountLongOrDefault(USER_DATA_LAST_TIME_LOCAL_FILES_RETRIEVED, 0L);
    }

    /**
     * -1 means no width has been recorded yet; setWidgetMinWidth treats any negative value as
     * unset.
     */
    public int getWidgetMinWidth() {
        return persistentSharedPreference.getInt(PREF_WIDGET_MIN_WIDTH, -1);
    }

    public void setAccountBaseUrl(String accountBaseUrl) {
        sharedPreferences.edit().putString(PREF_ACCOUNT_BASE_URL, accountBaseUrl).apply();
    }

    public void setMusicArrangement(int arrangement) {
        setAccountInt(PREF_MUSIC_ARRANGEMENT, arrangement);
    }

    public String getLastWidgetOrderStateForAnalytics() {
        return sharedPreferences.getString(PREF_LAST_WIDGET_ORDER_STATE_FOR_ANALYTICS, null);
    }

    /**
     * Logged in means an AccountManager account of the app's type carries the stored current
     * account name. It turns false once logout clears that name, even though the account remains.
     */
    public boolean isLoggedIn() {
        return findCurrentAccount() != null;
    }

    public void setAccountDeleteAtDate(long timestamp) {
        this.accountDeleteAtDate = timestamp;
    }

    public void setMusicSort(int sort) {
        setAccountInt(PREF_MUSIC_SORT, SortType.convertSortTypeToConstant(sort));
    }

    /**
     * The account features say auto sync is off for this account; stored at login and by the
     * features refresh.
     */
    public boolean isAutoSyncFeatureDisabled() {
        return sharedPreferences.getBoolean(PREF_AUTO_SYNC_FEATURE_DISABLED, false);
    }

    public void setAutoSyncFeatureDisabled(boolean autoSyncFeatureDisabled) {
        sharedPreferences.edit().putBoolean(PREF_AUTO_SYNC_FEATURE_DISABLED, autoSyncFeatureDisabled).apply();
    }

    /**
     * Tri-state like isSysabex: null until the Spotify import status was read once.
     */
    public Boolean isSpotifyConnected() {
        if (!sharedPreferences.contains(PREF_SPOTIFY_CONNECTED)) {
            return null;
        }
        return sharedPreferences.getBoolean(PREF_SPOTIFY_CONNECTED, false);
    }

    public void setSpotifyConnected(boolean spotifyConnected) {
        sharedPreferences.edit().putBoolean(PREF_SPOTIFY_CONNECTED, spotifyConnected).apply();
    }

    /**
     * Sign-up resets it to false; the warning shown once on the first sync sets it.
     */
    public boolean isStandardUserQualityWarningDialogShownOnSignUpSync() {
        return sharedPreferences.getBoolean(PREF_STANDARD_USER_QUALITY_WARNING_SHOWN_ON_SIGN_UP_SYNC, false);
    }

    public void setStandardUserQualityWarningDialogShownOnSignUpSync(boolean shown) {
        sharedPreferences.edit().putBoolean(PREF_STANDARD_USER_QUALITY_WARNING_SHOWN_ON_SIGN_UP_SYNC, shown).apply();
    }

    /**
     * The over-quota popup shows until the user ticks "don't show again" for this account.
     */
    public boolean isShowOverQuotaPopup() {
        // The default true applies when the account has no stored value and when no account is
        // signed in.
        return getAccountBoolean(USER_DATA_SHOW_OVER_QUOTA_POPUP, true);
    }

    public void setShowOverQuotaPopup(boolean showOverQuotaPopup) {
        setAccountBoolean(USER_DATA_SHOW_OVER_QUOTA_POPUP, showOverQuotaPopup);
    }

    public void setLoginWithoutEmailCount(int count) {
        setAccountInt(USER_DATA_LOGIN_WITHOUT_EMAIL_COUNT, count);
    }

    public int getLoginWithoutEmailCount() {
        return getAccountIntOrDefault(USER_DATA_LOGIN_WITHOUT_EMAIL_COUNT, 0);
    }

    /**
     * Null when nothing was stored. Otherwise Gson rebuilds the object from the JSON written by
     * setLastWidgetState.
     */
    @Nullable
    public WidgetState getLastWidgetState() {
        String widgetStateJson = sharedPreferences.getString(PREF_LAST_WIDGET_STATE, null);
        if (widgetStateJson == null) {
            return null;
        }

        Type type = new TypeToken<WidgetState>() {
        }.getType();
        return gson.fromJson(widgetStateJson, type);
    }

    /**
     * Checks presence, not value, in the per-account file, so a stored false still counts as a
     * setting.
     */
    public boolean hasAutoSyncSetting() {
        return userSharedPreferences.contains(PREF_AUTO_SYNC);
    }

    public void setAccountDeleted(boolean isAccountDeleted) {
        this.isAccountDeleted = isAccountDeleted;
    }

    /**
     * The Integer is unboxed for putInt, so it must not be null.
     */
    public void setDrawCampaignFragmentId(Integer fragmentId) {
        persistentSharedPreference.edit().putInt(PREF_DRAW_CAMPAIGN_FRAGMENT_ID, fragmentId).apply();
    }

    public void setUserName(@NonNull String userName) {
        setAccountString(USER_DATA_USER_NAME, userName);
    }

    /**
     * Stored as an int but returned widened to long; the default is 3.
     */
    public long getMaxSharingCount() {
        return sharedPreferences.getInt(PREF_MAX_SHARING_COUNT, 3);
    }

    public void setAccountDeletedDialogShown(boolean isAccountDeletedDialogShown) {
        this.isAccountDeletedDialogShown = isAccountDeletedDialogShown;
    }

    public void setNeverShowHidingSuccessfulDialog(boolean neverShowHidingSuccessfulDialog) {
        userSharedPreferences.edit().putBoolean(PREF_NEVER_SHOW_HIDING_SUCCESSFUL_WITH_REDIRECT_DIALOG, neverShowHidingSuccessfulDialog).apply();
    }

    public void setUserPhoneNumber(@Nullable String phoneNumber) {
        sharedPreferences.edit().putString(PREF_USER_PHONE_NUMBER, phoneNumber).apply();
    }

    public long getMemoryFreeUpSpaceCancelTime() {
        return persistentSharedPreference.getLong(PREF_MEMORY_FREE_UP_SPACE_CANCEL_TIME, 0L);
    }

    public boolean isAccountDeleted() {
        return isAccountDeleted;
    }

    /**
     * A blank id, empty or whitespace only, is replaced by a random UUID, so the stored id is
     * never blank. For example, " " stores a fresh UUID instead.
     */
    public void saveAdId(@NonNull String adId) {
        if (StringsKt.isBlank(adId)) {
            persistentSharedPreference.edit().putString(PREF_AD_ID, UUID.randomUUID().toString()).apply();
        } else {
            persistentSharedPreference.edit().putString(PREF_AD_ID, adId).apply();
        }
    }

    public void setNeverShowSmashEffectDialog(boolean neverShowSmashEffectDialog) {
        userSharedPreferences.edit().putBoolean(PREF_NEVER_SHOW_SMASH_EFFECT_WITH_REDIRECT_DIALOG, neverShowSmashEffectDialog).apply();
    }

    /**
     * synchronized, so concurrent updates compare and write one at a time. Both writes commit
     * synchronously. The event is posted only when an existing token is replaced, not for the
     * first token after a clear, and it carries the new token with the current remember-me token.
     */
    @SuppressLint("ApplySharedPref")
    public synchronized void updateAuthToken(@NonNull String authToken) {
        String currentAuthToken = getAuthTokenType();

        if (!Objects.equals(currentAuthToken, authToken)) {
            sharedPreferences.edit().putString(USER_DATA_AUTH_TOKEN_TYPE, authToken).commit();
            // Marks data as not cleared, which keeps resetAccountsAndLogout from acting until the
            // next clear.
            sharedPreferences.edit().putBoolean(PREF_IS_DATA_CLEARED, false).commit();

            if (currentAuthToken != null) {
                EventBus.getDefault().post(new AuthTokenChangedEvent(authToken, getRememberMeToken()));
            }
        }
    }

    public int getMusicArrangement() {
        return getAccountIntOrDefault(PREF_MUSIC_ARRANGEMENT, 0);
    }

    public boolean isAccountDeletedDialogShown() {
        return isAccountDeletedDialogShown;
    }

    /**
     * A null entity is stored as the string "null". getPostAddressInfo hands that to Gson and gets
     * null back, the same result as when nothing is stored.
     */
    public void setPostAddressInfo(@Nullable AddressInfoEntity addressInfoEntity) {
        if (addressInfoEntity == null) {
            sharedPreferences.edit().putString(PREF_POST_ADDRESS_INFO_ENTITY, "null").apply();
            return;
        }

        Type type = new TypeToken<AddressInfoEntity>() {
        }.getType();
        String addressString = gson.toJson(addressInfoEntity, type);

        sharedPreferences.edit().putString(PREF_POST_ADDRESS_INFO_ENTITY, addressString).apply();
    }

    public void setNewDevice(boolean isNewDevice) {
        sharedPreferences.edit().putBoolean(USER_DATA_NEW_DEVICE, isNewDevice).apply();
    }

    public void setValidatedPurchases(Set<String> purchaseTransactionIds) {
        userSharedPreferences.edit().putStringSet(PREF_VALIDATE_PURCHASE_TRIGGERED, purchaseTransactionIds).apply();
    }

    public int getMusicSort() {
        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_MUSIC_SORT, 2));
    }

    /**
     * The null check never fires with the shown getter, whose default is the empty string. An
     * empty accountName therefore matches after logout.
     */
    public boolean matchesCurrentAccountName(@NonNull String accountName) {
        String currentAccountName = getCurrentAccountName();
        return currentAccountName != null && currentAccountName.equals(accountName);
    }

    public void setAiQuota(int aiQuota) {
        this.aiQuota = aiQuota;
    }

    public void setOverQuotaStatus(@OverQuotaStatusDef String overQuotaStatus) {
        sharedPreferences.edit().putString(PREF_OVER_QUOTA_STATUS, overQuotaStatus).apply();
    }

    public void setVersionCode(int versionCode) {
        sharedPreferences.edit().putInt(PREF_VERSION_CODE, versionCode).apply();
    }

    public Integer getDrawCampaignFragmentId() {
        // 0 when no id was stored; the value sits in the persistent file and survives logout.
        return persistentSharedPreference.getInt(PREF_DRAW_CAMPAIGN_FRAGMENT_ID, 0);
    }

    public boolean isAutoSyncBannerDontRemind() {
        return sharedPreferences.getBoolean(PREF_AUTO_SYNC_BANNER_DONT_REMIND, false);
    }

    public void setAiUsedQuota(int aiUsedQuota) {
        this.aiUsedQuota = aiUsedQuota;
    }

    /**
     * Writes to account user data, so it needs a signed-in account. logoutUser passes null here.
     */
    public void setPasscode(@Nullable String passcodeHash) {
        setAccountString(USER_DATA_PASSCODE, passcodeHash);
    }

    /**
     * Updates the cache and the per-account file together, so getVideosSyncState returns the new
     * value at once.
     */
    public void setVideosSyncState(@SyncStateDef int videoDataPlanSyncState) {
        this.videosSyncState = videoDataPlanSyncState;
        userSharedPreferences.edit().putInt(PREF_VIDEO_DATAPLAN_SYNC, videoDataPlanSyncState).apply();
    }

    /**
     * Reads the flag, then clears it. The first call on a fresh default file returns "true" and
     * stores false; later calls return "false" until logout clears the file. The result is a
     * string, not a boolean.
     */
    public String consumeNewDeviceFlag() {
        boolean isNewDevice = sharedPreferences.getBoolean(USER_DATA_NEW_DEVICE, true);
        if(isNewDevice) {
            setNewDevice(false);
        }
        return Boolean.toString(isNewDevice);
    }

    public boolean isAutoSyncBannerTemporarilyHidden() {
        return sharedPreferences.getBoolean(PREF_AUTO_SYNC_BANNER_TEMPORARILY_HIDDEN, false);
    }

    public void setAlbumArrangement(int arrangement) {
        setAccountInt(PREF_ALBUM_ARRANGEMENT, arrangement);
    }

    public void setPaycellDynamicLinkUrl(Uri paycellDynamicLinkUrl) {
        this.paycellDynamicLinkUrl = paycellDynamicLinkUrl;
    }

    public void setWaitingSubscriptionEndDate(long waitingSubscriptionEndDate) {
        persistentSharedPreference.edit().putLong(PREF_WAITING_SUBSCRIPTION_END_DATE, waitingSubscriptionEndDate).apply();
    }

    @OverQuotaStatusDef
    public String getOverQuotaStatus() {
        // "NON_OVER_QUOTA" is returned when no status has been stored, including after logout.
        return sharedPreferences.getString(PREF_OVER_QUOTA_STATUS, "NON_OVER_QUOTA");
    }

    public boolean isAutoSyncEnabled() {
        // False when there is no per-account file or no stored choice.
        return userSharedPreferences == null ? false : userSharedPreferences.getBoolean(PREF_AUTO_SYNC, false);
    }

    public void setAlbumSort(int sort) {
        setAccountInt(PREF_ALBUM_SORT, SortType.convertSortTypeToConstant(sort));
    }

    public void setPendingDeeplinkCampaignId(@Nullable Integer campaignId) {
        this.pendingDeeplinkCampaignId = campaignId;
    }

    /**
     * Keeps the smallest width seen. Starting from -1, a call with 300 stores 300, 250 then
     * replaces it, and 400 is ignored. A negative stored value counts as unset, so the next call
     * always stores.
     */
    public void setWidgetMinWidth(int minWidth) {
        int currentWidgetMinWidth = getWidgetMinWidth();
        if (currentWidgetMinWidth < 0 || minWidth < currentWidgetMinWidth) {
            persistentSharedPreference.edit().putInt(PREF_WIDGET_MIN_WIDTH, minWidth).apply();
        }
    }

    public void addDismissedCardType(@NonNull String cardType) {
        dismissedCardsTypes.add(cardType);
    }

    @Nullable
    public String getPasscode() {
        return getAccountUserData(USER_DATA_PASSCODE);
    }

    /**
     * Null means unset; passing null to the setter removes the key and returns to that state.
     */
    public Boolean isAutoSyncWasEnabledBeforeGalleryPermissionRevoked() {
        if (!sharedPreferences.contains(PREF_SYNC_WAS_ENABLED_BEFORE_GALLERY_PERMISSION_REVOKED)) {
            return null;
        }
        return sharedPreferences.getBoolean(PREF_SYNC_WAS_ENABLED_BEFORE_GALLERY_PERMISSION_REVOKED, false);
    }

    public void setAllFilesArrangement(int arrangement) {
        setAccountInt(PREF_ALL_FILES_ARRANGEMENT, arrangement);
    }

    public void setPhotoPrintMaxSelection(Integer maxSelection) {
        persistentSharedPreference.edit().putInt(PREF_PHOTO_PRINT_MAX_SELECTION, maxSelection).apply();
    }

    public void setLastWidgetOrderStateForAnalytics(String orderState) {
        sharedPreferences.edit().putString(PREF_LAST_WIDGET_ORDER_STATE_FOR_ANALYTICS, orderState).apply();
    }

    /**
     * Puts the item first and keeps at most four entries. A match needs both text and id, and
     * removeAll then drops every entry equal to a match. For example, [A,B,C,D] plus C gives
     * [C,A,B,D], and adding a new E then gives [E,C,A,B].
     */
    public void addSearchHistoryItem(SearchHistoryItemVo item) {
        List<SearchHistoryItemVo> searchHistory = getSearchHistory();
        List<SearchHistoryItemVo> matchingItems = findMatchingByIdAndLabel(item, searchHistory);
        if (matchingItems != null) {
            searchHistory.removeAll(matchingItems);
        }
        searchHistory.add(0, item);
        // The subList view is serialised directly, so only the first itemsToKeep entries are
        // written back to account user data.
        int itemsToKeep = Math.min(searchHistory.size(), LIMIT_SEARCH_HISTORY_COUNT);
        setAccountString(USER_DATA_SEARCH_HISTORY, gson.toJson(searchHistory.subList(0, itemsToKeep)));
    }

    public Uri getPaycellDynamicLinkUrl() {
        return paycellDynamicLinkUrl;
    }

    public boolean isCachedLocalFilesMigrationRequired() {
        return sharedPreferences.getBoolean(PREF_IS_CACHED_LOCAL_FILES_MIGRATION_REQUIRED, true);
    }

    public void setAllFilesSort(int sort) {
        setAccountInt(PREF_ALL_FILES_SORT, SortType.convertSortTypeToConstant(sort));
    }

    public void setPhotoPrintPackageEnabled(boolean isEnable) {
        persistentSharedPreference.edit().putBoolean(PREF_PHOTO_PRINT_PACKAGE_IS_ENABLE, isEnable).apply();
    }

    public boolean shouldSendVerifyEmailRequest() {
        return sharedPreferences.getBoolean(PREF_SHOULD_SEND_VERIFY_EMAIL_REQUEST, true);
    }

    /**
     * Same flow as addSearchHistoryItem, but it matches on id alone and keeps up to six. An entry
     * with the same id and new text replaces the old one.
     */
    public void addSearchPeopleHistoryItem(SearchHistoryItemVo item) {
        List<SearchHistoryItemVo> searchPeopleHistory = getSearchPeopleHistory();
        List<SearchHistoryItemVo> matchingItems = findMatchingById(item, searchPeopleHistory);
        if (matchingItems != null) {
            searchPeopleHistory.removeAll(matchingItems);
        }
        searchPeopleHistory.add(0, item);
        int itemsToKeep = Math.min(searchPeopleHistory.size(), LIMIT_SEARCH_PEOPLE_HISTORY_COUNT);
        setAccountString(USER_DATA_SEARCH_PEOPLE_HISTORY, gson.toJson(searchPeopleHistory.subList(0, itemsToKeep)));
    }

    @Nullable
    public Integer getPendingDeeplinkCampaignId() {
        return pendingDeeplinkCampaignId;
    }

    public boolean isDarkMode() {
        return getDarkMode().isDarkMode();
    }

    public void setAppRaterActionsCount(int actionsCount) {
        persistentSharedPreference.edit().putInt(PREF_APPRATER_ACTIONS_COUNT, actionsCount).apply();
    }

    public void setPhotoPrintSendRemaining(Integer sendRemaining) {
        persistentSharedPreference.edit().putInt(PREF_PHOTO_PRINT_SEND_REMAINING, sendRemaining).apply();
    }

    public boolean shouldSendVerifyRecoveryEmailRequest() {
        return sharedPreferences.getBoolean(PREF_SHOULD_SEND_VERIFY_RECOVERY_EMAIL_REQUEST, true);
    }

    /**
     * Follows the people rules: matching by id only, with up to six entries kept.
     */
    public void addSearchPlaceHistoryItem(SearchHistoryItemVo item) {
        List<SearchHistoryItemVo> searchPlaceHistory = getSearchPlaceHistory();
        List<SearchHistoryItemVo> matchingItems = findMatchingById(item, searchPlaceHistory);
        if (matchingItems != null) {
            searchPlaceHistory.removeAll(matchingItems);
        }
        searchPlaceHistory.add(0, item);
        int itemsToKeep = Math.min(searchPlaceHistory.size(), LIMIT_SEARCH_PLACE_HISTORY_COUNT);
        setAccountString(USER_DATA_SEARCH_PLACE_HISTORY, gson.toJson(searchPlaceHistory.subList(0, itemsToKeep)));
    }

    /**
     * 0 when nothing is stored; the setter unboxes its Integer, so it must be given a non-null
     * value.
     */
    public Integer getPhotoPrintMaxSelection() {
        return persistentSharedPreference.getInt(PREF_PHOTO_PRINT_MAX_SELECTION, 0);
    }

    public void setAppRaterFirstTimeShown(boolean isAppRaterFirstTimeShown) {
        persistentSharedPreference.edit().putBoolean(PREF_APPRATER_FIRST_TIME_SHOWN, isAppRaterFirstTimeShown).apply();
    }

    public void setPhotoSort(int sort) {
        setAccountInt(PREF_PHOTO_SORT, SortType.convertSortTypeToConstant(sort));
    }

    public boolean isShowAutoSyncSettingsAfterLogin() {
        return persistentSharedPreference.getBoolean(PREF_SHOW_AUTO_SYNC_SETTINGS_AFTER_LOGIN, false);
    }

    /**
     * Defaults to false; enableAutoSyncAfterLogin sets it to true for the current account.
     */
    public boolean canShowFullStorageDialog() {
        return getAccountBoolean(USER_DATA_CAN_SHOW_FULL_STORAGE_DIALOG, false);
    }

    public boolean isPhotoPrintPackageEnabled() {
        return persistentSharedPreference.getBoolean(PREF_PHOTO_PRINT_PACKAGE_IS_ENABLE, false);
    }

    public boolean isDeletedFilesMigrationRequired() {
        return sharedPreferences.getBoolean(PREF_IS_DELETED_FILES_MIGRATION_REQUIRED, true);
    }

    public void setAutoSyncBannerDontRemind(boolean dontRemind) {
        sharedPreferences.edit().putBoolean(PREF_AUTO_SYNC_BANNER_DONT_REMIND, dontRemind).apply();
    }

    /**
     * Writes to PREF_PHOTO_SYNC_TYPE, whose stored key string names video; getVideoSyncType reads
     * the same key.
     */
    public void setVideoSyncType(int syncType) {
        setAccountInt(PREF_PHOTO_SYNC_TYPE, syncType);
    }

    public boolean isSkipVerificationEmailRequestAfterSignUp() {
        return sharedPreferences.getBoolean(PREF_SKIP_VERIFICATION_EMAIL_REQUEST_AFRTER_SIGN_UP, false);
    }

    public Integer getPhotoPrintSendRemaining() {
        return persistentSharedPreference.getInt(PREF_PHOTO_PRINT_SEND_REMAINING, 0);
    }

    /**
     * Three states: null until a choice is stored, then the stored boolean; logout clears it back
     * to null.
     */
    public Boolean isFaceImageRecognitionEnabled() {
        if(!sharedPreferences.contains(PREF_FACE_IMAGE_RECOGNITION_ENABLED)){
            return null;
        }

        return sharedPreferences.getBoolean(PREF_FACE_IMAGE_RECOGNITION_ENABLED, false);
    }

    public void setAutoSyncBannerHiddenTimestamp(long timestamp) {
        sharedPreferences.edit().putLong(PREF_AUTO_SYNC_BANNER_HIDDEN_TIMESTAMP, timestamp).apply();
    }

    public void setPhotoPickCampaignCongratsBannerShown(boolean isShown) {
        sharedPreferences.edit().putBoolean(PREF_PHOTOPICK_CAMPAIGN_CONGRATS_BANNER_SHOWN, isShown).apply();
    }

    /**
     * Counts this login and allows the full-storage dialog again.
     */
    public void enableAutoSyncAfterLogin() {
        // The counter is stored in the default file and the flag in account user data, so the
        // second write needs a signed-in account.
        incrementAutoSyncCardLoginCounter();
        setCanShowFullStorageDialog(true);
    }

    public int getPhotoSort() {

        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_PHOTO_SORT, 2));
    }

    public boolean isFirstSession() {
        return sharedPreferences.getBoolean(PREF_FIRST_SESSION, true);
    }

    /**
     * Writes the flag, then records the current time as the hide time when hiding, or 0 when
     * showing; each write is a separate apply.
     */
    public void setAutoSyncBannerTemporarilyHidden(boolean hidden) {
        sharedPreferences.edit().putBoolean(PREF_AUTO_SYNC_BANNER_TEMPORARILY_HIDDEN, hidden).apply();
        if (hidden) {
            long now = System.currentTimeMillis();
            setAutoSyncBannerHiddenTimestamp(now);
        } else {
            setAutoSyncBannerHiddenTimestamp(0);
        }
    }

    public void setPhotosAndVideosCachingFinished(boolean isFinished) {
        sharedPreferences.edit().putBoolean(PREF_PHOTOS_AND_VIDEOS_CACHING_FINISHED, isFinished).apply();
    }

    public void removeRememberMeToken() {
        sharedPreferences.edit().remove(USER_DATA_REMEMBER_ME_TOKEN).apply();
    }

    public int getVideoSyncType() {
        return getAccountIntOrDefault(PREF_PHOTO_SYNC_TYPE, 0);
    }

    public boolean isFirstSync() {
        return sharedPreferences.getBoolean(PREF_FIRST_SYNC, true);
    }

    public void setAutoSyncCardLoginCounter(int autoSyncCardLoginCounter) {
        sharedPreferences.edit().putInt(AUTO_SYNC_CARD_LOGIN_COUNTER, autoSyncCardLoginCounter).apply();
    }

    /**
     * Unboxed for putLong, so null is not accepted. The date is kept per account.
     */
    public void setPhotosBannerCloseDate(Long photosBannerCloseDate) {
        userSharedPreferences.edit().putLong(PREF_PHOTOS_BANNER_CLOSE_DATE, photosBannerCloseDate).apply();
    }

    /**
     * Writes empty strings rather than removing the keys; the history getters read an empty string
     * as an empty list.
     */
    public void clearSearchHistories() {
        setAccountString(USER_DATA_SEARCH_HISTORY, "");
        setAccountString(USER_DATA_SEARCH_PEOPLE_HISTORY, "");
        setAccountString(USER_DATA_SEARCH_PLACE_HISTORY, "");
    }

    public Long getPhotosBannerCloseDate() {
        // 0 when this account never closed the banner; needs the per-account file to be set.
        return userSharedPreferences.getLong(PREF_PHOTOS_BANNER_CLOSE_DATE, 0);
    }

    public boolean isPhotosAndVideosForcePreparationRequired() {
        return sharedPreferences.getBoolean(PREF_PHOTOS_AND_VIDEOS_FORCE_PREPARATION_REQUIRED, true);
    }

    /**
     * Turning auto sync on also clears all three banner states. A banner dismissed earlier can
     * therefore show again if auto sync is later turned off.
     */
    public void setAutoSyncEnabled(boolean isAutoSyncEnabled) {
        userSharedPreferences.edit().putBoolean(PREF_AUTO_SYNC, isAutoSyncEnabled).apply();
        if (isAutoSyncEnabled) {
            resetAutoSyncBanner();
        }
    }

    public void setPhotosSyncState(@SyncStateDef int photoDataPlanSyncState) {
        this.photosSyncState = photoDataPlanSyncState;
        userSharedPreferences.edit().putInt(PREF_PHOTO_DATAPLAN_SYNC, photoDataPlanSyncState).apply();
    }

    @Nullable
    public String getAccountBaseUrl() {
        return sharedPreferences.getString(PREF_ACCOUNT_BASE_URL, null);
    }

    /**
     * Same caching rules as getVideosSyncState, with default 2 and 0 when there is no per-account
     * file.
     */
    public @SyncStateDef
    int getPhotosSyncState() {
        if (userSharedPreferences == null) {
            return 0;
        }
        if (photosSyncState == null) {
            photosSyncState = userSharedPreferences.getInt(PREF_PHOTO_DATAPLAN_SYNC, 2);
        }
        return photosSyncState;
    }

    public boolean hasTouchId() {
        return getAccountBooleanOrFalse(USER_DATA_HAVE_TOUCH_ID);
    }

    public void setAutoSyncWasEnabledBeforeGalleryPermissionRevoked(Boolean wasEnabledBeforeGalleryPermissionRevoked) {
        if (wasEnabledBeforeGalleryPermissionRevoked == null) {
            sharedPreferences.edit().remove(PREF_SYNC_WAS_ENABLED_BEFORE_GALLERY_PERMISSION_REVOKED).apply();
        } else {
            sharedPreferences.edit().putBoolean(PREF_SYNC_WAS_ENABLED_BEFORE_GALLERY_PERMISSION_REVOKED, wasEnabledBeforeGalleryPermissionRevoked).apply();
        }
    }

    public void setPremiumCardShown(boolean isPremiumCardShown) {
        setAccountBoolean(USER_DATA_IS_PREMIUM_CARD_SHOWN, isPremiumCardShown);
    }

    public long getAccountDeleteAtDate() {
        return accountDeleteAtDate;
    }

    /**
     * Delegates to ServiceTypeFactory on every call; nothing is cached here.
     */
    public ServiceType getStorageHelper() {
        return ServiceTypeFactory.Companion.create(context);
    }

    public boolean isLandingScreenShown() {
        return persistentSharedPreference.getBoolean(PREF_LANDING_SCREEN_SHOWN, false);
    }

    public void setCachedLocalFilesMigrationRequired(boolean isCachedLocalFilesMigrationRequired) {
        sharedPreferences.edit().putBoolean(PREF_IS_CACHED_LOCAL_FILES_MIGRATION_REQUIRED, isCachedLocalFilesMigrationRequired).apply();
    }

    public void setPreparationInProgress(boolean preparationInProgress) {
        isPreparationInProgress = preparationInProgress;
    }

    /**
     * Gets the current AD ID, creating and saving a new one if it doesn't exist.
     */
    @NonNull
    /** The device's advertising id as the app sends it (X-Device-Uuid, device info): getOrCreateAdId. */
    public String getAdId() {
        // Returns a non-empty id, creating and saving one when none is stored.
        return getOrCreateAdId();
    }

    /**
     * synchronized, so two first calls through this method cannot each create and save a different
     * UUID. An empty stored string also counts as missing.
     */
    public synchronized String getOrCreateAdId() {
        String currentAdId = persistentSharedPreference.getString(PREF_AD_ID, null);
        if (currentAdId == null || currentAdId.isEmpty()) {
            String newAdId = java.util.UUID.randomUUID().toString();
            saveAdId(newAdId);
            return newAdId;
        }
        return currentAdId;
    }

    /**
     * 0 when no suspend time is stored for the account or no account is signed in.
     */
    public long getQuotaIsFullUploadSuspendTime() {
        return getAccountLongOrDefault(USER_DATA_QUOTA_IS_FULL_UPLOAD_SUSPEND_TIME, 0L);
    }

    /**
     * Checks if local files paths to URI migration is required.
     *
     * @return true if migration is required, false otherwise
     */
    public boolean isLocalFilesPathToUriMigrationRequired() {
        return sharedPreferences.getBoolean(PREF_IS_LOCAL_FILES_PATH_TO_URI_MIGRATION_REQUIRED, true);
    }

    public void setCanShowFullStorageDialog(boolean canShowFullStorageDialog) {
        setAccountBoolean(USER_DATA_CAN_SHOW_FULL_STORAGE_DIALOG, canShowFullStorageDialog);
    }

    public void setQuotaIsFullUploadSuspendTime(long quotaIsFullSuspendTime) {
        setAccountLong(USER_DATA_QUOTA_IS_FULL_UPLOAD_SUSPEND_TIME, quotaIsFullSuspendTime);
    }

    @Nullable
    public AddressInfoEntity getPostAddressInfo() {
        // Returns null for a missing key. The stored "null" string also ends up as null, through
        // Gson.
        String addressString = sharedPreferences.getString(PREF_POST_ADDRESS_INFO_ENTITY, null);
        if (addressString == null) {
            return null;
        }

        Type type = new TypeToken<AddressInfoEntity>() {
        }.getType();
        return gson.fromJson(addressString, type);
    }

    @Nullable
    public String getRememberMeToken() {
        return sharedPreferences.getString(USER_DATA_REMEMBER_ME_TOKEN, null);
    }

    public boolean isNeverShowHidingSuccessfulDialog() {
        return userSharedPreferences.getBoolean(PREF_NEVER_SHOW_HIDING_SUCCESSFUL_WITH_REDIRECT_DIALOG, false);
    }

    public void setContactsAutoSync(int autoSync) {
        setAccountInt(USER_DATA_CONTACTS_AUTO_SYNC, autoSync);
    }

    public void setRecentlySyncedFilesMigrationRequired(boolean isRecentlySyncedFilesMigrationRequired) {
        sharedPreferences.edit().putBoolean(PREF_IS_RECENTLY_SYNCED_FILES_MIGRATION_REQUIRED, isRecentlySyncedFilesMigrationRequired).apply();
    }

    public int getAiQuota() {
        return aiQuota;
    }

    /**
     * 0 means no chunk size is set, which also makes isResumableUploadEnabled return false.
     */
    public long getResumableUploadChunkSize() {
        return sharedPreferences.getLong(PREF_RESUMABLE_UPLOAD_CHUNK_SIZE, 0);
    }

    public boolean isNeverShowSmashEffectDialog() {
        return userSharedPreferences.getBoolean(PREF_NEVER_SHOW_SMASH_EFFECT_WITH_REDIRECT_DIALOG, false);
    }

    public void setPasscodeIncorrectCount(int count) {
        setAccountInt(PREF_COUNT_INCIRRECT_ENTER_PASSCODE, count);
    }

    public void setRememberMeEnabled(boolean rememberMeEnable) {
        sharedPreferences.edit().putBoolean(REMEMBER_ME_ENABLED, rememberMeEnable).apply();
    }

    public int getAiUsedQuota() {
        return aiUsedQuota;
    }

    /**
     * True when any passcode value is stored for the current account, and false when no account is
     * signed in.
     */
    public boolean hasPasscode() {
        return getPasscode() != null;
    }

    @SuppressLint("ApplySharedPref")
    public void setCurrentAccountName(@NonNull String accountName) {
        // Writes only on change, and commit makes the write synchronous. It must happen before
        // findCurrentAccount, which matches accounts against this stored name.
        if (!accountName.equals(getCurrentAccountName())) {
            sharedPreferences.edit().putString(PREF_CURRENT_ACCOUNT_NAME, accountName).commit();
        }

        // Creates the AccountManager account, with no password and no extras, only when no account
        // of the app's type has this name. A failed add is only logged, and isLoggedIn stays
        // false.
        if (findCurrentAccount() == null) {
            Account account = new Account(accountName, "tr.com.sysabex.akillidepo");
            boolean result = accountManager.addAccountExplicitly(account, null, null);
            if (!result) {
                Timber.e("addAccountExplicitly returns false currentAccountName=" + accountName + " ,accounts=" + Arrays.stream(accountManager.getAccountsByType("tr.com.sysabex.akillidepo")).map(account1 -> account1.name).toList());
            }
        }

        // Switches the per-account file even if account creation failed. It also drops the cached
        // sync states, so the next getters read the new account's file.
        userSharedPreferences = context.getSharedPreferences(accountName, Context.MODE_PRIVATE);
        videosSyncState = null;
        photosSyncState = null;
    }

    /**
     * Stored with apply. The event fires only when a previous remember-me token existed, and it
     * carries the current auth token with the new one.
     */
    public void updateRememberMeToken(@NonNull String newToken) {
        String previousRememberMeToken = getRememberMeToken();
        sharedPreferences.edit().putString(USER_DATA_REMEMBER_ME_TOKEN, newToken).apply();

        if (previousRememberMeToken != null) {
            EventBus.getDefault().post(new AuthTokenChangedEvent(getAuthTokenType(), newToken));
        }
    }

    /**
     * Album arrangement defaults to 1; the other arrangements default to 0.
     */
    public int getAlbumArrangement() {
        return getAccountIntOrDefault(PREF_ALBUM_ARRANGEMENT, 1);
    }

    public Boolean isPhotoPickCampaignCongratsBannerShown() {
        return sharedPreferences.getBoolean(PREF_PHOTOPICK_CAMPAIGN_CONGRATS_BANNER_SHOWN, false);
    }

    public void setCurrentWidgetStateType(@WidgetStateTypeDef int widgetStateType) {
        sharedPreferences.edit().putInt(PREF_CURRENT_WIDGET_STATE_TYPE, widgetStateType).apply();
    }

    public void setResumableUploadChunkSize(long resumableUploadChunkSize) {
        sharedPreferences.edit().putLong(PREF_RESUMABLE_UPLOAD_CHUNK_SIZE, resumableUploadChunkSize).apply();
    }

    public int getAlbumSort() {
        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_ALBUM_SORT, 2));
    }

    public String getSaveToMylifeboxDownloadPath() {
        return saveToMylifeboxDownloadPath;
    }

    /**
     * Reading has a side effect. While the force flag is still true, as it is by default, it
     * resets the finished flag to false and clears the force flag, so the first call on a fresh
     * default file returns false. apply updates the in-memory values at once, so the read below
     * sees the reset.
     */
    public boolean isPhotosAndVideosCachingFinished() {
        if (isPhotosAndVideosForcePreparationRequired()) {
            setPhotosAndVideosCachingFinished(false);
            setPhotosAndVideosForcePreparationRequired(false);
        }
        return sharedPreferences.getBoolean(PREF_PHOTOS_AND_VIDEOS_CACHING_FINISHED, false);
    }

    public void setDarkMode(@NonNull ThemeMode darkMode) {
        persistentSharedPreference.edit().putInt(PREF_DARK_MODE, darkMode.getValue()).apply();
    }

    public void setResumableUploadEnabled(boolean isResumableUploadEnabled) {
        sharedPreferences.edit().putBoolean(PREF_RESUMABLE_UPLOAD_ENABLED, isResumableUploadEnabled).apply();
    }

    public int getAllFilesArrangement() {
        return getAccountIntOrDefault(PREF_ALL_FILES_ARRANGEMENT, 0);
    }

    public Uri getSaveToMylifeboxUrl() {
        return saveToMylifeboxUrl;
    }

    public boolean isPremiumCardShown() {
        return getAccountBoolean(USER_DATA_IS_PREMIUM_CARD_SHOWN, false);
    }

    public void setDeferredDeeplinkAction(@Nullable String deferredDeeplinkAction) {
        this.deferredDeeplinkAction = deferredDeeplinkAction;
    }

    public void setSaveToMylifeboxDownloadPath(String saveToMylifeboxDownloadPath) {
        this.saveToMylifeboxDownloadPath = saveToMylifeboxDownloadPath;
    }

    public int getAllFilesSort() {
        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_ALL_FILES_SORT, 2));
    }

    public int getSearchArrangement() {
        return getAccountIntOrDefault(PREF_SEARCH_ARRANGEMENT, 0);
    }

    public boolean isPreparationInProgress() {
        return isPreparationInProgress;
    }

    public void setDeferredDeeplinkUriData(@Nullable Uri deferredDeeplinkUriData) {
        this.deferredDeeplinkUriData = deferredDeeplinkUriData;
    }

    public void setSaveToMylifeboxUrl(Uri saveToMylifeboxUrl) {
        this.saveToMylifeboxUrl = saveToMylifeboxUrl;
    }

    public int getPhotoSyncType() {
        return getAccountIntOrDefault(PREF_PHOTOS_SYNC_TYPE, 0);
    }

    public void setPhotoSyncType(int syncType) {
        setAccountInt(PREF_PHOTOS_SYNC_TYPE, syncType);
    }

    /**
     * The id of the scheduled periodic sync job; -1 while none is scheduled.
     */
    public int getSyncJobId() {
        // -1 means no job id is stored; logout clears the file, so it reads -1 afterwards.
        return sharedPreferences.getInt(PREF_SYNC_JOB_ID, -1);
    }

    public void setSyncJobId(int jobId) {
        sharedPreferences.edit().putInt(PREF_SYNC_JOB_ID, jobId).apply();
    }

    /**
     * Whether the walkthrough guide of the given type has been shown to this account.
     */
    public boolean getWalkthroughItemShown(int type) {
        // For example, type 2 reads the key PREF_WALKTHROUGH_ITEM_SHOWN_2. Only a stored 1 counts
        // as shown; a missing value or 0 reads false.
        return getAccountIntOrDefault(PREF_WALKTHROUGH_ITEM_SHOWN + type, 0) == 1;
    }

    /**
     * Stores 1 for that type on the current account; nothing here sets it back to unshown.
     */
    public void setWalkthroughItemShown(int type) {
        setAccountInt(PREF_WALKTHROUGH_ITEM_SHOWN + type, 1);
    }

    public int getSpotifySongsSort() {
        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_SPOTIFY_SONGS_SORT, 2));
    }

    public void setSpotifySongsSort(int sort) {
        setAccountInt(PREF_SPOTIFY_SONGS_SORT, SortType.convertSortTypeToConstant(sort));
    }

    public int getSpotifyPlaylistsSort() {
        return SortType.convertConstantToSortType(getAccountIntOrDefault(PREF_SPOTIFY_PLAYLISTS_SORT, 2));
    }

    public void setSpotifyPlaylistsSort(int sort) {
        setAccountInt(PREF_SPOTIFY_PLAYLISTS_SORT, SortType.convertSortTypeToConstant(sort));
    }

    /**
     * 0 means no check time is recorded; the value lives in the default file and is lost on
     * logout.
     */
    public long getLastRatingCheckTime() {
        return sharedPreferences.getLong(PREF_LAST_RATING_CHECK_TIME, 0);
    }

    public void setLastRatingCheckTime(long time) {
        sharedPreferences.edit().putLong(PREF_LAST_RATING_CHECK_TIME, time).apply();
    }
}
