/*
 * Gives the MVP framework one PresenterField descriptor for each injected presenter field of
 * FavouriteFragment. For each descriptor, providePresenter builds a new presenter and bind stores
 * it in the matching fragment field. Both presenters are registered as LOCAL with no explicit tag.
 */
package tr.com.sysabex.ui.main.home.favourite;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.cache.PreviewCachePresenter;

/**
 * Creates and binds the presenters of {@link FavouriteFragment}.
 */

public class FavouriteFragment$$PresentersBinder extends PresenterBinder<FavouriteFragment> {

  @Override
  public List<PresenterField<FavouriteFragment>> getPresenterFields() {
    // The capacity of 2 matches the two descriptors added below, and their order is the order the
    // framework receives them in.
    List<PresenterField<FavouriteFragment>> presenters = new ArrayList<>(2);

    presenters.add(new presenterBinder());
    presenters.add(new previewCachePresenterBinder());

    return presenters;
  }

  /**
   * Creates and binds instance of {@link FavouritePresenter}.
   */
  public class presenterBinder extends PresenterField<FavouriteFragment> {
    public presenterBinder() {
      // The first argument names the fragment field that bind writes to.
      super("presenter", PresenterType.LOCAL, null, FavouritePresenter.class);
    }

    @Override
    public void bind(FavouriteFragment target, MvpPresenter presenter) {
      // The cast relies on the framework passing back the instance that providePresenter created.
      // The field is written directly, so it must stay visible to this package.
      target.presenter = (FavouritePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavouriteFragment target) {
      // Builds a fresh presenter and reads nothing from the target.
      return new FavouritePresenter();
    }
  }

  /**
   * Creates and binds instance of {@link PreviewCachePresenter}.
   */
  public class previewCachePresenterBinder extends PresenterField<FavouriteFragment> {
    public previewCachePresenterBinder() {
      super("previewCachePresenter", PresenterType.LOCAL, null, PreviewCachePresenter.class);
    }

    @Override
    public void bind(FavouriteFragment target, MvpPresenter presenter) {
      target.previewCachePresenter = (PreviewCachePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavouriteFragment target) {
      return new PreviewCachePresenter();
    }
  }
}
