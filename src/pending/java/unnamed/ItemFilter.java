/*
 * Three yes/no checks that a FilterCandidate can be put through.
 */
package unnamed;

public interface ItemFilter {

    boolean isAllowed(FilterCandidate item);

    boolean accept(FilterCandidate item);

    boolean isBlocked(FilterCandidate item);
}
