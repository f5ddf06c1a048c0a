/*
 * Gives the Moxy framework a single presenter binding for PlaceMapFragment. The binding creates a
 * fresh MapPresenter and, once the framework supplies the instance, writes it into the fragment's
 * presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.main.photos.map.PlaceMapFragment;

public class PhotoMapPresenterBinder extends BaseBindingProvider<PlaceMapFragment> {

    @Override
    public List<PresenterBindingBase<PlaceMapFragment>> getBindings() {
        // Sized 1 because exactly one binding is returned.
        List<PresenterBindingBase<PlaceMapFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterBindingBase<PlaceMapFragment> {
        public PresenterBinding() {
            // The field is tagged "presenter" and uses local scope, with MapPresenter as the
            // presenter class.
            super("presenter", PresenterScope.LOCAL, null, MapPresenter.class);
        }

        @Override
        public void bind(PlaceMapFragment delegated, MvpPresenter presenter) {
            // The cast assumes the framework passes back the MapPresenter that createPresenter
            // made.
            delegated.presenter = (MapPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(PlaceMapFragment delegated) {
            return new MapPresenter();
        }
    }
}
