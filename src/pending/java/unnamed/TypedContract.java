/*
 * Generic interface for T that extends Provider2 and adds no members.
 */
package unnamed;

public interface TypedContract<T> extends Provider2<T> {
}
