/*
 * Callback with one argument-free, result-free method to run on demand.
 */
package unnamed;

public interface VoidCallback {
    void execute();
}
