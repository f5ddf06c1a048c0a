/*
 * Deprecated callback type whose single method takes no arguments and returns nothing.
 */
package unnamed;

import java.lang.Deprecated;

@Deprecated
public interface Action {
    void perform();
}
