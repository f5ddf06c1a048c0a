/*
 * An immutable value pairing a non-null token with a LoginDeviceInfoEntity, with value-based
 * equals, hashCode, toString and copy. Both fields are final, so copy or copyWithDefaults is the
 * way to get a changed instance, and both pass through the null-checking constructor.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class GoogleLoginEntity {
    // Copies the entity; each set mask bit takes that field from the source instead.
    public static  GoogleLoginEntity copyWithDefaults(GoogleLoginEntity entity, String token, LoginDeviceInfoEntity deviceInfo, int mask, Object marker) {
        // Mask 3 takes both fields from the source and gives an equal copy; mask 0 uses both
        // arguments as given.
        if ((mask & 1) != 0) {
            token = entity.token;
        }

        if ((mask & 2) != 0) {
            deviceInfo = entity.deviceInfo;
        }

        return entity.copy(token, deviceInfo);
    }
    @NotNull
    public final String getToken() {
        return this.token;
    }
    @NotNull
    private final LoginDeviceInfoEntity getDeviceInfo() {
        return this.deviceInfo;
    }
    /**
     * Null arguments are rejected here before any field is set.
     */
    public GoogleLoginEntity(@NotNull String token, @NotNull LoginDeviceInfoEntity deviceInfo) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.token = token;
        this.deviceInfo = deviceInfo;
    }
    @NotNull
    public final GoogleLoginEntity copy(@NotNull String token, @NotNull LoginDeviceInfoEntity deviceInfo) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        return new GoogleLoginEntity(token, deviceInfo);
    }
    @NotNull
    public final String getTokenAlt() {
        return token;
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GoogleLoginEntity)) return false;
        GoogleLoginEntity that = (GoogleLoginEntity) other;
        if (!Intrinsics.areEqual(this.token, that.token))
            return false;
        if (!Intrinsics.areEqual(this.deviceInfo, that.deviceInfo))
            return false;
        return true;
    }
    @Override
    public int hashCode() {
        // Both fields are non-null, so no null guard is needed. The hash covers the same two
        // fields as equals, keeping the two consistent.
        int result = token.hashCode();
        result = (result * 31) + deviceInfo.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleLoginEntity(token=" + token + ", deviceInfo=" + deviceInfo + ')';
    }

    @NotNull
    private final LoginDeviceInfoEntity deviceInfo;
    @NotNull
    private final String token;



}
