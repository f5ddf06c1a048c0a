/*
 * Declares the single factory hook that subclasses implement to produce an MvpViewState.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class BaseFactory {

    public abstract MvpViewState createPresenter();

}
