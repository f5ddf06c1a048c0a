/*
 * Factory whose createSource returns a new MapViewCommands on each call.
 */
package unnamed;

public class MapViewCommandsFactory extends BaseFactory {
	 @Override
	 public MvpBasePresenter<? extends BaseView> createSource() {
	        return new MapViewCommands();
	    }
}
