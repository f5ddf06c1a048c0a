/*
 * Supplies a new FilesViewCommandBroadcaster as the presenter each time create is called.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class AlbumListFactory extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends MvpView> create() {
        return new FilesViewCommandBroadcaster();
    }
}
