/*
 * Holds a status and a value string that are fixed at construction, plus two flags that setters
 * can change, with equals, hashCode and toString covering all four fields. Every field has two
 * readers that return the same value, such as getStatus and readStatus, and isStatusOk reduces
 * status to a case-insensitive match on OK. copy and the mask-driven copy$default always return a
 * new instance instead of changing this one.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EulaEntity {
    @Nullable
    private final String status;
    @Nullable
    private final String value;
    /**
     * Unlike status and value, the two flags can change after construction; because equals and
     * hashCode read them, changing one alters both results for an instance already placed in a
     * hash-based collection.
     */
    private boolean hasEmptyEmailWarning;
    private boolean isAlreadyLoggedIn;

    public EulaEntity() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the masked constructor replaces every argument with
        // its default: status and value become null and both flags become false.
        this(null, null, false, false, 15, null);
    }

    public EulaEntity(@Nullable String status, @Nullable String value, boolean hasEmptyEmailWarning, boolean isAlreadyLoggedIn) {
        this.status = status;
        this.value = value;
        this.hasEmptyEmailWarning = hasEmptyEmailWarning;
        this.isAlreadyLoggedIn = isAlreadyLoggedIn;
    }

    /**
     * Each set bit in i keeps this instance's field instead of the passed argument: bit 1 is
     * status, 2 is value, 4 is hasEmptyEmailWarning and 8 is isAlreadyLoggedIn. For example, i = 5
     * keeps status and the warning flag and takes value and the login flag from the arguments. obj
     * is not read.
     */
    public static EulaEntity copy$default(EulaEntity eulaEntity, String status, String value, boolean hasEmptyEmailWarning, boolean isAlreadyLoggedIn, int i, Object obj) {
        if ((i & 1) != 0) {
            status = eulaEntity.status;
        }
        if ((i & 2) != 0) {
            value = eulaEntity.value;
        }
        if ((i & 4) != 0) {
            hasEmptyEmailWarning = eulaEntity.hasEmptyEmailWarning;
        }
        if ((i & 8) != 0) {
            isAlreadyLoggedIn = eulaEntity.isAlreadyLoggedIn;
        }
        return eulaEntity.copy(status, value, hasEmptyEmailWarning, isAlreadyLoggedIn);
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    public final boolean getHasEmptyEmailWarning() {
        return this.hasEmptyEmailWarning;
    }

    public final boolean getIsAlreadyLoggedIn() {
        return this.isAlreadyLoggedIn;
    }

    public EulaEntity(String status, String value, boolean hasEmptyEmailWarning, boolean isAlreadyLoggedIn, int i, DefaultConstructorMarker marker) {
        // Uses the same bit layout as copy$default, but a set bit yields null or false instead of
        // an existing field.
        this((i & 1) != 0 ? null : status, (i & 2) != 0 ? null : value, (i & 4) != 0 ? false : hasEmptyEmailWarning, (i & 8) != 0 ? false : isAlreadyLoggedIn);
    }

    @NotNull
    public final EulaEntity copy(@Nullable String status, @Nullable String value, boolean hasEmptyEmailWarning, boolean isAlreadyLoggedIn) {
        return new EulaEntity(status, value, hasEmptyEmailWarning, isAlreadyLoggedIn);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EulaEntity)) {
            return false;
        }
        EulaEntity eulaEntity = (EulaEntity) obj;

        if (!Intrinsics.areEqual(this.status, eulaEntity.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, eulaEntity.value)) {
            return false;
        }

        if (this.hasEmptyEmailWarning != eulaEntity.hasEmptyEmailWarning) {
            return false;
        }
        if (this.isAlreadyLoggedIn != eulaEntity.isAlreadyLoggedIn) {
            return false;
        }
        return true;
    }

    public final boolean isEmailWarningPending() {
        return this.hasEmptyEmailWarning;
    }

    @Nullable
    public final String readStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // Folds the fields in declaration order as ((status*31 + value)*31 + warning)*31 + login,
        // with a null string counting as 0, so instances that are equal under equals also hash
        // alike.
        int statusHash = (status == null ? 0 : status.hashCode()) * 31;
        String value = this.value;
        int withWarning = (((statusHash + (value != null ? value.hashCode() : 0)) * 31) + Boolean.hashCode(this.hasEmptyEmailWarning)) * 31;
        return withWarning + Boolean.hashCode(this.isAlreadyLoggedIn);
    }

    @Nullable
    public final String readValue() {
        return this.value;
    }

    public final boolean isLoggedIn() {
        return this.isAlreadyLoggedIn;
    }

    public final boolean isStatusOk() {
        // The comparison ignores case, so ok or Ok also pass; a null status gives false because
        // the fixed OK string is never null.
        return StringsKt.equals("OK", this.status, true);
    }

    public final void setIsAlreadyLoggedIn(boolean isAlreadyLoggedIn) {
        this.isAlreadyLoggedIn = isAlreadyLoggedIn;
    }

    public final void setHasEmptyEmailWarning(boolean hasEmptyEmailWarning) {
        this.hasEmptyEmailWarning = hasEmptyEmailWarning;
    }

    @Override
    @NotNull
    public String toString() {
        return "EulaEntity(status=" + this.status + ", value=" + this.value + ", hasEmptyEmailWarning=" + this.hasEmptyEmailWarning + ", isAlreadyLoggedIn=" + this.isAlreadyLoggedIn + ')';
    }
}
