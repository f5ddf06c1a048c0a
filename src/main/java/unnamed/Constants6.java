/*
 * Holds a single private int constant, 10.
 */
package unnamed;

public final class Constants6 {

    private static final int MAX_COUNT = 10;

}
