/*
 * Hands the presenter's view state to the MVP library: each call returns a new
 * BaseMusicMvpView$$State, which relays the card's click commands.
 */
package tr.com.sysabex.ui.common.music;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BaseMusicPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BaseMusicMvpView$$State();
  }
}
