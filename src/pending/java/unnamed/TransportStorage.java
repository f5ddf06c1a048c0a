/*
 * Event storage keyed by Encoding, meant for worker threads and closed when done. Each key holds a
 * set of timed events that can be persisted, counted, loaded and removed, together with a next
 * call time.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

@WorkerThread
public interface TransportStorage extends Closeable {
    boolean contains(Encoding encoding);

    long countEvents(Encoding encoding);

    void deleteAll(Iterable<TimedValue> iterable);

    @Nullable
    TimedValue persistEvent(Encoding encoding, EventPayload payload);

    Iterable<Encoding> getAllKeys();

    void insertAll(Iterable<TimedValue> iterable);

    Iterable<TimedValue> loadEvents(Encoding encoding);

    int size();

    void updateNextCallTime(Encoding encoding, long time);
}
