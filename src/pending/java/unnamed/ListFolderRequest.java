/*
 * Fluent request for listing a folder. It holds a files client and an argument builder, lets
 * callers set entries and a limit on that builder, and on execute builds the arguments and sends
 * them through the client's listFolder.
 */
package unnamed;

import com.dropbox.core.DbxApiException;
import com.dropbox.core.DbxException;

import java.util.List;

public class ListFolderRequest
{

	private final FilesClient client;
	private final ListFolderArgs.Builder builder;

	ListFolderRequest(FilesClient client, ListFolderArgs.Builder builder)
	{
		// Both collaborators are required; a null one throws NullPointerException naming it.
		if (client == null)
		{
			throw new NullPointerException("_client");
		}

		this.client = client;
		if (builder == null)
		{
			throw new NullPointerException("_builder");
		}

		this.builder = builder;
	}

	public FolderListing execute() throws DbxApiException, DbxException
	{
		ListFolderArgs args = this.builder.build();
		return this.client.listFolder(args);
	}

	/**
	 * Each with-method changes the shared builder and returns this, so calls chain and execute
	 * uses the latest values.
	 */
	public ListFolderRequest withEntries(List<FolderEntry> entries)
	{
		this.builder.setEntries(entries);
		return this;
	}

	public ListFolderRequest withLimit(Long limit)
	{
		this.builder.setLimit(limit);
		return this;
	}
}
