/*
 * Holds seven non-null strings that describe the device for a login request: uuid, newDevice, and
 * the device name, type, language, app version and OS version. The two-argument constructor passes
 * a bit mask to the masked constructor. That constructor swaps in values from Build, LocaleUtils
 * or fixed strings and then delegates to the full constructor, which null-checks every value.
 * copy$default and copy build altered copies in the same masked way. equals, hashCode and toString
 * each cover all seven fields.
 */
package tr.com.sysabex.data.network;

import tr.com.sysabex.util.LocaleUtils;

import android.os.Build;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginDeviceInfoEntity {
    @NotNull
    private final String uuid;
    @NotNull
    private final String newDevice;
    @NotNull
    private final String name;
    @NotNull
    private final String deviceType;
    @NotNull
    private final String language;
    @NotNull
    private final String appVersion;
    @NotNull
    private final String osVersion;

    /**
     * Every argument must be non-null: checkNotNullParameter throws on the first null, naming that
     * parameter, before any field is assigned.
     */
    public LoginDeviceInfoEntity(@NotNull String uuid, @NotNull String newDevice, @NotNull String name, @NotNull String deviceType, @NotNull String language, @NotNull String appVersion, @NotNull String osVersion) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(newDevice, "newDevice");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.uuid = uuid;
        this.newDevice = newDevice;
        this.name = name;
        this.deviceType = deviceType;
        this.language = language;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
    }

    /** The device's own name, type, language, app and OS versions (the mask 124 defaults). */
    public LoginDeviceInfoEntity(@NotNull String uuid, @NotNull String newDevice) {
        // 124 is 4+8+16+32+64, so each of the five nulls passed here is replaced before the full
        // constructor's null checks run. Bits 1 and 2 stay clear, so uuid and newDevice pass
        // through as given.
        this(uuid, newDevice, null, null, null, null, null, 124, null);
    }

    // Bits in mask select the default value for the matching parameter
    public LoginDeviceInfoEntity(String uuid, String newDevice, String name, String deviceType, String language, String appVersion, String osVersion, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 replaces name with Build.MODEL, 8 deviceType with "ANDROID", 16 language with
        // LocaleUtils.INSTANCE.getLanguage(), 32 appVersion with "41", and 64 osVersion with
        // Build.VERSION.RELEASE. A clear bit keeps the argument, which must then be non-null. Bits
        // 1 and 2 are never tested here, so uuid and newDevice never get defaults.
        this(uuid, newDevice, (mask & 4) != 0 ? Build.MODEL : name, (mask & 8) != 0 ? "ANDROID" : deviceType, (mask & 16) != 0 ? LocaleUtils.INSTANCE.getLanguage() : language, (mask & 32) != 0 ? "41" : appVersion, (mask & 64) != 0 ? Build.VERSION.RELEASE : osVersion);
    }

    private final String getUuid() {
        return this.uuid;
    }

    private final String getNewDevice() {
        return this.newDevice;
    }

    private final String getName() {
        return this.name;
    }

    private final String getDeviceType() {
        return this.deviceType;
    }

    private final String getLanguage() {
        return this.language;
    }

    private final String getAppVersion() {
        return this.appVersion;
    }

    private final String getOsVersion() {
        return this.osVersion;
    }

    // Bits in mask select which values are taken over from the given entity
    public static LoginDeviceInfoEntity copy$default(LoginDeviceInfoEntity loginDeviceInfoEntity, String uuid, String newDevice, String name, String deviceType, String language, String appVersion, String osVersion, int i, Object marker) {
        // Bit 1 takes uuid from the source, 2 newDevice, 4 name, and so on up to 64 for osVersion.
        // For example, i = 126 sets every bit but 1, so only uuid comes from the argument.
        if ((i & 1) != 0) {
            uuid = loginDeviceInfoEntity.uuid;
        }
        if ((i & 2) != 0) {
            newDevice = loginDeviceInfoEntity.newDevice;
        }
        if ((i & 4) != 0) {
            name = loginDeviceInfoEntity.name;
        }
        if ((i & 8) != 0) {
            deviceType = loginDeviceInfoEntity.deviceType;
        }
        if ((i & 16) != 0) {
            language = loginDeviceInfoEntity.language;
        }
        if ((i & 32) != 0) {
            appVersion = loginDeviceInfoEntity.appVersion;
        }
        if ((i & 64) != 0) {
            osVersion = loginDeviceInfoEntity.osVersion;
        }
        // copy repeats the null checks, so every field whose bit is clear must be given a non-null
        // argument; marker is ignored.
        return loginDeviceInfoEntity.copy(uuid, newDevice, name, deviceType, language, appVersion, osVersion);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginDeviceInfoEntity)) {
            return false;
        }
        LoginDeviceInfoEntity loginDeviceInfoEntity = (LoginDeviceInfoEntity) other;
        // Fields are compared in declaration order and the method stops at the first mismatch;
        // areEqual uses String.equals, so strings match by content.
        if (!Intrinsics.areEqual(this.uuid, loginDeviceInfoEntity.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newDevice, loginDeviceInfoEntity.newDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, loginDeviceInfoEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, loginDeviceInfoEntity.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, loginDeviceInfoEntity.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, loginDeviceInfoEntity.appVersion)) {
            return false;
        }
        return Intrinsics.areEqual(this.osVersion, loginDeviceInfoEntity.osVersion);
    }

    @NotNull
    public final LoginDeviceInfoEntity copy(@NotNull String uuid, @NotNull String newDevice, @NotNull String name, @NotNull String deviceType, @NotNull String language, @NotNull String appVersion, @NotNull String osVersion) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(newDevice, "newDevice");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        return new LoginDeviceInfoEntity(uuid, newDevice, name, deviceType, language, appVersion, osVersion);
    }

    public int hashCode() {
        // Starting from uuid's hash, each step multiplies by 31 and adds the next field's hash, in
        // the same order equals uses, so equal entities hash alike. No null guard is needed
        // because every field is non-null by construction, and int overflow simply wraps.
        return (((((((((((this.uuid.hashCode() * 31) + this.newDevice.hashCode()) * 31) + this.name.hashCode()) * 31) + this.deviceType.hashCode()) * 31) + this.language.hashCode()) * 31) + this.appVersion.hashCode()) * 31) + this.osVersion.hashCode();
    }

    @NotNull
    public String toString() {
        // Every field is printed, uuid included.
        return "LoginDeviceInfoEntity(uuid=" + this.uuid + ", newDevice=" + this.newDevice + ", name=" + this.name + ", deviceType=" + this.deviceType + ", language=" + this.language + ", appVersion=" + this.appVersion + ", osVersion=" + this.osVersion + ")";
    }
}
