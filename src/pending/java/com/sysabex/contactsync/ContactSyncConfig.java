/*
 * Holds the sync library's process-wide settings and callback hooks in static fields, so every
 * caller sees the same values without passing an instance around. Token, URL, depot URL and backup
 * version are written through: their setters store both the field and a shared-preference entry
 * via Utils, and their getters reload from that entry only when the cached string is null or
 * empty. Sync delay, sync interval, periodic sync and periodic backup are read straight from
 * preferences, while the enabled flags, environment, current operation and listeners live only in
 * memory.
 */
package com.sysabex.contactsync;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import com.sysabex.contactsync.util.Utils;

/**
 * Process-wide static configuration shared by every sync run. Setters that take a Context also
 * write to the shared preferences (Utils), and the matching getters reload from there when the cached value is
 * empty.
 */
public class ContactSyncConfig {
    /**
     * Fallback base URLs that getBaseUrl picks by environment when getUrl yields null.
     */
    static final String DEVELOPMENT_URL = "http://contactsync-dev.example/ttyapi/";
    static final String TEST_URL = "https://contactsync-test.example/ttyapi/";
    static final String PRODUCTION_URL = "https://contactsync.example/ttyapi/";

    /**
     * Starts at TEST, the same branch the default label in getBaseUrl falls into.
     */
    private static Environment2 environment = Environment2.TEST;
    private static Operation currentOperation;
    private static String token = null;
    private static String url = "";
    /**
     * Non-empty from the start, so getDepoUrl only consults preferences after setDepoUrl has
     * stored null or an empty string.
     */
    private static String depoUrl = "https://cloud-storage.example/";
    private static boolean enabled = true;
    private static JsonCallback jsonCallback;
    private static String lastMessage = null;
    private static CompletionListener completionListener;
    private static ContactProgressListener contactProgressListener;
    private static String overrideUrl;
    private static JsonCallback syncCallback;
    private static ResultCallback resultCallback;
    private static StepListener stepListener;
    /**
     * In-memory copy returned by getSyncDelay; loadSyncDelay reads the persisted value instead,
     * and the two agree only after setSyncDelay has run in this process.
     */
    private static int syncDelay = 0;
    private static String backupVersion = null;
    private static boolean autoBackupEnabled = true;

    /**
     * getBackupVersion returns the field directly while it is non-empty, so the stored value is
     * read back only when the field is null or empty, as on a fresh process.
     */
    public static void setBackupVersion(Context context, String newVersion) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.backup_version", newVersion);
        backupVersion = newVersion;
    }

    /**
     * Updates the in-memory value and persists it, so loadSyncDelay returns the same value.
     */
    public static void setSyncDelay(Context context, int syncDelay) {
        ContactSyncConfig.syncDelay = syncDelay;
        saveSyncDelay(context, syncDelay);
    }

    public static void setJsonCallback(JsonCallback callback) {
        jsonCallback = callback;
    }

    public static void setLastMessage(String message) {
        lastMessage = message;
    }

    /**
     * Kept only in memory, unlike the Context-taking setters, so this flag and autoBackupEnabled
     * return to true in a new process.
     */
    public static void setEnabled(boolean enabled) {
        ContactSyncConfig.enabled = enabled;
    }

    public static void setDepoUrl(Context context, String url) {
        depoUrl = url;

        Utils.setSharedPreference(context, "com.sysabex.contactsync.url.depo", url);
    }

    public static void setAutoBackupEnabled(boolean autoBackupEnabled) {
        ContactSyncConfig.autoBackupEnabled = autoBackupEnabled;
    }

    public enum Environment2 {DEVELOPMENT, TEST, PRODUCTION}

    public static void setEnvironment(Environment2 environment) {
        ContactSyncConfig.environment = environment;
    }

    /**
     * Package-private like the override URL and sync callback setters; SyncProgressTracker reads
     * this operation to choose between backup and non-backup progress weights.
     */
    static void setCurrentOperation(Operation operation) {
        currentOperation = operation;
    }

    static void setOverrideUrl(String base) {
        overrideUrl = base;
    }

    /**
     * Stores the flag as the text "true" or "false", which loadPeriodicSync parses back with
     * Boolean.valueOf.
     */
    private static void savePeriodicSync(Context context, boolean enabled) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.PeriodicSync", String.valueOf(enabled));
    }

    public static void setResultCallback(ResultCallback resultCallback) {
        ContactSyncConfig.resultCallback = resultCallback;
    }

    public static void setStepListener(StepListener stepListener) {
        ContactSyncConfig.stepListener = stepListener;
    }

    private static void saveSyncDelay(Context context, int delay) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.SyncDelay", String.valueOf(delay));
    }

    /**
     * Stored as decimal text under its own key; loadSyncInterval parses it and falls back to 30
     * when nothing is stored.
     */
    private static void saveSyncInterval(Context context, int interval) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.SyncInterval", String.valueOf(interval));
    }

    public static void setToken(Context context, String token) {
        ContactSyncConfig.token = token;
        Utils.setSharedPreference(context, "com.sysabex.contactsync.token", token);
    }

    public static void setUrl(Context context, String url) {
        ContactSyncConfig.url = url;
        Utils.setSharedPreference(context, "com.sysabex.contactsync.url", url);
    }

    static JsonCallback getSyncCallback() {
        return syncCallback;
    }

    public static CompletionListener getCompletionListener() {
        return completionListener;
    }

    public static ContactProgressListener getContactProgressListener() {
        return contactProgressListener;
    }

    /**
     * The entry holds a constant's name as written by savePeriodicBackup, so valueOf maps "EVERY7"
     * back to EVERY7; an empty entry yields null, and text that is no constant name makes valueOf
     * throw IllegalArgumentException.
     */
    public static BackupPeriod getPeriodicBackup(Context context) {
        String periodicBackupOrdinal = Utils.getSharedPreference(context, "com.sysabex.contactsync.periodic_backup");
        if (TextUtils.isEmpty(periodicBackupOrdinal)) return null;
        return BackupPeriod.valueOf(periodicBackupOrdinal);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either state triggers a reload, and the
     * loaded value is cached for later calls; getDepoUrl, getToken and getUrl follow the same
     * pattern.
     */
    public static String getBackupVersion(Context context) {
        if (TextUtils.isEmpty(backupVersion))
            backupVersion = Utils.getSharedPreference(context, "com.sysabex.contactsync.backup_version");
        return backupVersion;
    }

    public static int getSyncDelay() {
        return syncDelay;
    }

    public static JsonCallback getJsonCallback() {
        return jsonCallback;
    }

    public static String getLastMessage() {
        return lastMessage;
    }

    public static String getDepoUrl(Context context) {
        if (TextUtils.isEmpty(depoUrl))
            depoUrl = Utils.getSharedPreference(context, "com.sysabex.contactsync.url.depo");
        return depoUrl;
    }

    public static boolean isAutoBackupEnabled() {
        return autoBackupEnabled;
    }

    /**
     * Only a null result from getUrl falls through to the environment constants; any non-null
     * string is returned as is.
     */
    public static String getBaseUrl(Context context) {
        if (getUrl(context) != null) {
            return getUrl(context);
        }
        switch (environment) {
            default:
            case TEST:
                return TEST_URL;
            case PRODUCTION:
                return PRODUCTION_URL;
            case DEVELOPMENT:
                return DEVELOPMENT_URL;
        }
    }

    public static Environment2 getEnvironment() {
        return environment;
    }

    public static Operation getCurrentOperation() {
        return currentOperation;
    }

    static String getOverrideUrl() {
        return overrideUrl;
    }

    public static ResultCallback getResultCallback() {
        return resultCallback;
    }

    public static StepListener getStepListener() {
        return stepListener;
    }

    /**
     * Parses the stored text as a decimal int, defaulting to "0" when unset; non-numeric text
     * makes Integer.parseInt throw NumberFormatException.
     */
    static int loadSyncDelay(Context context) {
        return Integer.parseInt(Utils.getSharedPreference(context,
                "com.sysabex.contactsync.SyncDelay", String.valueOf(0)));
    }

    static int loadSyncInterval(Context context) {
        return Integer.parseInt(Utils.getSharedPreference(context,
                "com.sysabex.contactsync.SyncInterval", String.valueOf(30)));
    }

    public static String getToken(Context context) {
        if (TextUtils.isEmpty(token))
            token = Utils.getSharedPreference(context, "com.sysabex.contactsync.token");
        return token;
    }

    public static String getUrl(Context context) {
        if (TextUtils.isEmpty(url))
            url = Utils.getSharedPreference(context, "com.sysabex.contactsync.url");
        return url;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Boolean.valueOf yields true only for "true" in any letter case, so the "false" default or
     * any other text reads as false.
     */
    static boolean loadPeriodicSync(Context context) {
        return Boolean.valueOf(Utils.getSharedPreference(context,
                "com.sysabex.contactsync.PeriodicSync", "false"));
    }

    static void setSyncCallback(JsonCallback jsonCallback) {
        syncCallback = jsonCallback;
    }

    public static void setCompletionListener(CompletionListener completionListener) {
        ContactSyncConfig.completionListener = completionListener;
    }

    public static void setContactProgressListener(ContactProgressListener contactProgressListener) {
        ContactSyncConfig.contactProgressListener = contactProgressListener;
    }

    /**
     * Stores the constant's name rather than its ordinal or day value, or null when period is
     * null.
     */
    public static void savePeriodicBackup(Context context, BackupPeriod period) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.periodic_backup", period == null ? null : period.name());
    }

    public interface CompletionListener {
        void onComplete();

        void onResult(HashMap<String, Integer> counts, List<String> currentOptIns);
    }

    public enum BackupPeriod {
        DAILY(1), EVERY7(7), EVERY30(30);

        private int value;

        BackupPeriod(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search by day value: 7 returns EVERY7, while 14 matches no constant and returns
         * null.
         */
        public static BackupPeriod fromValue(int value) {
            for (BackupPeriod period : values()) {
                if (period.getValue() == value) return period;
            }
            return null;
        }
    }

    public interface JsonCallback {
        void onResult(JSONArray result);
    }

    public interface ContactProgressListener {
        void onProgress(AnalyzeState.AnalyzeStep step, double progress);
    }

    public interface ResultCallback {
        void onResult(StatusCallback callback);
    }

    public interface StatusCallback {
        void onStatus(boolean completed, String message);
    }

    public interface StepListener {
        void onStep(SyncProgressTracker.SyncStep step, double progress);
    }

    /**
     * Only BACKUP selects the backup weighting in SyncProgressTracker; the other three share the
     * non-backup step order.
     */
    public enum Operation {
        BACKUP, RESTORE, ANALYZE, RESTORE_WITHOUT_UPLOAD
    }
}
