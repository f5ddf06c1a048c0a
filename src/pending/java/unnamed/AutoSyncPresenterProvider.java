/*
 * Tells the MVP framework how to give AutoSyncFoldersFragment its presenter. getBindings returns a
 * single binding, which builds a new AutoSyncPresenter and stores it in the fragment's presenter
 * field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.settings.autosync.AutoSyncFoldersFragment;

public class AutoSyncPresenterProvider extends BaseBindingProvider<AutoSyncFoldersFragment> {
   @Override
   public List<PresenterBindingBase<AutoSyncFoldersFragment>> getBindings() {
      List<PresenterBindingBase<AutoSyncFoldersFragment>> bindings = new ArrayList<>(1);
      bindings.add(new AutoSyncPresenterBinding());
      return bindings;
   }

   public class AutoSyncPresenterBinding extends PresenterBindingBase<AutoSyncFoldersFragment> {
      public AutoSyncPresenterBinding() {
         // The name given here is the field that bind assigns. The scope is local and no tag is
         // passed.
         super("presenter", PresenterScope.LOCAL, null, AutoSyncPresenter.class);
      }

      @Override
      public void bind(AutoSyncFoldersFragment target, MvpPresenter presenter) {
         // The cast relies on createPresenter below building an AutoSyncPresenter.
         target.presenter = (AutoSyncPresenter)presenter;
      }

      @Override
      public MvpPresenter<?> createPresenter(AutoSyncFoldersFragment delegated) {
         return new AutoSyncPresenter();
      }
   }
}
