/*
 * Implements MvpView3 on top of MvpBasePresenter so that a presenter can call one object and reach
 * every attached view. Each of the six view methods wraps its arguments in a matching ViewCommand
 * subclass, logs it through the inherited commandLog, calls the same method on each view in the
 * inherited views set, and then logs it again. Every command's apply method repeats the original
 * call on the view it is given. The items, label and merge commands pass SkipStrategy. The error,
 * preload dialog and app rater commands pass AddToEndSingleStrategy.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.AddNameItemVo;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Forwards each view call to every attached view and records the command around the forwarding.
 */
public class ViewCommandDispatcher3 extends MvpBasePresenter<MvpView3>
    implements MvpView3 {

  @Override
  public void onItemsReceived(List<AddNameItemVo> list) {
    ViewCommand<MvpView3> command = new ItemsReceivedCommand(list);
    // The command is logged before the check, even when no view is attached.
    commandLog.beforeApply(command);
    Set<MvpView3> attachedViews = views;
    // With no attached views nothing is forwarded and afterApply is never logged.
    if (attachedViews != null && !attachedViews.isEmpty()) {
      // Iterates the views field itself; attachedViews only serves the null and empty check.
      for (MvpView3 view : views) view.onItemsReceived(list);
      commandLog.afterApply(command);
    }
  }

  @Override
  public void showPreloadDialog(boolean show) {
    ViewCommand<MvpView3> command =
        new ShowPreloadDialogCommand(show);
    commandLog.beforeApply(command);
    // The views field is read once for the null and empty check. If it is empty, the view is not
    // called and afterApply is not logged, but beforeApply has already run.
    Set<MvpView3> attachedViews = views;
    if (attachedViews != null && !attachedViews.isEmpty()) {
      for (MvpView3 view : views) view.showPreloadDialog(show);
      commandLog.afterApply(command);
    }
  }

  @Override
  public void onLabelSaved(String label) {
    ViewCommand<MvpView3> command = new LabelSavedCommand(label);
    commandLog.beforeApply(command);
    Set<MvpView3> attachedViews = views;
    if (attachedViews != null && !attachedViews.isEmpty()) {
      for (MvpView3 view : views) view.onLabelSaved(label);
      commandLog.afterApply(command);
    }
  }

  /**
   * Both arguments go unchanged to every view and into PeoplesMergedCommand, so applying the
   * command later repeats the same merge call.
   */
  @Override
  public void onPeoplesMerged(long currentId, String name) {
    ViewCommand<MvpView3> command =
        new PeoplesMergedCommand(currentId, name);
    commandLog.beforeApply(command);
    Set<MvpView3> attachedViews = views;
    if (attachedViews != null && !attachedViews.isEmpty()) {
      for (MvpView3 view : views) view.onPeoplesMerged(currentId, name);
      commandLog.afterApply(command);
    }
  }

  @Override
  public void showAppRater() {
    ViewCommand<MvpView3> command =
        new ShowAppRaterCommand();
    commandLog.beforeApply(command);
    Set<MvpView3> attachedViews = views;
    if (attachedViews != null && !attachedViews.isEmpty()) {
      for (MvpView3 view : views) view.showAppRater();
      commandLog.afterApply(command);
    }
  }

  /**
   * The same Throwable reference goes to each view and into ShowErrorCommand, with no wrapping on
   * the way.
   */
  @Override
  public void showError(Throwable throwable) {
    ViewCommand<MvpView3> command = new ShowErrorCommand(throwable);
    commandLog.beforeApply(command);
    Set<MvpView3> attachedViews = views;
    if (attachedViews != null && !attachedViews.isEmpty()) {
      for (MvpView3 view : views) view.showError(throwable);
      commandLog.afterApply(command);
    }
  }

  /**
   * Replays onItemsReceived on a view; SkipStrategy is passed as its strategy class.
   */
  public class ItemsReceivedCommand
      extends ViewCommand<MvpView3> {

    /**
     * The constructor assigns the caller's list directly, so changes made to that list later are
     * seen when apply runs.
     */
    public final List<AddNameItemVo> items;

    ItemsReceivedCommand(List<AddNameItemVo> list) {
      super("onItemsReceived",
          SkipStrategy.class);
      this.items = list;
    }

    @Override
    public void apply(MvpView3 item) {
      item.onItemsReceived(items);
    }
  }

  /**
   * Replays onLabelSaved with the stored label, and passes SkipStrategy like ItemsReceivedCommand.
   */
  public class LabelSavedCommand extends ViewCommand<MvpView3> {
    public final String label;

    LabelSavedCommand(String label) {
      super("onLabelSaved",
          SkipStrategy.class);
      this.label = label;
    }

    @Override
    public void apply(MvpView3 item) {
      item.onLabelSaved(label);
    }
  }

  public class PeoplesMergedCommand
      extends ViewCommand<MvpView3> {

    public final String name;
    /**
     * Stored next to name so that apply calls onPeoplesMerged with the same argument order as the
     * dispatcher method.
     */
    public final long currentId;

    PeoplesMergedCommand(long currentId, String name) {
      super("onPeoplesMerged",
          SkipStrategy.class);
      this.currentId = currentId;
      this.name = name;
    }

    @Override
    public void apply(MvpView3 item) {
      item.onPeoplesMerged(currentId, name);
    }
  }

  /**
   * Replays showError; unlike the skip commands, it passes AddToEndSingleStrategy.
   */
  public class ShowErrorCommand
      extends ViewCommand<MvpView3> {

    public final Throwable throwable;

    ShowErrorCommand(Throwable throwable) {
      super("showError",
          AddToEndSingleStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(MvpView3 item) {
      item.showError(throwable);
    }
  }


  /**
   * Carries the show flag so a replay shows or hides the dialog as originally requested.
   */
  public class ShowPreloadDialogCommand
      extends ViewCommand<MvpView3> {

    public final boolean show;

    ShowPreloadDialogCommand(boolean show) {
      super("showPreloadDialog",
          AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MvpView3 item) {
      item.showPreloadDialog(show);
    }
  }

  /**
   * Has no fields because showAppRater takes no arguments, so apply just calls it again.
   */
  public class ShowAppRaterCommand
      extends ViewCommand<MvpView3> {

    /**
     * Passes AddToEndSingleStrategy, the same strategy class as the error and preload dialog
     * commands.
     */
    ShowAppRaterCommand() {
      super("showAppRater",
          AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MvpView3 item) {
      item.showAppRater();
    }
  }

}
