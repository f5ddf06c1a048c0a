/*
 * Carries an EULA approval: an integer id plus three optional Boolean permission flags, two of
 * which Gson binds to the JSON keys globalPermAuth and etkAuth. Every field is final, so a changed
 * approval is made through copy or copy$default. equals, hashCode and toString cover all four
 * values.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApproveEulaEntity {
    private final int eulaId;

    @SerializedName("globalPermAuth")
    @Nullable
    private final Boolean globalPermission;

    @SerializedName("etkAuth")
    @Nullable
    private final Boolean etkPermission;

    @Nullable
    private final Boolean kvkkAuth;

    /**
     * The parameter order is eulaId, etkPermission, globalPermission, kvkkAuth. This differs from
     * the field order, and component1 to component4, copy and hashCode follow the parameter order.
     */
    public ApproveEulaEntity(int eulaId, @Nullable Boolean etkPermission, @Nullable Boolean globalPermission, @Nullable Boolean kvkkAuth) {
        this.eulaId = eulaId;
        this.etkPermission = etkPermission;
        this.globalPermission = globalPermission;
        this.kvkkAuth = kvkkAuth;
    }

    // Each set bit in mask takes the value from the given entity instead of the argument
    public static ApproveEulaEntity copy$default(ApproveEulaEntity approveEulaEntity, int eulaId, Boolean etkPermission, Boolean globalPermission, Boolean kvkkAuth, int mask, Object marker) {
        // Example: mask 6 (bits 2 and 4) keeps the source's etkPermission and globalPermission,
        // while eulaId and kvkkAuth come from the arguments.
        if ((mask & 1) != 0) {
            eulaId = approveEulaEntity.eulaId;
        }
        if ((mask & 2) != 0) {
            etkPermission = approveEulaEntity.etkPermission;
        }
        if ((mask & 4) != 0) {
            globalPermission = approveEulaEntity.globalPermission;
        }
        if ((mask & 8) != 0) {
            kvkkAuth = approveEulaEntity.kvkkAuth;
        }
        return approveEulaEntity.copy(eulaId, etkPermission, globalPermission, kvkkAuth);
    }

    public final int component1() {
        return this.eulaId;
    }

    @Nullable
    public final Boolean component2() {
        return this.etkPermission;
    }

    @Nullable
    public final Boolean component3() {
        return this.globalPermission;
    }

    @Nullable
    public final Boolean component4() {
        return this.kvkkAuth;
    }

    @NotNull
    public final ApproveEulaEntity copy(int eulaId, @Nullable Boolean etkPermission, @Nullable Boolean globalPermission, @Nullable Boolean kvkkAuth) {
        return new ApproveEulaEntity(eulaId, etkPermission, globalPermission, kvkkAuth);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproveEulaEntity)) {
            return false;
        }
        ApproveEulaEntity approveEulaEntity = (ApproveEulaEntity) other;
        // The flags are compared with Intrinsics.areEqual, so null equals only null and a null
        // flag is not equal to false.
        if (this.eulaId != approveEulaEntity.eulaId || !Intrinsics.areEqual(this.etkPermission, approveEulaEntity.etkPermission) || !Intrinsics.areEqual(this.globalPermission, approveEulaEntity.globalPermission) || !Intrinsics.areEqual(this.kvkkAuth, approveEulaEntity.kvkkAuth)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final Boolean getEtkPermission() {
        return this.etkPermission;
    }

    public final int getEulaId() {
        return this.eulaId;
    }

    @Nullable
    public final Boolean getGlobalPermission() {
        return this.globalPermission;
    }

    @Nullable
    public final Boolean getKvkkAuth() {
        return this.kvkkAuth;
    }

    @Override
    public int hashCode() {
        // A null flag adds 0 while false adds 1237 and true adds 1231, so null and false also hash
        // apart. Example: eulaId 2 with all flags null gives 62, then 1922, then 59582.
        int hash1 = Integer.hashCode(this.eulaId) * 31;
        Boolean etkPermission = this.etkPermission;
        int hash2 = (hash1 + (etkPermission == null ? 0 : etkPermission.hashCode())) * 31;
        Boolean globalPermission = this.globalPermission;
        int hash3 = (hash2 + (globalPermission == null ? 0 : globalPermission.hashCode())) * 31;
        Boolean kvkkAuth = this.kvkkAuth;
        return hash3 + (kvkkAuth != null ? kvkkAuth.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ApproveEulaEntity(eulaId=" + this.eulaId + ", etkPermission=" + this.etkPermission + ", globalPermission=" + this.globalPermission + ", kvkkAuth=" + this.kvkkAuth + ")";
    }
}
