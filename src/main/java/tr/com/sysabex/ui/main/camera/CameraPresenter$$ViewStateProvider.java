/*
 * Each call returns a new CameraMvpView$$State, the command queue through which CameraPresenter's
 * getViewState calls reach the view.
 */
package tr.com.sysabex.ui.main.camera;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CameraPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CameraMvpView$$State();
  }
}
