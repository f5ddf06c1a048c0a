/*
 * Draws a fixed-size grey handle at the end edge and keeps it in step with an attached
 * RecyclerView in both directions. The list's scroll listener places the handle at the share of
 * the list scrolled so far. A vertical drag that starts on the handle places it under the finger
 * and jumps the list to the item at the same share. The dragging flag lets the two paths take
 * turns: while it is set, the list's own scroll events do not move the handle.
 */
package tr.com.sysabex.ui.view.recyclerviewfastscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A handle beside a recycler view: dragging it scrolls the list to the same share of its items,
 * and moving the list moves the handle. The listener hears when a drag ends.
 */
public class FastScroller extends FrameLayout {

    public interface FastScrollListener {
        void onFastScrollStopped();
    }

    private static final int HANDLE_WIDTH_DP = 8;
    private static final int HANDLE_HEIGHT_DP = 48;

    private final View handle;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private FastScrollListener fastScrollListener;
    private boolean allowTouches = true;
    private boolean dragging;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (!dragging) {
                // The scrollable range is content height minus visible height. Content of 3000 and
                // visible height of 1000 with offset 500 gives share 0.25. Content that fits gives
                // share 0, with the handle at the top.
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                float share = range <= 0 ? 0f : rv.computeVerticalScrollOffset() / (float) range;
                moveHandle(share);
            }
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        handle = new View(context);
        handle.setBackgroundColor(Color.GRAY);
        // The handle size is converted from dp; at density 2 it is 16 by 96 pixels.
        addView(handle, new LayoutParams((int) (HANDLE_WIDTH_DP * density), (int) (HANDLE_HEIGHT_DP * density), Gravity.END));
    }

    public void setRecyclerView(@Nullable RecyclerView recyclerView) {
        // Detaching from the old list first stops it from still moving the handle.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public void setFastScrollListener(@Nullable FastScrollListener fastScrollListener) {
        this.fastScrollListener = fastScrollListener;
    }

    /** While false, the handle ignores touches. */
    public void setAllowTouches(boolean allowTouches) {
        this.allowTouches = allowTouches;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!allowTouches || recyclerView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on a down outside the handle's vertical span declines the whole
                // gesture, so only a press on the handle starts a drag.
                if (event.getY() < handle.getY() || event.getY() > handle.getY() + handle.getHeight()) {
                    return false;
                }
                dragging = true;
                // Keeps parent views from taking over the drag once it has started on the handle.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Finger y divided by view height gives the share; for example, y 250 in a
                    // 1000 px view is 0.25. The max(1, ...) avoids dividing by zero before layout.
                    float share = event.getY() / Math.max(1, getHeight());
                    moveHandle(share);
                    scrollTo(share);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (fastScrollListener != null) {
                        fastScrollListener.onFastScrollStopped();
                    }
                    return true;
                }
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollTo(float share) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int last = adapter.getItemCount() - 1;
        // The share maps onto the first to last index: 100 items at share 0.25 gives round(24.75)
        // = position 25. Shares out of range are clamped.
        int position = Math.round(Math.max(0f, Math.min(1f, share)) * last);
        recyclerView.scrollToPosition(position);
    }

    private void moveHandle(float share) {
        float clamped = Math.max(0f, Math.min(1f, share));
        // The handle travels the view height minus its own height, so at share 1 it stays fully
        // inside.
        handle.setY(clamped * Math.max(0, getHeight() - handle.getHeight()));
    }
}
