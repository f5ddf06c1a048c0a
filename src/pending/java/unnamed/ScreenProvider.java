/*
 * Factory whose createScreen builds a new BroadcastMvpView on every call.
 */
package unnamed;

public class ScreenProvider extends BaseFactory {
    @Override
    public ScreenPresenter<? extends ScreenView> createScreen() {
        return new BroadcastMvpView();
    }
}
