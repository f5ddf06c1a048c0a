package unnamed;

import com.arellomobile.mvp.MvpView;

/**
 * Factory that creates a {@link Provider}.
 *
 */
public class DefaultProviderFactory extends BaseFactory {

    /**
     * Callers get the Provider typed only as a base presenter, so Provider members need a cast.
     */
    @Override
    public MvpBasePresenter<? extends MvpView> a() {
        // Each call returns a new Provider.
        Provider loginProvider = new Provider();
        return loginProvider;
    }
}
