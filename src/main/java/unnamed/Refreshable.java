/*
 * Declares a single no-argument refresh callback for implementers to define.
 */
package unnamed;

public interface Refreshable {
    public void refresh();
}
