package unnamed;

public class DelegateFactory extends BaseFactory {
    @Override
    public q83<? extends Presenter4> createDelegate() {
        return new DefaultDelegate();
    }
}
