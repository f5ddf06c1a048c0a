/*
 * XT5 factory whose a() builds a new ComponentState on each call.
 */
package unnamed;

public class ComponentFactory extends XT5 {
    @Override
    public MvpBasePresenter<? extends p83> a() {
        return new ComponentState();
    }
}
