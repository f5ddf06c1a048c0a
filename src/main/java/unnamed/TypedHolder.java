/*
 * Empty generic marker interface whose type parameter R is never used.
 */
package unnamed;

public interface TypedHolder<R> {
}
