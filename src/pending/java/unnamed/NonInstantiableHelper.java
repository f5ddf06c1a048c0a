/*
 * Final subclass of HelperBase with no members; its private constructor prevents outside
 * instantiation.
 */
package unnamed;

public final class NonInstantiableHelper extends HelperBase {

    private NonInstantiableHelper () {
    }

}
