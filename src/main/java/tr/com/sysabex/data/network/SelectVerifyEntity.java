/*
 * Immutable request value carrying a reference token, an authenticator id and a type, all required
 * non-null strings. Gson reads and writes the token under the JSON key "token", while the other
 * two keep their field names. Equality, hashing and copy cover all three fields in the order
 * token, authenticator id, type, which is also the component order.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SelectVerifyEntity {
    @NotNull
    private final String authenticatorId;

    @NotNull
    @SerializedName("token")
    private final String referenceToken;

    @NotNull
    private final String type;

    /**
     * Every argument is checked before any field is set, so a null in any position throws and no
     * partly built instance escapes.
     */
    public SelectVerifyEntity(@NotNull String referenceToken, @NotNull String authenticatorId, @NotNull String type) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        Intrinsics.checkNotNullParameter(authenticatorId, "authenticatorId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.referenceToken = referenceToken;
        this.authenticatorId = authenticatorId;
        this.type = type;
    }

    /**
     * Mask bits 1, 2 and 4 choose which of token, authenticator id and type are taken from the
     * original; mask 7 gives a copy equal to the original whatever strings are passed.
     */
    public static SelectVerifyEntity copy$default(SelectVerifyEntity selectVerifyEntity, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = selectVerifyEntity.referenceToken;
        }
        if ((i & 2) != 0) {
            str2 = selectVerifyEntity.authenticatorId;
        }
        if ((i & 4) != 0) {
            str3 = selectVerifyEntity.type;
        }
        return selectVerifyEntity.copy(str, str2, str3);
    }

    @NotNull
    public final String component1() {
        return this.referenceToken;
    }

    @NotNull
    public final String component2() {
        return this.authenticatorId;
    }

    @NotNull
    public final String component3() {
        return this.type;
    }

    /**
     * Goes through the constructor, so the same null checks apply to copies.
     */
    @NotNull
    public final SelectVerifyEntity copy(@NotNull String referenceToken, @NotNull String authenticatorId, @NotNull String type) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        Intrinsics.checkNotNullParameter(authenticatorId, "authenticatorId");
        Intrinsics.checkNotNullParameter(type, "type");
        return new SelectVerifyEntity(referenceToken, authenticatorId, type);
    }

    @NotNull
    public final String getAuthenticatorId() {
        return this.authenticatorId;
    }

    @NotNull
    public final String getReferenceToken() {
        return this.referenceToken;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes left to right with multiplier 31, in the same field order equals
        // uses, so equal instances hash alike.
        return (((this.referenceToken.hashCode() * 31) + this.authenticatorId.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SelectVerifyEntity(referenceToken=" + this.referenceToken + ", authenticatorId=" + this.authenticatorId + ", type=" + this.type + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectVerifyEntity)) {
            return false;
        }
        SelectVerifyEntity selectVerifyEntity = (SelectVerifyEntity) other;
        // Comparison checks the token first and stops at the first mismatching field.
        if (!Intrinsics.areEqual(this.referenceToken, selectVerifyEntity.referenceToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authenticatorId, selectVerifyEntity.authenticatorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, selectVerifyEntity.type)) {
            return false;
        }
        return true;
    }
}
