/*
 * Immutable holder of four integer edge insets with value-based equals, hashCode and toString. Two
 * mask-driven entry points let a caller give only some edges, using bit 1 for left, 2 for top, 4
 * for right and 8 for bottom. The six-argument constructor zeroes each edge whose bit is set.
 * copy$default keeps the source instance's edge for each set bit and takes the argument otherwise.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Data class holding insets for the left, top, right and bottom edges.
 */
public final class Insets {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * Mask 15 sets all four bits, so every edge becomes 0 whatever the arguments.
     */
    public Insets() {
        this(0, 0, 0, 0, 15, (DefaultConstructorMarker)null);
    }

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // each set bit of mask replaces the matching argument with 0
    public Insets(int left, int top, int right, int bottom, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) with arguments 1, 2, 3, 4 gives left 1, top 0, right 0,
        // bottom 4; the marker argument is not read.
        this((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right, (mask & 8) != 0 ? 0 : bottom);
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getBottom() {
        return this.bottom;
    }

    @NotNull
    public final Insets copy(int left, int top, int right, int bottom) {
        return new Insets(left, top, right, bottom);
    }

    // each set bit of mask keeps the matching value of insets
    public static Insets copy$default(Insets insets, int left, int top, int right, int bottom, int mask, Object marker) {
        // Example: mask 5 keeps left and right from insets and takes top and bottom from the
        // arguments; with mask 0 the result is built purely from the arguments.
        if ((mask & 1) != 0) {
            left = insets.left;
        }

        if ((mask & 2) != 0) {
            top = insets.top;
        }

        if ((mask & 4) != 0) {
            right = insets.right;
        }

        if ((mask & 8) != 0) {
            bottom = insets.bottom;
        }

        return insets.copy(left, top, right, bottom);
    }

    @Override
    @NotNull
    public String toString() {
        return "Insets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    @Override
    public int hashCode() {
        // Folds the edges in left, top, right, bottom order with multiplier 31, over the same four
        // fields that equals compares, so equal insets hash alike.
        int result = Integer.hashCode(this.left);
        result = result * 31 + Integer.hashCode(this.top);
        result = result * 31 + Integer.hashCode(this.right);
        result = result * 31 + Integer.hashCode(this.bottom);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Insets)) {
            return false;
        } else {
            Insets other = (Insets)o;
            if (this.left != other.left) {
                return false;
            } else if (this.top != other.top) {
                return false;
            } else if (this.right != other.right) {
                return false;
            } else {
                return this.bottom == other.bottom;
            }
        }
    }

    /**
     * Returns the same field as getBottom; the three getters below likewise return the same fields
     * as getLeft, getRight and getTop.
     */
    public final int getBottomInset() {
        return this.bottom;
    }

    public final int getLeftInset() {
        return this.left;
    }

    public final int getRightInset() {
        return this.right;
    }

    public final int getTopInset() {
        return this.top;
    }
}
