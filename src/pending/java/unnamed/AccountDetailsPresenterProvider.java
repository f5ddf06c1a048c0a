/*
 * Supplies the fragment's presenter binding as a one-element list. The single binder creates a
 * fresh AccountDetailsPresenter and stores it in the fragment's presenter field. Its constructor
 * gives the base binding a field name, local scope, null tag and the presenter class.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.accountdetails.AccountDetailsPresenter;

public class AccountDetailsPresenterProvider extends BaseBindingProvider<tr.com.sysabex.ui.accountdetails.AccountDetailsFragment> { 

  @Override
  public List<PresenterBindingBase<tr.com.sysabex.ui.accountdetails.AccountDetailsFragment>> getPresenterBinders() {
    List<PresenterBindingBase<tr.com.sysabex.ui.accountdetails.AccountDetailsFragment>> binders = new ArrayList<>(1);
    binders.add(new AccountDetailsPresenterBinder());
    return binders;
  }

  public class AccountDetailsPresenterBinder extends PresenterBindingBase<tr.com.sysabex.ui.accountdetails.AccountDetailsFragment> {

    public AccountDetailsPresenterBinder() {
      super("presenter", PresenterScope.LOCAL, null, AccountDetailsPresenter.class);
    }

    @Override
    public void bindPresenter(tr.com.sysabex.ui.accountdetails.AccountDetailsFragment delegated, MvpPresenter presenter) {
      // The cast assumes the presenter handed in is an AccountDetailsPresenter, as createPresenter
      // makes; any other type throws ClassCastException.
      delegated.presenter = (AccountDetailsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> createPresenter(tr.com.sysabex.ui.accountdetails.AccountDetailsFragment delegated) {
      return new AccountDetailsPresenter();
    }

  }

}
