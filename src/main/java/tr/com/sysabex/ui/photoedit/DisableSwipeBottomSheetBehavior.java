/*
 * Makes a bottom sheet that ignores the user's touch and nested-scroll gestures, so dragging or
 * flinging cannot move it. Each touch and nested-scroll callback is overridden to return false or
 * do nothing instead of passing the event to the base behavior.
 */
package tr.com.sysabex.ui.photoedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.jetbrains.annotations.NotNull;

public final class DisableSwipeBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Used when the behavior is created in code.
     */
    public DisableSwipeBottomSheetBehavior() { }

    /**
     * CoordinatorLayout uses this constructor when the behavior is declared in a layout file.
     */
    public DisableSwipeBottomSheetBehavior(@NotNull final Context context, @NotNull final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull final CoordinatorLayout parent, @NotNull final V child, @NotNull final MotionEvent event) {
        // Returning false means the sheet never takes over a gesture, so its child views still
        // receive the touches.
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NotNull final CoordinatorLayout coordinatorLayout, @NotNull final V child, @NotNull final View target, final float velocityX, final float velocityY) {
        // The sheet does not consume the fling, so the scrolling child handles it alone.
        return false;
    }

    @Override
    public void onNestedPreScroll(@NotNull final CoordinatorLayout coordinatorLayout, @NotNull final V child, @NotNull final View target, final int dx, final int dy, @NotNull final int[] consumed, final int type) {
        // DO NOTHING
    }

    @Override
    public boolean onStartNestedScroll(@NotNull final CoordinatorLayout coordinatorLayout, @NotNull final V child, @NotNull final View directTargetChild, @NotNull final View target, final int axes, final int type) {
        // Declining here means CoordinatorLayout does not treat this behavior as taking part in
        // the nested scroll, so later pre-scroll and stop callbacks carry no work.
        return false;
    }

    @Override
    public void onStopNestedScroll(@NotNull final CoordinatorLayout coordinatorLayout, @NotNull final V child, @NotNull final View target, final int type) {
        // DO NOTHING
    }

    @Override
    public boolean onTouchEvent(@NotNull final CoordinatorLayout parent, @NotNull final V child, @NotNull final MotionEvent event) {
        // Touches that reach the behavior are reported as not consumed, so the sheet is never
        // dragged.
        return false;
    }

}
