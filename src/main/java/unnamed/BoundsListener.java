/*
 * Callback interface that receives a rectangle whenever observed bounds change.
 */
package unnamed;

import android.graphics.RectF;

public interface BoundsListener {
   void onBoundsChanged(RectF bounds);
}
