package unnamed;

import androidx.annotation.Nullable;

/**
 * A callback to report failure of an operation.
 */
public interface ErrorCallback
{

    /**
     * This method will be called when the operation has failed.
     *
     * @param e the exception of the failed operation, may be null.
     */
    void onError(@Nullable Exception e);
}
