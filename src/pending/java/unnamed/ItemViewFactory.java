/*
 * Factory whose createHolder returns a new FilesViewState presenter on every call.
 */
package unnamed;

public class ItemViewFactory extends BaseFactory {
   @Override
   public MvpBasePresenter<? extends ScreenView> createHolder(){
       return new FilesViewState();
   }
}
