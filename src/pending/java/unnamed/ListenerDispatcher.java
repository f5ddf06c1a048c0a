/*
 * Fans out download callbacks from one shared TaskListener to every listener registered for a
 * request's id. Listeners are kept in a SparseArray of lists keyed by request id. The add methods
 * register a listener and then enqueue the request with dispatchingListener, so each callback
 * looks up the list for that id at the moment it fires. Ids marked pending lose all their
 * listeners once onTaskEnd has been delivered. The registry methods are synchronized on this
 * object, and each callback iterates over an array copy of the list.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListenerDispatcher {

    /**
     * Keyed by request id. Each list holds distinct listeners in registration order, which is also
     * the order in which callbacks reach them.
     */
    final SparseArray<ArrayList<TaskListener>> listeners = new SparseArray<>();

    /**
     * Ids whose listeners are removed automatically after onTaskEnd. markPending keeps duplicates
     * out.
     */
    final List<Integer> pendingIds = new ArrayList<>();

    /**
     * The one listener passed to every enqueued request. Each callback copies the current list for
     * the request's id and forwards the same arguments to every non-null entry. It does nothing
     * when the id has no list or an empty one.
     */
    final TaskListener dispatchingListener = new TaskListener() {

        @Override
        public void onTaskStart(@NonNull DownloadRequest request) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onTaskStart(request);
                    }
                }
            }
        }

        @Override
        public void onTaskEnd(@NonNull DownloadRequest request, @NonNull DownloadStatus cause, @Nullable Exception realCause) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onTaskEnd(request, cause, realCause);
                    }
                }

                // autoRemove
                if (pendingIds.contains(request.getId()))
                    removeListeners(request.getId());
            }
        }

        @Override
        public void onConnectTrialEnd(@NonNull DownloadRequest request, @NonNull Map<String, List<String>> responseHeaderFields) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onConnectTrialEnd(request, responseHeaderFields);
                    }
                }
            }
        }

        @Override
        public void onConnectStart(@NonNull DownloadRequest request, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onConnectStart(request, blockIndex, requestHeaderFields);
                    }
                }
            }
        }

        @Override
        public void onBlockStart(@NonNull DownloadRequest request, int blockIndex, long contentLength) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onBlockStart(request, blockIndex, contentLength);
                    }
                }
            }
        }

        @Override
        public void onTaskInfoReady(@NonNull DownloadRequest request, @NonNull ResponseInfo info) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onTaskInfoReady(request, info);
                    }
                }
            }
        }

        @Override
        public void onConnectEnd(@NonNull DownloadRequest request, int blockIndex, int code, @NonNull Map<String, List<String>> responseHeaderFields) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onConnectEnd(request, blockIndex, code, responseHeaderFields);
                    }
                }
            }
        }

        @Override
        public void onBlockProgress(@NonNull DownloadRequest request, int blockIndex, long currentOffset) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onBlockProgress(request, blockIndex, currentOffset);
                    }
                }
            }
        }

        @Override
        public void onRetry(@NonNull DownloadRequest request, int blockIndex, @NonNull Map<String, List<String>> responseHeaderFields) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onRetry(request, blockIndex, responseHeaderFields);
                    }
                }
            }
        }

        @Override
        public void onResumeFailed(@NonNull DownloadRequest request, @NonNull ResponseInfo info, @NonNull DownloadCause causeException) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onResumeFailed(request, info, causeException);
                    }
                }
            }
        }

        @Override
        public void onProgressBlock(@NonNull DownloadRequest request, int blockIndex, long increaseBytes) {
            TaskListener[] currentListeners = listenersFor(request, listeners);
            if (currentListeners != null) {
                for (TaskListener currentListener : currentListeners) {
                    if (currentListener != null) {
                        currentListener.onProgressBlock(request, blockIndex, increaseBytes);
                    }
                }
            }
        }
    };

    /**
     * Returns a copy so that listeners added or removed during dispatch do not change the loop in
     * progress. Returns null for a missing or empty list, which callers treat as nothing to
     * notify.
     */
    private static TaskListener[] listenersFor(DownloadRequest task, SparseArray<ArrayList<TaskListener>> map) {
        ArrayList<TaskListener> methodList = map.get(task.getId());
        TaskListener[] array = null;
        // 2 case if size > 0 or avoiding null value.
        if (methodList != null && methodList.size() > 0) {
            array = new TaskListener[methodList.size()];
            methodList.toArray(array);
        }
        return array;
    }

    @NonNull
    public TaskListener getDispatchingListener() {
        return dispatchingListener;
    }

    /**
     * Adds the id only once; a repeated call for the same id does nothing.
     */
    public synchronized void markPending(int id) {
        if (pendingIds.contains(id)) return;
        pendingIds.add(id);
    }

    public synchronized void unmarkPending(int id) {
        // The cast picks List.remove(Object), which removes the value. remove(int) would treat the
        // id as an index. For example, with pendingIds [5], unmarkPending(5) removes the 5 instead
        // of failing on index 5.
        pendingIds.remove((Integer) id);
    }

    public synchronized void addAndEnqueue(@NonNull DownloadRequest task, @NonNull TaskListener listener) {
        // Registering before enqueueing puts the listener in the list before the request can
        // report through dispatchingListener.
        addListener(task, listener);
        task.enqueue(dispatchingListener);
    }

    public synchronized void addAndEnqueueLast(@NonNull DownloadRequest task, @NonNull TaskListener listener) {

        addListener(task, listener);
        // Same order as addAndEnqueue, but the request is placed with enqueueLast.
        task.enqueueLast(dispatchingListener);
    }

    public synchronized void addAndStart(@NonNull DownloadRequest task, @NonNull TaskListener listener) {
        addListener(task, listener);
        // The listener stays registered even when the request is skipped; in that case the request
        // is just not enqueued here.
        if (isSkipped(task)) return;
        task.enqueue(dispatchingListener);
    }

    public synchronized void addListener(@NonNull DownloadRequest task, @NonNull TaskListener listener) {
        int id = task.getId();
        ArrayList<TaskListener> methodList = listeners.get(id);
        if (methodList == null) {
            methodList = new ArrayList<>();
            listeners.put(id, methodList);
        }
        // contains uses equals, so adding the same listener twice keeps one entry. Only a newly
        // added TrackableListener is marked as tracked.
        if (!methodList.contains(listener)) {
            methodList.add(listener);
            if (listener instanceof TrackableListener) {
                ((TrackableListener) listener).setTracked(true);
            }
        }
    }

    boolean isSkipped(@NonNull DownloadRequest task) {
        // The decision whether to skip is left to RequestStatusUtil.shouldSkip.
        return RequestStatusUtil.shouldSkip(task);
    }

    public synchronized void removeListeners(int id) {
        // Drops every listener for the id at once. The id's pending mark is left as it is.
        listeners.remove(id);
    }

    /**
     * Removes the listener from every request's list. Ids whose lists end up empty are collected
     * first and removed after the loop, because removing keys during the index walk would shift
     * later entries.
     */
    public synchronized void removeListener(TaskListener listener) {
        int size = listeners.size();
        List<Integer> emptyIds = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            List<TaskListener> methodList = listeners.valueAt(i);
            if (methodList == null) continue;

            // Drops the first equal entry. Because addListener keeps entries distinct, that is the
            // only one.
            methodList.remove(listener);
            if (methodList.isEmpty()) {
                emptyIds.add(listeners.keyAt(i));
            }
        }

        for (int id : emptyIds) {
            listeners.remove(id);
        }
    }

    public synchronized boolean removeListenerForTaskId(@NonNull DownloadRequest task, TaskListener listener) {
        int id = task.getId();
        List<TaskListener> methodList = listeners.get(id);
        if (methodList == null) return false;
        // Returns whether the listener was found under this request's id. The id's entry is
        // removed whenever its list is empty afterwards, even if the listener was not there.
        boolean isTaskId = methodList.remove(listener);

        if (methodList.isEmpty()) {
            listeners.remove(id);
        }
        return isTaskId;
    }
}
