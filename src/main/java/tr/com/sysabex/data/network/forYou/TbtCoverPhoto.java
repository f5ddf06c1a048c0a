/*
 * Holds one cover photo record as an immutable value. The constructor null-checks its nine
 * reference arguments, then assigns all fourteen final fields, which are only read afterwards.
 * Most fields can be read through two getters that return the same field, such as getStatus and
 * getStatusValue. equals and hashCode both walk every field in declaration order, so two instances
 * built from equal arguments act as the same key in maps and sets. New variants come from copy, or
 * from copy$default, which fills masked arguments from an existing instance before calling copy.
 */
package tr.com.sysabex.data.network.forYou;

import java.util.List;

import tr.com.sysabex.data.network.Metadata;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

    /**
     * Final and without setters. TbtEntity holds one of these as its cover photo and includes it
     * in its own equality, hash and text form.
     */
    public final class TbtCoverPhoto {
        @NotNull
        private final List<Object> album;
        private final int bytes;
        @NotNull
        private final String contentType;
        /**
         * Both long timestamps are kept as raw numbers; nothing here converts them or checks their
         * unit or order, so lastModifiedDate may be smaller than createdDate.
         */
        private final long createdDate;
        private final boolean folder;
        @NotNull
        private final String hash;
        private final long id;
        private final long lastModifiedDate;
        @NotNull
        private final TbtMetadataEntity tbtMetadataEntity;
        @NotNull
        private final String name;
        @NotNull
        private final String status;
        @NotNull
        private final String tempDownloadURL;
        @NotNull
        private final String uuid;
        @NotNull
        private final Metadata metadata;

        /**
         * Checks run before any assignment, in parameter order. The first null among album,
         * contentType, hash, tbtMetadataEntity, name, status, tempDownloadURL, uuid and metadata
         * throws with that parameter's name, and no object is created. The five primitive
         * arguments need no check.
         */
        public TbtCoverPhoto(@NotNull List<? extends Object> album, int bytes, @NotNull String contentType, long createdDate, boolean folder, @NotNull String hash, long id, long lastModifiedDate, @NotNull TbtMetadataEntity tbtMetadataEntity, @NotNull String name, @NotNull String status, @NotNull String tempDownloadURL, @NotNull String uuid, @NotNull Metadata metadata) {
            Intrinsics.checkNotNullParameter(album, "album");
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(hash, "hash");
            Intrinsics.checkNotNullParameter(tbtMetadataEntity, "tbtMetadataEntity");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(tempDownloadURL, "tempDownloadURL");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(metadata, "metadata");
            // The cast only changes the static type from List<? extends Object> to List<Object>;
            // no element is checked or copied.
            this.album = (List<Object>) album;
            this.bytes = bytes;
            this.contentType = contentType;
            this.createdDate = createdDate;
            this.folder = folder;
            this.hash = hash;
            this.id = id;
            this.lastModifiedDate = lastModifiedDate;
            this.tbtMetadataEntity = tbtMetadataEntity;
            this.name = name;
            this.status = status;
            this.tempDownloadURL = tempDownloadURL;
            this.uuid = uuid;
            this.metadata = metadata;
        }

        // Each set bit in i2 keeps this photo's current value for the matching argument.
        public static TbtCoverPhoto copy$default(TbtCoverPhoto tbtCoverPhoto, List list, int i, String str, long j, boolean z, String str2, long j2, long j3, TbtMetadataEntity tbtMetadataEntity, String str3, String str4, String str5, String str6, Metadata metadata, int i2, Object obj) {
            // Example: a mask of 8191 sets bits 1 through 4096, so every field but metadata is
            // kept from tbtCoverPhoto and only the passed metadata is used. A mask of 0 uses every
            // argument as given, and copy then applies its null checks to them.
            return tbtCoverPhoto.copy((i2 & 1) != 0 ? tbtCoverPhoto.album : list, (i2 & 2) != 0 ? tbtCoverPhoto.bytes : i, (i2 & 4) != 0 ? tbtCoverPhoto.contentType : str, (i2 & 8) != 0 ? tbtCoverPhoto.createdDate : j, (i2 & 16) != 0 ? tbtCoverPhoto.folder : z, (i2 & 32) != 0 ? tbtCoverPhoto.hash : str2, (i2 & 64) != 0 ? tbtCoverPhoto.id : j2, (i2 & 128) != 0 ? tbtCoverPhoto.lastModifiedDate : j3, (i2 & 256) != 0 ? tbtCoverPhoto.tbtMetadataEntity : tbtMetadataEntity, (i2 & 512) != 0 ? tbtCoverPhoto.name : str3, (i2 & 1024) != 0 ? tbtCoverPhoto.status : str4, (i2 & 2048) != 0 ? tbtCoverPhoto.tempDownloadURL : str5, (i2 & 4096) != 0 ? tbtCoverPhoto.uuid : str6, (i2 & 8192) != 0 ? tbtCoverPhoto.metadata : metadata);
        }

        @NotNull
        public final String getStatus() {
            return this.status;
        }

        @NotNull
        public final TbtMetadataEntity getTbtMetadataEntity() {
            return this.tbtMetadataEntity;
        }

        @NotNull
        public final String getTempDownloadURL() {
            return this.tempDownloadURL;
        }

        @NotNull
        public final String getUuid() {
            return this.uuid;
        }

        @NotNull
        public final List<Object> getAlbum() {
            return this.album;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        /**
         * Alias of getStatus; both read status, just as getTempDownloadLink and getUuidString read
         * tempDownloadURL and uuid.
         */
        @NotNull
        public final String getStatusValue() {
            return this.status;
        }

        @NotNull
        public final String getTempDownloadLink() {
            return this.tempDownloadURL;
        }

        @NotNull
        public final String getUuidString() {
            return this.uuid;
        }



        /**
         * The same instance returns true at once, and instanceof rules out null and other classes.
         * Fields are then compared in declaration order, and the first mismatch returns false.
         * Intrinsics.areEqual falls back to equals, so album matches another list with equal
         * elements in the same order, and tbtMetadataEntity and metadata defer to their own
         * equals.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TbtCoverPhoto)) {
                return false;
            }
            TbtCoverPhoto tbtCoverPhoto = (TbtCoverPhoto) other;
            if (!Intrinsics.areEqual(this.album, tbtCoverPhoto.album)) {
                return false;
            }
            if (this.bytes != tbtCoverPhoto.bytes) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contentType, tbtCoverPhoto.contentType)) {
                return false;
            }
            if (this.createdDate != tbtCoverPhoto.createdDate) {
                return false;
            }
            if (this.folder != tbtCoverPhoto.folder) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hash, tbtCoverPhoto.hash)) {
                return false;
            }
            if (this.id != tbtCoverPhoto.id) {
                return false;
            }
            if (this.lastModifiedDate != tbtCoverPhoto.lastModifiedDate) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tbtMetadataEntity, tbtCoverPhoto.tbtMetadataEntity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, tbtCoverPhoto.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, tbtCoverPhoto.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tempDownloadURL, tbtCoverPhoto.tempDownloadURL)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uuid, tbtCoverPhoto.uuid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.metadata, tbtCoverPhoto.metadata)) {
                return false;
            }
            return true;
        }

        @NotNull
        public final Metadata getMetadata() {
            return this.metadata;
        }

        public final int getBytes() {
            return this.bytes;
        }
        @NotNull
        public final String getContentType() {
            return this.contentType;
        }

        @Override
        public int hashCode() {
            // Folds each field into the running value as h * 31 + fieldHash, starting from the
            // album hash, in the same order that equals compares them; int overflow simply wraps.
            // Integer.hashCode(bytes) is bytes itself, Long.hashCode(5L) is 5, and
            // Boolean.hashCode gives 1231 for true and 1237 for false. A field added to the class
            // must go into both this method and equals, or equal objects could hash differently.
            int hashCode = this.album.hashCode();
            return ((((((((((((hashCode * 31 + Integer.hashCode(this.bytes)) * 31 + this.contentType.hashCode()) * 31 + Long.hashCode(this.createdDate)) * 31 + Boolean.hashCode(this.folder)) * 31 + this.hash.hashCode()) * 31 + Long.hashCode(this.id)) * 31 + Long.hashCode(this.lastModifiedDate)) * 31 + this.tbtMetadataEntity.hashCode()) * 31 + this.name.hashCode()) * 31 + this.status.hashCode()) * 31 + this.tempDownloadURL.hashCode()) * 31 + this.uuid.hashCode()) * 31 + this.metadata.hashCode();
        }

        public final long getCreatedDate() {
            return this.createdDate;
        }

        public final boolean isFolder() {
            return this.folder;
        }

        @NotNull
        public final String getHash() {
            return this.hash;
        }

        public final long getId() {
            return this.id;
        }

        public final long getLastModifiedDate() {
            return this.lastModifiedDate;
        }

        /**
         * Returns the same object as getTbtMetadataEntity. getMetadataInfo likewise mirrors
         * getMetadata, and the other paired getters below follow this pattern.
         */
        @NotNull
        public final TbtMetadataEntity getMetadataEntity() {
            return this.tbtMetadataEntity;
        }

        /**
         * Repeats the constructor's null checks and returns a new instance. This one is left
         * unchanged, and reference fields such as album are shared, not duplicated.
         */
        @NotNull
        public final TbtCoverPhoto copy(@NotNull List<? extends Object> album, int bytes, @NotNull String contentType, long createdDate, boolean folder, @NotNull String hash, long id, long lastModifiedDate, @NotNull TbtMetadataEntity tbtMetadataEntity, @NotNull String name, @NotNull String status, @NotNull String tempDownloadURL, @NotNull String uuid, @NotNull Metadata metadata) {
            Intrinsics.checkNotNullParameter(album, "album");
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(hash, "hash");
            Intrinsics.checkNotNullParameter(tbtMetadataEntity, "tbtMetadataEntity");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(tempDownloadURL, "tempDownloadURL");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(metadata, "metadata");
            return new TbtCoverPhoto(album, bytes, contentType, createdDate, folder, hash, id, lastModifiedDate, tbtMetadataEntity, name, status, tempDownloadURL, uuid, metadata);
        }

        @NotNull
        public final List<Object> getAlbumList() {
            return this.album;
        }

        public final int getByteCount() {
            return this.bytes;
        }

        @NotNull
        public final String getMimeType() {
            return this.contentType;
        }

        public final long getCreatedTime() {
            return this.createdDate;
        }

        @Override
        @NotNull
        public String toString() {
            // Concatenates every field in declaration order. album, tbtMetadataEntity and metadata
            // contribute their own toString output, so the text shows the whole nested structure.
            return "TbtCoverPhoto(album=" + this.album + ", bytes=" + this.bytes + ", contentType=" + this.contentType + ", createdDate=" + this.createdDate + ", folder=" + this.folder + ", hash=" + this.hash + ", id=" + this.id + ", lastModifiedDate=" + this.lastModifiedDate + ", tbtMetadataEntity=" + this.tbtMetadataEntity + ", name=" + this.name + ", status=" + this.status + ", tempDownloadURL=" + this.tempDownloadURL + ", uuid=" + this.uuid + ", metadata=" + this.metadata + ")";
        }

        /**
         * Alias of isFolder; both read the same folder flag.
         */
        public final boolean isDirectory() {
            return this.folder;
        }

        @NotNull
        public final String getHashValue() {
            return this.hash;
        }

        public final long getIdValue() {
            return this.id;
        }

        public final long getLastModifiedTime() {
            return this.lastModifiedDate;
        }

        @NotNull
        public final Metadata getMetadataInfo() {
            return this.metadata;
        }

        @NotNull
        public final String getDisplayName() {
            return this.name;
        }
    }
