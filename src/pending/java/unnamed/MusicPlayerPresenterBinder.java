/*
 * Moxy presenter binding for MusicPlayerFragment. getBindings returns a new list holding one
 * factory. That factory creates a MusicPlayerPresenter in local scope under the tag "presenter"
 * and assigns it to the fragment's presenter field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.musicplayer.MusicPlayerFragment;
import tr.com.sysabex.ui.musicplayer.MusicPlayerPresenter;
import com.arellomobile.mvp.MvpPresenter;

public class MusicPlayerPresenterBinder extends BaseBindingProvider<MusicPlayerFragment> {
    @Override
    public List<PresenterBindingBase<MusicPlayerFragment>> getBindings() {
        List<PresenterBindingBase<MusicPlayerFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new MusicPlayerPresenterFactory());
        return arrayList;
    }

    public class MusicPlayerPresenterFactory extends PresenterBindingBase<MusicPlayerFragment> {
        public MusicPlayerPresenterFactory() {
            super("presenter", PresenterScope.LOCAL, null, MusicPlayerPresenter.class);
        }

        @Override
        public void bindPresenter(MusicPlayerFragment target, MvpPresenter presenter) {
            // The cast holds for presenters made by createPresenter below, which always returns a
            // MusicPlayerPresenter.
            target.presenter = (MusicPlayerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(MusicPlayerFragment delegated) {
            return new MusicPlayerPresenter();
        }
    }
}
