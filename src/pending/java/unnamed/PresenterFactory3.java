package unnamed;

/**
 * Factory that always supplies a new DefaultPresenter for each call.
 */
public class PresenterFactory3 extends BaseFactory {
  @Override
  public q83<? extends Presenter4> createPresenter() {
    return new DefaultPresenter();
  }
}
