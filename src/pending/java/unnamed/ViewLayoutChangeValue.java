/*
 * ViewLayoutChangeValue is an immutable value holding a view plus its new and old left, top, right
 * and bottom bounds, as one layout-change event. The accessors return the constructor values.
 * Equality, hashing and toString all cover the view and all eight coordinates.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

final class ViewLayoutChangeValue extends LayoutChangeEvent {

    private final View view;

    private final int left;

    private final int top;

    private final int right;

    private final int bottom;

    private final int oldLeft;

    private final int oldTop;

    private final int oldRight;

    private final int oldBottom;

    ViewLayoutChangeValue(
            View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the view is checked. Coordinates may be any int, including negative values or a
        // right smaller than left.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.oldLeft = oldLeft;
        this.oldTop = oldTop;
        this.oldRight = oldRight;
        this.oldBottom = oldBottom;
    }

    @Override
    @NonNull
    public View view() {
        return view;
    }

    @Override
    public int left() {
        return left;
    }

    @Override
    public int top() {
        return top;
    }

    @Override
    public int right() {
        return right;
    }

    @Override
    public int bottom() {
        return bottom;
    }

    @Override
    public int oldLeft() {
        return oldLeft;
    }

    @Override
    public int oldTop() {
        return oldTop;
    }

    @Override
    public int oldRight() {
        return oldRight;
    }

    @Override
    public int oldBottom() {
        return oldBottom;
    }

    @Override
    public String toString() {
        // The text starts with "ViewLayoutChangeEvent" and lists the fields in constructor order.
        return "ViewLayoutChangeEvent{"
                + "view=" + view + ", "
                + "left=" + left + ", "
                + "top=" + top + ", "
                + "right=" + right + ", "
                + "bottom=" + bottom + ", "
                + "oldLeft=" + oldLeft + ", "
                + "oldTop=" + oldTop + ", "
                + "oldRight=" + oldRight + ", "
                + "oldBottom=" + oldBottom
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through accessors against any LayoutChangeEvent, so another implementation with
        // the same view and coordinates is equal. The view is compared with equals, not by
        // identity.
        if (o instanceof LayoutChangeEvent) {
            LayoutChangeEvent that = (LayoutChangeEvent) o;
            return this.view.equals(that.view())
                    && this.left == that.left()
                    && this.top == that.top()
                    && this.right == that.right()
                    && this.bottom == that.bottom()
                    && this.oldLeft == that.oldLeft()
                    && this.oldTop == that.oldTop()
                    && this.oldRight == that.oldRight()
                    && this.oldBottom == that.oldBottom();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals. Each step multiplies by 1000003 with int
        // overflow wrapping, then XORs the next field. For example, the first step turns 1 into
        // 1000003, which is then XORed with view.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= view.hashCode();
        h *= 1000003;
        h ^= left;
        h *= 1000003;
        h ^= top;
        h *= 1000003;
        h ^= right;
        h *= 1000003;
        h ^= bottom;
        h *= 1000003;
        h ^= oldLeft;
        h *= 1000003;
        h ^= oldTop;
        h *= 1000003;
        h ^= oldRight;
        h *= 1000003;
        h ^= oldBottom;
        return h;
    }
}
