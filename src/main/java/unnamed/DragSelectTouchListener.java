package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ScrollerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A TouchListener that will detect drags and update the selection accordingly. It will also scroll the
 * view if it detects a drag at the top or bottom edge.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    private static final String LOG_TAG = "DSTL";

    private int startPosition;

    private int currentPosition;

    private int previousMin;

    private int previousMax;

    private int scrollSpeed;

    private int maxScrollSpeed;

    private int edgeHeight;

    private boolean active;

    private SelectListener selectListener;

    private boolean scrollingUp;

    private boolean scrollingDown;

    private float lastX;

    private float lastY;

    private RecyclerView recyclerView;

    @Nullable
    private AppBarLayout appBarLayout;

    @Nullable
    private AppBarLayout.Behavior appBarBehavior;

    private int topPadding;

    private int bottomPadding;

    private int topEdgeStart;

    private int topEdgeEnd;

    private int bottomEdgeStart;

    private int bottomEdgeEnd;

    private boolean topEdgeEnabled;

    private boolean bottomEdgeEnabled;

    private ScrollerCompat scroller;

    /**
     * Defaults are a maximum step of 50 px per frame, edge bands 56 dp tall and both edges
     * enabled; reset puts every position at NO_POSITION.
     */
    public DragSelectTouchListener() {
        this.maxScrollSpeed = 50;
        // Example: a density of 2.625 gives 56 * 2.625 = 147 px. The density is read once, from
        // the system display metrics.
        this.edgeHeight = (int)(Resources.getSystem().getDisplayMetrics().density * 56);
        this.topPadding = 0;
        this.bottomPadding = 0;
        this.topEdgeEnabled = true;
        this.bottomEdgeEnabled = true;
        reset();
    }

    /**
     * Created lazily because a Context is only available once a RecyclerView has been seen.
     */
    private void ensureScroller(final Context context) {
        if(this.scroller == null) {
            this.scroller = ScrollerCompat.create(context, new LinearInterpolator());
        }
    }

    /**
     * Reports only the difference between the previous and the new [min, max] range. Example:
     * anchor 5 and previous range 5..8; the pointer moves to 6, giving 5..6, so 7..8 are
     * deselected.
     */
    private void updateSelection() {
        if(selectListener == null) {
            return;
        }

        // Nothing is reported until both the anchor and the current position are known.
        if(startPosition != RecyclerView.NO_POSITION && currentPosition != RecyclerView.NO_POSITION) {
            final int newMin = Math.min(startPosition, currentPosition);
            final int newMax = Math.max(startPosition, currentPosition);

            if(previousMin != RecyclerView.NO_POSITION && previousMax != RecyclerView.NO_POSITION) {
                // Lower bound moved down: deselect the items that left the range
                if(newMin > previousMin) {
                    selectListener.onRangeChanged(previousMin, newMin - 1, false);
                }
                // Lower bound moved up: select the items that entered the range
                else if(newMin < previousMin) {
                    selectListener.onRangeChanged(newMin, previousMin - 1, true);
                }

                // Upper bound moved down: select the items that entered the range
                if(newMax > previousMax) {
                    selectListener.onRangeChanged(previousMax + 1, newMax, true);
                }
                // Upper bound moved up: deselect the items that left the range
                else if(newMax < previousMax) {
                    selectListener.onRangeChanged(newMax + 1, previousMax, false);
                }
            } else {
                // No previous range: a range of two items selects only the first one,
                // any other range is selected as a whole
                if(newMax - newMin == 1) {
                    selectListener.onRangeChanged(newMin, newMin, true);
                } else {
                    selectListener.onRangeChanged(newMin, newMax, true);
                }
            }

            // Stored after the listener is notified, so the next call compares against the range
            // just reported.
            previousMin = newMin;
            previousMax = newMax;
        }
    }

    /**
     * The top band is checked first, so where the bands overlap on a short view the top band wins.
     * A pointer outside every zone stops auto-scrolling.
     */
    private void handleDragAt(final MotionEvent event) {
        final int eventY = (int)event.getY();

        if(eventY >= topEdgeStart && eventY <= topEdgeEnd) {
            lastX = event.getX();
            lastY = event.getY();

            // Negative and linear across the band: -max at topEdgeStart and 0 at topEdgeEnd.
            // Example: max 50, band 0..100, y 25 gives 50 * 0.75 * -1 = -37.5, truncated to -37.
            scrollSpeed = (int)(maxScrollSpeed //
                                * (((float)topEdgeEnd - topEdgeStart - ((float)eventY - topEdgeStart)) / ((float)topEdgeEnd
                                                                                                   - topEdgeStart))
                                * -1F);

            if(!scrollingUp) {
                scrollingUp = true;
                startAutoScroll();
            }
        } else if(topEdgeEnabled && eventY < topEdgeStart) {
            lastX = event.getX();
            lastY = event.getY();

            scrollSpeed = maxScrollSpeed * -1;

            if(!scrollingUp) {
                scrollingUp = true;
                startAutoScroll();
            }
        } else if(eventY >= bottomEdgeStart && eventY <= bottomEdgeEnd) {
            lastX = event.getX();
            lastY = event.getY();

            final float percentRange =
                ((float)eventY - bottomEdgeStart) / ((float)bottomEdgeEnd - bottomEdgeStart);

            // Zero at bottomEdgeStart, rising to max at bottomEdgeEnd. Example: band 853..1000 and
            // y 926.5 give about 25.
            scrollSpeed = (int)(maxScrollSpeed * percentRange);

            if(!scrollingDown) {
                scrollingDown = true;
                startAutoScroll();
            }
        } else if(bottomEdgeEnabled && eventY > bottomEdgeEnd) {
            lastX = event.getX();
            lastY = event.getY();

            scrollSpeed = maxScrollSpeed;

            if(!scrollingUp) {
                scrollingUp = true;
                startAutoScroll();
            }
        } else {
            scrollingDown = false;
            scrollingUp = false;

            // Float.MIN_VALUE marks "no pointer position". It is the smallest positive float, not
            // a negative number.
            lastX = Float.MIN_VALUE;
            lastY = Float.MIN_VALUE;

            stopAutoScroll();
        }
    }

    private void scrollRecyclerBy(final int speed) {
        // Clamps to ±maxScrollSpeed. Example: -80 with max 50 gives -50; a speed of 0 stays 0.
        final int dir = speed > 0 ? Math.min(speed, maxScrollSpeed) : Math.max(speed, -maxScrollSpeed);
        recyclerView.scrollBy(0, dir);

        // The content moved under a finger that may not have moved, so the item under the last
        // pointer position is checked again.
        if(lastX != Float.MIN_VALUE && lastY != Float.MIN_VALUE) {
            // We also want to also check for newly selected items
            //  even if they were not actually scrolled over
            selectItemAt(recyclerView, lastX, lastY);
        }
    }

    private void setActive(final boolean active) { this.active = active; }

    /**
     * Does nothing until onInterceptTouchEvent has stored a RecyclerView. It only restarts once
     * the scroller has finished, so repeated calls never queue a second runnable.
     */
    private void startAutoScroll() {
        if(recyclerView != null) {
            ensureScroller(recyclerView.getContext());
            if(scroller.isFinished()) {
                recyclerView.removeCallbacks(autoScrollRunnable);
                // The scroller only serves as a timer: run never reads its position, and the
                // 100000 ms duration keeps computeScrollOffset true until it is aborted.
                scroller.startScroll(0, scroller.getCurrY(), 0, 5000, 100000);
                ViewCompat.postOnAnimation(recyclerView, autoScrollRunnable);
            }
        }
    }

    /**
     * The scroller is only created once recyclerView is set, so recyclerView is non-null here.
     */
    private void stopAutoScroll() {
        if(scroller != null && !scroller.isFinished()) {
            recyclerView.removeCallbacks(autoScrollRunnable);
            scroller.abortAnimation();
        }
    }

    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Auto-scrolling only runs while an app bar layout is attached
            if(scroller != null && scroller.computeScrollOffset() && appBarLayout != null) {
                // A positive speed expands the app bar; zero or a negative speed collapses it.
                appBarLayout.setExpanded(scrollSpeed > 0);
                scrollRecyclerBy(scrollSpeed);
                // Reposts itself every animation frame until the scroller finishes or is aborted.
                ViewCompat.postOnAnimation(recyclerView, this);
            }
        }
    };

    private void selectItemAt(final RecyclerView rv, final float x, final float y) {
        // y is clamped at 0, so a pointer above the view still finds the child at the top.
        final View child = rv.findChildViewUnder(x, Math.max(y, 0));
        if(child != null) {
            final int position = rv.getChildAdapterPosition(child);
            // Only a change of position notifies, so moving within one item reports nothing more.
            if(position != RecyclerView.NO_POSITION && currentPosition != position) {
                currentPosition = position;
                updateSelection();
            }
        }
    }

    private void selectItemForEvent(final RecyclerView rv, final MotionEvent e) {
        selectItemAt(rv, e.getX(), e.getY());
    }

    /** Ends the selection, resets all internal state and stops auto-scrolling. */
    public void reset() {
        // onSelectionEnded runs before the positions are cleared, so it gets the last position,
        // which is NO_POSITION when no selection was made.
        setActive(false);

        if(selectListener instanceof SelectionLifecycleListener) {
            ((SelectionLifecycleListener)selectListener).onSelectionEnded(currentPosition);
        }

        currentPosition = startPosition = RecyclerView.NO_POSITION;
        previousMax = previousMin = RecyclerView.NO_POSITION;

        scrollingDown = scrollingUp = false;

        lastX = Float.MIN_VALUE;
        lastY = Float.MIN_VALUE;

        stopAutoScroll();
    }

    /**
     * Starts a selection at the given position, used to begin new selections.
     *
     * @param position the adapter position to begin from.
     */
    public void startSelection(final int position) {
        // The previous range is set to the single start position, so the first drag reports only
        // items beyond it; the start item itself is not passed to onRangeChanged here.
        setActive(true);

        startPosition = position;
        currentPosition = position;

        previousMin = position;
        previousMax = position;

        if(selectListener instanceof SelectionLifecycleListener) {
            ((SelectionLifecycleListener)selectListener).onSelectionStarted(position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull final RecyclerView recyclerView, @NonNull final MotionEvent e) {
        // Intercepts only while active and the adapter is non-empty. Returning true routes the
        // following events to onTouchEvent.
        if(active && recyclerView.getAdapter().getItemCount() != 0) {
            final int action = MotionEventCompat.getActionMasked(e);

            if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                reset();
            }

            this.recyclerView = recyclerView;

            // The bands are recomputed on every intercepted event. Example: height 1000, edge 147
            // and bottom padding 0 give a top band of 0..147 and a bottom band of 853..1000.
            final int bottom = recyclerView.getHeight();

            topEdgeStart = topPadding;
            topEdgeEnd = (topPadding + edgeHeight);
            bottomEdgeStart = ((bottom + bottomPadding) - edgeHeight);
            bottomEdgeEnd = (bottom + bottomPadding);

            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull final RecyclerView recyclerView, @NonNull final MotionEvent e) {
        if(active) {
            switch(MotionEventCompat.getActionMasked(e)) {
                case MotionEvent.ACTION_MOVE: {
                    // While auto-scrolling, the runnable selects items, so direct selection
                    // happens only when not scrolling.
                    if(!scrollingUp && !scrollingDown) {
                        selectItemForEvent(recyclerView, e);
                    }
                    handleDragAt(e);
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL: {
                    reset();
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) { }

    /**
     * This method is used to provide a {@link AppBarLayout}.<br /> It expects the {@link AppBarLayout} to be laid
     * out in a {@link androidx.coordinatorlayout.widget.CoordinatorLayout} with an {@link AppBarLayout.Behavior}.<br />
     * The {@link AppBarLayout} is expanded or collapsed while auto-scrolling.
     *
     * @param   appBarLayout {@link AppBarLayout} your drag-select {@link androidx.recyclerview.widget.RecyclerView} is in.
     *
     * @return this object for chaining.
     */
    public DragSelectTouchListener setAppBarLayout(final AppBarLayout appBarLayout) {
        // Throws ClassCastException unless the layout params are CoordinatorLayout.LayoutParams.
        final CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams());
        this.appBarBehavior = (AppBarLayout.Behavior)params.getBehavior();
        this.appBarLayout = appBarLayout;
        return this;
    }

    /**
     * Sets a padding from the bottom in pixels (for bottom edge scrolling to occur).
     *
     * @param bottomOffsetPx padding in pixels.
     */
    public DragSelectTouchListener setBottomPadding(final int bottomOffsetPx) {
        this.bottomPadding = bottomOffsetPx;

        // The bands are recomputed at once only if a RecyclerView has been seen; otherwise this
        // happens on the next intercepted event.
        if(recyclerView != null) {
            topEdgeStart = topPadding;
            topEdgeEnd = (topPadding + edgeHeight);
            final int bottom = recyclerView.getHeight();
            bottomEdgeStart = ((bottom + bottomPadding) - edgeHeight);
            bottomEdgeEnd = (bottom + bottomPadding);
        }
        return this;
    }

    /**
     * @param maxScrollSpeed the maximum drag scrollspeed, a higher value means faster scrolling.
     *
     * @return this object for chaining.
     */
    public DragSelectTouchListener setMaxScrollSpeed(final int maxScrollSpeed) {
        this.maxScrollSpeed = maxScrollSpeed;
        return this;
    }

    public DragSelectTouchListener setTopEdgeEnabled(final boolean topEdgeEnabled) {
        this.topEdgeEnabled = topEdgeEnabled;
        return this;
    }

    public DragSelectTouchListener setBottomEdgeEnabled(final boolean bottomEdgeEnabled) {
        this.bottomEdgeEnabled = bottomEdgeEnabled;
        return this;
    }

    /**
     * @param selectListener your implementation of a {@link SelectListener}.
     *
     * @return this object for chaining.
     */
    public DragSelectTouchListener setSelectListener(final SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * @param topOffsetPx a padding in pixels (for top edge scrolling to occur).
     *
     * @return this object for chaining.
     */
    public DragSelectTouchListener setTopPadding(final int topOffsetPx) {
        // Unlike setBottomPadding, this takes effect only on the next intercepted event.
        this.topPadding = topOffsetPx;
        return this;
    }

    /**
     * Height in pixels; it replaces the density-based default and applies from the next
     * intercepted event.
     */
    public DragSelectTouchListener setEdgeHeight(final int edgeHeight) {
        this.edgeHeight = edgeHeight;
        return this;
    }

    /** Used to dictate the selection states along the way, and to notify you of when selection is ended. */
    public interface SelectListener {
        /**
         * @param start     the first position that the selection range has changed.
         * @param end       the last position that the selection range has changed.
         * @param isSelected the range should be selected or unselected.
         */
        void onRangeChanged(int start, int end, boolean isSelected);
    }

    /**
     * The lifecycle callbacks run only for listeners that implement this subinterface.
     */
    public interface SelectionLifecycleListener extends SelectListener {
        void onSelectionEnded(final int lastPos);

        void onSelectionStarted(final int firstPos);
    }
}
