package unnamed;

public  class FileListFactory extends BaseFactory {
    @Override
    public BasePresenter<? extends Presenter4> createPresenter() {
        return  new FileListPresenter();
    }
}
