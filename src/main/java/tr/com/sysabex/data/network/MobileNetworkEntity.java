/*
 * Immutable pair of nullable status and value strings, compared by value. Both getters are
 * private, so outside code reaches the content only through equals, hashCode, toString and copy.
 * The two mask-taking members support default arguments: the constructor substitutes null for each
 * set bit, while copy$default keeps the current field for each set bit.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MobileNetworkEntity {
    @Nullable
    private final String status;
    @Nullable
    private final String value;
    
    public MobileNetworkEntity() {
        // Mask 3 sets both bits, so status and value both start as null, making this equal to an
        // instance built with (null, null).
        this(null, null, 3, null);
    }
    
    public MobileNetworkEntity(@Nullable String status, @Nullable String value) {
        this.status = status;
        this.value = value;
    }
    
    private final String getStatus() {
        return this.status;
    }
    
    private final String getValue() {
        return this.value;
    }
    
    // Each set bit in mask keeps this entity's value for the matching argument.
    public static MobileNetworkEntity copy$default(MobileNetworkEntity entity, String status, String value, int mask, Object marker) {
        return entity.copy((mask & 1) != 0 ? entity.status : status, (mask & 2) != 0 ? entity.value : value);
    }
    
    @NotNull
    public final MobileNetworkEntity copy(@Nullable String status, @Nullable String value) {
        return new MobileNetworkEntity(status, value);
    }
    
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof MobileNetworkEntity)) return false;
        MobileNetworkEntity mobileNetworkEntity = (MobileNetworkEntity) o;
        if (!Intrinsics.areEqual(this.status, mobileNetworkEntity.status)) return false;
        if (!Intrinsics.areEqual(this.value, mobileNetworkEntity.value)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // A null field counts as 0, so two null fields hash to 0. For status "A" (hash 65) and a
        // null value, the result is 65 * 31 = 2015.
        return (this.status == null ? 0 : this.status.hashCode()) * 31 + (this.value == null ? 0 : this.value.hashCode());
    }
    
    @Override
    @NotNull
    public String toString() {
        return "MobileNetworkEntity(status=" + this.status + ", value=" + this.value + ')';
    }
    
    public MobileNetworkEntity(String str, String str2, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces str with null and bit 2 replaces str2; mask 0 keeps both arguments as
        // given.
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : str2);
    }
}
