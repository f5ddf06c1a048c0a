/*
 * Watches its own scrolling and calls the listener's onLoadMore whenever the last visible item
 * comes within visibleThreshold of the end, provided endless scrolling is enabled and a listener
 * is set. The check runs on every scroll step, so it can fire again and again while the user stays
 * near the end; only the enable flag stops that. Linear and staggered grid layout managers are
 * recognised.
 */
package tr.com.sysabex.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A RecyclerView that asks its listener for the next page when the user scrolls to within
 * visibleThreshold items of the end, while endless scrolling is enabled. A screen turns it off
 * while a page loads or when there are no more pages.
 */
public class EndlessRecyclerView extends RecyclerView {

    public interface EndlessScrollListener {
        void onLoadMore();
    }

    private boolean endlessScrollEnable = true;
    private int visibleThreshold = 1;
    @Nullable
    private EndlessScrollListener endlessScrollListener;

    public EndlessRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EndlessRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndlessRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Zero deltas are reported when a layout pass changes the visible range, not when
                // the user scrolls, so a new layout alone never asks for a page.
                if ((dx == 0 && dy == 0) || endlessScrollListener == null || !endlessScrollEnable) {
                    return;
                }
                LayoutManager manager = getLayoutManager();
                int itemCount = manager == null ? 0 : manager.getItemCount();
                // With 20 items and threshold 1, a page is requested once the last visible
                // position reaches 18. An empty list never asks.
                if (itemCount > 0 && lastVisibleItemPosition(manager) + visibleThreshold >= itemCount - 1) {
                    endlessScrollListener.onLoadMore();
                }
            }
        });
    }

    public boolean getEndlessScrollEnable() {
        return endlessScrollEnable;
    }

    public void setEndlessScrollEnable(boolean endlessScrollEnable) {
        this.endlessScrollEnable = endlessScrollEnable;
    }

    /**
     * How many items before the end the next page is requested.
     */
    public int getVisibleThreshold() {
        return visibleThreshold;
    }

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public void setEndlessScrollListener(@Nullable EndlessScrollListener listener) {
        this.endlessScrollListener = listener;
    }

    private static int lastVisibleItemPosition(LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last visible position per span, and the largest one
            // counts.
            int last = NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        // Any other layout manager gives NO_POSITION (-1), which reduces the check to
        // visibleThreshold >= itemCount.
        return NO_POSITION;
    }
}
