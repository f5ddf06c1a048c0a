/*
 * Tracks the vector between the first two pointers of a touch gesture, for both the current and
 * the previous motion event, and decides whether a gesture lies near a screen edge. Each call to
 * updateEvents recomputes both x/y span pairs and resets the cached span lengths to -1.
 * getCurrentSpan and getPreviousSpan then recompute those lengths lazily on their next read.
 * isEdgeTouch compares the screen positions of pointers 0 and 1 against a margin taken from the
 * system edge slop, while subclasses supply the start and in-progress event handling.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

abstract public class TwoFingerGestureDetector extends BaseGestureDetector {
    public static final Companion Companion = new Companion(null);
    private float currentSpan;
    private float previousSpan;
    private float currentSpanX;
    private float currentSpanY;
    private float previousSpanX;
    private float previousSpanY;
    /**
     * Edge margin in pixels, scaled for the display density by ViewConfiguration and read once in
     * the constructor.
     */
    private final float edgeSlop;
    private float maxX;
    private float maxY;

    public TwoFingerGestureDetector(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.edgeSlop = configuration.getScaledEdgeSlop();
    }

    public final void setCurrentSpanX(float currentSpanX) {
        this.currentSpanX = currentSpanX;
    }

    public final void setCurrentSpanY(float currentSpanY) {
        this.currentSpanY = currentSpanY;
    }

    public final void setPreviousSpanX(float previousSpanX) {
        this.previousSpanX = previousSpanX;
    }

    public final void setPreviousSpanY(float previousSpanY) {
        this.previousSpanY = previousSpanY;
    }

    public final float getCurrentSpan() {
        // -1 marks a stale value after updateEvents; the length is then computed once, e.g. spanX
        // 30 and spanY 40 give 50, and kept until the next update.
        if (this.currentSpan == -1.0f) {
            float spanX = this.currentSpanX;
            double spanY = this.currentSpanY;
            this.currentSpan = (float) Math.sqrt((spanY * spanY) + (spanX * spanX));
        }
        return this.currentSpan;
    }

    public final float getCurrentSpanX() {
        return this.currentSpanX;
    }

    public final float getCurrentSpanY() {
        return this.currentSpanY;
    }

    public final float getPreviousSpan() {
        if (this.previousSpan == -1.0f) {
            float spanX = this.previousSpanX;
            double spanY = this.previousSpanY;
            this.previousSpan = (float) Math.sqrt((spanY * spanY) + (spanX * spanX));
        }
        return this.previousSpan;
    }

    public final float getPreviousSpanX() {
        return this.previousSpanX;
    }

    public final float getPreviousSpanY() {
        return this.previousSpanY;
    }

    public boolean isEdgeTouch(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // A pointer counts as at an edge when it lies within edgeSlop of any screen side; e.g.
        // width 1080 and edgeSlop 24 give maxX 1056, so x below 24 or above 1056 is at the edge.
        this.maxX = displayMetrics.widthPixels - this.edgeSlop;
        this.maxY = displayMetrics.heightPixels - this.edgeSlop;
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // If the event has fewer than two pointers these come back as 0, which lies below any
        // positive edgeSlop, so the event then counts as an edge touch.
        float pointerX = Companion.getPointerX(event, 1);
        float pointerY = Companion.getPointerY(event, 1);
        boolean firstPointerAtEdge = rawX < this.edgeSlop || rawY < this.edgeSlop || rawX > this.maxX || rawY > this.maxY;
        boolean secondPointerAtEdge = pointerX < this.edgeSlop || pointerY < this.edgeSlop || pointerX > this.maxX || pointerY > this.maxY;
        // The result is true when either pointer is at an edge.
        if (firstPointerAtEdge && secondPointerAtEdge) {
            return true;
        }
        if (firstPointerAtEdge) {
            return true;
        }
        return secondPointerAtEdge;
    }

    @Override
    public abstract void onInProgressEvent(int i, MotionEvent motionEvent);

    @Override
    public abstract void onStartEvent(int i, MotionEvent motionEvent);

    @Override
    public void updateEvents(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        super.updateEvents(motionEvent);
        // super.updateEvents must leave a previous event in place; checkNotNull throws otherwise.
        MotionEvent previousEvent = getPreviousEvent();
        Intrinsics.checkNotNull(previousEvent);
        this.currentSpan = -1.0f;
        this.previousSpan = -1.0f;
        // Both events need at least two pointers here; each span is pointer 1 minus pointer 0,
        // e.g. (100,200) and (130,240) give spanX 30 and spanY 40.
        float x = previousEvent.getX(0);
        float y = previousEvent.getY(0);
        float x2 = previousEvent.getX(1) - x;
        float y2 = previousEvent.getY(1) - y;
        this.previousSpanX = x2;
        this.previousSpanY = y2;
        float x3 = motionEvent.getX(0);
        float y3 = motionEvent.getY(0);
        float x4 = motionEvent.getX(1) - x3;
        float y4 = motionEvent.getY(1) - y3;
        this.currentSpanX = x4;
        this.currentSpanY = y4;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Screen x of the given pointer, or 0 if there is no such pointer.
        public final float getPointerX(MotionEvent event, int i) {
            Intrinsics.checkNotNullParameter(event, "event");
            // Offset between screen and view coordinates, taken from pointer 0 and applied to
            // pointer i, which treats all pointers as sharing one offset.
            float x = event.getRawX() - event.getX();
            if (i < event.getPointerCount()) {
                return event.getX(i) + x;
            }
            return 0.0f;
        }

        // Screen y of the given pointer, or 0 if there is no such pointer.
        public final float getPointerY(MotionEvent event, int i) {
            Intrinsics.checkNotNullParameter(event, "event");
            float y = event.getRawY() - event.getY();
            if (i < event.getPointerCount()) {
                return event.getY(i) + y;
            }
            return 0.0f;
        }
    }
}
