/*
 * Adapts ExtensionRegistry calls onto an ExtensionContext by forwarding each one unchanged.
 * Metadata is published as a report entry, and both file registrations pass their path and writer
 * callback to the context's publish methods, the typed variant also passing the media type.
 */
package unnamed;

import java.nio.file.Path;
import java.util.Map;

class ExtensionRegistryDelegate implements ExtensionRegistry {

	private final ExtensionContext extensionContext;

	ExtensionRegistryDelegate(ExtensionContext extensionContext) {
		this.extensionContext = extensionContext;
	}

	@Override
	public void setMetadata(Map<String, String> metadata) {
		this.extensionContext.publishReportEntry(metadata);
	}

	@Override
	public void registerFile(String path, ThrowingConsumer3<Path> fileWriter) {
		this.extensionContext.publishDirectory(path, fileWriter);
	}

	@Override
	public void registerFileWithType(String path, MediaType contentType, ThrowingConsumer3<Path> fileWriter) {
		this.extensionContext.publishFile(path, contentType, fileWriter);
	}

}
