/*
 * Factory that returns a new ModelImpl presenter from each createPresenter call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class ModelFactory extends BaseFactory {


    @Override
    public BasePresenter<? extends MvpView> createPresenter() {
        return new ModelImpl();
    }
}
