/*
 * Immutable pair of a token and a LoginDeviceInfoEntity with value semantics: both are checked
 * non-null by the constructor and by copy, equals and hashCode compare both, and toString prints
 * both. The getters are private, so outside code reaches the values only through equals, hashCode,
 * toString or a copy.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SilentSignInEntity {
    @NotNull
    private final String token;

    @NotNull
    private final LoginDeviceInfoEntity deviceInfo;

    public SilentSignInEntity(@NotNull String token,
                              @NotNull LoginDeviceInfoEntity deviceInfo) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.token = token;
        this.deviceInfo = deviceInfo;
    }

    private final String getToken() {
        return token;
    }

    private final LoginDeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Each set bit in mask keeps the entity's own value instead of the argument: 1 keeps the
     * token, 2 the device info, 3 both, so copy$default(e, t, d, 2, null) yields token t with e's
     * device info.
     */
    public static SilentSignInEntity copy$default(SilentSignInEntity entity, String token,
                                                  LoginDeviceInfoEntity deviceInfo, int mask, Object ignored) {
        return entity.copy((mask & 1) != 0 ? entity.token : token, (mask & 2) != 0 ? entity.deviceInfo : deviceInfo);
    }

    @NotNull
    public final SilentSignInEntity copy(@NotNull String token,
                                         @NotNull LoginDeviceInfoEntity deviceInfo) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        return new SilentSignInEntity(token, deviceInfo);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SilentSignInEntity)) {
            return false;
        }
        SilentSignInEntity silentSignInEntity = (SilentSignInEntity) obj;
        return !Intrinsics.areEqual(token, silentSignInEntity.token) ? false : Intrinsics.areEqual(deviceInfo, silentSignInEntity.deviceInfo);
    }

    @Override
    public int hashCode() {
        // No null checks are needed here because the constructor rejects null for both fields.
        return (token.hashCode() * 31) + deviceInfo.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SilentSignInEntity(token=" + token + ", deviceInfo=" + deviceInfo + ')';
    }
}
