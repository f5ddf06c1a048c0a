/*
 * A status flag plus an untyped payload, mapped from the JSON keys "status" and "value" through
 * Gson annotations. It has value-based equals, hashCode, toString and copy helpers. Only status
 * can change after construction.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class GoogleLoginStatus {
   @SerializedName("status")
    private boolean status;
   /**
    * Declared as Object, so the payload's runtime type depends on whatever deserialiser or caller
    * fills it.
    */
   @SerializedName("value")
    @Nullable
    private final Object value;

    public final boolean getStatus() {
        return this.status;
    }
    @Nullable
    public final Object getValue() {
        return this.value;
    }

    public GoogleLoginStatus(boolean status, @Nullable Object value) {
        super();
        this.status = status;
        this.value = value;
    }

    @NotNull
    public final GoogleLoginStatus copy(boolean status, @Nullable Object value) {

        return new GoogleLoginStatus(status, value);
    }
    public final boolean getStatusAlt() {
        return status;
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GoogleLoginStatus)) return false;

        GoogleLoginStatus that = (GoogleLoginStatus) other;
        if (this.status != that.status) return false;
        if (!Intrinsics.areEqual(this.value, that.value))
            return false;
        return true;
    }

    @Nullable
    public final Object getValueAlt() {
        return value;
    }

    /**
     * Because status feeds equals and hashCode, calling this changes the hash of an instance
     * already used as a HashMap key or HashSet element.
     */
    public final void setStatus(boolean status) {this.status = status;}
    @Override
    public int hashCode() {
        // A null value contributes 0. With status false and value null, the result is
        // Boolean.hashCode(false) times 31, that is 1237 × 31 = 38347.
        int result = Boolean.hashCode(status);
        result = (result * 31) + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleLoginStatus(status=" + status + ", value=" + value + ')';
    }
    // Copies the entity; each set mask bit takes that field from the source instead.
    public static GoogleLoginStatus copyWithDefaults(GoogleLoginStatus source, boolean status, Object value, int mask, Object marker) {
        if ((mask & 1) != 0) {
            status = source.status;
        }

        if ((mask & 2) != 0) {
            value = source.value;
        }

        return source.copy(status, value);
    }

}
