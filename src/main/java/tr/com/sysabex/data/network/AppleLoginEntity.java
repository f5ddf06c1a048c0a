/*
 * Pairs a non-null token with login device info, checking both for null in the constructor and in
 * copy. equals, hashCode and toString all use both fields, so the printed form includes the token.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppleLoginEntity {
    @NotNull
    private final String token;
    /**
     * Has no public getter and component2 is private, so outside code reaches it only through
     * equals, hashCode and toString.
     */
    @NotNull
    private final LoginDeviceInfoEntity deviceInfo;

    @NotNull
    public final String getToken() {
        return this.token;
    }

    public AppleLoginEntity(@NotNull String token, @NotNull LoginDeviceInfoEntity deviceInfo) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.token = token;
        this.deviceInfo = deviceInfo;
    }

    public static AppleLoginEntity copy$default(AppleLoginEntity entity, String token, LoginDeviceInfoEntity deviceInfo,
            int mask, Object marker) {
        // A set bit keeps this entity's field; the result goes through copy, so a null given for a
        // field that is not kept fails the null check.
        return entity.copy((mask & 1) != 0 ? entity.token : token, (mask & 2) != 0 ? entity.deviceInfo : deviceInfo);
    }

    @NotNull
    public final String component1() {
        return this.token;
    }

    private final LoginDeviceInfoEntity component2() {
        return this.deviceInfo;
    }

    @NotNull
    public final AppleLoginEntity copy(@NotNull String token, @NotNull LoginDeviceInfoEntity deviceInfo) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        return new AppleLoginEntity(token, deviceInfo);
    }

    @NotNull
    public String toString() {
        return "AppleLoginEntity(token=" + this.token + ", deviceInfo=" + this.deviceInfo + ")";
    }

    public int hashCode() {
        int result = this.token.hashCode();
        // Token hash times 31 plus the device info hash, matching equals, which compares the same
        // two fields.
        result = result * 31 + this.deviceInfo.hashCode();
        return result;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AppleLoginEntity)) {
            return false;
        } else {
            AppleLoginEntity other = (AppleLoginEntity) o;
            if (!Intrinsics.areEqual(this.token, other.token)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.deviceInfo, other.deviceInfo);
            }
        }
    }
}
