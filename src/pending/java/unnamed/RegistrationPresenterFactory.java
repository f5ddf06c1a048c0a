package unnamed;

public class RegistrationPresenterFactory extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends Presenter4> createPresenter() {
        // Each call returns a new presenter. Nothing is cached between calls.
        return new RegistrationViewCommands();
    }
}
