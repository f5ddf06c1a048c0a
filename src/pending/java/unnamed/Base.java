/*
 * An abstract base that adds nothing of its own to BaseContract implementations.
 */
package unnamed;

public abstract class Base implements BaseContract {
}
