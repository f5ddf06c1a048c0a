package unnamed;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the setting base class of the debug-settings library that SyncSettings builds its
 * developer options with (no registry serves it). A setting has a key and a default value; a value
 * set for a scope is kept by key for the life of the process, so a setting built again under the
 * same key reads it back, and each accepted change is handed to the setting's callback.
 */
public abstract class Setting<T> {
    private static final Map<String, Object> STORED = new HashMap<>();

    private final String key;
    private final T defaultValue;

    protected Setting(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The value set for the scope under this setting's key, else the default. */
    @SuppressWarnings("unchecked")
    public final T getValueFor(ValueScopes scope) {
        synchronized (STORED) {
            String storeKey = scope.name() + ":" + key;
            return STORED.containsKey(storeKey) ? (T) STORED.get(storeKey) : defaultValue;
        }
    }

    /** Keeps the value for the scope when the setting accepts it and reports the change. */
    public final boolean setValueFor(ValueScopes scope, T value) {
        if (!accepts(value)) {
            return false;
        }
        synchronized (STORED) {
            STORED.put(scope.name() + ":" + key, value);
        }
        onChanged(value);
        return true;
    }

    protected boolean accepts(T value) {
        return true;
    }

    protected abstract void onChanged(T value);
}
