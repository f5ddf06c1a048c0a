/*
 * Supplies presenters by returning a new AlbumDetailViewState on each createPresenter call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class SearchModelFactory extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new AlbumDetailViewState();
    }
}
