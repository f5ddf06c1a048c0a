package unnamed;

/**
 * Supplies the observable stream of T that a paging consumer reads from.
 */
public interface PagingSourceProvider<T> {

    Observable2<T> getSource();

}
