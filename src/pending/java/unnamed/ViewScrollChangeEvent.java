/*
 * Immutable value holding a view with its current and previous scroll offsets, returned through
 * the ViewScrollEvent accessors. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

final class ViewScrollChangeEvent extends ViewScrollEvent {
  private final View view;
  private final int scrollX;
  private final int scrollY;
  private final int oldScrollX;
  private final int oldScrollY;

  ViewScrollChangeEvent(
      View view,
      int scrollX,
      int scrollY,
      int oldScrollX,
      int oldScrollY) {
    // The view is required because equals and hashCode call methods on it.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
    this.scrollX = scrollX;
    this.scrollY = scrollY;
    this.oldScrollX = oldScrollX;
    this.oldScrollY = oldScrollY;
  }

  @Override public int oldScrollX() {
    return oldScrollX;
  }

  @Override public int oldScrollY() {
    return oldScrollY;
  }

  @Override public int scrollX() {
    return scrollX;
  }

  @Override public int scrollY() {
    return scrollY;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ViewScrollEvent and compares through its accessors, so another implementation
    // with equal values counts as equal.
    if (o instanceof ViewScrollEvent) {
      ViewScrollEvent tt = (ViewScrollEvent) o;
      return view.equals(tt.view())
          && scrollX == tt.scrollX()
          && scrollY == tt.scrollY()
          && oldScrollX == tt.oldScrollX()
          && oldScrollY == tt.oldScrollY();
    }
    return false;
  }

  @Override @NonNull public View view() {
    return view;
  }

  @Override public int hashCode() {
    // Each step multiplies by 1000003, wrapping on int overflow, then XORs in the next field in
    // declared order; the first step yields 1000003 before the view's hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    h *= 1000003;
    h ^= scrollX;
    h *= 1000003;
    h ^= scrollY;
    h *= 1000003;
    h ^= oldScrollX;
    h *= 1000003;
    h ^= oldScrollY;
    return h;
  }

  @Override public String toString() {
    return "ViewScrollChangeEvent{"
        + "view=" + view + ", "
        + "scrollX=" + scrollX + ", "
        + "scrollY=" + scrollY + ", "
        + "oldScrollX=" + oldScrollX + ", "
        + "oldScrollY=" + oldScrollY
        + "}";
  }
}
