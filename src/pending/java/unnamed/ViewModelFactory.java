package unnamed;

/**
 * Supplies an AutoSyncPresenter; each createPresenter call builds a new one.
 */
public class ViewModelFactory extends BaseFactory
{
    @Override
    public MvpBasePresenter<? extends Presenter4> createPresenter() {
        return new AutoSyncPresenter();
    }
}
