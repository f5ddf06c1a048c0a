/*
 * Pairs an optional DeviceInfoEntity with an optional latestActivityId string as an immutable
 * value, and either field may be null. The no-argument and masked constructors fill unset fields
 * with null. copy$default picks fields from an existing entity before calling copy. equals,
 * hashCode and toString treat nulls field by field.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginEntity {
    @Nullable
    private final DeviceInfoEntity deviceInfo;
    @Nullable
    private final String latestActivityId;

    public LoginEntity() {
        // Mask 3 sets both bits, so both fields end up null whatever is passed.
        this(null, null, 3, null);
    }

    public LoginEntity(@Nullable DeviceInfoEntity deviceInfoEntity, @Nullable String latestActivityId) {
        this.deviceInfo = deviceInfoEntity;
        this.latestActivityId = latestActivityId;
    }

    // Bits in i select null as the default for the matching parameter
    public LoginEntity(DeviceInfoEntity deviceInfoEntity, String latestActivityId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 covers deviceInfo and bit 2 covers latestActivityId.
        this((i & 1) != 0 ? null : deviceInfoEntity, (i & 2) != 0 ? null : latestActivityId);
    }

    private final DeviceInfoEntity getDeviceInfo() {
        return this.deviceInfo;
    }

    private final String getLatestActivityId() {
        return this.latestActivityId;
    }

    // Bits in i select which values are taken over from the given entity
    public static LoginEntity copy$default(LoginEntity loginEntity, DeviceInfoEntity deviceInfoEntity, String latestActivityId, int i, Object marker) {
        // For example, i = 2 keeps the passed deviceInfoEntity and takes latestActivityId from
        // loginEntity. Nulls are accepted, since copy does no checks.
        if ((i & 1) != 0) {
            deviceInfoEntity = loginEntity.deviceInfo;
        }
        if ((i & 2) != 0) {
            latestActivityId = loginEntity.latestActivityId;
        }
        return loginEntity.copy(deviceInfoEntity, latestActivityId);
    }

    @NotNull
    public final LoginEntity copy(@Nullable DeviceInfoEntity deviceInfo, @Nullable String latestActivityId) {
        return new LoginEntity(deviceInfo, latestActivityId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginEntity)) {
            return false;
        }
        LoginEntity loginEntity = (LoginEntity) other;
        // A null field equals only null. Non-null deviceInfo values are compared with
        // DeviceInfoEntity.equals.
        if (!Intrinsics.areEqual(this.deviceInfo, loginEntity.deviceInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.latestActivityId, loginEntity.latestActivityId);
    }

    public int hashCode() {
        // A null field adds 0, so an entity with both fields null hashes to 0.
        int result = (this.deviceInfo == null ? 0 : this.deviceInfo.hashCode()) * 31;
        String latestActivityId = this.latestActivityId;
        return result + (latestActivityId != null ? latestActivityId.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        DeviceInfoEntity deviceInfoEntity = this.deviceInfo;
        String latestActivityId = this.latestActivityId;
        StringBuilder sb = new StringBuilder();
        sb.append("LoginEntity(deviceInfo=");
        // StringBuilder.append writes "null" for a null reference, so empty fields still print.
        sb.append(deviceInfoEntity);
        sb.append(", latestActivityId=");
        sb.append(latestActivityId);
        sb.append(")");
        return sb.toString();
    }
}
