package unnamed;

/**
 * Callback that receives one non-null ResultData.
 */
public interface ResultCallback {
    void onResult(@NonNullParam ResultData resultData);
}
