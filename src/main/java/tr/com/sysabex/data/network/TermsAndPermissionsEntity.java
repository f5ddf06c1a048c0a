/*
 * Carries a terms lookup result together with two permission flags and the text for the etk
 * permission, and every field has a setter. The no-argument constructor goes through the masked
 * constructor to start with a null result, both flags false and an empty text. copy$default
 * resolves its mask and calls copy, which builds a new instance through the primary constructor.
 * As a result, etkPermissionText is checked for null on every construction path and in its setter.
 * equals and hashCode read all four fields, so mutating an instance changes both.
 */
package tr.com.sysabex.data.network;

import retrofit2.adapter.rxjava2.Result;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TermsAndPermissionsEntity {

    private boolean etkPermission;

    @NotNull
    private String etkPermissionText;

    private boolean globalPermission;

    /**
     * Null until a result is supplied. equals and hashCode delegate to Result's own methods.
     */
    @Nullable
    private Result<TermsEntity> termsResult;

    public TermsAndPermissionsEntity() {
        // Mask 15 is 1 + 2 + 4 + 8, so all four arguments are replaced: termsResult becomes null,
        // both flags false and etkPermissionText "". The null passed for the text is swapped for
        // "" before the primary constructor's check, so this call does not throw.
        this(null, false, false, null, 15, null);
    }

    public TermsAndPermissionsEntity(@Nullable Result<TermsEntity> termsResult, boolean etkPermission, boolean globalPermission, @NotNull String etkPermissionText) {
        Intrinsics.checkNotNullParameter(etkPermissionText, "etkPermissionText");
        this.termsResult = termsResult;
        this.etkPermission = etkPermission;
        this.globalPermission = globalPermission;
        this.etkPermissionText = etkPermissionText;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public TermsAndPermissionsEntity(Result result, boolean etkPermission, boolean globalPermission, String etkPermissionText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // All four bits are tested, so every parameter can fall back to its default. Only bit 8
        // protects against a null text; without it, a null text reaches the check and throws.
        this((mask & 1) != 0 ? (Result) null : result, (mask & 2) != 0 ? false : etkPermission, (mask & 4) != 0 ? false : globalPermission, (mask & 8) != 0 ? "" : etkPermissionText);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static TermsAndPermissionsEntity copy$default(TermsAndPermissionsEntity termsAndPermissionsEntity, Result result, boolean etkPermission, boolean globalPermission, String etkPermissionText, int mask, Object obj) {
        // Bits 1, 2, 4 and 8 map to termsResult, etkPermission, globalPermission and
        // etkPermissionText. For example, mask 14 keeps both flags and the text and takes only
        // termsResult from the argument.
        if ((mask & 1) != 0) {
            result = termsAndPermissionsEntity.termsResult;
        }
        if ((mask & 2) != 0) {
            etkPermission = termsAndPermissionsEntity.etkPermission;
        }
        if ((mask & 4) != 0) {
            globalPermission = termsAndPermissionsEntity.globalPermission;
        }
        if ((mask & 8) != 0) {
            etkPermissionText = termsAndPermissionsEntity.etkPermissionText;
        }
        return termsAndPermissionsEntity.copy(result, etkPermission, globalPermission, etkPermissionText);
    }

    @Nullable
    public final Result<TermsEntity> component1() {
        return this.termsResult;
    }

    public final boolean component2() {
        return this.etkPermission;
    }

    public final boolean component3() {
        return this.globalPermission;
    }

    @NotNull
    public final String component4() {
        return this.etkPermissionText;
    }

    /**
     * Returns a new instance and leaves this one unchanged, with the same text check the
     * constructor applies.
     */
    @NotNull
    public final TermsAndPermissionsEntity copy(@Nullable Result<TermsEntity> termsResult, boolean etkPermission, boolean globalPermission, @NotNull String etkPermissionText) {
        Intrinsics.checkNotNullParameter(etkPermissionText, "etkPermissionText");
        return new TermsAndPermissionsEntity(termsResult, etkPermission, globalPermission, etkPermissionText);
    }

    @Override
    public int hashCode() {
        Result<TermsEntity> result = this.termsResult;
        // Folds the four fields in constructor order with multiplier 31, with a null termsResult
        // adding 0. The text never needs a null guard because the constructor and setter both
        // reject null.
        int hashCode = (((((result != null ? result.hashCode() : 0) * 31) + Boolean.hashCode(this.etkPermission)) * 31) + Boolean.hashCode(this.globalPermission)) * 31;
        String str = this.etkPermissionText;
        int hashCodeResult = hashCode + str.hashCode();
        return hashCodeResult;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof TermsAndPermissionsEntity) {
                TermsAndPermissionsEntity termsAndPermissionsEntity = (TermsAndPermissionsEntity) obj;
                // The flags compare directly, while termsResult and the text go through areEqual,
                // so two null results match.
                if (!Intrinsics.areEqual(this.termsResult, termsAndPermissionsEntity.termsResult) || this.etkPermission != termsAndPermissionsEntity.etkPermission || this.globalPermission != termsAndPermissionsEntity.globalPermission || !Intrinsics.areEqual(this.etkPermissionText, termsAndPermissionsEntity.etkPermissionText)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return "TermsAndPermissionsEntity(termsResult=" + this.termsResult + ", etkPermission=" + this.etkPermission + ", globalPermission=" + this.globalPermission + ", etkPermissionText=" + this.etkPermissionText + ")";
    }

    public final boolean getGlobalPermission() {
        return this.globalPermission;
    }

    public final void setGlobalPermission(boolean globalPermission) {
        this.globalPermission = globalPermission;
    }

    public final boolean getEtkPermission() {
        return this.etkPermission;
    }

    public final void setEtkPermission(boolean etkPermission) {
        this.etkPermission = etkPermission;
    }

    @NotNull
    public final String getEtkPermissionText() {
        return this.etkPermissionText;
    }

    public final void setEtkPermissionText(@NotNull String etkPermissionText) {
        // A null argument fails this check before the field changes, which keeps the non-null rule
        // that hashCode and equals depend on.
        Intrinsics.checkNotNullParameter(etkPermissionText, "<set-?>");
        this.etkPermissionText = etkPermissionText;
    }

    @Nullable
    public final Result<TermsEntity> getTermsResult() {
        return this.termsResult;
    }

    public final void setTermsResult(@Nullable Result<TermsEntity> termsResult) {
        this.termsResult = termsResult;
    }
}
