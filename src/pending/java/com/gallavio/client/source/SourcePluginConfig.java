package com.gallavio.client.source;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.customization.Customization;
import com.gallavio.sync.SourceConfig;
import com.gallavio.util.bus.BusService;

/**
 * The settings of one source plugin, kept in the Configuration under keys named after the
 * plugin's tag: whether the source is enabled, active and allowed, the status and server time of
 * its last sync, the largest item it takes, and whether the first sync brought remote items.
 * load() reads them, save() writes them and tells the bus when the source was enabled or disabled
 * (ConfigurationChangeMessage type 4, with the plugin as source).
 */
public class SourcePluginConfig {

    public static final int CONFIGURATION_CHANGE_ENABLED = 4;

    private static final String KEY_ENABLED = "_ENABLED";
    private static final String KEY_ACTIVE = "_ACTIVE";
    private static final String KEY_ALLOWED = "_ALLOWED";
    private static final String KEY_LAST_SYNC_STATUS = "_LAST_SYNC_STATUS";
    private static final String KEY_SERVER_LAST_SYNC_END_TIME = "_SERVER_LAST_SYNC_END_TIME";
    private static final String KEY_REMOTE_ITEMS_ON_FIRST_SYNC = "_REMOTE_ITEMS_ON_FIRST_SYNC";

    protected final SourcePlugin plugin;
    protected final Customization customization;
    protected final Configuration configuration;

    private boolean enabled = true;
    private boolean savedEnabled = true;
    private boolean active = true;
    private boolean allowed = true;
    private int lastSyncStatus = -1;
    private long serverLastSyncEndTime = -1;
    private long maxItemSize = -1;
    private boolean remoteItemsOnFirstSync = false;

    public SourcePluginConfig(SourcePlugin plugin, Customization customization, Configuration configuration) {
        this.plugin = plugin;
        this.customization = customization;
        this.configuration = configuration;
    }

    private String key(String name) {
        return plugin.getTag() + name;
    }

    private boolean loadBoolean(String name, boolean defaultValue) {
        return Boolean.parseBoolean(configuration.loadStringKey(key(name), String.valueOf(defaultValue)));
    }

    private long loadLong(String name, long defaultValue) {
        try {
            return Long.parseLong(configuration.loadStringKey(key(name), String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void load(SourceConfig sourceConfig) {
        enabled = loadBoolean(KEY_ENABLED, true);
        savedEnabled = enabled;
        active = loadBoolean(KEY_ACTIVE, customization == null || customization.isSourceActive(plugin.getId()));
        allowed = loadBoolean(KEY_ALLOWED, true);
        lastSyncStatus = (int) loadLong(KEY_LAST_SYNC_STATUS, -1);
        serverLastSyncEndTime = loadLong(KEY_SERVER_LAST_SYNC_END_TIME, -1);
        remoteItemsOnFirstSync = loadBoolean(KEY_REMOTE_ITEMS_ON_FIRST_SYNC, false);
    }

    public void save() {
        configuration.saveStringKey(key(KEY_ENABLED), String.valueOf(enabled));
        configuration.saveStringKey(key(KEY_ACTIVE), String.valueOf(active));
        configuration.saveStringKey(key(KEY_ALLOWED), String.valueOf(allowed));
        configuration.saveStringKey(key(KEY_LAST_SYNC_STATUS), String.valueOf(lastSyncStatus));
        configuration.saveStringKey(key(KEY_SERVER_LAST_SYNC_END_TIME), String.valueOf(serverLastSyncEndTime));
        configuration.saveStringKey(key(KEY_REMOTE_ITEMS_ON_FIRST_SYNC), String.valueOf(remoteItemsOnFirstSync));
        if (enabled != savedEnabled) {
            savedEnabled = enabled;
            BusService.sendMessage(new Configuration.ConfigurationChangeMessage(CONFIGURATION_CHANGE_ENABLED, plugin));
        }
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getActive() {
        return active;
    }

    public boolean getAllowed() {
        return allowed;
    }

    public int getLastSyncStatus() {
        return lastSyncStatus;
    }

    public void setLastSyncStatus(int lastSyncStatus) {
        this.lastSyncStatus = lastSyncStatus;
    }

    public long getServerLastSyncEndTime() {
        return serverLastSyncEndTime;
    }

    public void setServerLastSyncEndTime(long serverLastSyncEndTime) {
        this.serverLastSyncEndTime = serverLastSyncEndTime;
    }

    /** The largest item the source takes, in bytes; 0 or less means no limit. */
    public long getMaxItemSize() {
        return maxItemSize;
    }

    public void setMaxItemSize(long maxItemSize) {
        this.maxItemSize = maxItemSize;
    }

    public boolean getRemoteItemsOnFirstSync() {
        return remoteItemsOnFirstSync;
    }
}
