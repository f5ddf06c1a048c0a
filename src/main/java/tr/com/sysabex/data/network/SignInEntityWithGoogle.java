/*
 * Immutable sign-in request carrying a username, a password, an optional googleToken and
 * appleToken, and a device info entity. The constructor and `copy` require username, password and
 * deviceInfo to be non-null, while either token may be absent. The mask constructor defaults only
 * the tokens and still forwards the other three values to that check. deviceInfo has only a
 * private getter and no componentN accessor, yet it takes part in `copy`, `equals`, `hashCode` and
 * `toString`.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class SignInEntityWithGoogle {
    @NonNull
    private final String username;
    @NonNull
    private final String password;
    @Nullable
    private final String googleToken;
    @Nullable
    private final String appleToken;
    @NonNull
    private final LoginDeviceInfoEntity deviceInfo;

    public SignInEntityWithGoogle(@NonNull String username, @NonNull String password, @Nullable String googleToken,
            @Nullable String appleToken, @NonNull LoginDeviceInfoEntity deviceInfo) {
        super();
        // The token arguments are not checked, so null tokens are accepted; deviceInfo is checked
        // last.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.username = username;
        this.password = password;
        this.googleToken = googleToken;
        this.appleToken = appleToken;
        this.deviceInfo = deviceInfo;
    }

    // Bits 4 and 8 of the mask replace the tokens with null.
    public SignInEntityWithGoogle(String username, String password, String googleToken, String appleToken,
            LoginDeviceInfoEntity deviceInfo, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 0x10 have no effect here. Username, password and deviceInfo pass through
        // unchanged, so a null among them still throws in the delegated constructor.
        this(username, password, (mask & 4) != 0 ? null : googleToken, (mask & 8) != 0 ? null : appleToken,
                deviceInfo);
    }

    @NonNull
    public final String getUsername() {
        return username;
    }

    @NonNull
    public final String getPassword() {
        return password;
    }

    @Nullable
    public final String getGoogleToken() {
        return googleToken;
    }

    @Nullable
    public final String getAppleToken() {
        return appleToken;
    }

    private final LoginDeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    @NonNull
    public final String component1() {
        return username;
    }

    @NonNull
    public final String component2() {
        return password;
    }

    @Nullable
    public final String component3() {
        return googleToken;
    }

    @Nullable
    public final String component4() {
        return appleToken;
    }

    @NonNull
    public final SignInEntityWithGoogle copy(@NonNull String username, @NonNull String password,
            @Nullable String googleToken, @Nullable String appleToken, @NonNull LoginDeviceInfoEntity deviceInfo) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        return new SignInEntityWithGoogle(username, password, googleToken, appleToken, deviceInfo);
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static SignInEntityWithGoogle copy$default(SignInEntityWithGoogle entity, String username, String password,
            String googleToken, String appleToken, LoginDeviceInfoEntity deviceInfo, int mask, Object marker) {
        // Unlike the constructor mask, bit 0x10 applies here: mask 0x10 alone keeps deviceInfo and
        // takes all four strings from the arguments.
        return entity.copy((mask & 1) != 0 ? entity.username : username, (mask & 2) != 0 ? entity.password : password,
                (mask & 4) != 0 ? entity.googleToken : googleToken, (mask & 8) != 0 ? entity.appleToken : appleToken,
                (mask & 0x10) != 0 ? entity.deviceInfo : deviceInfo);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInEntityWithGoogle)) {
            return false;
        }
        SignInEntityWithGoogle entity = (SignInEntityWithGoogle) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // deviceInfo equality is left to `LoginDeviceInfoEntity.equals`.
        if (!Intrinsics.areEqual(username, entity.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, entity.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(googleToken, entity.googleToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(appleToken, entity.appleToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceInfo, entity.deviceInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null tokens contribute 0. Username, password and deviceInfo are hashed directly, relying
        // on the constructor's non-null checks.
        int result = (username.hashCode() * 31 + password.hashCode()) * 31;
        String googleToken = this.googleToken;
        result = (result + (googleToken == null ? 0 : googleToken.hashCode())) * 31;
        String appleToken = this.appleToken;
        return (result + (appleToken != null ? appleToken.hashCode() : 0)) * 31 + deviceInfo.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        // Lists all five fields in declaration order, and a null token is printed as "null".
        return "SignInEntityWithGoogle(username=" + username + ", password=" + password + ", googleToken="
                + googleToken + ", appleToken=" + appleToken + ", deviceInfo=" + deviceInfo + ")";
    }
}
