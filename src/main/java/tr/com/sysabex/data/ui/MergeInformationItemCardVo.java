/*
 * A mutable pair of a title resource id and a text resource id for one merge-information card,
 * with equality and hashing over both ids.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MergeInformationItemCardVo {
    private int textId;
    private int titleId;

    public MergeInformationItemCardVo(int i, int i2) {
        this.titleId = i;
        this.textId = i2;
    }

    public static MergeInformationItemCardVo copy$default(MergeInformationItemCardVo mergeInformationItemCardVo, int i, int i2, int i3, Object obj) {
        // Each mask bit picks an argument that falls back to this instance: bit 0 keeps titleId
        // and bit 1 keeps textId. For example, mask 2 with i=5 gives a card with titleId 5 and the
        // original textId.
        if ((i3 & 1) != 0) {
            i = mergeInformationItemCardVo.titleId;
        }
        if ((i3 & 2) != 0) {
            i2 = mergeInformationItemCardVo.textId;
        }
        return mergeInformationItemCardVo.copy(i, i2);
    }

    public final int component1() {
        return this.titleId;
    }

    public final int component2() {
        return this.textId;
    }

    @NotNull
    public final MergeInformationItemCardVo copy(int i, int i2) {
        return new MergeInformationItemCardVo(i, i2);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergeInformationItemCardVo)) {
            return false;
        }
        MergeInformationItemCardVo mergeInformationItemCardVo = (MergeInformationItemCardVo) obj;
        if (this.titleId == mergeInformationItemCardVo.titleId && this.textId == mergeInformationItemCardVo.textId) {
            return true;
        }
        return false;
    }

    public final int getTextId() {
        return this.textId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public int hashCode() {
        // The hash is 31 times titleId plus textId, so (1,2) gives 33 and (2,1) gives 63, which
        // keeps the order of the ids significant.
        return (Integer.hashCode(this.titleId) * 31) + Integer.hashCode(this.textId);
    }

    /**
     * Both ids are mutable and feed equals and hashCode, so changing one while the card sits in a
     * hash-based collection leaves it filed under its old hash.
     */
    public final void setTextId(int i) {
        this.textId = i;
    }

    public final void setTitleId(int i) {
        this.titleId = i;
    }

    @NotNull
    public String toString() {
        return "MergeInformationItemCardVo(titleId=" + this.titleId + ", textId=" + this.textId + ')';
    }
}
