/*
 * Supplies a new FilePreviewPresenter each time createPresenter is called.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class RemoteProviderFactory extends BaseFactory {
	@Override
	public MvpBasePresenter<? extends MvpView> createPresenter(){
		return new FilePreviewPresenter();
	}
}
