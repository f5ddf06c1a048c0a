/*
 * Immutable value holding an optional name and email, compared, hashed and printed by both fields,
 * with a copy that can keep either field through a bit mask. getName and readName, and getEmail
 * and readEmail, return the same stored values.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InvitedAccountEntity {
    @Nullable
    private final String name;
    @Nullable
    private final String email;

    public InvitedAccountEntity(@Nullable String name, @Nullable String email) {
        this.name = name;
        this.email = email;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    @NotNull
    public final InvitedAccountEntity copy(@Nullable String name, @Nullable String email) {
        return new InvitedAccountEntity(name, email);
    }

    // Bits of mask select which values are taken from the entity instead of the arguments.
    public static InvitedAccountEntity copy$default(InvitedAccountEntity entity, String name, String email, int mask,
            Object marker) {
        // Example: mask 1 keeps the entity's name and takes the email argument. Passing null for a
        // field whose bit is clear makes that field null in the copy.
        return entity.copy((mask & 1) != 0 ? entity.name : name, (mask & 2) != 0 ? entity.email : email);
    }

    @Nullable
    public final String readEmail() {
        return email;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InvitedAccountEntity)) {
            return false;
        } else {
            InvitedAccountEntity other = (InvitedAccountEntity) obj;
            // The comparison is null-safe, so two entities with null names and equal emails are
            // equal.
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(email, other.email);
            }
        }
    }

    @Nullable
    public final String readName() {
        return name;
    }

    @Override
    public int hashCode() {
        String nameValue = name;
        // Each null field adds 0, so name null and email null hash to 0, and a null name leaves
        // only the email's hash in the result.
        int result = (nameValue == null ? 0 : nameValue.hashCode()) * 31;
        String emailValue = email;
        return result + (emailValue == null ? 0 : emailValue.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "InvitedAccountEntity(name=" + name + ", email=" + email + ")";
    }
}
