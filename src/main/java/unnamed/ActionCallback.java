/*
 * A callback interface whose only method, onAction, takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionCallback {
    void onAction();
}
