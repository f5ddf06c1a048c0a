/*
 * An abstract implementation of TaskListener whose overridden callbacks all have empty bodies. A
 * subclass overrides only the transfer events it cares about, and every event it leaves alone does
 * nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;
import android.app.TaskInfo;

/**
 * 空实现
 */
public abstract class TaskListenerAdapter implements TaskListener {

    @Override
    public void onStartWithCause(@NonNull TransferTask task, @NonNull TaskStatus cause, @NonNull TaskInfo info) {

    }

    @Override
    public void onConnectStart(@NonNull TransferTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void onConnectEnd(@NonNull TransferTask task, int blockIndex, int responseCode,
                  @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void onStatus(@NonNull TransferTask task, @NonNull TaskStatus status) {

    }

    @Override
    public void onResponseHeaders(@NonNull TransferTask task,
                  @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    /**
     * Progress is not accumulated here: a subclass that needs byte totals must override this and
     * sum increaseBytes itself.
     */
    @Override
    public void onBlockProgress(@NonNull TransferTask task, int blockIndex, long increaseBytes) {

    }

    @Override
    public void onBlockStart(@NonNull TransferTask task, int blockIndex,
                  long contentLength) {

    }

    @Override
    public void onBlockOffset(@NonNull TransferTask task, int blockIndex, long currentOffset) {

    }

    @Override
    public void onResponse(@NonNull TransferTask task, int responseCode,
                  @NonNull Map<String, List<String>> responseHeaderFields) {

    }
}
