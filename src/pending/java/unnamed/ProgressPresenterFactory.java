package unnamed;

public class ProgressPresenterFactory  extends BaseFactory {

    /**
     * Gives a new presenter on each call and keeps none.
     */
    @Override
    public MvpBasePresenter<? extends Presenter4> createPresenter()
    {
        return new ProgressPresenter();
    }

}
