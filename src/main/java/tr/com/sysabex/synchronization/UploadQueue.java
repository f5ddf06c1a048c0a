/*
 * Tracks the files of an upload run in memory: an uploading collection, a pending collection that
 * retryItem fills, a set of failed hashes, and per-kind lists that answer which kinds of work
 * remain. Items enter through enqueue or addForUpload, which classify each file by MIME type and
 * album flag. They leave through removeItem, removeAll, markFailed or clearAll. retryItem moves an
 * uploaded item from uploading into pending and into the retry lists. Most mutations report
 * affected hashes to the single listener, and each argument slot carries a different kind of hash.
 */
package tr.com.sysabex.synchronization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import tr.com.sysabex.data.network.UploadFileEntity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.UploadQueueCollection;

@SourceDebugExtension("SMAP\nUploadQueue.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UploadQueue.kt\ntr/com/sysabex/synchronization/UploadQueue\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,237:1\n1557#2:238\n1628#2,3:239\n774#2:242\n865#2,2:243\n774#2:245\n865#2:246\n1755#2,3:247\n866#2:250\n1557#2:251\n1628#2,3:252\n1663#2,8:255\n774#2:263\n865#2,2:264\n1557#2:266\n1628#2,3:267\n*S KotlinDebug\n*F\n+ 1 UploadQueue.kt\ntr/com/sysabex/synchronization/UploadQueue\n*L\n94#1:238\n94#1:239,3\n95#1:242\n95#1:243,2\n153#1:245\n153#1:246\n154#1:247,3\n153#1:250\n159#1:251\n159#1:252,3\n195#1:255,8\n195#1:263\n195#1:264,2\n224#1:266\n224#1:267,3\n*E\n")
public final class UploadQueue {

    @NotNull
    private final UploadQueueListener listener;
    /**
     * In this class only retryItem adds here; removeItem, removeAll and clearAll drop entries
     * without reporting pending-only hashes to the listener.
     */
    @NotNull
    private final UploadQueueCollection pendingItems;
    /**
     * Items handed in through addForUpload; membership here is what isUploading checks and what
     * most listener notifications report.
     */
    @NotNull
    private final UploadQueueCollection uploadingItems;
    /**
     * Hashes of failed files. An entry leaves when the same hash is queued again, retried or
     * passed to removeHash; clearAll keeps it.
     */
    @NotNull
    private final HashSet<String> errorHashes;
    /**
     * Holds items whose MIME type counts as audio; retryItem puts such items into videoRetryItems.
     */
    @NotNull
    private final ArrayList<UploadFileEntity> videoItems;
    @NotNull
    private final ArrayList<UploadFileEntity> videoRetryItems;
    /**
     * Items whose type is none of image, video or audio.
     */
    @NotNull
    private final ArrayList<UploadFileEntity> otherItems;
    @NotNull
    private final ArrayList<UploadFileEntity> otherRetryItems;
    /**
     * Items whose MIME type is image or video.
     */
    @NotNull
    private final ArrayList<UploadFileEntity> imageItems;
    /**
     * Items that carry an album id, kept in addition to their kind list.
     */
    @NotNull
    private final ArrayList<UploadFileEntity> flaggedItems;
    @NotNull
    private final ArrayList<UploadFileEntity> flaggedRetryItems;

    /**
     * Receives hash sets after mutations: the first slot gets newly queued hashes, the second
     * hashes whose uploading state changed, and the third error hashes added or cleared; callers
     * leave a slot null when the call has nothing for it.
     */
    public interface UploadQueueListener {
        // Default-argument bridge: each set bit in mask replaces the matching argument with null
        static void onQueueChanged$default(UploadQueueListener uploadQueueListener, HashSet hashSet, HashSet hashSet2, HashSet hashSet3, int mask, Object marker) {
            // Example: mask 5 sets bits 1 and 4, so the first and third arguments become null and
            // only the middle set reaches the listener. A non-null marker is rejected.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onQueueChanged");
            }
            uploadQueueListener.onQueueChanged((mask & 1) != 0 ? null : hashSet, (mask & 2) != 0 ? null : hashSet2, (mask & 4) != 0 ? null : hashSet3);
        }

        void onQueueChanged(@Nullable HashSet<String> pendingHashes, @Nullable HashSet<String> changedHashes, @Nullable HashSet<String> errorHashes);

        /**
         * Nested holder whose static method forwards to the interface's bridge, so callers can
         * reach it through a class.
         */
        final class DefaultImpls {
            public static void onQueueChanged$default(UploadQueueListener uploadQueueListener, HashSet hashSet, HashSet hashSet2, HashSet hashSet3, int mask, Object marker) {
                UploadQueueListener.onQueueChanged$default(uploadQueueListener, hashSet, hashSet2, hashSet3, mask, marker);
            }
        }
    }

    public UploadQueue(@NotNull UploadQueueListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.pendingItems = new UploadQueueCollection();
        this.uploadingItems = new UploadQueueCollection();
        this.errorHashes = new HashSet<>();
        this.videoItems = new ArrayList<>();
        this.videoRetryItems = new ArrayList<>();
        this.otherItems = new ArrayList<>();
        this.otherRetryItems = new ArrayList<>();
        this.imageItems = new ArrayList<>();
        this.flaggedItems = new ArrayList<>();
        this.flaggedRetryItems = new ArrayList<>();
    }

    private final boolean isImageKind(String mimeType) {
        return MediaFileUtils.isImageMime(mimeType) || MediaFileUtils.isVideoMime(mimeType);
    }

    /**
     * True only when the type is none of image, video or audio, so it never overlaps isImageKind
     * or the audio check.
     */
    private final boolean isOtherKind(String mimeType) {
        return !MediaFileUtils.isImageMime(mimeType) && !MediaFileUtils.isVideoMime(mimeType) && !MediaFileUtils.isAudioType(mimeType);
    }

    public final boolean isUploading(@NotNull String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        return this.uploadingItems.containsHash(hash);
    }

    public final boolean isPending(@NotNull String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        return this.pendingItems.containsHash(hash);
    }

    /**
     * Removes the entity from every collection and list, but leaves its error hash. The listener
     * hears about it only when it was in the uploading collection, so a pending-only item
     * disappears silently.
     */
    public final void removeItem(@NotNull UploadFileEntity uploadFileEntity) {
        Intrinsics.checkNotNullParameter(uploadFileEntity, "uploadFileEntity");
        Timber.d("UploadQueue remove id=" + uploadFileEntity.getId() + " name=" + uploadFileEntity.getName() + " ");
        this.pendingItems.remove(uploadFileEntity);
        boolean removedFromUploading = this.uploadingItems.remove(uploadFileEntity);
        this.videoItems.remove(uploadFileEntity);
        this.videoRetryItems.remove(uploadFileEntity);
        this.otherItems.remove(uploadFileEntity);
        this.otherRetryItems.remove(uploadFileEntity);
        this.imageItems.remove(uploadFileEntity);
        this.flaggedItems.remove(uploadFileEntity);
        this.flaggedRetryItems.remove(uploadFileEntity);
        HashSet changedHashes = new HashSet<>(CollectionsKt.listOf(uploadFileEntity.getHash()));
        if (removedFromUploading) {
            UploadQueueListener.onQueueChanged$default(this.listener, null, changedHashes, null, 5, null);
        }
    }

    public final void removeAll(@NotNull Collection<UploadFileEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        // A HashSet collapses duplicates and gives fast contains checks for the list removals
        // below.
        HashSet entitySet = CollectionsKt.toHashSet((Iterable) entities);
        Timber.d("UploadQueue removeAll size=" + entitySet.size());
        this.pendingItems.removeAll(entitySet);
        ArrayList hashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entitySet, 10));
        for (Object item : entitySet) {
            hashes.add(((UploadFileEntity) item).getHash());
        }
        // Hashes are matched against the uploading collection before it is pruned, otherwise the
        // change set would always come out empty.
        Collection uploadingHashes = new ArrayList<>();
        for (Object item : hashes) {
            String hash = (String) item;
            if (this.uploadingItems.containsHash(hash)) {
                uploadingHashes.add(item);
            }
        }
        HashSet changedHashes = CollectionsKt.toHashSet(uploadingHashes);
        this.uploadingItems.removeAll(entitySet);
        this.videoItems.removeAll(entitySet);
        this.videoRetryItems.removeAll(entitySet);
        this.otherItems.removeAll(entitySet);
        this.otherRetryItems.removeAll(entitySet);
        this.imageItems.removeAll(entitySet);
        this.flaggedItems.removeAll(entitySet);
        this.flaggedRetryItems.removeAll(entitySet);
        // Notifies even when no entity was uploading, passing an empty set.
        UploadQueueListener.onQueueChanged$default(this.listener, null, changedHashes, null, 5, null);
    }

    /**
     * Only the uploading collection is searched and pruned; pending items, kind lists and error
     * hashes stay as they are. Example: ids [7] with uploading entities of media ids 7 and 9
     * removes the first and reports its hash. The listener fires even when nothing matched.
     */
    public final void removeByMediaStoreIds(@NotNull List<Long> mediaStoreIds) {
        Intrinsics.checkNotNullParameter(mediaStoreIds, "mediaStoreIds");
        HashSet removedEntities = CollectionsKt.toHashSet(this.uploadingItems.filter(entity -> removeByMediaStoreIds$lambda$11(mediaStoreIds, entity)));
        this.uploadingItems.removeAll(removedEntities);
        UploadQueueListener uploadQueueListener = this.listener;
        Collection removedHashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedEntities, 10));
        for (Object item : removedEntities) {
            removedHashes.add(((UploadFileEntity) item).getHash());
        }
        UploadQueueListener.onQueueChanged$default(uploadQueueListener, null, CollectionsKt.toHashSet(removedHashes), null, 5, null);
    }

    private static final boolean removeByMediaStoreIds$lambda$11(List $mediaStoreIds, UploadFileEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return $mediaStoreIds.contains(entity.getMediaStoreId());
    }

    public final void retryItem(@NotNull UploadFileEntity uploadFileEntity) {
        Intrinsics.checkNotNullParameter(uploadFileEntity, "uploadFileEntity");
        // Proceeds only for an item that reports itself uploaded and was still uploading; because
        // of the short circuit, a not-yet-uploaded item is left in uploading and nothing is
        // notified.
        if (!uploadFileEntity.isUploaded() || !this.uploadingItems.remove(uploadFileEntity)) {
            return;
        }
        // Only the primary kind lists lose the item here; the retry lists receive it below
        // instead.
        this.videoItems.remove(uploadFileEntity);
        this.otherItems.remove(uploadFileEntity);
        this.imageItems.remove(uploadFileEntity);
        this.flaggedItems.remove(uploadFileEntity);
        CollectionsKt.removeAll(this.errorHashes, hash -> retryItem$lambda$15(uploadFileEntity, hash));
        this.pendingItems.add(uploadFileEntity);
        // Audio goes to the video retry list and other types to the other retry list, as in
        // addForUpload; image and video items get no retry list.
        if (MediaFileUtils.isAudioType(uploadFileEntity.getMimeType())) {
            this.videoRetryItems.add(uploadFileEntity);
        } else if (isOtherKind(uploadFileEntity.getMimeType())) {
            this.otherRetryItems.add(uploadFileEntity);
        }
        if (uploadFileEntity.hasAlbumId()) {
            this.flaggedRetryItems.add(uploadFileEntity);
        }
        HashSet changedHashes = new HashSet<>(CollectionsKt.listOf(uploadFileEntity.getHash()));
        UploadQueueListener.onQueueChanged$default(this.listener, null, changedHashes, null, 5, null);
    }

    private static final boolean retryItem$lambda$15(UploadFileEntity $uploadFileEntity, String hash) {
        Intrinsics.checkNotNullParameter(hash, "it");
        return Intrinsics.areEqual($uploadFileEntity.getHash(), hash);
    }

    public final int totalSize() {
        return this.uploadingItems.size() + this.pendingItems.size();
    }

    /**
     * Classifies each entity into exactly one of the audio, other or image lists, with audio
     * tested first. It then inserts the whole batch at index in the uploading collection and
     * clears any error hashes the batch requeues. No duplicate check is made here; filterNew does
     * that.
     */
    public final void addForUpload(int index, @NotNull List<UploadFileEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        Timber.d("UploadQueue addForUpload size=" + entities.size());
        for (UploadFileEntity item : entities) {
            String mimeType = item.getMimeType();
            if (MediaFileUtils.isAudioType(mimeType)) {
                this.videoItems.add(item);
            } else if (isOtherKind(mimeType)) {
                this.otherItems.add(item);
            } else if (isImageKind(mimeType)) {
                this.imageItems.add(item);
            }
            if (item.hasAlbumId()) {
                this.flaggedItems.add(item);
            }
        }
        this.uploadingItems.insertAll(index, entities);
        // Error hashes that are queued again are no longer errors
        Collection matchedErrorHashes = new ArrayList<>();
        for (String errorHash : this.errorHashes) {
            if (entities.isEmpty()) {
                continue;
            }
            for (UploadFileEntity entity : entities) {
                if (Intrinsics.areEqual(entity.getHash(), errorHash)) {
                    matchedErrorHashes.add(errorHash);
                    break;
                }
            }
        }
        // Removal waits until after the scan, since changing errorHashes while iterating it would
        // throw ConcurrentModificationException. Example: errors {a, b} and batch hashes [b, c]
        // leave errors {a} and notify added {b, c} and removed {b}.
        this.errorHashes.removeAll((Collection) CollectionsKt.toSet(matchedErrorHashes));
        HashSet removed = CollectionsKt.toHashSet(matchedErrorHashes);
        Collection addedHashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (UploadFileEntity entity : entities) {
            addedHashes.add(entity.getHash());
        }
        HashSet added = CollectionsKt.toHashSet(addedHashes);
        // Mask 2 nulls only the middle slot: new hashes go first and cleared error hashes third,
        // possibly as an empty set.
        UploadQueueListener.onQueueChanged$default(this.listener, added, null, removed, 2, null);
    }

    public final void enqueue(@NotNull List<UploadFileEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        // Using the current size as the insert index appends the batch at the end.
        addForUpload(this.uploadingItems.size(), entities);
    }

    public final void addErrorHash(@NotNull String errorItemHash) {
        Intrinsics.checkNotNullParameter(errorItemHash, "errorItemHash");
        this.errorHashes.add(errorItemHash);
        // Mask 3 nulls the first two slots, so only the error hash is sent; adding a hash already
        // present still notifies.
        UploadQueueListener.onQueueChanged$default(this.listener, null, null, SetsKt.hashSetOf(new String[]{errorItemHash}), 3, null);
    }

    // A failed file leaves the waiting items and is kept as an error hash until it is queued again.
    public final void markFailed(@NotNull UploadFileEntity uploadFileEntity) {
        Intrinsics.checkNotNullParameter(uploadFileEntity, "uploadFileEntity");
        // Removal runs first, so an uploading item produces a change notification before a second
        // call reports the error hash.
        removeItem(uploadFileEntity);
        addErrorHash(uploadFileEntity.getHash());
    }

    public final void removeHash(@NotNull String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        // Drops only the error mark and sends no notification.
        this.errorHashes.remove(hash);
    }

    public final void clearAll() {
        // Only uploading hashes are reported; pending hashes are not, and error hashes stay in
        // place.
        HashSet<String> changedHashes = this.uploadingItems.getHashes();
        this.pendingItems.clear();
        this.uploadingItems.clear();
        this.videoItems.clear();
        this.videoRetryItems.clear();
        this.otherItems.clear();
        this.otherRetryItems.clear();
        this.imageItems.clear();
        this.flaggedItems.clear();
        this.flaggedRetryItems.clear();
        UploadQueueListener.onQueueChanged$default(this.listener, null, changedHashes, null, 5, null);
    }

    public final boolean isIdle() {
        // Error hashes do not count against idleness.
        return this.pendingItems.isEmpty() && this.uploadingItems.isEmpty();
    }

    // Drops duplicate hashes and entities already uploading or pending
    @NotNull
    public final List<UploadFileEntity> filterNew(@NotNull List<UploadFileEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        // Both hash sets are built once, so each check in the loop is a set lookup rather than a
        // scan of the collections.
        Set uploadingHashes = CollectionsKt.toSet(this.uploadingItems.map(entity -> filterNew$lambda$34(entity)));
        Set pendingHashes = CollectionsKt.toSet(this.pendingItems.map(entity -> filterNew$lambda$35(entity)));
        // The first occurrence of a hash wins and input order is kept. Example: [A(h1), B(h1),
        // C(h2)] with h2 pending returns [A].
        HashSet<String> entitySeenHashes = new HashSet<>();
        ArrayList<UploadFileEntity> uniqueEntities = new ArrayList<>();
        for (UploadFileEntity entity : entities) {
            if (entitySeenHashes.add(entity.getHash())) {
                uniqueEntities.add(entity);
            }
        }
        ArrayList<UploadFileEntity> newEntities = new ArrayList<>();
        for (UploadFileEntity entity : uniqueEntities) {
            if (!uploadingHashes.contains(entity.getHash()) && !pendingHashes.contains(entity.getHash())) {
                newEntities.add(entity);
            }
        }
        return newEntities;
    }

    private static final String filterNew$lambda$34(UploadFileEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return entity.getHash();
    }

    private static final String filterNew$lambda$35(UploadFileEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return entity.getHash();
    }

    public final boolean isErrorHash(@NotNull String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        return this.errorHashes.contains(hash);
    }

    @NotNull
    public final UploadQueueCollection getUploadingItems() {
        // Returns the live collection, so edits made through it bypass the kind lists and the
        // listener.
        return this.uploadingItems;
    }

    @NotNull
    public final UploadQueueCollection getPendingItems() {
        return this.pendingItems;
    }

    public final boolean hasVideoItems() {
        return !this.videoItems.isEmpty();
    }

    private final boolean hasVideoRetry() {
        return !this.videoRetryItems.isEmpty();
    }

    public final boolean hasOtherItems() {
        return !this.otherItems.isEmpty();
    }

    private final boolean hasOtherRetry() {
        return !this.otherRetryItems.isEmpty();
    }

    public final boolean hasImageItems() {
        return !this.imageItems.isEmpty();
    }

    private final boolean hasFlaggedItems() {
        return !this.flaggedItems.isEmpty();
    }

    private final boolean hasFlaggedRetry() {
        return !this.flaggedRetryItems.isEmpty();
    }

    public final boolean hasOnlyFlaggedRetry() {
        // Example: flaggedItems empty and one entry in flaggedRetryItems gives true; any primary
        // flagged item makes it false.
        return !hasFlaggedItems() && hasFlaggedRetry();
    }

    public final boolean hasOnlyVideoRetry() {
        return !hasVideoItems() && hasVideoRetry();
    }

    public final boolean hasOnlyOtherRetry() {
        return !hasOtherItems() && hasOtherRetry();
    }

    @Override
    @NotNull
    public String toString() {
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Pending count comes first, then uploading: 2 pending and 5 uploading give "uploadQueue =
        // 2/5".
        String str = String.format(Locale.getDefault(), "uploadQueue = %d/%d", Arrays.copyOf(new Object[]{Integer.valueOf(this.pendingItems.size()), Integer.valueOf(this.uploadingItems.size())}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }
}
