/*
 * Collects template changes on a ModifyTemplateArg.Builder through chained with-methods and sends
 * them through the client's modifyTemplate when execute runs.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.fileproperties.ModifyTemplateErrorException;

import java.util.List;

public class ModifyTemplateRequest {
    private final DbxClient2 client;
    private final ModifyTemplateArg.Builder builder;

    /**
     * Both arguments are required: a null client or builder throws NullPointerException naming the
     * parameter, and the client is checked first.
     */
    ModifyTemplateRequest(DbxClient2 _client, ModifyTemplateArg.Builder _builder) {
        if (_client == null) {
            throw new NullPointerException("_client");
        }
        else {
            this.client = _client;
            if (_builder == null) {
                throw new NullPointerException("_builder");
            }
            else {
                this.builder = _builder;
            }
        }
    }

    /**
     * Builds from the builder's current state on every call, so with-calls made after an execute
     * carry into the next one.
     */
    public ModifyTemplateResult execute() throws ModifyTemplateErrorException, DbxException {
        ModifyTemplateArg arg = this.builder.build();
        return this.client.modifyTemplate(arg);
    }

    /**
     * Each with-method changes the shared builder and returns this for chaining.
     */
    public ModifyTemplateRequest withEntries(List<TemplateEntry> entries) {
        this.builder.withEntries(entries);
        return this;
    }

    public ModifyTemplateRequest withTemplateId(String templateId) {
        this.builder.withTemplateId(templateId);
        return this;
    }

    public ModifyTemplateRequest withDescription(String description) {
        this.builder.withDescription(description);
        return this;
    }

}
