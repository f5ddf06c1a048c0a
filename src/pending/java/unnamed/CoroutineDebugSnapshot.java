/*
 * Captures a serializable snapshot of a tracked coroutine's debug state at construction time. Id,
 * name and job name come from elements of the given context and are null when the element is
 * absent. Source, stack trace and sequence number come from the tracking info. Thread name and
 * state are read from the info's last observed thread and are null when that thread is null.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class CoroutineDebugSnapshot implements Serializable {
    private final Long coroutineId;
    private final String coroutineName;
    private final String jobName;
    private final String source;
    private final List<StackTraceElement> stackTrace;
    private final String threadName;
    private final String threadState;
    private final long sequenceNumber;

    public CoroutineDebugSnapshot(TrackedCoroutineInfo info, CoroutineElements context) {
        Thread lastObservedThread;
        Thread.State state;
        String str = null;
        CoroutineIdElement idElement = context.get(CoroutineIdElement.Key);
        // Stored as a boxed Long so that a missing id element can be kept as null.
        this.coroutineId = idElement != null ? Long.valueOf(idElement.getId()) : null;
        CoroutineNameElement nameElement = context.get(CoroutineNameElement.Key);
        this.coroutineName = nameElement != null ? nameElement.toString() : null;
        JobInfo jobInfo = context.get(JobInfo.Key);
        this.jobName = jobInfo != null ? jobInfo.getName() : null;
        this.source = info.getSource();
        // The state string is fixed when the snapshot is made and does not follow later changes of
        // the thread. It is also null if getState returns null.
        this.threadState = ((lastObservedThread = info.lastObservedThread) == null || (state = lastObservedThread.getState()) == null) ? null : state.toString();
        this.threadName = (lastObservedThread = info.lastObservedThread) != null ? lastObservedThread.getName() : str;
        // The list returned by getStackTrace is stored as is.
        this.stackTrace = info.getStackTrace();
        this.sequenceNumber = info.sequenceNumber;
    }

    public final Long getCoroutineId() {
        return this.coroutineId;
    }

    public final String getCoroutineName() {
        return this.coroutineName;
    }

    public final List<StackTraceElement> getStackTrace() {
        return this.stackTrace;
    }

    public final String getThreadName() {
        return this.threadName;
    }

    public final String getThreadState() {
        return this.threadState;
    }

    public final String getJobName() {
        return this.jobName;
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    public final String getSource() {
        return this.source;
    }
}
