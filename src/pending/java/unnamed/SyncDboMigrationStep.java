/*
 * Migration step over a Realm database that updates the SyncDbo schema entry according to the
 * stored oldVersion. Each block looks up that entry by the class's simple name and passes field
 * names, with or without types, to the entry's methods. A null schema or a null lookup result
 * skips the block. The blocks are separate ifs rather than else-branches, so an older database
 * also passes through every later block.
 */
package unnamed;

import io.realm.M0;
import io.realm.O0;

import tr.com.sysabex.data.database.SyncDbo;
import org.jetbrains.annotations.NotNull;

public final class SyncDboMigrationStep implements RealmMigrationStep {
    @Override
    public void migrate(@NotNull io.realm.B realm, long oldVersion, long newVersion) {
        M0 uploadSchema;
        M0 mediaSchema;
        M0 albumSchema;
        M0 afterUploadUuid;
        M0 afterHash;
        M0 afterUploaded;
        M0 afterAutoSync;
        M0 afterMediaStoreId;
        M0 afterMediaFolderId;
        M0 afterSecondUploadUuid;
        M0 afterMimeType;
        Intrinsics.checkNotNullParameter(realm, "realm");
        O0 schema = realm.I();
        // Runs only when oldVersion is exactly 1. For example, oldVersion 1 enters this block and
        // both later ones, while oldVersion 0 skips it but still enters the next two.
        if (oldVersion == 1) {
            if (schema != null) {
                albumSchema = schema.h(SyncDbo.class.getSimpleName());
            } else {
                albumSchema = null;
            }
            if (albumSchema != null) {
                albumSchema.c("albumId", String.class);
            }
        }
        // Covers version 2 and below, so a version 1 database gets the previous step first and
        // then this one; each call is separately guarded against a null entry.
        if (oldVersion <= 2) {
            if (schema != null) {
                mediaSchema = schema.h(SyncDbo.class.getSimpleName());
            } else {
                mediaSchema = null;
            }
            if (mediaSchema != null) {
                mediaSchema.F("downloadedId");
            }
            if (mediaSchema != null) {
                mediaSchema.c("mediaFolderId", String.class);
            }
            if (mediaSchema != null) {
                mediaSchema.c("mediaFolderName", String.class);
            }
            if (mediaSchema != null) {
                mediaSchema.c("mediaStoreId", Long.TYPE);
            }
        }
        // The && chain evaluates left to right, so the lookup happens only when oldVersion is 3 or
        // less. Each call's result is the receiver of the next call, and the first null result
        // ends the chain, leaving the remaining names unprocessed. uploadUuid is passed first with
        // a String type and later by name alone.
        if (oldVersion <= 3 && schema != null && (uploadSchema = schema.h(SyncDbo.class.getSimpleName())) != null && (afterUploadUuid = uploadSchema.c("uploadUuid", new String().getClass())) != null && (afterHash = afterUploadUuid.d("hash")) != null && (afterUploaded = afterHash.d("isUploaded")) != null && (afterAutoSync = afterUploaded.d("isAutoSyncUpload")) != null && (afterMediaStoreId = afterAutoSync.d("mediaStoreId")) != null && (afterMediaFolderId = afterMediaStoreId.d("mediaFolderId")) != null && (afterSecondUploadUuid = afterMediaFolderId.d("uploadUuid")) != null && (afterMimeType = afterSecondUploadUuid.d("mimeType")) != null) {
            afterMimeType.d("createdDated");
        }
    }
}
