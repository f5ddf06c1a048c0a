/*
 * Extends BaseFragmentView with a single onRetry callback for implementers.
 */
package unnamed;

public interface RetryCallback extends BaseFragmentView {
    void onRetry();
}
