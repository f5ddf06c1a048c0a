/*
 * Client for the cloud_docs routes, built on a DbxClient. Each public method builds the argument
 * object for its route and hands it to a package-private Internal method. That method picks the
 * content host or the API host, passes the request, response and error serializers for the route,
 * and turns a DbxWrappedException into the route's typed exception, casting the wrapped error to
 * the route's error type. Get-content is a download, update-content opens an upload, and the other
 * routes are plain RPC posts. The two builder methods give the new builder this client or a fresh
 * argument builder, so nothing is sent until the builder is used.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.v2.clouddocs.CloudDocsAccessErrorException;
import com.dropbox.core.v2.clouddocs.GetMetadataErrorException;
import com.dropbox.core.v2.clouddocs.LockingErrorException;
import com.dropbox.core.v2.clouddocs.RenameErrorException;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.dropbox.core.v2.clouddocs.GetContentArg;
import com.dropbox.core.v2.clouddocs.GetContentBuilder;
import com.dropbox.core.v2.clouddocs.GetMetadataError;
import com.dropbox.core.v2.clouddocs.LockArg;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.clouddocs.RenameError;
import com.dropbox.core.v2.clouddocs.UnlockResult;
import com.dropbox.core.v2.clouddocs.UpdateContentArg;

public class CloudDocsClient {
    private final DbxClient client;

    public CloudDocsClient(DbxClient client) {
        this.client = client;
    }

    /**
     * Goes to the content host as a download rather than through postRpc. The media list is handed
     * through unchanged, and the error body is decoded with the DocLookupError serializer.
     */
    ThumbnailResponse<Void> getContentInternal(GetContentArg arg, List<UploadArgs.ContentItem> media) throws CloudDocsAccessErrorException, DbxException {
        try {
            return this.client.download(this.client.getConfig().getContentHost(), "2/cloud_docs/get_content", arg, false, media, GetContentArg.Serializer.INSTANCE, AdapterHelper.voidAdapter(), DocLookupError.DocLookupErrorSerializer.INSTANCE);
        } catch (DbxWrappedException e) {
            throw new CloudDocsAccessErrorException("2/cloud_docs/get_content", e.f(), e.h(), (DocLookupError)e.e());
        }
    }

    public ThumbnailResponse<Void> getContentForFile(String fileId) throws CloudDocsAccessErrorException, DbxException {
        GetContentArg arg = new GetContentArg(fileId);
        // Sends an empty media list. Unlike the lock, unlock and metadata variants, fileId is
        // passed on without a null check.
        return this.getContentInternal(arg, Collections.emptyList());
    }

    public GetContentBuilder getContentBuilder(String fileId) {
        return new GetContentBuilder(this, fileId);
    }

    public Metadata getMetadata() throws GetMetadataErrorException, DbxException {
        // The no-argument variant sends a FileId built without an id.
        FileId arg = new FileId();
        return this.getMetadataInternal(arg);
    }

    Metadata getMetadataInternal(FileId arg) throws GetMetadataErrorException, DbxException {
        try {
            return this.client.postRpc(this.client.getConfig().getApiHost(), "2/cloud_docs/get_metadata", arg, false, FileId.Serializer.INSTANCE, Metadata.Serializer.INSTANCE, GetMetadataError.Serializer.INSTANCE);
        } catch (DbxWrappedException e) {
            throw new GetMetadataErrorException("2/cloud_docs/get_metadata", e.f(), e.h(), (GetMetadataError)e.e());
        }
    }

    public Metadata getMetadataForFile(String fileId) throws GetMetadataErrorException, DbxException {
        // Rejecting null before the argument is built means no request is made, and the caller
        // gets IllegalArgumentException instead of the route's typed exception.
        if (fileId == null) {
            throw new IllegalArgumentException("Required value for 'fileId' is null");
        } else {
            FileId arg = new FileId(fileId);
            return this.getMetadataInternal(arg);
        }
    }

    public TemporaryFileInfo lock() throws LockingErrorException, DbxException {
        LockArg arg = new LockArg();
        return this.lockInternal(arg);
    }

    TemporaryFileInfo lockInternal(LockArg arg) throws LockingErrorException, DbxException {
        try {
            // Lock and unlock both decode errors as LockError and throw LockingErrorException, so
            // one handler covers both routes.
            return this.client.postRpc(this.client.getConfig().getApiHost(), "2/cloud_docs/lock", arg, false, LockArg.Serializer.INSTANCE, TemporaryFileInfo.TemporaryFileInfoSerializer.INSTANCE, LockError.Serializer.INSTANCE);
        } catch (DbxWrappedException e) {
            throw new LockingErrorException("2/cloud_docs/lock", e.f(), e.h(), (LockError)e.e());
        }
    }

    public TemporaryFileInfo lockFile(String fileId) throws LockingErrorException, DbxException {
        if (fileId == null) {
            throw new IllegalArgumentException("Required value for 'fileId' is null");
        } else {
            LockArg arg = new LockArg(fileId);
            return this.lockInternal(arg);
        }
    }

    public TitleInfo rename() throws RenameErrorException, DbxException {
        FileTitleInfo arg = new FileTitleInfo();
        return this.renameInternal(arg);
    }

    TitleInfo renameInternal(FileTitleInfo arg) throws RenameErrorException, DbxException {
        try {
            return this.client.postRpc(this.client.getConfig().getApiHost(), "2/cloud_docs/rename", arg, false, FileTitleInfo.FileTitleSerializer.INSTANCE, TitleInfo.TitleSerializer.INSTANCE, RenameError.Serializer.INSTANCE);
        } catch (DbxWrappedException e) {
            throw new RenameErrorException("2/cloud_docs/rename", e.f(), e.h(), (RenameError)e.e());
        }
    }

    public RenameBuilder renameBuilder() {
        // Starts from an empty FileTitleInfo builder. The rename request is only sent once the
        // returned builder finishes it.
        FileTitleInfo.Builder builder = FileTitleInfo.builder();
        return new RenameBuilder(this, builder);
    }

    public UnlockResult unlock() throws LockingErrorException, DbxException {
        FileIdentifier arg = new FileIdentifier();
        return this.unlockInternal(arg);
    }

    UnlockResult unlockInternal(FileIdentifier arg) throws LockingErrorException, DbxException {
        try {
            return this.client.postRpc(this.client.getConfig().getApiHost(), "2/cloud_docs/unlock", arg, false, FileIdentifier.Serializer.INSTANCE, UnlockResult.Serializer.INSTANCE, LockError.Serializer.INSTANCE);
        } catch (DbxWrappedException e) {
            throw new LockingErrorException("2/cloud_docs/unlock", e.f(), e.h(), (LockError)e.e());
        }
    }

    public UnlockResult unlockFile(String fileId) throws LockingErrorException, DbxException {
        if (fileId == null) {
            throw new IllegalArgumentException("Required value for 'fileId' is null");
        } else {
            FileIdentifier arg = new FileIdentifier(fileId);
            return this.unlockInternal(arg);
        }
    }

    UpdateContentBuilder updateContentInternal(UpdateContentArg arg) throws DbxException {
        // Nothing is uploaded yet. postUpload only opens an uploader for the route, and the
        // returned builder carries it with the client's request config, so the caller writes the
        // body and finishes the call through that builder.
        UploadArgs.DbxUploader uploader = this.client.postUpload(this.client.getConfig().getContentHost(), "2/cloud_docs/update_content", arg, false, UpdateContentArg.Serializer.INSTANCE);
        return new UpdateContentBuilder(uploader, this.client.getRequestConfig());
    }

    public UpdateContentBuilder updateContent(String fileId, List<String> media) throws DbxException {
        // Sends no additional content.
        UpdateContentArg arg = new UpdateContentArg(fileId, media);
        return this.updateContentInternal(arg);
    }

    public UpdateContentBuilder updateContentWithAdditional(String fileId, List<String> media, List<AdditionalContent> additionalContent) throws DbxException {
        // A null list is allowed and passed on, but a null element is rejected before any request
        // is built. For example, [a, null] fails on its second item.
        if (additionalContent != null) {
            Iterator iterator = additionalContent.iterator();

            while(iterator.hasNext()) {
                AdditionalContent additionalContentItem = (AdditionalContent)iterator.next();
                if (additionalContentItem == null) {
                    throw new IllegalArgumentException("An item in list 'additionalContents' is null");
                }
            }
        }

        UpdateContentArg arg = new UpdateContentArg(fileId, media, additionalContent);
        return this.updateContentInternal(arg);
    }
}
