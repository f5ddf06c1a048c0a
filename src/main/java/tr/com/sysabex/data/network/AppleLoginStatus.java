/*
 * Gson-mapped result holding a boolean status and an untyped value under the keys "status" and
 * "value". status can change after construction through setStatus, while value stays fixed;
 * equality and hashing use both, so a status change alters the hash.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppleLoginStatus {
    /**
     * Declared as Object, so its runtime type depends on how the JSON was parsed, and equals
     * relies on that type's own equality.
     */
    @SerializedName("value")
    @Nullable
    private final Object value;
    @SerializedName("status")
    private boolean status;

    public final boolean getStatus() {
        return this.status;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }

    public AppleLoginStatus(boolean status, @Nullable Object value) {
        this.status = status;
        this.value = value;
    }

    public static AppleLoginStatus copy$default(AppleLoginStatus loginStatus, boolean status, Object value, int mask,
            Object marker) {
        // Bit 1 keeps status and bit 2 keeps value; mask 2 with status false gives status false
        // and the old value.
        return loginStatus.copy((mask & 1) != 0 ? loginStatus.status : status, (mask & 2) != 0 ? loginStatus.value : value);
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final boolean component1() {
        return this.status;
    }

    @Nullable
    public final Object component2() {
        return this.value;
    }

    @NotNull
    public final AppleLoginStatus copy(boolean status, @Nullable Object value) {
        return new AppleLoginStatus(status, value);
    }

    @NotNull
    public String toString() {
        return "AppleLoginStatus(status=" + this.status + ", value=" + this.value + ")";
    }

    public int hashCode() {
        // Status true with a null value gives 1231*31 = 38161.
        int result = Boolean.hashCode(this.status);
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppleLoginStatus)) {
            return false;
        } else {
            AppleLoginStatus loginStatus = (AppleLoginStatus) other;
            if (this.status != loginStatus.status) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, loginStatus.value);
            }
        }
    }
}
