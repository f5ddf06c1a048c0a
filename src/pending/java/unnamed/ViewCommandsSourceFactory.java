/*
 * Factory whose createSource returns a new ViewCommandsSource on each call.
 */
package unnamed;

public class ViewCommandsSourceFactory extends BaseFactory{
	@Override
	public MvpBasePresenter<? extends BaseView> createSource() {
        return new ViewCommandsSource();
    }
}
