/*
 * Immutable wrapper for one non-null address string, checked both on construction and in copy.
 * component1 is private and there is no getter, so the address leaves the object only through
 * toString. equals and hashCode depend on the address alone.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateAddressEntity {
    @NotNull
    private final String address;

    public UpdateAddressEntity(@NotNull String address) {
        // A null address throws here, so no instance can hold null.
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
    }

    private final String component1() {
        return this.address;
    }

    // A set bit 1 in mask keeps the current address.
    public static UpdateAddressEntity copy$default(UpdateAddressEntity updateAddressEntity, String address, int mask, Object ignored) {
        return updateAddressEntity.copy((mask & 1) != 0 ? updateAddressEntity.address : address);
    }

    @NotNull
    public final UpdateAddressEntity copy(@NotNull String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return new UpdateAddressEntity(address);
    }

    @Override
    public int hashCode() {
        // No null guard is needed because every construction path checks the address first.
        return this.address.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAddressEntity)) {
            return false;
        }

        return Intrinsics.areEqual(this.address, ((UpdateAddressEntity) obj).address);
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateAddressEntity(address=" + this.address + ")";
    }
}
