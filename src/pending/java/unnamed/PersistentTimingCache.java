/*
 * Keeps per-test durations and timestamps, saves them to a file with Java serialization, and
 * orders tests by that history. load returns the previously saved object, or an empty cache for
 * the path when the file is missing or unreadable. The listener from createListener fills the maps
 * during a run: g stores a start time, c turns it into a duration, b stamps a failure's
 * description with the run start time, and e writes the whole cache back. getComparator then reads
 * both maps to order descriptions.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.junit.experimental.max.CouldNotReadCoreException;
import org.junit.runner.notification.RunListener;

public class PersistentTimingCache implements Serializable {
    private static final long serialVersionUID = 1L;
    private final File file;
    /**
     * Keys are description strings rather than DescriptionNode objects, so entries written in one
     * run can be looked up in the next.
     */
    private final Map<String, Long> durations = new HashMap<String, Long>();
    private final Map<String, Long> timestamps = new HashMap<String, Long>();

    private PersistentTimingCache(File file) {
        this.file = file;
    }

    public static PersistentTimingCache load(File file) {
        if (file.exists()) {
            try {
                return readFromFile(file);
            } catch (CouldNotReadCoreException e) {
                e.printStackTrace();
                // An unreadable file is removed after its stack trace is printed, and an empty
                // cache for the same path is returned.
                file.delete();
            }
        }
        return new PersistentTimingCache(file);
    }

    private static PersistentTimingCache readFromFile(File file) throws CouldNotReadCoreException {
        try {
            FileInputStream fileIn = new FileInputStream(file);
            try {
                ObjectInputStream in = new ObjectInputStream(fileIn);
                try {
                    return (PersistentTimingCache) in.readObject();
                } finally {
                    in.close();
                }
            } finally {
                fileIn.close();
            }
        } catch (Exception e) {
            // Any failure, including a wrong object type at the cast, is wrapped in
            // CouldNotReadCoreException for load to handle.
            throw new CouldNotReadCoreException(e);
        }
    }

    private void save() throws IOException {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            // Serializes this whole object, including both maps and the file path.
            out.writeObject(this);
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    Long getTimestamp(DescriptionNode node) {
        return timestamps.get(node.toString());
    }

    Long getDuration(DescriptionNode description) {
        return durations.get(description.toString());
    }

    boolean isUnmeasured(DescriptionNode description) {
        return !durations.containsKey(description.toString());
    }

    public RunListener createListener() {
        return new TimingListener();
    }

    void putDuration(DescriptionNode description, long duration) {
        durations.put(description.toString(), duration);
    }

    void putTimestamp(DescriptionNode description, long timestamp) {
        timestamps.put(description.toString(), timestamp);
    }

    public Comparator<DescriptionNode> getComparator() {
        return new TimeComparator();
    }

    private class TimeComparator implements Comparator<DescriptionNode> {
        private Long getTimestampOrZero(DescriptionNode o1) {
            Long timestampOrNull = getTimestamp(o1);
            if (timestampOrNull == null) {
                return Long.valueOf(0);
            }
            return timestampOrNull;
        }

        public int compare(DescriptionNode o1, DescriptionNode o2) {
            // Descriptions with no recorded duration sort first.
            if (isUnmeasured(o1)) {
                return -1;
            } else if (isUnmeasured(o2)) {
                return 1;
            } else {
                // The arguments are swapped so newer timestamps come first, and a missing
                // timestamp counts as 0, so it sorts last. Example: timestamps of 200 for o1 and
                // 100 for o2 give 100.compareTo(200) = -1, which puts o1 first.
                int datecompare = getTimestampOrZero(o2).compareTo(getTimestampOrZero(o1));
                if (datecompare != 0) {
                    return datecompare;
                }
                // Ties fall back to shorter duration first; both durations exist because the
                // unmeasured cases returned above.
                return getDuration(o1).compareTo(getDuration(o2));
            }
        }
    }

    private final class TimingListener extends RunListener {
        /**
         * Captured once when the listener is created, so every failure in that run gets the same
         * timestamp.
         */
        private long startTimeMillis = System.currentTimeMillis();
        private Map<DescriptionNode, Long> startNanos = new HashMap<DescriptionNode, Long>();

        public void b(FailureWrapper result) throws Exception {
            putTimestamp(result.getDescription(), startTimeMillis);
        }

        public void c(DescriptionNode description) throws Exception {
            long finishNanos = System.nanoTime();
            // g must already have run for this description; otherwise get returns null and
            // unboxing it throws NullPointerException.
            long d = finishNanos - startNanos.get(description);
            putDuration(description, d);
        }

        public void e(RunResult result) throws Exception {
            save();
        }

        public void g(DescriptionNode description) throws Exception {
            startNanos.put(description, System.nanoTime());
        }

    }
}
