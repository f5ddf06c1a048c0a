/*
 * Supplies the presenter binding for BackupHistoryFragment: createBindings returns a single
 * PresenterBinding, which builds a new BackupHistoryPresenter under local scope with the tag
 * "presenter" and writes it into the fragment's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.contacts.history.BackupHistoryFragment;

public class BackupHistoryBindingProvider extends BaseBindingProvider<BackupHistoryFragment> {
  @Override
  public List<PresenterBindingBase<BackupHistoryFragment>> createBindings() {
    List<PresenterBindingBase<BackupHistoryFragment>> bindings = new ArrayList<>(1);
    bindings.add(new PresenterBinding());
    return bindings;
  }

  public class PresenterBinding extends PresenterBindingBase<BackupHistoryFragment> {
    public PresenterBinding() {
      super("presenter", PresenterScope.LOCAL, null, BackupHistoryPresenter.class);
    }

    @Override
    public void setPresenter(BackupHistoryFragment delegated, MvpPresenter object) {
      // The cast assumes the object came from createPresenter below; any other presenter type
      // would throw ClassCastException.
      delegated.presenter = (BackupHistoryPresenter) object;
    }

    @Override
    public MvpPresenter<?> createPresenter(BackupHistoryFragment delegated) {
      return new BackupHistoryPresenter();
    }
  }
}
