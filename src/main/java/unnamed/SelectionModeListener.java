/*
 * Declares one method through which an implementer reports an integer screen type.
 */
package unnamed;

public interface SelectionModeListener {
    int getScreenType();
}
