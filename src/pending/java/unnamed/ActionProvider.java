/*
 * Supplies a Runnable action to callers through one getter.
 */
package unnamed;

public interface ActionProvider {

    @rd3
    Runnable getAction();
}
