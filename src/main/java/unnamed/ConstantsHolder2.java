/*
 * Final class holding one private int constant set to 99999.
 */
package unnamed;

public final class ConstantsHolder2 {
    private static final int MAX_SIZE = 99999;
}
