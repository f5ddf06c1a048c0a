package unnamed;

import android.graphics.Canvas;

public interface DrawCallback {
    /**
     * Both arguments are declared never null, so implementations need no null checks.
     */
    void draw(@NeverNull Canvas canvas, @NeverNull DrawParams params);
}
