/*
 * Six named processing modes with no fields or methods.
 */
package unnamed;

public enum ProcessingMode {

    PASS_THROUGH,

    FULL,

    SPECIAL,

    UNBOUNDED_IN,

    ERROR,


    NONE;

}
