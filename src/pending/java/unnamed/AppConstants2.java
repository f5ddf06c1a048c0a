/*
 * Subclass of AppConstantsBase that adds no members and cannot be instantiated elsewhere.
 */
package unnamed;

public final class AppConstants2 extends AppConstantsBase {
    private AppConstants2() {
    }
}
