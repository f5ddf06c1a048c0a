package unnamed;

/**
 * Each call returns a new InvitationViewGroup as the presenter.
 */
public class DefaultItemFactory extends BaseFactory {
    @Override
    public ViewStateBase<? extends Presenter4> createPresenter() {
        return new InvitationViewGroup();
    }
}
