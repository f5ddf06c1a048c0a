/*
 * Subclass of ConstantsBase whose private constructor blocks instantiation from outside this
 * class.
 */
package unnamed;

public final class ConstantsHolder extends ConstantsBase {

    private ConstantsHolder() {
    }

}
