/*
 * Supplies presenter bindings for FaceRecognitionSettingsFragment through the Moxy
 * binding-provider base class. It returns one binding that registers a local-scoped presenter
 * under the tag "presenter", creates a new FaceRecognitionPresenter on request and writes the
 * presenter it is handed into the fragment's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class GalleryPresenterProvider extends BaseBindingProvider<FaceRecognitionSettingsFragment> {

    @Override
    public List<PresenterBindingBase<FaceRecognitionSettingsFragment>> getPresenterBindings() {

        List<PresenterBindingBase<FaceRecognitionSettingsFragment>> mList;
        // A new list with a new binding is built on each call, sized for its single entry.
        mList = new ArrayList<>(1);
        PresenterBinding presenterBinding = new PresenterBinding();
        mList.add(presenterBinding);
        return mList;
    }

    public class PresenterBinding extends PresenterBindingBase<FaceRecognitionSettingsFragment> {

        public PresenterBinding() {

            super("presenter", PresenterScope.LOCAL, null,
                  FaceRecognitionPresenter.class);
        }

        @Override
        public void bindPresenter(FaceRecognitionSettingsFragment delegatingClass,
                                  MvpPresenter presenter) {

            // The cast expects the presenter from createPresenter; any other presenter type throws
            // ClassCastException here.
            delegatingClass.presenter = (FaceRecognitionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(FaceRecognitionSettingsFragment delegatingClass) {

            return new FaceRecognitionPresenter();
        }
    }

}
