/*
 * Zero-argument boolean check that may throw any checked Exception.
 */
package unnamed;

public interface ThrowingPredicate2 {
    boolean test() throws Exception;
}
