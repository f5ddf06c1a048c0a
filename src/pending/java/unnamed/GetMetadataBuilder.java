/*
 * A fluent builder for a metadata request: each option call records a setting on a wrapped
 * argument builder and returns this. execute then builds the argument object and sends it through
 * the client's alphaGetMetadata call.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.AlphaGetMetadataErrorException;

import java.util.List;

public class GetMetadataBuilder {

  private final DbxClient client;
  private final GetMetadataArg2.Builder builder;

  /**
   * Rejects a null client before a null builder, each with a NullPointerException that names the
   * parameter.
   */
  GetMetadataBuilder(DbxClient client, GetMetadataArg2.Builder builder) {
    if (client == null) {
      throw new NullPointerException("_client");
    }
    this.client = client;
    if (builder == null) {
      throw new NullPointerException("_builder");
    }
    this.builder = builder;
  }

  public Metadata3 execute() throws AlphaGetMetadataErrorException, DbxException {
    // The arguments are built fresh on every execute, so options set after one call affect later
    // calls.
    GetMetadataArg2 args = builder.build();
    return client.alphaGetMetadata(args);
  }

  public GetMetadataBuilder includeMediaInfo(Boolean v) {
    builder.withIncludeMediaInfo(v);
    return this;
  }

  public GetMetadataBuilder includeDeleted(Boolean v) {
    builder.withIncludeDeleted(v);
    return this;
  }

  public GetMetadataBuilder includeHasExplicitSharedMembers(Boolean v) {
    builder.withIncludeHasExplicitSharedMembers(v);
    return this;
  }

  public GetMetadataBuilder withIncludePropertyGroups(PropertyGroupList v) {
    builder.withIncludePropertyGroups(v);
    return this;
  }

  public GetMetadataBuilder withIncludeFields(List<String> v) {
    builder.withIncludeFields(v);
    return this;
  }
}
