/*
 * Reports one uploaded file together with four flags: whether all files, all audio, all documents
 * and all album photos are uploaded. The file entity is required and is checked for null in both
 * the constructor and copy, and all five values are final. Equality, hash and text form cover the
 * five fields in declaration order. copy$default lets a caller replace any subset of the fields by
 * passing a bit mask.
 */
package tr.com.sysabex.data.bus;

import tr.com.sysabex.data.network.FileInfoEntity;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FileUploadedEvent {
    @NotNull
    private final FileInfoEntity fileInfoEntity;
    /**
     * Each flag is stored exactly as given. Nothing here derives one flag from another or from the
     * entity.
     */
    private final boolean isAllFilesUploaded;
    private final boolean isAllAudioUploaded;
    private final boolean isAllDocumentsUploaded;
    private final boolean isAllAlbumPhotosUploaded;

    public FileUploadedEvent( @NotNull FileInfoEntity fileInfoEntity,
                              boolean isAllFilesUploaded,
                              boolean isAllAudioUploaded,
                              boolean isAllDocumentsUploaded,
                              boolean isAllAlbumPhotosUploaded) {
        Intrinsics.checkNotNullParameter(fileInfoEntity, "fileInfoEntity");
        this.fileInfoEntity = fileInfoEntity;
        this.isAllFilesUploaded = isAllFilesUploaded;
        this.isAllAudioUploaded = isAllAudioUploaded;
        this.isAllDocumentsUploaded = isAllDocumentsUploaded;
        this.isAllAlbumPhotosUploaded = isAllAlbumPhotosUploaded;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 keep, respectively, the entity, isAllFilesUploaded,
     * isAllAudioUploaded, isAllDocumentsUploaded and isAllAlbumPhotosUploaded from event. For
     * example, mask 30 (2 + 4 + 8 + 16) keeps all four flags and takes only the new entity. Mask 0
     * uses every argument as passed.
     */
    public static  FileUploadedEvent copy$default(FileUploadedEvent event, FileInfoEntity fileInfoEntity, boolean isAllFilesUploaded, boolean isAllAudioUploaded, boolean isAllDocumentsUploaded, boolean isAllAlbumPhotosUploaded, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fileInfoEntity = event.fileInfoEntity;
        }

        if ((mask & 2) != 0) {
            isAllFilesUploaded = event.isAllFilesUploaded;
        }

        if ((mask & 4) != 0) {
            isAllAudioUploaded = event.isAllAudioUploaded;
        }

        if ((mask & 8) != 0) {
            isAllDocumentsUploaded = event.isAllDocumentsUploaded;
        }

        if ((mask & 16) != 0) {
            isAllAlbumPhotosUploaded = event.isAllAlbumPhotosUploaded;
        }

        // The result goes through copy, so a null entity passed with bit 1 clear is rejected
        // there.
        return event.copy(fileInfoEntity, isAllFilesUploaded, isAllAudioUploaded, isAllDocumentsUploaded, isAllAlbumPhotosUploaded);
    }

    @NotNull
    public final FileInfoEntity getFileInfoEntity() {
        return this.fileInfoEntity;
    }

    public final boolean isAllFilesUploaded() {
        return this.isAllFilesUploaded;
    }

    public final boolean isAllAudioUploaded() {
        return this.isAllAudioUploaded;
    }

    public final boolean isAllDocumentsUploaded() {
        return this.isAllDocumentsUploaded;
    }

    public final boolean isAllAlbumPhotosUploaded() {
        return this.isAllAlbumPhotosUploaded;
    }

    @NotNull
    public final FileInfoEntity component1() {
        return this.fileInfoEntity;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The checks run on the entity first, then on the flags in declaration order, and return
        // false at the first mismatch. The entity is compared through its own equals by way of
        // Intrinsics.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof FileUploadedEvent)) {
            return false;
        } else {
            FileUploadedEvent event = (FileUploadedEvent)other;
            if (!Intrinsics.areEqual(this.fileInfoEntity, event.fileInfoEntity)) {
                return false;
            } else if (this.isAllFilesUploaded != event.isAllFilesUploaded) {
                return false;
            } else if (this.isAllAudioUploaded != event.isAllAudioUploaded) {
                return false;
            } else if (this.isAllDocumentsUploaded != event.isAllDocumentsUploaded) {
                return false;
            } else {
                return this.isAllAlbumPhotosUploaded == event.isAllAlbumPhotosUploaded;
            }
        }
    }

    /**
     * component2 to component5 return the four flags in the same order that the constructor and
     * copy take them.
     */
    public final boolean component2() {
        return this.isAllFilesUploaded;
    }

    public final boolean component3() {
        return this.isAllAudioUploaded;
    }

    public final boolean component4() {
        return this.isAllDocumentsUploaded;
    }

    public final boolean component5() {
        return this.isAllAlbumPhotosUploaded;
    }

    @NotNull
    public final FileUploadedEvent copy( @NotNull FileInfoEntity fileInfoEntity,
                                         boolean isAllFilesUploaded,
                                         boolean isAllAudioUploaded,
                                         boolean isAllDocumentsUploaded,
                                         boolean isAllAlbumPhotosUploaded) {
        Intrinsics.checkNotNullParameter(fileInfoEntity, "fileInfoEntity");
        return new FileUploadedEvent(fileInfoEntity, isAllFilesUploaded, isAllAudioUploaded,
                isAllDocumentsUploaded, isAllAlbumPhotosUploaded);
    }

    @Override
    public int hashCode() {
        int entityHash = this.fileInfoEntity.hashCode();
        int filesHash = Boolean.hashCode(this.isAllFilesUploaded);
        int audioHash = Boolean.hashCode(this.isAllAudioUploaded);
        int documentsHash = Boolean.hashCode(this.isAllDocumentsUploaded);
        int albumPhotosHash = Boolean.hashCode(this.isAllAlbumPhotosUploaded);
        // Each step multiplies by 31 and adds the next field's hash, and int overflow wraps
        // around. Flags hash to 1231 for true and 1237 for false. For an entity hashing to 0 with
        // all flags false, the steps give 1237, 39584, 1228341 and finally 38079808.
        return (((entityHash * 31 + filesHash) * 31 + audioHash) * 31 + documentsHash) * 31 + albumPhotosHash;
    }

    @Override
    @NotNull
    public String toString() {
        FileInfoEntity entity = this.fileInfoEntity;
        boolean allFiles = this.isAllFilesUploaded;
        boolean allAudio = this.isAllAudioUploaded;
        boolean allDocuments = this.isAllDocumentsUploaded;
        boolean allAlbumPhotos = this.isAllAlbumPhotosUploaded;
        // The entity appears through its own toString.
        return "FileUploadedEvent(fileInfoEntity=" + entity + ", isAllFilesUploaded=" + allFiles + ", isAllAudioUploaded=" + allAudio + ", isAllDocumentsUploaded=" + allDocuments + ", isAllAlbumPhotosUploaded=" + allAlbumPhotos + ")";
    }
}
