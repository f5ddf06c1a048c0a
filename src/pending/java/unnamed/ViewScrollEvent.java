package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * A scroll-change event on a view.
 * <p>
 * Holds the view that scrolled together with its current and previous scroll origins.
 */
@AutoValue
public abstract class ViewScrollEvent {

  /**
   * Arguments run new coordinates first, then old; the abstract accessors follow the same order.
   */
  @CheckResult @NonNull
  public static ViewScrollEvent create(@NonNull View view, int newScrollX, int newScrollY,
      int oldScrollX, int oldScrollY) {
    return new ViewScrollChangeEvent(view, newScrollX, newScrollY, oldScrollX, oldScrollY);
  }

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  ViewScrollEvent() {
  }

  /** The view which scrolled. */
  @NonNull public abstract View view();
  /** Current horizontal scroll origin. */
  public abstract int scrollX();
  /** Current vertical scroll origin. */
  public abstract int scrollY();
  /** Previous horizontal scroll origin. */
  public abstract int oldScrollX();
  /** Previous vertical scroll origin. */
  public abstract int oldScrollY();
}
