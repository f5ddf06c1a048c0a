/*
 * Keeps an ordered queue of upload entities next to a set of their hash strings, so a check by
 * hash is a set lookup instead of a list scan. Every method is synchronized on the instance, so
 * the mutators change the list and the set together under one lock. The query helpers (anyMatch,
 * noneMatch, filter, map, sumOfLong) run the caller's function while holding that lock. Results
 * come back as new collections, except applyToList, which hands the live list to its block.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import tr.com.sysabex.data.network.UploadFileEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nUploadQueueCollection.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UploadQueueCollection.kt\ntr/com/sysabex/synchronization/UploadQueueCollection\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,101:1\n1557#2:102\n1628#2,3:103\n1557#2:106\n1628#2,3:107\n1557#2:110\n1628#2,3:111\n1557#2:114\n1628#2,3:115\n774#2:118\n865#2,2:119\n1755#2,3:122\n2632#2,3:125\n1#3:121\n*S KotlinDebug\n*F\n+ 1 UploadQueueCollection.kt\ntr/com/sysabex/synchronization/UploadQueueCollection\n*L\n22#1:102\n22#1:103,3\n28#1:106\n28#1:107,3\n40#1:110\n40#1:111,3\n69#1:114\n69#1:115,3\n74#1:118\n74#1:119,2\n84#1:122,3\n89#1:125,3\n*E\n")
public final class UploadQueueCollection {
    // The queued entities; their hashes are mirrored in the set below for fast lookups.
    @NotNull
    private final ArrayList<UploadFileEntity> entities = new ArrayList<>();
    /**
     * A set holds each hash once, so two queued entities with equal hashes share a single entry
     * here.
     */
    @NotNull
    private final HashSet<String> hashes = new HashSet<>();

    /**
     * Appends to the end of the queue and records the entity's hash.
     */
    public final synchronized void add(@NotNull UploadFileEntity uploadFileEntity) {
        Intrinsics.checkNotNullParameter(uploadFileEntity, "uploadFileEntity");
        this.entities.add(uploadFileEntity);
        this.hashes.add(uploadFileEntity.getHash());
    }

    /**
     * Inserts the whole list at index inpoint and shifts later entries back. inpoint must lie in
     * 0..size(); otherwise ArrayList throws IndexOutOfBoundsException before any hash is added.
     */
    public final synchronized void insertAll(int inpoint, @NotNull List<UploadFileEntity> uploadFileEntities) {
        Intrinsics.checkNotNullParameter(uploadFileEntities, "uploadFileEntities");
        this.entities.addAll(inpoint, uploadFileEntities);
        HashSet<String> hashSet = this.hashes;
        // The buffer is presized to the input's size, since collectionSizeOrDefault returns the
        // real size for a Collection.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(uploadFileEntities, 10));
        for (UploadFileEntity entity : uploadFileEntities) {
            collection.add(entity.getHash());
        }
        hashSet.addAll(collection);
    }

    public final synchronized void addAll(@NotNull List<UploadFileEntity> uploadFileEntities) {
        Intrinsics.checkNotNullParameter(uploadFileEntities, "uploadFileEntities");
        this.entities.addAll(uploadFileEntities);
        HashSet<String> hashSet = this.hashes;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(uploadFileEntities, 10));
        for (UploadFileEntity entity : uploadFileEntities) {
            collection.add(entity.getHash());
        }
        hashSet.addAll(collection);
    }

    /**
     * Returns false for an empty queue and stops scanning at the first entity the predicate
     * accepts.
     */
    public final synchronized boolean anyMatch(@NotNull Function1<? super UploadFileEntity, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        ArrayList<UploadFileEntity> arrayList = this.entities;
        if (arrayList != null && arrayList.isEmpty()) {
            return false;
        }
        for (UploadFileEntity element : arrayList) {
            if (!predicate.invoke(element).booleanValue()) continue;
            return true;
        }
        return false;
    }

    public final synchronized void clear() {
        this.entities.clear();
        this.hashes.clear();
    }

    /**
     * Uses equals on each list element, a linear scan; containsHash below is the set lookup.
     */
    public final synchronized boolean contains(@NotNull UploadFileEntity uploadFileEntity) {
        Intrinsics.checkNotNullParameter(uploadFileEntity, "uploadFileEntity");
        return this.entities.contains(uploadFileEntity);
    }

    public final synchronized boolean containsHash(@NotNull String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        return this.hashes.contains(hash);
    }

    /**
     * Builds a new list of matching entities in queue order; later changes to the queue don't
     * affect it.
     */
    @NotNull
    public final synchronized List<UploadFileEntity> filter(@NotNull Function1<? super UploadFileEntity, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Iterable<UploadFileEntity> source = this.entities;
        ArrayList<UploadFileEntity> result = new ArrayList<>();
        for (UploadFileEntity element : source) {
            if (!predicate.invoke(element).booleanValue()) continue;
            result.add(element);
        }
        return result;
    }

    /**
     * Returns a copy, so callers can't add or drop hashes in the internal set.
     */
    @NotNull
    public final synchronized HashSet<String> getHashes() {
        return new HashSet<String>(this.hashes);
    }

    /**
     * Counts list entries, which can exceed the number of distinct hashes.
     */
    public final synchronized int size() {
        return this.entities.size();
    }

    public final synchronized boolean isEmpty() {
        return this.entities.isEmpty();
    }

    /**
     * Applies transform to each entity in queue order and collects the results into a list
     * presized to the queue length.
     */
    @NotNull
    public final synchronized <R> List<R> map(@NotNull Function1<? super UploadFileEntity, ? extends R> transform) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        Iterable<UploadFileEntity> source = this.entities;
        ArrayList<R> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (UploadFileEntity element : source) {
            result.add(transform.invoke(element));
        }
        return result;
    }

    // True when no entity matches the predicate.
    public final synchronized boolean noneMatch(@NotNull Function1<? super UploadFileEntity, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        ArrayList<UploadFileEntity> arrayList = this.entities;
        // An empty queue skips the loop and yields true.
        if (arrayList == null || !arrayList.isEmpty()) {
            for (UploadFileEntity element : arrayList) {
                if (!predicate.invoke(element).booleanValue()) continue;
                return false;
            }
        }
        return true;
    }

    /**
     * The hash is dropped whether or not the entity is found; ArrayList.remove then deletes only
     * the first equal element and reports whether one existed.
     */
    public final synchronized boolean remove(@NotNull UploadFileEntity uploadFileEntity) {
        Intrinsics.checkNotNullParameter(uploadFileEntity, "uploadFileEntity");
        this.hashes.remove(uploadFileEntity.getHash());
        return this.entities.remove(uploadFileEntity);
    }

    /**
     * ArrayList.removeAll drops every list element equal to any member of the set, then the
     * matching hashes are removed from the hash set.
     */
    public final synchronized void removeAll(@NotNull HashSet<UploadFileEntity> uploadFileEntities) {
        Intrinsics.checkNotNullParameter(uploadFileEntities, "uploadFileEntities");
        this.entities.removeAll(uploadFileEntities);
        HashSet<String> hashSet = this.hashes;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(uploadFileEntities, 10));
        for (UploadFileEntity entity : uploadFileEntities) {
            collection.add(entity.getHash());
        }
        hashSet.removeAll((Collection) CollectionsKt.toSet(collection));
    }

    /**
     * Throws IndexOutOfBoundsException when the queue is empty, because remove(0) fails before any
     * hash is touched.
     */
    public final synchronized void removeFirst() {
        Object object = this.entities.remove(0);
        Intrinsics.checkNotNullExpressionValue(object, "removeAt(...)");
        UploadFileEntity fileEntity = (UploadFileEntity)object;
        this.hashes.remove(fileEntity.getHash());
    }

    /**
     * The block receives the internal list itself while the lock is held, and its return value is
     * passed straight back to the caller.
     */
    @Nullable
    public final synchronized UploadFileEntity applyToList(@NotNull Function1<? super List<UploadFileEntity>, UploadFileEntity> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return block.invoke(this.entities);
    }

    /**
     * Adds the selector's value for each entity; a total above Long.MAX_VALUE wraps around, as
     * Java long addition does.
     */
    public final synchronized long sumOfLong(@NotNull Function1<? super UploadFileEntity, Long> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        long sum = 0L;
        for (UploadFileEntity element : this.entities) {
            sum += predicate.invoke(element).longValue();
        }
        return sum;
    }

    /**
     * Returns a snapshot copy of the queue in order.
     */
    @NotNull
    public final synchronized List<UploadFileEntity> toList() {
        return CollectionsKt.toList(this.entities);
    }
}
