/*
 * Declares an abstract, annotated resolve that maps a DocumentsRepository to an ItemLookup.
 */
package unnamed;

@Metadata4
public abstract class Resolver2 {
    @Resolvable
    abstract ItemLookup resolve(DocumentsRepository repository);
}
