/*
 * Returns a new MediaListViewPresenter from each createPresenter call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class RendererFactory extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        MediaListViewPresenter presenter = new MediaListViewPresenter();
        return presenter;
    }


}
