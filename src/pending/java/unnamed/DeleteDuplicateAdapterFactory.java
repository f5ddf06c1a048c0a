/*
 * Overrides a() to build a new DeleteDuplicateState on every call and return it as an
 * MvpBasePresenter.
 */
package unnamed;

public class DeleteDuplicateAdapterFactory extends XT5 {
    @Override
    public MvpBasePresenter<? extends p83> a() {
        return new DeleteDuplicateState();
    }
}
