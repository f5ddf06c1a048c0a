/*
 * Returns a new ItemViewHolder3 presenter on every createHolder call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class HolderCreator extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends MvpView> createHolder() {
        return new ItemViewHolder3();
    }
}
