/*
 * Stands in for every attached SettingPasscodeMvpView and records each call as a command. Each
 * method builds a ViewCommand holding its arguments and hands it to mViewCommands.beforeApply. It
 * then calls the same method on every attached view and finally calls afterApply. When no view is
 * attached, it returns before both the loop and afterApply. Every command uses
 * OneExecutionStateStrategy, and each command's apply replays the call with its stored arguments
 * on the view it is given.
 */
package tr.com.sysabex.ui.settings.passcodeortouch;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class SettingPasscodeMvpView$$State extends MvpViewState<SettingPasscodeMvpView> implements SettingPasscodeMvpView
{

  /**
   * Carries both flags for setSettingInfo; the fields are final, so a replay sees exactly the
   * values of the original call.
   */
  public class SetSettingInfoCommand extends ViewCommand<SettingPasscodeMvpView>
  {
    public final boolean isSetPasscode;
    public final boolean isHaveTouchId;

    SetSettingInfoCommand(boolean isSetPasscode, boolean isHaveTouchId)
    {
      // The tag names the view method, and the strategy class decides how the command is kept in
      // the queue.
      super("setSettingInfo", OneExecutionStateStrategy.class);
      this.isSetPasscode = isSetPasscode;
      this.isHaveTouchId = isHaveTouchId;
    }

    @Override
    public void apply(SettingPasscodeMvpView mvpView)
    {
      mvpView.setSettingInfo(isSetPasscode, isHaveTouchId);
    }
  }

  @Override
  public void setSettingInfo(boolean isSetPasscode, boolean isHaveTouchId)
  {
    SetSettingInfoCommand command = new SetSettingInfoCommand(isSetPasscode, isHaveTouchId);
    // beforeApply runs before the view check, so the command is recorded even when no view is
    // attached.
    mViewCommands.beforeApply(command);

    // The early return leaves afterApply uncalled, so the strategy's follow-up step for this
    // command does not run here.
    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for (SettingPasscodeMvpView mvpView : mViews)
    {
      mvpView.setSettingInfo(isSetPasscode, isHaveTouchId);
    }

    // afterApply follows the loop, so the strategy acts only once every attached view has received
    // the call.
    mViewCommands.afterApply(command);
  }

  public class ChangeHaveTouchCommand extends ViewCommand<SettingPasscodeMvpView>
  {
    /**
     * The boxed Boolean is stored as given, so a null argument reaches the view unchanged.
     */
    public final Boolean isHave;

    ChangeHaveTouchCommand(Boolean isHave)
    {
      super("changeHaveTouch", OneExecutionStateStrategy.class);
      this.isHave = isHave;
    }

    @Override
    public void apply(SettingPasscodeMvpView mvpView)
    {
      mvpView.changeHaveTouch(isHave);
    }
  }

  @Override
  public void changeHaveTouch(Boolean isHave)
  {
    ChangeHaveTouchCommand command = new ChangeHaveTouchCommand(isHave);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for (SettingPasscodeMvpView mvpView : mViews)
    {
      mvpView.changeHaveTouch(isHave);
    }

    mViewCommands.afterApply(command);
  }

  public class EmailSavedCommand extends ViewCommand<SettingPasscodeMvpView>
  {
    /**
     * Commands without arguments need only the tag and the strategy.
     */
    EmailSavedCommand()
    {
      super("emailSaved", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SettingPasscodeMvpView mvpView)
    {
      mvpView.emailSaved();
    }
  }

  @Override
  public void emailSaved()
  {
    EmailSavedCommand command = new EmailSavedCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for (SettingPasscodeMvpView mvpView : mViews)
    {
      mvpView.emailSaved();
    }

    mViewCommands.afterApply(command);
  }

  public class RemovePasscodeCommand extends ViewCommand<SettingPasscodeMvpView>
  {
    RemovePasscodeCommand()
    {
      super("removePasscode", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SettingPasscodeMvpView mvpView)
    {
      mvpView.removePasscode();
    }
  }

  @Override
  public void removePasscode()
  {
    RemovePasscodeCommand command = new RemovePasscodeCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for (SettingPasscodeMvpView mvpView : mViews)
    {
      mvpView.removePasscode();
    }

    mViewCommands.afterApply(command);
  }

  public class ShowSysabexLoginMethodsWarningCommand extends ViewCommand<SettingPasscodeMvpView>
  {
    ShowSysabexLoginMethodsWarningCommand()
    {
      super("showSysabexLoginMethodsWarning", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SettingPasscodeMvpView mvpView)
    {
      mvpView.showSysabexLoginMethodsWarning();
    }
  }

  @Override
  public void showSysabexLoginMethodsWarning()
  {
    ShowSysabexLoginMethodsWarningCommand command = new ShowSysabexLoginMethodsWarningCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for (SettingPasscodeMvpView mvpView : mViews)
    {
      mvpView.showSysabexLoginMethodsWarning();
    }

    mViewCommands.afterApply(command);
  }

  public class ShowErrorCommand extends ViewCommand<SettingPasscodeMvpView>
  {
    /**
     * The throwable is stored by reference and handed to each view on replay.
     */
    public final Throwable throwable;

    ShowErrorCommand(Throwable throwable)
    {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(SettingPasscodeMvpView mvpView)
    {
      mvpView.showError(throwable);
    }
  }

  @Override
  public void showError(Throwable throwable)
  {
    ShowErrorCommand command = new ShowErrorCommand(throwable);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for (SettingPasscodeMvpView mvpView : mViews)
    {
      mvpView.showError(throwable);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowPreloadDialogCommand extends ViewCommand<SettingPasscodeMvpView>
  {
    public final boolean show;

    ShowPreloadDialogCommand(boolean show)
    {
      super("showPreloadDialog", OneExecutionStateStrategy.class);
      // Keeps the requested flag, so a replay passes the same show value as the original call.
      this.show = show;
    }

    @Override
    public void apply(SettingPasscodeMvpView mvpView)
    {
      mvpView.showPreloadDialog(show);
    }
  }

  @Override
  public void showPreloadDialog(boolean show)
  {
    ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for (SettingPasscodeMvpView mvpView : mViews)
    {
      mvpView.showPreloadDialog(show);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowAppRaterCommand extends ViewCommand<SettingPasscodeMvpView>
  {
    ShowAppRaterCommand()
    {
      super("showAppRater", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SettingPasscodeMvpView mvpView)
    {
      mvpView.showAppRater();
    }
  }

  @Override
  public void showAppRater()
  {
    // Same record, deliver and afterApply flow as the other argument-free commands.
    ShowAppRaterCommand command = new ShowAppRaterCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for (SettingPasscodeMvpView mvpView : mViews)
    {
      mvpView.showAppRater();
    }

    mViewCommands.afterApply(command);
  }
}
