package unnamed;

public class DefaultProviderFactory extends BaseFactory {
  @Override
  public MvpBasePresenter<? extends Presenter4> createPresenter() {
    // Every call returns a new DefaultPresenter instance.
    return new DefaultPresenter();
  }
}
