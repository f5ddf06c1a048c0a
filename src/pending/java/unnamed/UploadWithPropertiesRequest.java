/*
 * Fluent wrapper that collects upload options on a shared builder and, on start, builds the
 * request and passes it to the client's upload method. Each with* method changes that builder and
 * returns this, so options can be chained in any order before start.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.UploadErrorWithPropertiesException;

import java.util.Date;
import java.util.List;

public class UploadWithPropertiesRequest extends
    UploadStyleBuilder<UploadSource, UploadPropertiesError, UploadErrorWithPropertiesException> {
    private final DbxClient client;
    private final UploadBuilderFactory.UploadWithPropertiesBuilder builder;

    /*package*/ UploadWithPropertiesRequest(DbxClient client, UploadBuilderFactory.UploadWithPropertiesBuilder builder) {
        // Both arguments are checked before they are stored; a null throws NullPointerException
        // with the field's name, so no object is created.
        if (client == null) {
            throw new NullPointerException("_client");
        }
        this.client = client;
        if (builder == null) {
            throw new NullPointerException("_builder");
        }
        this.builder = builder;
    }

    @Override
    public UploadWithPropertiesUploader start() throws UploadErrorWithPropertiesException, DbxException {
        // Builds from whatever the builder holds at this moment, so all with* calls must come
        // first.
        UploadBuilderFactory request = this.builder.build();
        return this.client.upload(request);
    }

    public UploadWithPropertiesRequest withAutorename(Boolean value) {
        this.builder.withAutorename(value);
        return this;
    }

    public UploadWithPropertiesRequest withClientModified(Date value) {
        this.builder.withClientModified(value);
        return this;
    }

    public UploadWithPropertiesRequest withMode(UploadWriteMode value) {
        this.builder.withMode(value);
        return this;
    }

    public UploadWithPropertiesRequest withMute(Boolean value) {
        this.builder.withMute(value);
        return this;
    }

    public UploadWithPropertiesRequest withPropertyGroups(List<PropertyGroupEntry> value) {
        this.builder.withPropertyGroups(value);
        return this;
    }

    public UploadWithPropertiesRequest withStrictConflict(Boolean value) {
        this.builder.withStrictConflict(value);
        return this;
    }
}
