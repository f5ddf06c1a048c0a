/*
 * Supplies a single-thread Executor wrapped in ExecutorWrapper, so submitted tasks run one at a
 * time. Each call makes a new one.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@Metadata4
abstract class ExecutorProvider {
    @MethodMarker3
    @ExecutorQualifier
    @SuppressLint({"ThreadPoolCreation"})
    static Executor createSingleThreadExecutor() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }
}
