/*
 * Carries an error reply made of a status string and a value of any type, mapped from JSON through
 * Gson's SerializedName keys. Both fields are fixed at construction. copy and copy$default build
 * new instances, and equals, hashCode and toString all use the same pair.
 */
package tr.com.sysabex.data.error;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The JSON names are set by the SerializedName keys, not the field names, so renaming a field does not change
 * the wire format.
 */
public final class ApiShareSaveErrorEntity {

    @SerializedName("status")
    @NotNull
    private final String status;

    /**
     * Typed as Object, so its runtime class depends on how the instance was built or parsed.
     * equals and hashCode defer to that class's own equality and hash.
     */
    @SerializedName("value")
    @NotNull
    private final Object value;

    public ApiShareSaveErrorEntity(@NotNull String status, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(value, "value");
        this.status = status;
        this.value = value;
    }

    /**
     * Only bit 1 is checked. A set bit replaces status with the empty string, while value is
     * always taken as passed and must still be non-null to pass the main constructor's check.
     */
    public ApiShareSaveErrorEntity(String status, Object value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : status, value);
    }

    /**
     * Bit 1 keeps this entity's status and bit 2 keeps its value. For example, mask 2 keeps the
     * value and takes the status from the argument. Either way, the result passes through copy's
     * null checks.
     */
    public static ApiShareSaveErrorEntity copy$default(ApiShareSaveErrorEntity entity, String status, Object value, int mask, Object unused) {
        if ((mask & 1) != 0) {
            status = entity.status;
        }
        if ((mask & 2) != 0) {
            value = entity.value;
        }
        return entity.copy(status, value);
    }

    @NotNull
    public final String component1() {
        return this.status;
    }

    @NotNull
    public final Object component2() {
        return this.value;
    }

    @NotNull
    public final ApiShareSaveErrorEntity copy(@NotNull String status, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(value, "value");
        return new ApiShareSaveErrorEntity(status, value);
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiShareSaveErrorEntity)) {
            return false;
        }
        ApiShareSaveErrorEntity apiShareSaveErrorEntity = (ApiShareSaveErrorEntity) other;
        if (!Intrinsics.areEqual(this.status, apiShareSaveErrorEntity.status) || !Intrinsics.areEqual(this.value, apiShareSaveErrorEntity.value)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return (this.status.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ApiShareSaveErrorEntity(status=" + this.status + ", value=" + this.value + ')';
    }
}
