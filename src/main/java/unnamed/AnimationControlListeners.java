/*
 * Casts an arbitrary object to the platform's WindowInsetsAnimationControlListener, throwing
 * ClassCastException if it isn't one.
 */
package unnamed;

import android.view.WindowInsetsAnimationControlListener;

public final class AnimationControlListeners {

  public static WindowInsetsAnimationControlListener asAnimationControlListener(Object listener) {
    return (WindowInsetsAnimationControlListener)listener;
  }
}
