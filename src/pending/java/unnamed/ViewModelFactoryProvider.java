package unnamed;

public class ViewModelFactoryProvider extends BaseFactory {
   @Override
   public MvpBasePresenter<? extends Presenter4> createFactory() {
      return new FileViewPresenter();
   }
}
