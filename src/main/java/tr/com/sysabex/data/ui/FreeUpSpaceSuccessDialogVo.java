/*
 * Immutable pair of counts, deletedCount and missingCount, with value-based equals and hashCode, a
 * readable toString and a copy helper whose mask chooses which of the existing values to keep.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FreeUpSpaceSuccessDialogVo {

    private final int deletedCount;
    private final int missingCount;

    public FreeUpSpaceSuccessDialogVo(int deletedCount, int missingCount) {
        this.deletedCount = deletedCount;
        this.missingCount = missingCount;
    }

    public final int getDeletedCount() {
        return this.deletedCount;
    }

    public final int getMissingCount() {
        return this.missingCount;
    }

    @NotNull
    public final FreeUpSpaceSuccessDialogVo copy(int deletedCount, int missingCount) {
        return new FreeUpSpaceSuccessDialogVo(deletedCount, missingCount);
    }

    /**
     * Bit 1 of mask keeps the current deletedCount and bit 2 keeps the current missingCount; for
     * example mask 3 returns an equal copy whatever values are passed. The marker is ignored.
     */
    public static FreeUpSpaceSuccessDialogVo copy$default(FreeUpSpaceSuccessDialogVo vo, int deletedCount, int missingCount, int mask, Object marker) {
        if ((mask & 1) != 0) {
            deletedCount = vo.deletedCount;
        }

        if ((mask & 2) != 0) {
            missingCount = vo.missingCount;
        }

        return vo.copy(deletedCount, missingCount);
    }

    public String toString() {
        return "FreeUpSpaceSuccessDialogVo(deletedCount=" + deletedCount + ", missingCount=" + missingCount + ')';
    }

    /**
     * Computes 31 times the deleted count plus the missing count, so (2, 1) hashes to 63; objects
     * that are equal always share a hash.
     */
    public int hashCode() {
        return Integer.hashCode(this.deletedCount) * 31 + Integer.hashCode(this.missingCount);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FreeUpSpaceSuccessDialogVo)) {
            return false;
        } else {
            FreeUpSpaceSuccessDialogVo vo = (FreeUpSpaceSuccessDialogVo)other;
            if (this.deletedCount != vo.deletedCount) {
                return false;
            } else {
                return this.missingCount == vo.missingCount;
            }
        }
    }

    /**
     * Returns the same value as getDeletedCount.
     */
    public final int getDeletedTotal() {
        return this.deletedCount;
    }

    /**
     * Returns the same value as getMissingCount.
     */
    public final int getMissingTotal() {
        return this.missingCount;
    }
}
