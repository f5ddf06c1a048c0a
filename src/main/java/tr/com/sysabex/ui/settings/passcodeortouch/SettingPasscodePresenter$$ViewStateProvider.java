/*
 * Gives the presenter its view state, creating a new SettingPasscodeMvpView$$State on each call so
 * no command queue is shared.
 */
package tr.com.sysabex.ui.settings.passcodeortouch;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SettingPasscodePresenter$$ViewStateProvider extends ViewStateProvider
{

  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new SettingPasscodeMvpView$$State();
  }
}
