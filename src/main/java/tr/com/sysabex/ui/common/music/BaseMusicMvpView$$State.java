/*
 * Stands between a presenter and its attached BaseMusicMvpView instances: each view call becomes a
 * command that is queued, applied to every attached view, and then dropped again under the
 * one-execution strategy.
 */
package tr.com.sysabex.ui.common.music;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class BaseMusicMvpView$$State extends MvpViewState<BaseMusicMvpView> implements BaseMusicMvpView {
  @Override
  public void onMusicCardClicked() {
    OnMusicCardClickedCommand command = new OnMusicCardClickedCommand();
    mViewCommands.beforeApply(command);
    // With no view attached, the command stays queued after beforeApply, so the next view to
    // attach receives it; afterApply, which drops it, is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (BaseMusicMvpView view : mViews) {
      view.onMusicCardClicked();
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void onPlayPauseClicked() {
    OnPlayPauseClickedCommand command = new OnPlayPauseClickedCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (BaseMusicMvpView view : mViews) {
      view.onPlayPauseClicked();
    }
    mViewCommands.afterApply(command);
  }

  public class OnMusicCardClickedCommand extends ViewCommand<BaseMusicMvpView> {
    OnMusicCardClickedCommand() {
      // The first argument is the command's tag; OneExecutionStateStrategy removes the command
      // once it has run on a view.
      super("onMusicCardClicked", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BaseMusicMvpView mvpView) {
      mvpView.onMusicCardClicked();
    }
  }

  public class OnPlayPauseClickedCommand extends ViewCommand<BaseMusicMvpView> {
    OnPlayPauseClickedCommand() {
      super("onPlayPauseClicked", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BaseMusicMvpView mvpView) {
      mvpView.onPlayPauseClicked();
    }
  }
}
