/*
 * Each createPresenter call returns a newly constructed AutoSyncPresenter.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;
import tr.com.sysabex.ui.autosync.AutoSyncPresenter;

public class ViewModelFactory extends BaseFactory
{
    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new AutoSyncPresenter();
    }
}
