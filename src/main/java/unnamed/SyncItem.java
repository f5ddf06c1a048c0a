/*
 * Pairs one fetch method with one store method for each persisted field of an upload record. The
 * fields are the file's identity, size and hash, where it came from in the media store and
 * folders, its target album and parent folder, its priority, and its upload flags.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * The field accessors of a Realm sync record (SyncDbo): every read and write of its fields goes
 * through these, the form of the accessor interface Realm generates for a model class.
 */
public interface SyncItem {
    boolean fetchAddToFavourite();

    @Nullable
    String fetchAlbumId();

    boolean fetchAutoSyncUpload();

    long fetchContentLength();

    long fetchCreatedDated();

    @Nullable
    String fetchHash();

    @Nullable
    String fetchId();

    @Nullable
    String fetchMediaFolderId();

    @Nullable
    String fetchMediaFolderName();

    long fetchMediaStoreId();

    String fetchMimeType();

    @Nullable
    String fetchName();

    @Nullable
    String fetchParentFolderUuid();

    String fetchPath();

    int fetchPriority();

    @Nullable
    String fetchUploadUuid();

    boolean fetchUploaded();

    /**
     * The store methods mirror the fetch methods field by field; each writes one field and returns
     * nothing.
     */
    void storeAddToFavourite(boolean addToFavourite);

    void storeAlbumId(@Nullable String albumId);

    void storeAutoSyncUpload(boolean autoSyncUpload);

    void storeContentLength(long contentLength);

    void storeCreatedDated(long createdDated);

    void storeHash(@Nullable String hash);

    void storeId(@Nullable String id);

    void storeMediaFolderId(@Nullable String mediaFolderId);

    void storeMediaFolderName(@Nullable String mediaFolderName);

    void storeMediaStoreId(long mediaStoreId);

    void storeMimeType(@Nullable String mimeType);

    void storeName(@Nullable String name);

    void storeParentFolderUuid(@Nullable String parentFolderUuid);

    void storePath(@Nullable String path);

    void storePriority(int priority);

    void storeUploadUuid(@Nullable String uploadUuid);

    void storeUploaded(boolean uploaded);

    /**
     * Redeclaring toString adds nothing an implementer must write, since every class inherits
     * Object.toString.
     */
    String toString();
}
