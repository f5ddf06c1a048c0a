/*
 * Builds three sync-related setting objects: a text setting for the auto-sync interval and two
 * boolean toggles. The current toggle values are cached in static fields. Each builder creates its
 * setting with the current value, reads back what the setting reports for ValueScopes.DEFAULT, and
 * applies that at once, either to SyncManager's update interval or to the cached flags. Later
 * changes arrive through the lambdas passed to the settings. The interval is checked to be a long
 * before it is applied, and each toggle updates its flag and then calls the caller's callback.
 * Turning sync debug tools off also forces the update interval back to 30.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import tr.com.sysabex.synchronization.SyncManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SyncSettings {
    @NotNull
    private static final String SYNC_INTERVAL_KEY = "autoSyncParametersUpdateInterval";
    @NotNull
    private static final String DEBUG_LOG_FILE_KEY = "isDebugLogFileEnabled";
    @NotNull
    private static final String SYNC_DEBUG_KEY = "isSyncDebugToolsEnabled";

    private static final boolean defaultSyncDebug;
    private static final boolean defaultDebugLogFile;

    @NotNull
    public static final SyncSettings INSTANCE;
    private static boolean debugLogFileEnabled;
    private static boolean syncDebugEnabled;

    /**
     * Accepts only text that parses as a long. For example "15" passes, while "1.5", "abc" and ""
     * fail.
     */
    private static final boolean isValidInterval(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        return kotlin.text.StringsKt.toLongOrNull(newValue) != null;
    }

    /**
     * Uses Long.parseLong, so any text that isValidInterval would reject throws
     * NumberFormatException here.
     */
    private static final Unit applyInterval(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        SyncManager.Companion.setUpdateInterval(Long.parseLong(newValue));
        return Unit.INSTANCE;
    }

    private static final Unit updateDebugLogFile(Function1 onValueChanged, boolean newValue) {
        debugLogFileEnabled = newValue;
        onValueChanged.invoke(newValue);
        return Unit.INSTANCE;
    }

    private static final Unit updateSyncDebugTools(Function1 onValueChanged, boolean newValue) {
        INSTANCE.setSyncDebugTools(newValue);
        onValueChanged.invoke(newValue);
        return Unit.INSTANCE;
    }

    /**
     * Only disabling has a side effect: it resets SyncManager's interval to 30 and discards any
     * custom value. Enabling leaves the interval unchanged.
     */
    private final void setSyncDebugTools(boolean value) {
        syncDebugEnabled = value;
        if (!value) {
            SyncManager.Companion.setUpdateInterval(30L);
        }
    }

    @NotNull
    public final TextSetting autoSyncIntervalSetting() {
        // Converts the current interval with TimeUnit.MILLISECONDS.toMinutes, so 1800000 becomes
        // "30", and partial minutes are truncated.
        String defaultMillis = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(SyncManager.Companion.getUpdateInterval()));
        // syncDebugEnabled is read once, at build time, so toggling the flag later does not change
        // the argument this setting was built with.
        TextSetting setting = new TextSetting("Change autoSyncParametersUpdateInterval", defaultMillis, syncDebugEnabled, false, null, null, true, false, SYNC_INTERVAL_KEY, (Function1<String, Boolean>) s1 -> isValidInterval(s1), (Function1<String, Unit>) s1 -> applyInterval(s1), 176, null);
        Object intervalStr = ((Setting) setting).getValueFor(ValueScopes.DEFAULT);
        Intrinsics.checkNotNull(intervalStr);
        String initialMinutes = (String)intervalStr;
        // Building the setting also applies its value to SyncManager. A non-numeric value throws
        // here.
        SyncManager.Companion.setUpdateInterval(Long.parseLong(initialMinutes));
        return setting;
    }

    @NotNull
    public final BooleanSetting debugLogFileSetting(@NotNull final Function1<? super Boolean, Unit> onValueChanged) {
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        BooleanSetting setting = new BooleanSetting("isDebugLogFileEnabled", debugLogFileEnabled, false, true, false, DEBUG_LOG_FILE_KEY, (Function1<Boolean, Unit>) z -> updateDebugLogFile(onValueChanged, (boolean) z), 20, null);
        Object flag = ((Setting) setting).getValueFor(ValueScopes.DEFAULT);
        Intrinsics.checkNotNull(flag);
        // Caches the value so that getDebugLogFileEnabled matches the setting before any change
        // callback runs.
        debugLogFileEnabled = (Boolean)flag;
        return setting;
    }

    @NotNull
    public final BooleanSetting syncDebugToolsSetting(@NotNull final Function1<? super Boolean, Unit> onValueChanged) {
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        BooleanSetting setting = new BooleanSetting("isSyncDebugToolsEnabled", syncDebugEnabled, false, true, false, SYNC_DEBUG_KEY, (Function1<Boolean, Unit>) z -> updateSyncDebugTools(onValueChanged, (boolean) z), 20, null);
        SyncSettings settings = INSTANCE;
        Object flag = ((Setting) setting).getValueFor(ValueScopes.DEFAULT);
        Intrinsics.checkNotNull(flag);
        // Routed through setSyncDebugTools so that a false value also resets the interval to 30,
        // just as a later change would.
        settings.setSyncDebugTools((Boolean)flag);
        return setting;
    }

    public final boolean getDebugLogFileEnabled() {
        return debugLogFileEnabled;
    }

    public final boolean getSyncDebugToolsEnabled() {
        return syncDebugEnabled;
    }

    private SyncSettings() {
    }

    static {
        defaultSyncDebug = false;
        defaultDebugLogFile = false;
        INSTANCE = new SyncSettings();
    }

}
