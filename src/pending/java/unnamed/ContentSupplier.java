package unnamed;

/**
 * Single-method supplier; implementations must never return null from getContent.
 */
public interface ContentSupplier {
	@NotNullable
	public abstract ContentItem getContent();
}
