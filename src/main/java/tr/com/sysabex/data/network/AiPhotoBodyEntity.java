/*
 * Request body pairing a nullable uuid with a consent flag, with data-class members: value
 * equality and hashing on both fields, a copy that rebuilds through the main constructor, and a
 * mask-driven copy that keeps chosen fields.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AiPhotoBodyEntity {
    @Nullable
    private final String uuid;
    private final boolean consent;

    public final boolean isConsentGiven() {
        return this.consent;
    }

    @Nullable
    public final String getUuidValue() {
        return this.uuid;
    }

    public AiPhotoBodyEntity(@Nullable String uuid, boolean consent) {
        this.uuid = uuid;
        this.consent = consent;
    }

    public AiPhotoBodyEntity(String uuid, boolean consent, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read: it turns consent into true, so mask 2 with consent false gives true;
        // the uuid is passed on whatever the mask.
        this(uuid, (mask & 2) != 0 ? true : consent);
    }

    public static AiPhotoBodyEntity copy$default(AiPhotoBodyEntity entity, String uuid, boolean consent, int mask,
            Object marker) {
        // A set bit keeps this entity's value, so mask 3 returns an equal copy.
        return entity.copy((mask & 1) != 0 ? entity.uuid : uuid, (mask & 2) != 0 ? entity.consent : consent);
    }

    @Nullable
    public final String component1() {
        return this.uuid;
    }

    public final boolean component2() {
        return this.consent;
    }

    @NotNull
    public final AiPhotoBodyEntity copy(@Nullable String uuid, boolean consent) {
        return new AiPhotoBodyEntity(uuid, consent);
    }

    public String toString() {
        return "AiPhotoBodyEntity(uuid=" + this.uuid + ", consent=" + this.consent + ")";
    }

    public int hashCode() {
        String uuid = this.uuid;
        int result = uuid != null ? uuid.hashCode() : 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null uuid with consent
        // true hashes to 1231.
        return result * 31 + Boolean.hashCode(this.consent);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AiPhotoBodyEntity)) {
            return false;
        } else {
            AiPhotoBodyEntity entity = (AiPhotoBodyEntity) other;
            return !Intrinsics.areEqual(this.uuid,
                    entity.uuid) ? false : this.consent == entity.consent;
        }
    }
}
