package unnamed;

public class DefaultStateFactory extends BaseFactory {

  @Override
  public MvpBasePresenter<? extends Presenter4> createPresenter() {
    // Every call builds a new view instance; nothing is cached or shared.
    return new CompositeMvpView();
  }
}
