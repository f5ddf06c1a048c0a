/*
 * Callback contract with one action hook that takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionListener {

    void onAction();
}
