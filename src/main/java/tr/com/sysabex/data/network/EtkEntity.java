/*
 * Wraps one nullable phone number string in an immutable value object whose equality, hash and
 * text form come from that string alone. component1 and getPhoneNumberValue both return it.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class EtkEntity {
    @Nullable
    private final String phoneNumber;

    public EtkEntity(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    // A set bit in the mask keeps this entity's phone number.
    public static EtkEntity copy$default(EtkEntity etkEntity, String phoneNumber, int i, Object obj) {
        // Mask 1 returns an entity with the same number. Mask 0 uses the passed number, so passing
        // null with mask 0 clears the number in the copy.
        if ((i & 1) != 0) {
            phoneNumber = etkEntity.phoneNumber;
        }

        return etkEntity.copy(phoneNumber);
    }

    @Nullable
    public final String component1() {
        return this.phoneNumber;
    }

    @NotNull
    public final EtkEntity copy(@Nullable String phoneNumber) {
        return new EtkEntity(phoneNumber);
    }


    @Nullable
    public final String getPhoneNumberValue() {
        return this.phoneNumber;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof EtkEntity)) return false;
        EtkEntity etkEntity = (EtkEntity) other;
        if (!Intrinsics.areEqual(this.phoneNumber, etkEntity.phoneNumber)) return false;


        return true;
    }


    @Override
    public int hashCode() {
        int hash = 0;

        String phoneNumber = this.phoneNumber;
        // Since hash starts at 0, the result is just the number's String hash, or 0 when it is
        // null. For example, "12" gives 49 * 31 + 50 = 1569.
        hash = hash * 31 + (phoneNumber == null ? 0 : phoneNumber.hashCode());

        return hash;
    }

    @Override
    @NotNull
    public String toString() {
        String phoneNumber = this.phoneNumber;

        return "EtkEntity(phoneNumber=" + phoneNumber + ")";
    }
}
