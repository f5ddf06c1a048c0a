/*
 * Holds the start and end rectangles and scales of a transition, all set once in the constructor.
 * The getters return the stored RectF objects themselves, so any change made through one is seen
 * by every other holder.
 */
package unnamed;

import android.graphics.RectF;

public class RectTransitionState {
    private RectF fromRect;
    private RectF toRect;
    private float fromScale;
    private float toScale;

    public RectTransitionState(RectF fromRect, RectF toRect, float fromScale, float toScale) {
        this.fromRect = fromRect;
        this.toRect = toRect;
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    public RectF getFromRect() {
        return this.fromRect;
    }

    public float getToScale() {
        return this.toScale;
    }

    public RectF getToRect() {
        return this.toRect;
    }

    public float getFromScale() {
        return this.fromScale;
    }
}
