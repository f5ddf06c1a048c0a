/*
 * Tracks download entities in three lists: queue holds the full order, pending holds queue entries
 * that are neither downloaded nor failed, and added records entries that have finished.
 * addForDownload inserts new entities into queue ahead of finished ones and then rebuilds pending
 * from queue. markPrioritized and markUrgent set a status flag, then moveToEnd takes the entity
 * out of pending, sends it to the tail of queue and appends it to added. The getters hand out the
 * live lists, so callers that change them change this queue's state.
 */
package unnamed;

import timber.log.Timber;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import tr.com.sysabex.data.network.DownloadFileEntity;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.StringCompanionObject;

@SourceDebugExtension("SMAP\nDownloadQueue.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DownloadQueue.kt\ntr/com/sysabex/downloader/DownloadQueue\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,69:1\n360#2,7:70\n774#2:77\n865#2,2:78\n1755#2,3:80\n*S KotlinDebug\n*F\n+ 1 DownloadQueue.kt\ntr/com/sysabex/downloader/DownloadQueue\n*L\n20#1:70,7\n24#1:77\n24#1:78,2\n66#1:80,3\n*E\n")
public final class DownloadQueue {

    /**
     * Filled only by moveToEnd, in the order entities finished; shrunk by remove and emptied by
     * clear.
     */
    @NotNull
    private final List<DownloadFileEntity> added;

    /**
     * Rebuilt from scratch on every addForDownload, so its order always follows queue's order at
     * that moment.
     */
    @NotNull
    private final List<DownloadFileEntity> pending;

    @NotNull
    private final List<DownloadFileEntity> queue;

    public DownloadQueue() {
        this.added = new ArrayList();
        this.pending = new ArrayList();
        this.queue = new ArrayList();
    }

    /**
     * Formats one entity for the log line built in addForDownload.
     */
    private static final CharSequence describe(DownloadFileEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "id=" + it.getUuidValue() + " name=" + it.getUrlWithoutParameters();
    }

    /**
     * Does nothing unless the entity was still in pending, so calling it twice for the same entity
     * moves it and records it in added only once; removing before adding keeps a single copy at
     * the tail.
     */
    private final void moveToEnd(DownloadFileEntity downloadFileEntity) {
        if (this.pending.remove(downloadFileEntity)) {
            this.queue.remove(downloadFileEntity);
            this.queue.add(downloadFileEntity);
            this.added.add(downloadFileEntity);
        }
    }

    /**
     * Example: queue [A, B(downloaded), C] plus new [X, Y] gives insert index 1 and [A, X, Y, B,
     * C]; with no downloaded entry the index stays -1 and the entities go to the end. Failed
     * entries are not checked by this scan.
     */
    public final void addForDownload(@NotNull List<DownloadFileEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        Timber.Forest logger3 = Timber.Forest;
        // A limit of -1 lists every entity without truncating.
        String description = "DownloadQueue addForDownload size=" + entities.size() + " " + CollectionsKt.joinToString(entities, ",\n", "", "", -1, "...", (Function1<DownloadFileEntity, CharSequence>) entity -> describe(entity));
        logger3.d(description);
        Iterator<DownloadFileEntity> it = this.queue.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().isDownloaded()) {
                break;
            } else {
                i++;
            }
        }
        List<DownloadFileEntity> list = this.queue;
        if (i < 0) {
            i = list.size();
        }
        // Inserting a copy means later changes to the caller's list do not reach queue.
        list.addAll(i, CollectionsKt.toList(entities));
        this.pending.clear();
        List<DownloadFileEntity> pendingList = this.pending;
        Iterable<DownloadFileEntity> value = this.queue;
        Collection destination = new ArrayList();
        for (Object parameter : value) {
            DownloadFileEntity entity = (DownloadFileEntity) parameter;
            // Skips entries flagged either way, so entries marked by markPrioritized or markUrgent
            // never return to pending here.
            if (!entity.isDownloaded() && !entity.isFailedToDownload()) {
                destination.add(parameter);
            }
        }
        pendingList.addAll(destination);
    }

    public final void clear() {
        this.added.clear();
        this.pending.clear();
        this.queue.clear();
    }

    @NotNull
    public final List<DownloadFileEntity> getQueue() {
        return this.queue;
    }

    @NotNull
    public final List<DownloadFileEntity> getAdded() {
        return this.added;
    }

    @NotNull
    public final List<DownloadFileEntity> getPending() {
        return this.pending;
    }

    /**
     * Matches by uuid value rather than equals, so a different object with the same uuid counts as
     * present; an empty queue gives false.
     */
    public final boolean contains(@NotNull DownloadFileEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        List list = this.queue;
        if (!(!(list instanceof Collection)) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((DownloadFileEntity) it.next()).getUuidValue(), entity.getUuidValue())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Uses equals on each list, unlike contains, which matches by uuid.
     */
    public final void remove(@NotNull DownloadFileEntity downloadFileEntity) {
        Intrinsics.checkNotNullParameter(downloadFileEntity, "downloadFileEntity");
        this.added.remove(downloadFileEntity);
        this.queue.remove(downloadFileEntity);
        this.pending.remove(downloadFileEntity);
    }

    public final void markPrioritized(@NotNull DownloadFileEntity downloadFileEntity) {
        Intrinsics.checkNotNullParameter(downloadFileEntity, "downloadFileEntity");
        downloadFileEntity.setDownloaded(true);
        moveToEnd(downloadFileEntity);
    }

    public final void markUrgent(@NotNull DownloadFileEntity downloadFileEntity) {
        Intrinsics.checkNotNullParameter(downloadFileEntity, "downloadFileEntity");
        downloadFileEntity.setFailedToDownload(true);
        moveToEnd(downloadFileEntity);
    }

    /**
     * Reports finished/pending counts, e.g. "downloadQueue = 2/5"; Locale.ROOT keeps the digits
     * the same on every device locale.
     */
    @Override
    @NotNull
    public String toString() {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = Locale.ROOT;
        Object[] fullName = {Integer.valueOf(this.added.size()), Integer.valueOf(this.pending.size())};
        String format = String.format(locale, "downloadQueue = %d/%d", Arrays.copyOf(fullName, fullName.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
