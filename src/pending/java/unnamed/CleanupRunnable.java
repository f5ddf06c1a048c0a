/*
 * Blocks on a reference queue and calls clean on each dequeued CleanupReference while the shared
 * reference set is non-empty.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupRunnable implements Runnable {
    public CleanupRunnable(ReferenceQueue queue, Set references) {
        this.queue = queue;
        this.references = references;
    }

    @Override
    public final void run() {
        do {
            // Emptiness is checked only between waits, and queue.remove blocks, so the loop ends
            // only after the set is empty at a check.
            if (references.isEmpty())
                break;
            try {
                ((CleanupReference) queue.remove()).clean();
            } catch (InterruptedException interruptedexception) {
                // keep waiting while references remain
            }
        } while (true);
    }

    public final ReferenceQueue queue;
    public final Set references;
}
