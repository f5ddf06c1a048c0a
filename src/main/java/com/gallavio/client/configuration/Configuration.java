/*
 * Keeps every setting in a field with a default value. load() overwrites the fields from a private
 * preferences file, but only when save() has left its marker there. save() writes all fields and
 * the marker in one synchronous commit. getDeviceId and saveStringKey write their keys at once.
 * The log level is applied to Log on load and by the three log-level methods. load, save,
 * getDeviceInfo and getDeviceId lock on the instance; the plain getters and setters don't.
 */
package com.gallavio.client.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallavio.platform.DeviceInfo;
import com.gallavio.platform.DeviceInfoInterface;
import com.gallavio.util.Log;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.sync.CredentialsProvider;

import java.util.UUID;

/**
 * The core's settings. load() reads them from the app's preferences, the setters change them in
 * memory and save() writes them back; source plugins keep their own values with
 * saveStringKey/loadStringKey.
 *
 * Values read by the callers: auth type -1 unknown, 0 basic, 1 OAuth2, 2 radius proxy; bandwidth
 * saver 0 off, 1 on (wifi only), 2 manual upload; roaming saver 2 = red light; server type 1 = the
 * server that answers the changes query; sync mode 0 = manual.
 */
public class Configuration {

    /** Sent on the bus when a setting that views show changes; type 4 = a source was enabled or disabled. */
    public static class ConfigurationChangeMessage extends BusMessage {
        private final int type;

        /**
         * The source travels as the bus message's payload, and getSource reads it back from there.
         */
        public ConfigurationChangeMessage(int type, Object source) {
            super(source);
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /** The source plugin whose setting changed (null for a setting of no source). */
        public Object getSource() {
            return getMessage();
        }
    }

    /**
     * Renaming this file leaves the old settings unread: load would return 1 and keep the
     * defaults.
     */
    private static final String PREFS = "gallavio_configuration";
    /**
     * Written only by save(), so a file holding just getDeviceId's or saveStringKey's entries
     * still counts as never saved.
     */
    private static final String KEY_SAVED = "saved";

    /**
     * Held for the object's lifetime, so the constructor prefers the application context over an
     * activity.
     */
    private final Context context;
    /**
     * Made during field initialization, before the constructor body sets context, and handed this
     * configuration.
     */
    private final CredentialsProvider credentialsProvider = new CredentialsProvider(this);
    private DeviceInfoInterface deviceInfo;

    /**
     * Empty strings rather than null, so these getters return non-null before anything is loaded.
     */
    private String syncUrl = "";
    private String username = "";
    private String password = "";
    private String credentialsInfo = "";
    private String accountOwner = "";
    /**
     * Stays null until load finds a saved id or getDeviceId creates one.
     */
    private String deviceId;
    private String serverDevInf;
    private String oauth2AuthTokenUri;
    private String oauth2AccessTokenUri;
    private String oauth2AccessToken;
    private String oauth2RefreshToken;
    private long oauth2ExpirationDate;
    /**
     * Unknown until set or loaded.
     */
    private int authType = -1;
    private int serverType;
    private int syncMode;
    private int bandwidthSaverStatus;
    private int roamingSaverStatus;
    /**
     * Reaches Log only through load or setLogLevel.
     */
    private int logLevel = Log.INFO;
    private int tempLogLevel = -1;
    private long firstRunTimestamp;
    /**
     * Starts pending; a fresh install needs a check until something clears it.
     */
    private boolean credentialsCheckPending = true;
    private boolean emailRequestPending;
    private boolean emailRequestPostUpgradePending;
    private boolean forceLogoutDialog;
    private boolean userDisabledDialog;
    private boolean subscriptionScreenAlreadyShown;
    private boolean setupAlreadyShown;
    private boolean introAlreadyShown;
    private boolean termsAndConditionsScreenAlreadyShown;
    private boolean termsAndConditionsAccepted;
    private boolean subscriptionsEnabled;
    /**
     * Starts true, so the first media sync counts as the very first until cleared.
     */
    private boolean mediaVeryFirstSync = true;
    private boolean pendingErrorNotifications;
    private boolean deviceMarkDisplayed;
    private boolean cloudMarkDisplayed;

    public Configuration(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Reads the saved settings; 0 when they were found, 1 when nothing was saved yet (defaults kept). */
    public synchronized int load() {
        SharedPreferences p = prefs();
        // Returns before touching any field, so a fresh install keeps every default.
        if (!p.getBoolean(KEY_SAVED, false)) {
            return 1;
        }
        // Each read falls back to the field's current value. A key that is missing, such as a null
        // string that save removed, keeps the default or the value already in memory.
        syncUrl = p.getString("syncUrl", syncUrl);
        username = p.getString("username", username);
        password = p.getString("password", password);
        credentialsInfo = p.getString("credentialsInfo", credentialsInfo);
        accountOwner = p.getString("accountOwner", accountOwner);
        deviceId = p.getString("deviceId", deviceId);
        serverDevInf = p.getString("serverDevInf", serverDevInf);
        oauth2AuthTokenUri = p.getString("oauth2AuthTokenUri", oauth2AuthTokenUri);
        oauth2AccessTokenUri = p.getString("oauth2AccessTokenUri", oauth2AccessTokenUri);
        oauth2AccessToken = p.getString("oauth2AccessToken", oauth2AccessToken);
        oauth2RefreshToken = p.getString("oauth2RefreshToken", oauth2RefreshToken);
        oauth2ExpirationDate = p.getLong("oauth2ExpirationDate", oauth2ExpirationDate);
        authType = p.getInt("authType", authType);
        serverType = p.getInt("serverType", serverType);
        syncMode = p.getInt("syncMode", syncMode);
        bandwidthSaverStatus = p.getInt("bandwidthSaverStatus", bandwidthSaverStatus);
        roamingSaverStatus = p.getInt("roamingSaverStatus", roamingSaverStatus);
        logLevel = p.getInt("logLevel", logLevel);
        firstRunTimestamp = p.getLong("firstRunTimestamp", firstRunTimestamp);
        credentialsCheckPending = p.getBoolean("credentialsCheckPending", credentialsCheckPending);
        emailRequestPending = p.getBoolean("emailRequestPending", emailRequestPending);
        emailRequestPostUpgradePending = p.getBoolean("emailRequestPostUpgradePending", emailRequestPostUpgradePending);
        forceLogoutDialog = p.getBoolean("forceLogoutDialog", forceLogoutDialog);
        userDisabledDialog = p.getBoolean("userDisabledDialog", userDisabledDialog);
        subscriptionScreenAlreadyShown = p.getBoolean("subscriptionScreenAlreadyShown", subscriptionScreenAlreadyShown);
        setupAlreadyShown = p.getBoolean("setupAlreadyShown", setupAlreadyShown);
        introAlreadyShown = p.getBoolean("introAlreadyShown", introAlreadyShown);
        termsAndConditionsScreenAlreadyShown = p.getBoolean("termsAndConditionsScreenAlreadyShown",
                termsAndConditionsScreenAlreadyShown);
        termsAndConditionsAccepted = p.getBoolean("termsAndConditionsAccepted", termsAndConditionsAccepted);
        subscriptionsEnabled = p.getBoolean("subscriptionsEnabled", subscriptionsEnabled);
        mediaVeryFirstSync = p.getBoolean("mediaVeryFirstSync", mediaVeryFirstSync);
        pendingErrorNotifications = p.getBoolean("pendingErrorNotifications", pendingErrorNotifications);
        deviceMarkDisplayed = p.getBoolean("deviceMarkDisplayed", deviceMarkDisplayed);
        cloudMarkDisplayed = p.getBoolean("cloudMarkDisplayed", cloudMarkDisplayed);
        // Applies the loaded level to Log; a temporary level set earlier is replaced.
        Log.setLogLevel(logLevel);
        return 0;
    }

    public synchronized void save() {
        // The marker goes in the same commit as the values, so load reads either all of them or
        // none. For a null string, putString removes that key.
        prefs().edit()
                .putBoolean(KEY_SAVED, true)
                .putString("syncUrl", syncUrl)
                .putString("username", username)
                .putString("password", password)
                .putString("credentialsInfo", credentialsInfo)
                .putString("accountOwner", accountOwner)
                .putString("deviceId", deviceId)
                .putString("serverDevInf", serverDevInf)
                .putString("oauth2AuthTokenUri", oauth2AuthTokenUri)
                .putString("oauth2AccessTokenUri", oauth2AccessTokenUri)
                .putString("oauth2AccessToken", oauth2AccessToken)
                .putString("oauth2RefreshToken", oauth2RefreshToken)
                .putLong("oauth2ExpirationDate", oauth2ExpirationDate)
                .putInt("authType", authType)
                .putInt("serverType", serverType)
                .putInt("syncMode", syncMode)
                .putInt("bandwidthSaverStatus", bandwidthSaverStatus)
                .putInt("roamingSaverStatus", roamingSaverStatus)
                .putInt("logLevel", logLevel)
                .putLong("firstRunTimestamp", firstRunTimestamp)
                .putBoolean("credentialsCheckPending", credentialsCheckPending)
                .putBoolean("emailRequestPending", emailRequestPending)
                .putBoolean("emailRequestPostUpgradePending", emailRequestPostUpgradePending)
                .putBoolean("forceLogoutDialog", forceLogoutDialog)
                .putBoolean("userDisabledDialog", userDisabledDialog)
                .putBoolean("subscriptionScreenAlreadyShown", subscriptionScreenAlreadyShown)
                .putBoolean("setupAlreadyShown", setupAlreadyShown)
                .putBoolean("introAlreadyShown", introAlreadyShown)
                .putBoolean("termsAndConditionsScreenAlreadyShown", termsAndConditionsScreenAlreadyShown)
                .putBoolean("termsAndConditionsAccepted", termsAndConditionsAccepted)
                .putBoolean("subscriptionsEnabled", subscriptionsEnabled)
                .putBoolean("mediaVeryFirstSync", mediaVeryFirstSync)
                .putBoolean("pendingErrorNotifications", pendingErrorNotifications)
                .putBoolean("deviceMarkDisplayed", deviceMarkDisplayed)
                .putBoolean("cloudMarkDisplayed", cloudMarkDisplayed)
                .commit();
    }

    /** A value of another part (e.g. a source plugin's config), written at once. */
    public void saveStringKey(String key, String value) {
        // The "key." prefix keeps these entries apart from the core's keys; for example, a plugin
        // key "syncUrl" can't overwrite the sync URL. The entry is written at once, without
        // save().
        prefs().edit().putString("key." + key, value).commit();
    }

    public String loadStringKey(String key, String defaultValue) {
        // Reads the same prefixed key that saveStringKey writes; defaultValue when it was never
        // saved.
        return prefs().getString("key." + key, defaultValue);
    }

    public CredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    public synchronized DeviceInfoInterface getDeviceInfo() {
        // Made on the first call and reused after; the lock makes concurrent first calls share one
        // instance.
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo(context);
        }
        return deviceInfo;
    }

    /** This installation's id, made once and kept. */
    public synchronized String getDeviceId() {
        // The first call with no loaded id makes a random UUID and commits that key alone. The id
        // then survives without save(), and later calls and later loads return the same string.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs().edit().putString("deviceId", deviceId).commit();
        }
        return deviceId;
    }

    public String getSyncUrl() { return syncUrl; }
    public void setSyncUrl(String syncUrl) { this.syncUrl = syncUrl; }

    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }

    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }

    public String getCredentialsInfo() { return credentialsInfo; }
    public void setCredentialsInfo(String credentialsInfo) { this.credentialsInfo = credentialsInfo; }

    public String getAccountOwner() { return accountOwner; }
    public void setAccountOwner(String accountOwner) { this.accountOwner = accountOwner; }

    /** The server's device info as last received; null makes it be asked for again. */
    public void setServerDevInf(String serverDevInf) { this.serverDevInf = serverDevInf; }

    public void setOAuth2AuthTokenUri(String uri) { this.oauth2AuthTokenUri = uri; }
    public void setOAuth2AccessTokenUri(String uri) { this.oauth2AccessTokenUri = uri; }
    public String getOAuth2AccessToken() { return oauth2AccessToken; }
    public void setOAuth2AccessToken(String token) { this.oauth2AccessToken = token; }
    public void setOAuth2RefreshToken(String token) { this.oauth2RefreshToken = token; }
    public void setOAuth2ExpirationDate(long expirationDate) { this.oauth2ExpirationDate = expirationDate; }

    public int getAuthType() { return authType; }
    public void setAuthType(int authType) { this.authType = authType; }

    public int getServerType() { return serverType; }
    public void setServerType(int serverType) { this.serverType = serverType; }

    /**
     * There is no setter here; only load changes the sync mode.
     */
    public int getSyncMode() { return syncMode; }

    public int getBandwidthSaverStatus() { return bandwidthSaverStatus; }
    public void setBandwidthSaverStatus(int status) { this.bandwidthSaverStatus = status; }
    /**
     * Only status 0 counts as disabled; 1 and 2 both count as enabled.
     */
    public boolean isBandwidthSaverDisabled() { return bandwidthSaverStatus == 0; }
    public boolean isBandwidthSaverEnabled() { return !isBandwidthSaverDisabled(); }

    public int getRoamingSaverStatus() { return roamingSaverStatus; }
    public void setRoamingSaverStatus(int status) { this.roamingSaverStatus = status; }

    public int getLogLevel() { return logLevel; }

    public void setLogLevel(int logLevel) {
        // Takes effect in Log at once, but reaches the file only through save().
        this.logLevel = logLevel;
        tempLogLevel = -1;
        Log.setLogLevel(logLevel);
    }

    /** A level for one operation (e.g. the login); restoreLogLevel goes back to the saved one. */
    public void setTempLogLevel(int level) {
        tempLogLevel = level;
        // Log changes while logLevel stays as it is, so save() still writes the normal level.
        Log.setLogLevel(level);
    }

    public void restoreLogLevel() {
        tempLogLevel = -1;
        // Puts Log back to the stored level.
        Log.setLogLevel(logLevel);
    }

    public long getFirstRunTimestamp() { return firstRunTimestamp; }
    public void setFirstRunTimestamp(long timestamp) { this.firstRunTimestamp = timestamp; }

    public boolean getCredentialsCheckPending() { return credentialsCheckPending; }
    public void setCredentialsCheckPending(boolean pending) { this.credentialsCheckPending = pending; }

    public void setEmailRequestPending(boolean pending) { this.emailRequestPending = pending; }
    public void setEmailRequestPostUpgradePending(boolean pending) { this.emailRequestPostUpgradePending = pending; }

    public boolean getForceLogoutDialog() { return forceLogoutDialog; }
    public void setForceLogoutDialog(boolean show) { this.forceLogoutDialog = show; }

    public void setUserDisabledDialog(boolean show) { this.userDisabledDialog = show; }

    public void setSubscriptionScreenAlreadyShown(boolean shown) { this.subscriptionScreenAlreadyShown = shown; }
    public void setSetupAlreadyShown(boolean shown) { this.setupAlreadyShown = shown; }
    public void setIntroAlreadyShown(boolean shown) { this.introAlreadyShown = shown; }
    public void setTermsAndConditionsScreenAlreadyShown(boolean shown) { this.termsAndConditionsScreenAlreadyShown = shown; }

    public boolean getTermsAndConditionsAccepted() { return termsAndConditionsAccepted; }
    public void setTermsAndConditionsAccepted(boolean accepted) { this.termsAndConditionsAccepted = accepted; }

    public boolean getSubscriptionsEnabled() { return subscriptionsEnabled; }
    public void setSubscriptionsEnabled(boolean enabled) { this.subscriptionsEnabled = enabled; }

    public boolean getMediaVeryFirstSync() { return mediaVeryFirstSync; }
    public void setMediaVeryFirstSync(boolean first) { this.mediaVeryFirstSync = first; }

    public void setPendingErrorNotifications(boolean pending) { this.pendingErrorNotifications = pending; }

    public boolean isDeviceMarkDisplayed() { return deviceMarkDisplayed; }
    public void setDeviceMarkDisplayed(boolean displayed) { this.deviceMarkDisplayed = displayed; }

    public boolean isCloudMarkDisplayed() { return cloudMarkDisplayed; }
    public void setCloudMarkDisplayed(boolean displayed) { this.cloudMarkDisplayed = displayed; }
}
