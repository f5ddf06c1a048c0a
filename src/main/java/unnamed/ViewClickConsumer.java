package unnamed;

import android.view.View;

public interface ViewClickConsumer {

    /**
     * Receives the view that was clicked.
     */
    void onClick(@Jd3 View view);
}
