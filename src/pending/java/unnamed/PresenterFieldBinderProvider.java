/*
 * Supplies one presenter binding for PresenterHostView. It passes "presenter", LOCAL scope and
 * HostViewPresenter.class to the base binding, creates a new HostViewPresenter and assigns it to
 * the view's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class PresenterFieldBinderProvider extends BaseBindingProvider<PresenterHostView> {
    @Override
    public List<PresenterBindingBase<PresenterHostView>> getBindings() {
        List<PresenterBindingBase<PresenterHostView>> listBindings = new ArrayList<>(1);
        listBindings.add(new PresenterFieldBinder());
        return listBindings;
    }

    public class PresenterFieldBinder extends PresenterBindingBase<PresenterHostView> {
        public PresenterFieldBinder() {
            super("presenter",
                    PresenterScope.LOCAL, null, HostViewPresenter.class);
        }

        @Override
        public void bind(PresenterHostView delegated, MvpPresenter presenter) {
            // The cast needs a HostViewPresenter, such as the one providePresenter returns; any
            // other type throws ClassCastException.
            delegated.presenter = (HostViewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PresenterHostView delegated) {
            return new HostViewPresenter();
        }
    }
}
