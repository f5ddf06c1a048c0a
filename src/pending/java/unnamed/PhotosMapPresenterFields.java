/*
 * Describes, for an MVP framework, the three presenters that a MapListFragment holds and how each
 * one is created and injected. createFields returns one binding object per presenter. Each binding
 * names its target field, uses local scope, passes null as the third argument and names the
 * presenter class. It creates a fresh presenter without using the fragment, and casts and stores
 * the provided presenter into the matching public fragment field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.main.photos.map.MapListFragment;
import tr.com.sysabex.ui.cache.PreviewCachePresenter;

public class PhotosMapPresenterFields extends BaseBindingProvider<MapListFragment> {
  @Override
  public List<PresenterBindingBase<MapListFragment>> createFields() {
    // The capacity of 3 matches the three entries added below; a new presenter needs both a field
    // class and an entry here.
    List<PresenterBindingBase<MapListFragment>> list = new ArrayList<>(3);
    list.add(new PresenterField());
    list.add(new PreviewCachePresenterField());
    list.add(new PersonalPresenterField());
    return list;
  }

  /**
   * Non-static inner class, so each instance keeps a reference to its enclosing
   * PhotosMapPresenterFields.
   */
  public class PresenterField extends PresenterBindingBase<MapListFragment> {
    public PresenterField() {
      super("presenter", PresenterScope.LOCAL, null, MapPresenter.class);
    }

    @Override
    public void bindPresenter(MapListFragment delegate, MvpPresenter presenter) {
      // The cast throws ClassCastException if the presenter passed in is of another type.
      delegate.presenter = (MapPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> createPresenter(MapListFragment delegate) {
      return new MapPresenter();
    }
  }

  public class PreviewCachePresenterField extends PresenterBindingBase<MapListFragment> {
    public PreviewCachePresenterField() {
      super("previewCachePresenter", PresenterScope.LOCAL, null, PreviewCachePresenter.class);
    }

    @Override
    public void bindPresenter(MapListFragment delegate, MvpPresenter presenter) {
      delegate.previewCachePresenter = (PreviewCachePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> createPresenter(MapListFragment delegate) {
      return new PreviewCachePresenter();
    }
  }

  public class PersonalPresenterField extends PresenterBindingBase<MapListFragment> {
    public PersonalPresenterField() {
      super("personalPresenter", PresenterScope.LOCAL, null, PersonalPresenter.class);
    }

    @Override
    public void bindPresenter(MapListFragment delegate, MvpPresenter presenter) {
      delegate.personalPresenter = (PersonalPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> createPresenter(MapListFragment delegate) {
      return new PersonalPresenter();
    }
  }
}
