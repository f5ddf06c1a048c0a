/*
 * Collects three optional Boolean flags into a shared RelocationParams.Builder and, on execute,
 * builds the params and sends them through FilesClient.relocate.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.RelocationErrorException;

/**
 * Used to create a relocation request.
 */
public class RelocationRequestBuilder {
    private final FilesClient client;
    private final RelocationParams.Builder builder;

    /**
     * Rejects a null client or builder with NullPointerException.
     */
    RelocationRequestBuilder(FilesClient client, RelocationParams.Builder builder) {
        if (client == null) {
            throw new NullPointerException("_client");
        }
        this.client = client;

        if (builder == null) {
            throw new NullPointerException("_builder");
        }
        this.builder = builder;
    }

    /**
     * Executes the request.
     */
    public Metadata3 execute() throws
            RelocationErrorException, DbxException {

        // Builds from the builder's state at call time, so flags set after one execute also apply
        // to the next.
        RelocationParams arg = this.builder.build();
        return this.client.relocate(arg);
    }

    /**
     * Each setter forwards the value unchanged, null included, to the shared builder and returns
     * this for chaining.
     */
    public RelocationRequestBuilder setFirstFlag(final Boolean value) {
        this.builder.withFirstFlag(value);
        return this;
    }

    public RelocationRequestBuilder setSecondFlag(final Boolean value) {
        this.builder.withSecondFlag(value);
        return this;
    }

    public RelocationRequestBuilder setThirdFlag(final Boolean value) {
        this.builder.withThirdFlag(value);
        return this;
    }

}
