/*
 * Holds a contact entry: a required type and identifier, plus an optional msisdn and email, none
 * of which change after construction. The constructor and copy both reject a null type or
 * identifier through Intrinsics. copyWithDefaults picks, per field, between the current value and
 * a new argument before going through copy, so those checks apply to every new instance. Gson maps
 * the JSON key username onto msisdn, while the other fields use their own names.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PrivateShareContactEntity {
    @NotNull
    private final String type;

    @NotNull
    private final String identifier;

    /**
     * Gson reads and writes this field under the key username, not msisdn.
     */
    @SerializedName("username")
    @Nullable
    private final String msisdn;

    @Nullable
    private final String email;

    public PrivateShareContactEntity(@NotNull String type, @NotNull String identifier, @Nullable String msisdn, @Nullable String email) {
        // Both checks run before any field is set, so a failed check leaves no half-built
        // instance.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.type = type;
        this.identifier = identifier;
        this.msisdn = msisdn;
        this.email = email;
    }

    // Each set bit in mask keeps the entity's current value for the matching field.
    public static tr.com.sysabex.data.network.PrivateShareContactEntity copyWithDefaults(tr.com.sysabex.data.network.PrivateShareContactEntity entity, String type, String identifier, String msisdn, String email, int mask, Object object) {
        // Example: mask 3 keeps type and identifier and takes msisdn and email from the arguments.
        // Because copy checks type and identifier, a null in either with its bit clear throws.
        String type2 = ((mask & 1) != 0) ? entity.type : type;
        String identifier2 = ((mask & 2) != 0) ? entity.identifier : identifier;
        String msisdn2 = ((mask & 4) != 0) ? entity.msisdn : msisdn;
        String email2 = ((mask & 8) != 0) ? entity.email : email;

        return entity.copy(type2, identifier2, msisdn2, email2);
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getIdentifier() {
        return this.identifier;
    }

    @Nullable
    public final String getMsisdn() {
        return this.msisdn;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @NotNull
    public final PrivateShareContactEntity copy(@NotNull String type, @NotNull String identifier, @Nullable String msisdn, @Nullable String email) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        return new PrivateShareContactEntity(type, identifier, msisdn, email);
    }

    @Nullable
    public final String getEmailValue() {
        return this.email;
    }

    @NotNull
    public final String getIdentifierValue() {
        return this.identifier;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object)
            return true;

        if (!(object instanceof PrivateShareContactEntity)) {
            return false;
        }

        String type = this.type;
        // type and identifier are non-null by construction, but areEqual is used for all four
        // fields alike. Any field mismatch returns false at once.
        if (!Intrinsics.areEqual(type, ((PrivateShareContactEntity) object).type))

        {
            return false;
        }

        String identifier = this.identifier;
        if (!Intrinsics.areEqual(identifier, ((PrivateShareContactEntity) object).identifier))

        {
            return false;
        }

        String msisdn = this.msisdn;
        if (!Intrinsics.areEqual(msisdn, ((PrivateShareContactEntity) object).msisdn))
            return false;

        String email = this.email;
        if (!Intrinsics.areEqual(email, ((PrivateShareContactEntity) object).email))

        {
            return false;
        }

        return true;
    }

    /**
     * Returns the same field as getType, and each Value accessor mirrors its plain getter.
     */
    @NotNull
    public final String getTypeValue() {
        return this.type;
    }

    @Nullable
    public final String getMsisdnValue() {
        return this.msisdn;
    }

    @Override
    public int hashCode() {
        // type and identifier are hashed directly because the constructor guarantees they are
        // non-null, while msisdn and email add 0 when null. Example: type "a", identifier "b" and
        // both optional fields null give ((97*31+98)*31+0)*31+0 = 2983905.
        int n = (type.hashCode() * 31 + identifier.hashCode()) * 31;
        String msisdn = this.msisdn;
        int n2 = ((n + ((msisdn == null) ? 0 : msisdn.hashCode())) * 31);
        String email = this.email;
        return n2 + ((email == null) ? 0 : email.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the field under the name msisdn, not under its JSON key username.
        return "PrivateShareContactEntity(type=" + this.type + ", identifier=" + this.identifier + ", msisdn=" + this.msisdn + ", email=" + this.email + ')';
    }
}
