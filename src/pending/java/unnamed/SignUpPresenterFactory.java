/*
 * A factory that returns a new SignUpPresenter on every create call.
 */
package unnamed;

public class SignUpPresenterFactory extends BaseFactory {

    @Override
    public BasePresenter<? extends PresenterView> create() {
        return new SignUpPresenter();
    }

}
