/*
 * Adapts download callbacks to one shared TaskListener2. The final callbacks and most overrides
 * forward to that delegate, while onRetry, onProgressBlock and onConnectTrialEnd do nothing here
 * and may be overridden. The constructor registers this object as the delegate's listener, so the
 * delegate can call back into it. Fresh and resumed info events go to the same delegate method and
 * are told apart by a boolean. The logging, auto-remove and intercept settings are stored on the
 * delegate rather than here.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import com.google.android.gms.common.ConnectionResult;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.google.android.exoplayer2.offline.DownloadRequest;

public abstract class ConnectionListenerBase implements TaskListener, TaskListener2.ProgressListener, TrackableListener
{
    final TaskListener2 delegate;

    public ConnectionListenerBase()
    {
        // The default delegate creates one TaskSnapshot per task id through SnapshotFactory.
        this(new TaskListener2(new SnapshotFactory()));
    }

    ConnectionListenerBase(TaskListener2 delegate)
    {
        this.delegate = delegate;
        // Registration happens inside the constructor, so the delegate already knows this listener
        // before any callback is forwarded.
        delegate.setListener(this);
    }

    @Override
    public final void onInfoReady(@NonNull DownloadRequest task, @NonNull ResponseHeaders info,
                                  @NonNull ConnectionResult cause)
    {
        // The ConnectionResult argument is not passed on. false marks a fresh, not resumed, info
        // event.
        delegate.onInfoReady(task, info, false);
    }

    @Override
    public final void onTaskEnd(@NonNull DownloadRequest task, @NonNull EndCause cause,
                                @Nullable Exception realCause)
    {
        delegate.onTaskEnd(task, cause, realCause);
    }

    @Override
    public final void onInfoReadyResumed(@NonNull DownloadRequest task, @NonNull ResponseHeaders info)
    {
        delegate.onInfoReady(task, info, true);
    }

    @Override
    public void onRetry(@NonNull DownloadRequest task, int failedCode,
                        @NonNull Map<String, List<String>> requestHeaderFields)
    {
    }

    @Override
    public void setLoggingEnabled(boolean enable)
    {
        delegate.setLoggingEnabled(enable);
    }

    @Override
    public void onProgressBlock(@NonNull DownloadRequest task, int blockIndex,
                                long increaseBytes)
    {
    }

    @Override
    public void onBlockStart(@NonNull DownloadRequest task, int blockIndex, long blockOffset)
    {
        // Only the block index is passed on, and blockOffset is dropped.
        delegate.onTaskStart(task, blockIndex);
    }

    @Override
    public void onConnectTrialEnd(@NonNull DownloadRequest task,
                                  @NonNull Map<String, List<String>> requestHeaderFields)
    {
    }

    @Override
    public final void onBlockProgress2(@NonNull DownloadRequest task, int blockIndex,
                                       long increaseBytes)
    {
        delegate.onProgress(task, blockIndex, increaseBytes);
    }

    @Override
    public boolean isRunning()
    {
        return delegate.isBlockMode();
    }

    @Override
    public void setAutoRemove(boolean autoRemove)
    {
        // The auto-remove setting is stored in the delegate's no-delay flag.
        delegate.setNoDelay(autoRemove);
    }

    public void setListener(@NonNull TaskListener2.InterceptListener listener)
    {
        delegate.setInterceptor(listener);
    }

    static class SnapshotFactory implements ModelHandler.Factory<TaskListener2.TaskSnapshot>
    {
        @Override
        public TaskListener2.TaskSnapshot create(int id)
        {
            // Each snapshot is keyed by the task id it is created for.
            return new TaskListener2.TaskSnapshot(id);
        }
    }
}
