package unnamed;

/**
 * Constants used by the contact sync operations.
 * */
public class ContactSyncConstants {

    /**
     * Data key
     * */
    public static final String DATA = "data";

    /**
     * Items key
     * */
    public static final String ITEMS = "items";

    /**
     * Current page key
     * */
    public static final String CURRENT_PAGE = "currentPage";

    /**
     * Total count key
     * */
    public static final String TOTAL_COUNT = "totalCount";

    /**
     * Number of pages key
     * */
    public static final String NUM_OF_PAGES = "numOfPages";

    /**
     * Sync type key.
     */
    public static final String SYNC_TYPE = "syncType";

    /**
     * Default page size
     * */
    public static final int DEFAULT_PAGE_SIZE = 30;

    /**
     * Default start index
     * */
    public static final int START_INDEX = 0;

    /**
     * SDK version
     * */
    public static final String SDK_VERSION = "5.1.2-110821";

    /**
     * Default app name
     * */
    public static final String APP_NAME = "NorthwindAddressBook";

    /**
     * SDK description
     * */
    public static final String SDK_DESCRIPTION = "Android ContactSync SDK";

    /**
     * Default language
     * */
    public static final String LANGUAGE = "ar";

    /***
     * Last sync key
     */
    public static final String LAST_SYNC_KEY = "com.sysabex.contactsync.LastSync_200120";

    /**
     * Sync interval key
     */
    public static final String SYNC_INTERVAL_KEY = "com.sysabex.contactsync.SyncInterval";

    /**  Sync delay key
     */
    public static final String SYNC_DELAY_KEY = "com.sysabex.contactsync.SyncDelay";

    /** Periodic sync key. */
    public static final String PERIODIC_SYNC_KEY = "com.sysabex.contactsync.PeriodicSync";

    /**
     * Check update key.
     */
    public static final String CHECK_UPDATE_KEY = "com.sysabex.contactsync.CheckUpdate";

    /**
     * Contact store key.
     */
    public static final String CONTACT_STORE_KEY = "com.sysabex.contactsync.ContactStore";

    /**
     * Restore progress key.
     */
    public static final String PROGRESS_RESTORE_KEY = "com.sysabex.contactsync.ProgressRestore";

    /** Device id key. */
    public static final String DEVICE_ID_KEY = "com.sysabex.contactsync.deviceId_191219";

    /**
     * Periodic backup key.
     */
    public static final String PERIODIC_BACKUP_KEY = "com.sysabex.contactsync.periodic_backup";

    /**
     * Stored sync parameter keys
     */
    public static final String TOKEN_KEY = "com.sysabex.contactsync.token";
    /**
     * Keys under which stored sync parameters are read and written; changing a string leaves
     * values saved under the old string unread.
     */
    public static final String URL_KEY = "com.sysabex.contactsync.url";
    public static final String DEPO_URL_KEY = "com.sysabex.contactsync.url.depo";
    public static final String DEFAULT_ACCOUNT_KEY = "com.sysabex.contactsync.default_account";
    public static final String SELECTED_ACCOUNTS_KEY = "com.sysabex.contactsync.selected_accounts";
    public static final String BACKUP_VERSION_KEY = "com.sysabex.contactsync.backup_version";
    /**
     * Key for the step a running sync has reached.
     */
    public static final String CURRENT_STEP_KEY = "com.sysabex.contactsync.current_step_090720";
    /**
     * Key for the contact count of the current sync.
     */
    public static final String CURRENT_CONTACT_COUNT_KEY = "com.sysabex.contactsync.current_contact_count";
    /**
     * Key for the bulk count of the current sync.
     */
    public static final String CURRENT_BULK_COUNT_KEY = "com.sysabex.contactsync.current_bulk_count";

    //
    // HTTP Parameters
    //

    public static final String MIME_JSON = "application/json";
    /**
     * Request header names; HTTP matches header names without regard to case.
     */
    public static final String AUTH_TOKEN_HEADER = "X-Auth-Token";
    public static final String CLIENT_VERSION_HEADER = "X-Client-Version";
    public static final String MSISDN_HEADER = "X-Msisdn";
}
