/*
 * Factory whose create method returns a new FileActionsPresenter3 on each call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class ModelCreator extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends MvpView> create() {
        return new FileActionsPresenter3();
    }
}
