package unnamed;

public class NgFactory extends BaseFactory {

	@Override
	public MvpBasePresenter<? extends Presenter4> createPresenter() {
		// Each call returns a new presenter and nothing is cached.
		return new MvpViewBroadcaster();
	}

}
