package unnamed;

/**
 * View callback for a retry action.
 */
public interface RetryCallback extends BaseView3 {
    void onRetry();
}
