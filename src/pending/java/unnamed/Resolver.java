/*
 * Contract that produces a T from the given reader and context.
 */
package unnamed;

public interface Resolver<T> {
    T resolve(fR reader, HE0 context);
}
