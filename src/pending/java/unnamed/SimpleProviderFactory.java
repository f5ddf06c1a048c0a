package unnamed;

public class SimpleProviderFactory extends BaseFactory {
  @Override
  public MvpBasePresenter<? extends Presenter4> createPresenter() {
    // Every call returns a new SimplePresenter instance.
    return new SimplePresenter();
  }
}
