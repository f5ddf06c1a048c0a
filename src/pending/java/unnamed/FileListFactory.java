/*
 * Supplies a new FileListPresenter each time createPresenter is called, never reusing one.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public  class FileListFactory extends BaseFactory {
    @Override
    public BasePresenter<? extends MvpView> createPresenter() {
        return  new FileListPresenter();
    }
}
