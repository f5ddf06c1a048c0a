/*
 * Fluent builder for a file upload. Each with method forwards one option to the wrapped
 * UploadArgs.Builder and returns this, so calls can be chained in any order before start. start
 * builds the arguments once and asks the client to begin the upload, returning the FileUploader
 * used to send the content.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.UploadErrorException;

import java.util.Date;
import java.util.List;
import com.dropbox.core.v2.fileproperties.PropertyGroup;

public class UploadBuilder
extends UploadStyleBuilder<UploadSource, UploadResult, UploadErrorException> {
    private final FilesClient client;
    private final UploadArgs.Builder builder;

    UploadBuilder(FilesClient dbxClient, UploadArgs.Builder uploadArgsBuilder) {
        // Both dependencies are checked before assignment, so a builder never exists with a null
        // client or a null argument builder.
        if (dbxClient == null) {
            throw new NullPointerException("_client");
        }
        this.client = dbxClient;
        if (uploadArgsBuilder == null) {
            throw new NullPointerException("_builder");
        }
        this.builder = uploadArgsBuilder;
    }

    @Override
    public FileUploader start() throws UploadErrorException, DbxException {
        // Options set after start do not affect this upload, because the arguments are built at
        // this point. A later call to start builds again from the builder's current state.
        UploadArgs uploadArgs = this.builder.build();
        return this.client.upload(uploadArgs);
    }

    /**
     * Every setter mutates the shared UploadArgs.Builder in place, so the last value set for an
     * option wins.
     */
    public UploadBuilder withAutorename(Boolean bl) {
        this.builder.withAutorename(bl);
        return this;
    }

    public UploadBuilder withClientModified(Date date) {
        this.builder.withClientModified(date);
        return this;
    }

    public UploadBuilder withMode(UploadWriteMode uploadWriteMode) {
        this.builder.withMode(uploadWriteMode);
        return this;
    }

    public UploadBuilder withMute(Boolean bl) {
        this.builder.withMute(bl);
        return this;
    }

    public UploadBuilder withPropertyGroups(List<PropertyGroup> list) {
        this.builder.withPropertyGroups(list);
        return this;
    }

    public UploadBuilder withStrictConflict(Boolean bl) {
        this.builder.withStrictConflict(bl);
        return this;
    }
}
