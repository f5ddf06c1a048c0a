/*
 * Holds the library's process-wide configuration and listener registry in static fields. Token,
 * custom URL, storage URL and backup version are cached in memory and persisted to shared
 * preferences; getters reload them only when the cached value is null or empty. Sync interval,
 * delay, periodic flag and backup period live only in preferences, while debug, dry run,
 * environment, bulk, country code, msisdn and the callbacks exist only in memory. Endpoint lookup
 * prefers a stored custom URL and otherwise picks a base URL by environment.
 */
package com.sysabex.contactsync;

import android.content.Context;
import android.text.TextUtils;

import com.sysabex.contactsync.util.Utils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class SyncSettings {

    /**
     * Used only when no custom URL is stored; the field starts at TEST.
     */
    public enum Environment {
        DEVELOPMENT, TEST, PRODUCTION
    }

    /**
     * Each value is a number of days by which the backup alarm is pushed ahead.
     */
    public enum BackupPeriod {
        DAILY(1),
        EVERY7(7),
        EVERY30(30);

        private int value;

        BackupPeriod(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Matches on the day count; any other count, such as 14, returns null.
         */
        public static BackupPeriod fromValue(int value) {
            for (BackupPeriod p : BackupPeriod.values()) {
                if (p.getValue() == value) {
                    return p;
                }
            }

            return null;
        }
    }
    static final String BASE_PROD_URL = "https://contactsync.example/ttyapi/";
    static final String BASE_TEST_URL = "https://test.contactsync.example/ttyapi/";
    static final String BASE_DEV_URL = "http://dev.contactsync.example/ttyapi/";
    /**
     * Only one listener of each kind is kept, so a later set replaces the earlier one. The
     * listeners are also lost when the process restarts and must be registered again.
     */
    private static SyncCallback callback;
    private static ProgressCallback progressCallback;
    private static AnalyzeCallback analyzeCallback;
    private static AnalyzeProgressCallback analyzeProgressCallback;
    private static SyncCallback alarmCallback;

    private static Mode mode;
    private static Environment environment = Environment.TEST;
    private static PeriodicCallback periodicCallback;

    private static String token = null;
    private static String URL = "";
    private static String DEPO_URL = "https://storage.example/";
    private static boolean debug = true;
    private static String msisdn;
    private static String countryCode = null;
    private static int bulk = 0;
    private static String backupVersion = null;
    /**
     * Dry run starts enabled, so analysis runs as a dry run until setDryRun(false) is called.
     */
    private static boolean dryRun = true;

    public static void setDebug(boolean debug) {
        SyncSettings.debug = debug;
    }

    public static void setDryRun(boolean dryRun) {
        SyncSettings.dryRun = dryRun;
    }

    public static boolean getDryRun() {
        return SyncSettings.dryRun;
    }

    public static void setEnvironment(Environment e) {
        SyncSettings.environment = e;
    }

    public static Environment getEnvironment() {
        return SyncSettings.environment;
    }

    /**
     * Writes both memory and preferences so getToken still works after a restart.
     */
    public static void setToken(Context context, String token) {
        SyncSettings.token = token;
        Utils.setSharedPreference(context, "com.sysabex.contactsync.token", token);
    }

    /**
     * Reloads from preferences only when the cached token is null or empty.
     */
    public static String getToken(Context context) {
        if (TextUtils.isEmpty(token)) {
            token = Utils.getSharedPreference(context, "com.sysabex.contactsync.token");
        }
        return token;
    }

    static void setMode(Mode syncMode) {
        SyncSettings.mode = syncMode;
    }

    public static Mode getMode() {
        return SyncSettings.mode;
    }

    /**
     * A stored custom URL takes priority. Only when getURL returns null does the environment
     * decide, and DEVELOPMENT falls through to the default branch.
     */
    public static String getEndpointUrl(Context context) {
        if (getURL(context) != null) {
            return getURL(context);
        }

        switch (environment) {
            case PRODUCTION:
                return BASE_PROD_URL;
            case TEST:
                return BASE_TEST_URL;
            default:
                return BASE_DEV_URL;
        }
    }

    static boolean isPeriodic(Context context) {
        // A missing key defaults to "false", and Boolean.valueOf turns any text other than "true"
        // (ignoring case) into false.
        return Boolean.valueOf(Utils.getSharedPreference(context, "com.sysabex.contactsync.PeriodicSync", "false"));
    }

    private static void setPeriodic(Context context, boolean periodic) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.PeriodicSync", String.valueOf(periodic));
    }

    /**
     * Defaults to 30 when unset; a stored value that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    static int getSyncInterval(Context context) {
        return Integer.parseInt(Utils.getSharedPreference(context, "com.sysabex.contactsync.SyncInterval", String.valueOf(30)));
    }

    private static void setSyncInterval(Context context, int interval) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.SyncInterval", String.valueOf(interval));
    }

    /**
     * Defaults to 0, and it parses in the same way as the interval.
     */
    static int getSyncDelay(Context context) {
        return Integer.parseInt(Utils.getSharedPreference(context, "com.sysabex.contactsync.SyncDelay", String.valueOf(0)));
    }

    private static void setSyncDelay(Context context, int delay) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.SyncDelay", String.valueOf(delay));
    }

    /**
     * The period is stored by constant name, so renaming a constant makes valueOf throw
     * IllegalArgumentException for values saved earlier. An empty or missing value means no
     * periodic backup.
     */
    public static BackupPeriod getBackupPeriod(Context context) {
        String rep = Utils.getSharedPreference(context, "com.sysabex.contactsync.periodic_backup");

        return TextUtils.isEmpty(rep) ? null : BackupPeriod.valueOf(rep);
    }

    /**
     * Storing null is how cancelPeriodicBackup clears the setting.
     */
    public static void setBackupPeriod(Context context, BackupPeriod value) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.periodic_backup", value == null ? null : value.name());
    }

    public static SyncCallback getCallback() {
        return callback;
    }

    public static void setCallback(SyncCallback callback) {
        SyncSettings.callback = callback;
    }

    public static AnalyzeCallback getAnalyzeCallback() {
        return analyzeCallback;
    }

    public static void setAnalyzeCallback(AnalyzeCallback analyzeCallback) {
        SyncSettings.analyzeCallback = analyzeCallback;
    }

    public static ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    public static void setProgressCallback(ProgressCallback callback) {
        SyncSettings.progressCallback = callback;
    }

    /**
     * The field starts as "", which forces a preference lookup on first use; later calls reuse the
     * cached value while it is non-empty.
     */
    public static String getURL(Context ctx) {
        if (TextUtils.isEmpty(URL)) {
            URL =  Utils.getSharedPreference(ctx, "com.sysabex.contactsync.url");
        }

        return URL;
    }

    public static AnalyzeProgressCallback getAnalyzeProgressCallback() {
        return analyzeProgressCallback;
    }

    public static void setAnalyzeProgressCallback(AnalyzeProgressCallback callback) {
        analyzeProgressCallback = callback;
    }

    static SyncCallback getAlarmCallback() {
        return alarmCallback;
    }

    static void setAlarmCallback(SyncCallback callback) {
        alarmCallback = callback;
    }

    public static void setURL(Context ctx, String url) {
        SyncSettings.URL = url;
        Utils.setSharedPreference(ctx, "com.sysabex.contactsync.url", url);
    }

    /**
     * The context is not used; bulk is kept only in memory and starts at 0.
     */
    public static void setBulk(Context ctx, int count) {
        SyncSettings.bulk = count;
    }

    public static int getBulk() {
        return SyncSettings.bulk;
    }

    public static void setDepoUrl(Context ctx, String url) {
        SyncSettings.DEPO_URL  = url;
        Utils.setSharedPreference(ctx, "com.sysabex.contactsync.url.depo", url);
    }

    /**
     * Because DEPO_URL starts with a non-empty default, the stored preference is read only after
     * the field has been set to null or empty.
     */
    public static String getDepoUrl(Context ctx) {
        if (TextUtils.isEmpty(SyncSettings.DEPO_URL)) {
            SyncSettings.DEPO_URL = Utils.getSharedPreference(ctx, "com.sysabex.contactsync.url.depo");
        }

        return SyncSettings.DEPO_URL;
    }

    public static boolean isDebug() {
        return debug;
    }

    static String getMsisdn() {
        return msisdn;
    }

    static void setMsisdn(String msisdn) {
        SyncSettings.msisdn = msisdn;
    }

    public static void setCountryCode(String cc) {
        SyncSettings.countryCode = cc;
    }

    public static String getCountryCode() {
        return countryCode;
    }

    public static PeriodicCallback getPeriodicCallback() {
        return periodicCallback;
    }

    public static void setPeriodicCallback(PeriodicCallback periodicCallback) {
        SyncSettings.periodicCallback = periodicCallback;
    }

    /**
     * Persists first, then updates the cache read by getBackupVersion.
     */
    public static void setBackupVersion(Context ctx, String backupVersion) {
        Utils.setSharedPreference(ctx, "com.sysabex.contactsync.backup_version", backupVersion);

        SyncSettings.backupVersion = backupVersion;
    }

    public static String getBackupVersion(Context ctx) {
        if (TextUtils.isEmpty(SyncSettings.backupVersion)) {
            SyncSettings.backupVersion = Utils.getSharedPreference(ctx, "com.sysabex.contactsync.backup_version");
        }

        return SyncSettings.backupVersion;
    }

    /**
     * doSync sends this value to SyncService under the "syncType" extra.
     */
    public enum Mode {
        BACKUP,
        RESTORE,
        ANALYZE
    }

    public interface SyncCallback {
        void onComplete(JSONArray array);
    }

    public interface ProgressCallback {
        void notifyProgress(SyncStatus.Step step, double progress);
    }

    public interface AnalyzeCallback {
        void onComplete();

        void onNotify(HashMap<String, Integer> count, List<String> deleted);
    }

    public interface AnalyzeProgressCallback {
        void notifyProgress(AnalyzeStatus.Step step, double progress);
    }

    /**
     * The periodic flow gives the host a TokenRefreshCallback, through which the host reports
     * success and a message.
     */
    public interface PeriodicCallback {
        void started(TokenRefreshCallback tokenCallback);
    }

    public interface TokenRefreshCallback {
        void finished(boolean success, String message);
    }
}
