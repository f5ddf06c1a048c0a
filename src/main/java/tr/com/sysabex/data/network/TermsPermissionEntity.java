/*
 * Immutable wrapper around a single nullable phone number, compared by value: equals and hashCode
 * depend only on that number, and copy builds a new instance. component1 is private and there is
 * no getter, so outside code sees the number only in toString output.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TermsPermissionEntity {

    @Nullable
    private final String phoneNumber;

    public TermsPermissionEntity(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    private final String component1() {
        return this.phoneNumber;
    }

    // A set bit 1 in mask keeps the current phone number.
    public static TermsPermissionEntity copy$default(TermsPermissionEntity termsPermissionEntity, String phoneNumber, int mask,
            Object ignored) {
        return termsPermissionEntity.copy((mask & 1) != 0 ? termsPermissionEntity.phoneNumber : phoneNumber);
    }

    @NotNull
    public final TermsPermissionEntity copy(@Nullable String phoneNumber) {
        return new TermsPermissionEntity(phoneNumber);
    }

    @Override
    public int hashCode() {
        // A null number hashes to 0, which matches equals treating two null numbers as equal.
        return this.phoneNumber == null ? 0 : this.phoneNumber.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsPermissionEntity)) {
            return false;
        }

        TermsPermissionEntity termsPermissionEntity = (TermsPermissionEntity) obj;
        // areEqual is null-safe, so a null number equals only another null number.
        return Intrinsics.areEqual(this.phoneNumber, termsPermissionEntity.phoneNumber);
    }

    @Override
    @NotNull
    public String toString() {
        return "TermsPermissionEntity(phoneNumber=" + this.phoneNumber + ")";
    }
}
