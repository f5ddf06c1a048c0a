package unnamed;

/**
 * Factory whose create() supplies a FileActionsPresenter3 for each request.
 */
public class ModelCreator extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends Presenter4> create() {
        return new FileActionsPresenter3();
    }
}
