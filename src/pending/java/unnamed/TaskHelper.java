package unnamed;

import android.util.SparseArray;

/**
 * Keeps progress notifications in a SparseArray keyed by each notification's id. register stores
 * an entry, replacing any entry with the same id. cancel and remove take entries out. The update
 * methods pass progress to a registered entry and do nothing when the id is unknown.
 */
public class TaskHelper<T extends ProgressNotification> {

    private final SparseArray<T> handlers;

    public TaskHelper() {
        handlers = new SparseArray<>();
    }

    public void register(T builder) {
        handlers.remove(builder.getNotificationId());
        handlers.put(builder.getNotificationId(), builder);
    }

    public void cancel(int Id) {
        // The entry is removed before it is cancelled. An id that is not registered is ignored.
        final T info = remove(Id);
        if (info == null) {
            return;
        }

        info.cancel();
    }

    public void cancelAll() {
        // Cancels entries from a copy taken after the registry is cleared. The loop therefore runs
        // over a fixed snapshot, even if a cancel() call reaches back into this helper.
        final SparseArray<T> clone = handlers.clone();
        handlers.clear();
        for (int i = 0; i < clone.size(); i++) {
            clone.get(clone.keyAt(i)).cancel();
        }
    }

    public boolean contains(int nId) {
        return get(nId) != null;
    }

    public T get(int nId) {
        return handlers.get(nId);
    }

    public T remove(int nId) {
        // Returns null and leaves the registry unchanged when nothing is registered under nId.
        final T info = get(nId);
        if (info == null) {
            return null;
        }
        handlers.remove(nId);
        return info;
    }

    public void updateState(int nId, int targetState) {
        final T info = get(nId);
        if (info == null) {
            return;
        }

        // Sets the target value first and then refreshes the notification with
        // updateNotification(false).
        info.setTargetProgressValue(targetState);
        info.updateNotification(false);
    }

    public void updateStateWithSize(int nId, final int setSizeVariable, int currentSize) {
        final T info = get(nId);
        if (info == null) {
            return;
        }
        info.setTargetProgressValue(3);
        // Passes both sizes to the entry but, unlike updateState, does not call updateNotification
        // itself.
        info.setProgress(setSizeVariable, currentSize);

    }

}
