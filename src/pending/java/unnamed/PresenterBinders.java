/*
 * Supplies the four presenter bindings of HomeInfoFragment, one for each presenter field. Each
 * binder names its field, marks it LOCAL, passes null as the third argument and gives the
 * presenter class. providePresenter builds a fresh presenter with no arguments. bind casts the
 * presenter it receives to that class and stores it in the matching fragment field.
 * getPresenterBindings returns a new list on each call, ordered presenter, cards, preview cache,
 * then free-up-space calculation.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.cards.CardsPresenter;
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment;
import tr.com.sysabex.ui.main.home.info.HomeInfoPresenter;
import tr.com.sysabex.ui.cache.PreviewCachePresenter;

public class PresenterBinders extends BaseBindingProvider<HomeInfoFragment> {
    @Override
    public List<PresenterBindingBase<HomeInfoFragment>> getPresenterBindings() {
        // The capacity of 4 matches the four binders added below.
        List<PresenterBindingBase<HomeInfoFragment>> result = new ArrayList<>(4);
        result.add(new PresenterBinder());
        result.add(new CardsPresenterBinder());
        result.add(new PreviewCachePresenterBinder());
        result.add(new FreeUpSpaceCalculationPresenterBinder());
        return result;
    }

    public class PresenterBinder extends PresenterBindingBase<HomeInfoFragment> {
        public PresenterBinder() {
            // The first argument matches the name of the fragment field that bind assigns.
            super("presenter", PresenterScope.LOCAL, null, HomeInfoPresenter.class);
        }

        @Override
        public void bind(HomeInfoFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = (HomeInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HomeInfoFragment delegated) {
            // The fragment argument is ignored, and each call returns a new presenter.
            return new HomeInfoPresenter();
        }
    }

    public class CardsPresenterBinder extends PresenterBindingBase<HomeInfoFragment> {
        public CardsPresenterBinder() {
            super("cardsPresenter", PresenterScope.LOCAL, null, CardsPresenter.class);
        }

        @Override
        public void bind(HomeInfoFragment target, MvpPresenter presenter) {
            target.cardsPresenter = (CardsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HomeInfoFragment delegated) {
            return new CardsPresenter();
        }
    }

    public class PreviewCachePresenterBinder extends PresenterBindingBase<HomeInfoFragment> {
        public PreviewCachePresenterBinder() {
            // Same pattern as the other binders, with the preview cache field and class.
            super("previewCachePresenter", PresenterScope.LOCAL, null, PreviewCachePresenter.class);
        }

        @Override
        public void bind(HomeInfoFragment target, MvpPresenter presenter) {
            target.previewCachePresenter = (PreviewCachePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HomeInfoFragment delegated) {
            return new PreviewCachePresenter();
        }
    }

    public class FreeUpSpaceCalculationPresenterBinder extends PresenterBindingBase<HomeInfoFragment> {
        public FreeUpSpaceCalculationPresenterBinder() {
            super("freeUpSpaceCalculationPresenter", PresenterScope.LOCAL, null, FreeUpSpaceCalculationPresenter.class);
        }

        @Override
        public void bind(HomeInfoFragment target, MvpPresenter presenter) {
            // Assigns the fragment's field directly, so that field must be accessible from this
            // package.
            target.freeUpSpaceCalculationPresenter = (FreeUpSpaceCalculationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HomeInfoFragment delegated) {
            return new FreeUpSpaceCalculationPresenter();
        }
    }
}
