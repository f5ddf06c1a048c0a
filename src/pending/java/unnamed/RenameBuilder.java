/*
 * Collects source and destination paths on a wrapped argument builder through chained calls;
 * execute then builds the arguments and passes them to the client's renameInternal.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.clouddocs.RenameErrorException;

public class RenameBuilder {

  private final CloudDocsClient client;
  private final FileTitleInfo.Builder builder;

  /**
   * A null client or builder fails at once with a NullPointerException, with the client checked
   * first.
   */
  RenameBuilder(CloudDocsClient client, FileTitleInfo.Builder builder) {
    if (client == null) {
      throw new NullPointerException("_client");
    }
    this.client = client;
    if (builder == null) {
      throw new NullPointerException("_builder");
    }
    this.builder = builder;
  }

  public TitleInfo execute() throws RenameErrorException, DbxException {
    FileTitleInfo args = builder.build();
    return client.renameInternal(args);
  }

  public RenameBuilder withFromPath(String v) {
    builder.withFromPath(v);
    return this;
  }

  public RenameBuilder withToPath(String v) {
    builder.withToPath(v);
    return this;
  }
}
