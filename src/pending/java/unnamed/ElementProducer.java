package unnamed;

/**
 * Each call returns a new SyncStoppedDispatcher; no instance is shared between callers.
 */
public  class ElementProducer extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends Presenter4> createPresenter() {
        return new SyncStoppedDispatcher();
    }
}
