package tr.com.sysabex.ui.main.common;

/**
 * Shows or hides the refresh view of a screen.
 */
public interface RefreshScreenListener {
    /** Shows the refresh view */
    void showRefreshView();

    /** Hides the refresh view */
    void hideRefreshView();
}
