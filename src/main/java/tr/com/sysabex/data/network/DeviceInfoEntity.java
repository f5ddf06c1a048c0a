/*
 * Describes a device by uuid, name and type, plus three timestamps for creation, last modification
 * and last authentication, all immutable. The three strings are required: both the main
 * constructor and copy reject null for them. The timestamps are primitive longs that the masked
 * constructor can set to 0. equals, hashCode and toString cover all six fields in one fixed order,
 * and copy$default reuses that order for its mask bits.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceInfoEntity {

    @NotNull
    private final String uuid;

    @NotNull
    private final String name;

    @NotNull
    private final String deviceType;
    private final long createdDate;
    private final long lastModifiedDate;
    private final long lastAuthenticatedDate;

    public DeviceInfoEntity(@NotNull String uuid, @NotNull String name, @NotNull String deviceType, long createdDate, long lastModifiedDate, long lastAuthenticatedDate) {
        // Each check throws before any field is set when its string is null. No instance can hold
        // a null uuid, name or deviceType, so hashCode calls hashCode on them without a null test.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");

        this.uuid = uuid;
        this.name = name;
        this.deviceType = deviceType;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.lastAuthenticatedDate = lastAuthenticatedDate;
    }

    // Each set bit in the mask replaces the matching date with 0.
    public DeviceInfoEntity(String uuid, String name, String deviceType, long createdDate, long lastModifiedDate, long lastAuthenticatedDate, int i,
                                            DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 8, 16 and 32 stand for createdDate, lastModifiedDate and lastAuthenticatedDate.
        // Bits 1, 2 and 4 have no effect here, so all three strings still have to be non-null. For
        // example, mask 48 keeps createdDate as passed and sets the other two dates to 0.
        this(uuid, name, deviceType, (i & 8) != 0 ? 0 : createdDate, (i & 16) != 0 ? 0 : lastModifiedDate, (i & 32) != 0 ? 0 : lastAuthenticatedDate);
    }

    private final String component1() {
        return this.uuid;
    }

    private final String component2() {
        return this.name;
    }

    private final String component3() {
        return this.deviceType;
    }

    private final long component4() {
        return this.createdDate;
    }

    private final long component5() {
        return this.lastModifiedDate;
    }

    private final long component6() {
        return this.lastAuthenticatedDate;
    }

    // Each set bit in the mask keeps this entity's value for the matching argument.
    public static DeviceInfoEntity copy$default(DeviceInfoEntity deviceInfoEntity, String uuid, String name, String deviceType, long createdDate, long lastModifiedDate, long lastAuthenticatedDate, int i, Object obj) {
        // Unlike in the masked constructor, bits 1, 2 and 4 here cover the three strings, and bits
        // 8, 16 and 32 cover the dates. Mask 63 returns an equal duplicate. A null string whose
        // bit is clear still reaches copy, whose checks reject it.
        if ((i & 1) != 0) {
            uuid = deviceInfoEntity.uuid;
        }
        if ((i & 2) != 0) {
            name = deviceInfoEntity.name;
        }
        if ((i & 4) != 0) {
            deviceType = deviceInfoEntity.deviceType;
        }

        if ((i & 8) != 0) {
            createdDate = deviceInfoEntity.createdDate;
        }
        if ((i & 16) != 0) {
            lastModifiedDate = deviceInfoEntity.lastModifiedDate;
        }
        if ((i & 32) != 0) {
            lastAuthenticatedDate = deviceInfoEntity.lastAuthenticatedDate;
        }
        return deviceInfoEntity.copy(uuid, name, deviceType, createdDate, lastModifiedDate, lastAuthenticatedDate);
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;

        if (!(other instanceof DeviceInfoEntity)) return false;

        DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) other;
        if (!Intrinsics.areEqual(this.uuid, deviceInfoEntity.uuid)) return false;

        if (!Intrinsics.areEqual(this.name, deviceInfoEntity.name)) return false;

        if (!Intrinsics.areEqual(this.deviceType, deviceInfoEntity.deviceType)) return false;
            // The primitive longs are compared by value with !=, so no boxing or null case arises
            // for them.
            if (this.createdDate != deviceInfoEntity.createdDate) return false;

                if (this.lastModifiedDate != deviceInfoEntity.lastModifiedDate) return false;

                    if (this.lastAuthenticatedDate != deviceInfoEntity.lastAuthenticatedDate) return false;
        return true;
    }

    @NotNull
    public final DeviceInfoEntity copy(@NotNull String uuid, @NotNull String name, @NotNull String deviceType, long createdDate, long lastModifiedDate, long lastAuthenticatedDate) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        return new DeviceInfoEntity(uuid, name, deviceType, createdDate, lastModifiedDate, lastAuthenticatedDate);
    }

    @Override
    public int hashCode() {
        // uuid "a", name "b", deviceType "c" and all dates 0 give ((97 * 31 + 98) * 31 + 99) *
        // 31^3 = 2870482014. In int arithmetic this wraps to -1424485282.
        int hash = this.uuid.hashCode();
        hash = hash * 31 + this.name.hashCode();
        hash = hash * 31 + this.deviceType.hashCode();
        hash = hash * 31 + Long.hashCode(this.createdDate);
        hash = hash * 31 + Long.hashCode(this.lastModifiedDate);
        hash = hash * 31 + Long.hashCode(this.lastAuthenticatedDate);

        return hash;
    }

    @Override
    @NotNull
    public String toString() {
        String uuid = this.uuid;
        String name = this.name;
        String deviceType = this.deviceType;
        long createdDate = this.createdDate;
        long lastModifiedDate = this.lastModifiedDate;
        long lastAuthenticatedDate = this.lastAuthenticatedDate;

        return "DeviceInfoEntity(uuid=" + uuid + ", name=" + name +
                ", deviceType=" + deviceType + ", createdDate=" + createdDate +
                ", lastModifiedDate=" + lastModifiedDate + ", lastAuthenticatedDate=" + lastAuthenticatedDate + ")";
    }
}
