package unnamed;

/**
 * Implementations return a document collection per document type. The service locator is passed on
 * every call.
 */
public interface CollectionSource
{
    /**
     * Returns the document collection for the given document type.
     *
     * @param type Class of document
     * @param serviceLocator Service locator
     * @param <TDocument> Document type
     * @return The document collection
     */
    public <TDocument> DocumentCollection getCollection(Class<TDocument> type, ServiceLocator serviceLocator);
}
