/*
 * Registers a single presenter binding for OrderPhotosFragment, which creates a new
 * OrderPhotosPresenter and stores it in the fragment's presenter field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.createstory.orderphotos.OrderPhotosFragment;

public class OrderPhotosPresenterProvider extends BaseBindingProvider<OrderPhotosFragment> {

  @Override
  public List<PresenterBindingBase<OrderPhotosFragment>> getBindings() {
    List<PresenterBindingBase<OrderPhotosFragment>> bindings = new ArrayList<PresenterBindingBase<OrderPhotosFragment>>(1);
    bindings.add(new PresenterBinding());
    return bindings;
  }

  public class PresenterBinding extends PresenterBindingBase<OrderPhotosFragment> {
    public PresenterBinding() {
      // Targets the field named presenter in LOCAL scope with OrderPhotosPresenter as the class;
      // the third argument is passed as null.
      super("presenter", PresenterScope.LOCAL, null, OrderPhotosPresenter.class);
    }

    @Override
    public void setPresenter(OrderPhotosFragment delegate, Presenter presenter) {
      // The cast throws ClassCastException if a presenter of another class is passed.
      delegate.presenter = (OrderPhotosPresenter) presenter;
    }

    @Override
    public Presenter<?> createPresenter(OrderPhotosFragment delegate) {
      return new OrderPhotosPresenter();
    }
  }
}
