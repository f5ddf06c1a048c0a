package unnamed;

public class JobFactory extends BaseFactory{
    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new JobPresenter();
    }
}
