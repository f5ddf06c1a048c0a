package unnamed;

public class RealmRepositoryFactory extends BaseFactory{
    @Override
    public MvpBasePresenter<? extends Presenter4> create() {
     return new ViewCommandDispatcher();
}
}
