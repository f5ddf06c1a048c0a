/*
 * Adapts RecyclerView scroll callbacks to the AbsListView.OnScrollListener interface. Scroll
 * states are mapped to their list-view equivalents. onScrolled derives the first visible position,
 * visible count and item count from a LinearLayoutManager and the adapter. The last reported
 * triple is kept, so the wrapped listener is only called when one of the three values changes, and
 * it always receives null in place of a list view.
 */
package unnamed;

import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards {@link RecyclerView} scroll events to an {@link AbsListView.OnScrollListener}.
 *
 */
public final class ScrollListenerAdapter extends RecyclerView.OnScrollListener {

    /**
     * Passed for any RecyclerView state other than idle, dragging or settling.
     */
    public static final int STATE_UNKNOWN = Integer.MIN_VALUE;

    private final AbsListView.OnScrollListener wrappedListener;

    /**
     * These -1 starting values can never match a computed visible count, which is 0 or more, so
     * the first onScrolled always forwards.
     */
    private int lastFirstVisible = -1;
    private int lastVisibleCount = -1;
    private int lastItemCount = -1;

    public ScrollListenerAdapter(@NonNull AbsListView.OnScrollListener wrappedListener) {
        this.wrappedListener = wrappedListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int mappedState;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                mappedState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                break;

            case RecyclerView.SCROLL_STATE_DRAGGING:
                mappedState = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                break;

            case RecyclerView.SCROLL_STATE_SETTLING:
                mappedState = AbsListView.OnScrollListener.SCROLL_STATE_FLING;
                break;

            default:
                mappedState = STATE_UNKNOWN;
                break;
        }

        wrappedListener.onScrollStateChanged(null, mappedState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager, or it throws ClassCastException; an adapter
        // must also be attached for the item count read below.
        LinearLayoutManager llManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisible = llManager.findFirstVisibleItemPosition();
        // This counts the first through last visible positions inclusive, so one fully visible
        // item gives 1, and positions 3..7 give 5.
        int visibleCount = firstVisible == RecyclerView.NO_POSITION
                ? 0 : Math.abs(firstVisible - llManager.findLastVisibleItemPosition()) + 1;
        int totalCount = recyclerView.getAdapter().getItemCount();

        // Small scrolls inside the same items, such as a few pixels down while positions 3..7 stay
        // visible with 20 items, give the same triple and are dropped here.
        if (firstVisible == lastFirstVisible &&
                visibleCount == lastVisibleCount &&
                totalCount == lastItemCount) {

            return;
        }

        wrappedListener.onScroll(
                null,
                firstVisible,
                visibleCount,
                totalCount
        );

        // The cache is updated only after forwarding, so the next call compares against what the
        // listener last saw.
        lastFirstVisible = firstVisible;
        lastVisibleCount = visibleCount;
        lastItemCount = totalCount;
    }

}
