/*
 * Holds fixed values for the contact sync code: a version label, default sync interval and delay,
 * string keys for stored settings, account and client identifiers, HTTP header names and JSON
 * parameter names.
 */
package com.sysabex.contactsync.constant;

public class Constants {
    public static final String VERSION_NAME = "4.2.2-080720";

    /**
     * The unit of these defaults is not stated in this class.
     */
    public final static int DEFAULT_SYNC_INTERVAL = 30;
    public final static int DEFAULT_SYNC_DELAY = 0;

    /**
     * Every key begins with the package name. Changing any key string means a value stored under
     * the old string is no longer found through the new one.
     */
    public final static String KEY_TOKEN = "com.sysabex.contactsync.token";
    public final static String KEY_SYNC_INTERVAL = "com.sysabex.contactsync.SyncInterval";
    public final static String KEY_SYNC_DELAY = "com.sysabex.contactsync.SyncDelay";
    public final static String KEY_URL = "com.sysabex.contactsync.url";
    public final static String KEY_DEPO_URL = "com.sysabex.contactsync.url.depo";
    public final static String KEY_PERIODIC_SYNC = "com.sysabex.contactsync.PeriodicSync";
    public final static String KEY_CHECK_UPDATE = "com.sysabex.contactsync.CheckUpdate";
    public final static String KEY_DEVICE_ID = "com.sysabex.contactsync.deviceId_191219";
    public final static String KEY_CONTACT_STORE = "com.sysabex.contactsync.ContactStore";
    public final static String KEY_PROGRESS_RESTORE = "com.sysabex.contactsync.ProgressRestore";
    public final static String KEY_DEFAULT_ACCOUNT = "com.sysabex.contactsync.default_account";
    public final static String KEY_LAST_SYNC_DATE = "com.sysabex.contactsync.LastSync_200120";
    public final static String KEY_CURRENT_STEP = "com.sysabex.contactsync.current_step_090720";
    public final static String KEY_CURRENT_CONTACT_COUNT = "com.sysabex.contactsync.current_contact_count";
    public final static String KEY_BACKUP_VERSION = "com.sysabex.contactsync.backup_version";
    public final static String KEY_PERIODIC_BACKUP = "com.sysabex.contactsync.periodic_backup";
    public final static String KEY_SELECTED_ACCOUNTS = "com.sysabex.contactsync.selected_accounts";

    /**
     * Account type string; it must stay identical wherever the same account type is declared or
     * looked up.
     */
    public final static String ACCOUNT_TYPE = "com.sysabex.sync";
    public final static String PRODUCT_NAME = "SysabexContactSync";
    public final static String USER_AGENT = "Android ContactSync SDK";

    /**
     * DepoAdapter writes the literal "X-Auth-Token" rather than HEADER_AUTH_TOKEN, so the two
     * strings must stay equal.
     */
    public final static String HEADER_CLIENT_VERSION = "X-Client-Version";
    public static final String HEADER_AUTH_TOKEN = "X-Auth-Token";
    public static final String HEADER_MSISDN = "X-Msisdn";
    public static final String CONTENT_TYPE_JSON = "application/json";

    /**
     * Parameter names compared as exact, case-sensitive strings, so any change has to match the
     * names on the other side of the exchange.
     */
    public final static String PARAM_ITEMS = "items";
    public final static String PARAM_DATA = "data";
    public final static String PARAM_TOTAL_COUNT = "totalCount";
    public final static String PARAM_PAGE_COUNT = "numOfPages";
    public final static String PARAM_CURRENT_PAGE = "currentPage";
    public final static String PARAM_SYNC_TYPE = "syncType";
}
