package unnamed;

public class RemoteProviderFactory extends BaseFactory {
	@Override
	public q83<? extends Presenter4> createPresenter(){
		// Each call builds a new FilePreviewPresenter; no instance is shared.
		return new FilePreviewPresenter();
	}
}
