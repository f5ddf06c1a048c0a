/*
 * Requests Realm compaction on launch when the file exceeds 50 MiB and less than half of it is
 * used.
 */
package unnamed;

import io.realm.CompactOnLaunchCallback;

public class CompactionPolicy implements CompactOnLaunchCallback {
    @Override
    public boolean shouldCompact(long totalBytes, long usedBytes) {
        return (totalBytes > 50 * 1024 * 1024) && ((double) usedBytes / (double) totalBytes) < 0.5;
    }
}
