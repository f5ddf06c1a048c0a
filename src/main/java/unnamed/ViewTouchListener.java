package unnamed;

import android.view.MotionEvent;
import android.view.View;
import org.jetbrains.annotations.NotNull;

/**
 * Callback for touch events on a view.
 */
public interface ViewTouchListener {

    /**
     * Called with a touch event on a view.
     *
     * @param v The view that was touched.
     * @param event The touch event.
     */
    void onTouch(@NotNull View v, @NotNull MotionEvent event);
}
