/*
 * Decides whether an observed value passes the given matcher.
 */
package unnamed;

public interface ValueChecker {
    boolean isValid(Matcher2<?> matcher, Object observed);
}
