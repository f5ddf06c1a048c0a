package unnamed;

/**
 * Factory that creates a {@link Provider}.
 *
 */
public class DefaultProviderFactory extends BaseFactory {

    @Override
    public q83<? extends Presenter4> a() {
        // Each call returns a new Provider.
        Provider loginProvider = new Provider();
        return loginProvider;
    }
}
