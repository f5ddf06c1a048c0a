/*
 * A mutable wrapper that pairs a status string with a payload of type T. Both fields start null
 * and stay null until set, so callers must check each one before using it.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;

public final class HttpResponseEntity<T> {
    @Nullable
    private String status;
    @Nullable
    private T value;

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final T getValue() {
        return this.value;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    public final void setValue(@Nullable T value) {
        this.value = value;
    }
}
