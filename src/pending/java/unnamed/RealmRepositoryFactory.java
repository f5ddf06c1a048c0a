/*
 * Supplies presenters: each create call returns a new ViewCommandDispatcher.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class RealmRepositoryFactory extends BaseFactory{
    @Override
    public MvpBasePresenter<? extends MvpView> create() {
     // Nothing is cached, so callers never share an instance.
     return new ViewCommandDispatcher();
}
}
