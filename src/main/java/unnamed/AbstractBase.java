/*
 * Empty abstract base type; being abstract, it can only be instantiated through subclasses.
 */
package unnamed;

public abstract class AbstractBase {

    protected AbstractBase() {
    }
}
