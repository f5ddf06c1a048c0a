/*
 * Supplies the single presenter binding for ComponentLauncher: a local-scope field named
 * presenter, filled with a new ComponentLauncherPresenter.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class PresenterFieldProvider2 extends BaseBindingProvider<ComponentLauncher> {
   @Override
   public List<PresenterBindingBase<ComponentLauncher>> getFields() {
      List<PresenterBindingBase<ComponentLauncher>> field = new ArrayList<>(1);
      field.add(new PresenterField());
      return field;
   }

   public class PresenterField extends PresenterBindingBase<ComponentLauncher> {
      public PresenterField() {
         super("presenter", PresenterScope.LOCAL, null, ComponentLauncherPresenter.class);
      }

      @Override
      public void bind(ComponentLauncher delegated, MvpPresenter object) {
         // The cast assumes a ComponentLauncherPresenter, the class given to the super constructor
         // and the one createPresenter builds.
         delegated.presenter = (ComponentLauncherPresenter)object;
      }

      @Override
      public MvpPresenter<?> createPresenter(ComponentLauncher delegated) {
         return new ComponentLauncherPresenter();
      }
   }
}
