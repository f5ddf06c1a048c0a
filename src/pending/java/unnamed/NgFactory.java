/*
 * A factory that creates an MvpViewBroadcaster as its presenter.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class NgFactory extends BaseFactory {

	@Override
	public MvpBasePresenter<? extends MvpView> createPresenter() {
		return new MvpViewBroadcaster();
	}

}
