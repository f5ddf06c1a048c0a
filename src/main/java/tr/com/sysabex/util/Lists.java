package tr.com.sysabex.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Small list helpers.
 */
public final class Lists {

    private Lists() {
    }

    /**
     * A new modifiable list holding the one item.
     */
    @NonNull
    public static <T> ArrayList<T> just(T item) {
        ArrayList<T> list = new ArrayList<>(1);
        list.add(item);
        return list;
    }

    /**
     * The list cut into consecutive pieces of chunkSize items (the last one may be shorter), e.g.
     * for queries that take a limited number of ids at a time.
     */
    @NonNull
    public static <T> List<List<T>> getChunkList(@NonNull List<T> list, int chunkSize) {
        List<List<T>> chunks = new ArrayList<>();
        // chunkSize must be above 0; with 0 the loop never ends. 5 items in chunks of 2 give sizes
        // 2, 2, 1; an empty list gives no chunks.
        for (int start = 0; start < list.size(); start += chunkSize) {
            // subList is a view of the source, so each chunk is copied to stay apart from later
            // changes to it.
            chunks.add(new ArrayList<>(list.subList(start, Math.min(start + chunkSize, list.size()))));
        }
        return chunks;
    }

    /**
     * The last item, or null for an empty list.
     */
    @Nullable
    public static <T> T getLast(@NonNull List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
