package unnamed;

/**
 * Receives results until closed; onClose marks the end of delivery.
 */
public interface ClosableResultListener {
    void onResult(@Jd3 CallbackResult result);
    void onClose();
}
