/*
 * Base for observables of R over a DataSource2 of T; stores the source once and exposes it through
 * the final source() accessor.
 */
package unnamed;

abstract class SourceBackedBase<T, R>
        extends Observable3<R>
        implements SourceOwner<T> {

    protected final DataSource2<T> source;

    SourceBackedBase(DataSource2<T> source) {
        this.source = source;
    }

    @Override
    public final DataSource2<T> source() {
        return this.source;
    }
}
