/*
 * Holds one optional target string as an immutable value object with data-class style equality,
 * copying and positional access; the target may be null throughout.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeeplinkResponseEntity {
    @Nullable
    private final String target;

    public DeeplinkResponseEntity(@Nullable String target) {
        this.target = target;
    }

    /**
     * Bit 0 of mask i marks target as omitted, which keeps the current value; with i=0 the passed
     * target is used, even if it is null. The obj argument is ignored.
     */
    public static DeeplinkResponseEntity copy$default(DeeplinkResponseEntity deeplinkResponseEntity, String target, int i, Object obj) {
        if ((i & 1) != 0) {
            target = deeplinkResponseEntity.target;
        }
        return deeplinkResponseEntity.copy(target);
    }

    @Nullable
    public final String component1() {
        return this.target;
    }

    @NotNull
    public final DeeplinkResponseEntity copy(@Nullable String target) {
        return new DeeplinkResponseEntity(target);
    }

    @Nullable
    public final String getTargetText() {
        return this.target;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeeplinkResponseEntity)) {
            return false;
        }
        DeeplinkResponseEntity deeplinkResponseEntity = (DeeplinkResponseEntity) other;
        // areEqual treats two null targets as equal, so instances without a target compare equal.
        return Intrinsics.areEqual(this.target, deeplinkResponseEntity.target);
    }

    @Override
    public int hashCode() {
        String target = this.target;
        // A null target hashes to 0, which keeps hashCode consistent with equals for instances
        // without a target.
        return target == null ? 0 : target.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DeeplinkResponseEntity(target=" + this.target + ")";
    }
}
