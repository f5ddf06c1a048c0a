package unnamed;

/**
 * Factory whose only job is to produce a fresh files view state for each holder request.
 */
public class ItemViewFactory extends BaseFactory {
   @Override
   public BaseViewState<? extends ScreenView> createHolder(){
       return new FilesViewState();
   }
}
