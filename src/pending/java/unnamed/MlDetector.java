/*
 * Abstract detector base whose subclasses implement process, turning one input of type S into a
 * result of type T on a worker thread, possibly throwing MlKitException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.mlkit.common.MlKitException;

@KeepForSdk
public abstract class MlDetector<T, S extends DetectorInput> extends DetectorBase {
    public MlDetector() {
    }

    @NonNull
    @WorkerThread
    @KeepForSdk
    public abstract T process(@NonNull S input) throws MlKitException;

    @KeepForSdk
    protected MlDetector(@NonNull ConcurrentOwner concurrentOwner) {
        super(concurrentOwner);
    }
}
