/*
 * Three parse strictness levels, declared in the order LENIENT, LEGACY_STRICT, STRICT.
 */
package unnamed;

public enum ParseStrictness {

    LENIENT,
    LEGACY_STRICT,
    STRICT,

}
