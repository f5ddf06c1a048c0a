package tr.com.sysabex.data.network;

import unnamed.Hf3;

/**
 * Generic wrapper pairing a status string with a payload of type T. Both fields start null until
 * set.
 */
public final class HttpResponseEntity<T> {
    @Hf3
    private String status;
    @Hf3
    private T value;

    @Hf3
    public final String getStatus() {
        return this.status;
    }

    @Hf3
    public final T getValue() {
        return this.value;
    }

    public final void setStatus(@Hf3 String status) {
        this.status = status;
    }

    public final void setValue(@Hf3 T value) {
        this.value = value;
    }
}
