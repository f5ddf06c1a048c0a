package unnamed;

/**
 * Adds no members, and no member here uses P or Q.
 */
public interface Definition<P, Q> extends Validator {
    // all apis are defined at Validator
}
