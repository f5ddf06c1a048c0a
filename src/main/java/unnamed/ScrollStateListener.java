/*
 * Turns RecyclerView scroll-state changes into one boolean callback. The wrapped function receives
 * true only while the user is dragging the list, and false when the list goes idle or settles. Any
 * other state value produces no call.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    @NotNull
    private final Function1<Boolean, Unit> isScrolling;

    public ScrollStateListener(@NotNull Function1<? super Boolean, Unit> isScrolling) {
        Intrinsics.checkNotNullParameter(isScrolling, "isScrolling");
        this.isScrolling = (Function1<Boolean, Unit>)isScrolling;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                this.isScrolling.invoke(false);
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                this.isScrolling.invoke(true);
                break;
            // Settling after the finger lifts reports false, like idle, so "scrolling" here means
            // finger-driven dragging only.
            case RecyclerView.SCROLL_STATE_SETTLING:
                this.isScrolling.invoke(false);
                break;
        }
    }
}
