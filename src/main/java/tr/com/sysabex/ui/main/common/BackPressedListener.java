package tr.com.sysabex.ui.main.common;

/**
 * Lets a view handle the back press action.
 */
public interface BackPressedListener {
    /**
     * This method will be called when user clicks on back button.
     */
    boolean onBackPressed();
}
