/*
 * Turns each PasscodeView call into a ViewCommand object that holds its arguments and delivers it
 * straight to the views in the set b. The object is passed to field a before delivery and again
 * after it, and this class declares neither field. Each nested command class pairs a tag string
 * with a strategy class. Its a(PasscodeView) method repeats the single view call with the stored
 * arguments. All sixteen dispatch methods follow one sequence: build the command, call a.b, call
 * every view, then call a.a only if views were present.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

/**
 * Fans each PasscodeView call out to every attached view and records it as a command, so views
 * attached later can have it replayed. Each command names its method and a strategy class; which
 * strategy does what is not shown here.
 */
public class PasscodeViewDispatcher extends MvpBasePresenter<PasscodeView> implements PasscodeView {

    /**
     * Carries the passcode so a replay delivers the same value the live views received.
     */
    public class SetPasscodeSuccessEvent extends ViewCommand<PasscodeView> {

        /**
         * Final and set only in the constructor, so this command hands every view the same string
         * each time it is applied, including null if the caller passed null.
         */
        public final String passcode;

        /**
         * Package-private, so only code in this package, such as the dispatch methods below, can
         * build this command.
         */
        SetPasscodeSuccessEvent(String passcode1) {
            // The tag equals the PasscodeView method name, and bg.class is the strategy argument
            // handed to ViewCommand.
            super("setPasscodeSuccess", bg.class);
            this.passcode = passcode1;
        }

        /**
         * Called with one view at a time, and makes the same call the dispatch method made
         * directly, using the stored value.
         */
        @Override
        public void a(PasscodeView mvpView) {
            mvpView.setPasscodeSuccess(this.passcode);
        }
    }

    /**
     * Holds no data, so every instance applies the same call with no arguments.
     */
    public class CheckPasscodeSuccessEvent extends ViewCommand<PasscodeView> {
        CheckPasscodeSuccessEvent() {
            super("checkPasscodeSuccess", bg.class);
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.checkPasscodeSuccess();
        }
    }

    /**
     * Same shape as the check command; only the tag and the view method differ.
     */
    public class ChangePasscodeSuccessEvent extends ViewCommand<PasscodeView> {
        ChangePasscodeSuccessEvent() {
            super("changePasscodeSuccess", bg.class);
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.changePasscodeSuccess();
        }
    }

    /**
     * Kept separate from IncorrectCheckPasscodeEvent, with its own tag, so the two failures stay
     * distinct commands.
     */
    public class IncorrectPasscodeEvent extends ViewCommand<PasscodeView> {
        IncorrectPasscodeEvent() {
            super("incorrectPasscode", bg.class);
        }
        @Override
        public void a(PasscodeView mvpView) {
            mvpView.incorrectPasscode();
        }
    }

    /**
     * One of four commands built with OneExecutionStateStrategy rather than bg. The others are
     * showError, isShowTouchId and showAppRater.
     */
    public class ShowPreloadDialogEvent extends ViewCommand<PasscodeView> {

        /**
         * Holds the flag from the call, so a true call is applied as true and a false call as
         * false.
         */
        public final boolean show;

        ShowPreloadDialogEvent(boolean show1) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show1;
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.showPreloadDialog(this.show);
        }
    }

    /**
     * Also uses OneExecutionStateStrategy instead of bg.
     */
    public class ShowErrorEvent extends ViewCommand<PasscodeView> {

        /**
         * Holds whatever reference the caller passed; the constructor does no null check or copy.
         */
        public final Throwable throwable;

        ShowErrorEvent(Throwable throwable1) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable1;
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    /**
     * The tag keeps the full method name, including the "Successful" ending, unlike the shorter
     * "Success" tags elsewhere.
     */
    public class OpenPasscodeSettingsSuccessEvent extends ViewCommand<PasscodeView> {
        OpenPasscodeSettingsSuccessEvent() {
            super("openPasscodeSettingsSuccessful", bg.class);
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.openPasscodeSettingsSuccessful();
        }
    }

    /**
     * Carries no value, so applying it only triggers removePasscodeSuccess on the view.
     */
    public class RemovePasscodeSuccessEvent extends ViewCommand<PasscodeView> {
        RemovePasscodeSuccessEvent() {
            super("removePasscodeSuccess", bg.class);
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.removePasscodeSuccess();
        }
    }

    /**
     * The command tag "isShowTouchId" differs from the method name showTouchId; keep it as is if
     * anything matches commands by tag.
     */
    public class ShowTouchIdEvent extends ViewCommand<PasscodeView> {

        /**
         * Keeps the flag under the method's name, while the constructor parameter and the tag use
         * the isShowTouchId form.
         */
        public final boolean showTouchId;

        ShowTouchIdEvent(boolean isShowTouchId) {
            super("isShowTouchId", OneExecutionStateStrategy.class);
            this.showTouchId = isShowTouchId;
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.showTouchId(this.showTouchId);
        }
    }

    /**
     * Tag "incorrectCheckPasscode" matches its method, unlike the logout and touch-id commands.
     */
    public class IncorrectCheckPasscodeEvent extends ViewCommand<PasscodeView> {
        IncorrectCheckPasscodeEvent() {
            super("incorrectCheckPasscode", bg.class);
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.incorrectCheckPasscode();
        }
    }

    public class AttemptEnterPasscodeEvent extends ViewCommand<PasscodeView> {

        /**
         * Any int is accepted, with no range check. For example, a call with 3 makes every apply
         * deliver 3.
         */
        public final int count;

        AttemptEnterPasscodeEvent(int count) {
            super("attemptEnterPasscode", bg.class);
            this.count = count;
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.attemptEnterPasscode(this.count);
        }
    }

    /**
     * The tag is "onLogout" while the view method is logout. Code that looks up commands by tag
     * must use "onLogout".
     */
    public class LogoutEvent extends ViewCommand<PasscodeView> {
        LogoutEvent() {
            super("onLogout", bg.class);
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.logout();
        }
    }

    /**
     * One of a pair with RepeatPasscodeErrorEvent; both use bg.class and carry no data.
     */
    public class RepeatPasscodeSuccessEvent extends ViewCommand<PasscodeView> {
        RepeatPasscodeSuccessEvent() {
            super("repeatPasscodeSuccess", bg.class);
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.repeatPasscodeSuccess();
        }
    }

    public class RepeatPasscodeErrorEvent extends ViewCommand<PasscodeView> {
        RepeatPasscodeErrorEvent() {
            super("repeatPasscodeError", bg.class);
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.repeatPasscodeError();
        }
    }

    /**
     * The command tag is "showAppRater" and it uses the same strategy class as the dialog, error
     * and touch-id commands.
     */
    public class ShowAppRaterEvent2 extends ViewCommand<PasscodeView> {
        /**
         * The class name ends in 2, but the tag and view method are plain showAppRater.
         */
        ShowAppRaterEvent2() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.showAppRater();
        }
    }

    /**
     * Unlike showPreloadDialog, this command uses the bg strategy class.
     */
    public class ShowProgressEvent extends ViewCommand<PasscodeView> {

        /**
         * Holds the progress flag; unlike ShowPreloadDialogEvent, this command is built with
         * bg.class.
         */
        public final boolean show;

        ShowProgressEvent(boolean isShow) {
            super("showProgress", bg.class);
            show = isShow;
        }

        @Override
        public void a(PasscodeView mvpView) {
            mvpView.showProgress(this.show);
        }
    }

    /**
     * Every dispatch method follows the same order: record the command with a.b first, then
     * deliver it to each attached view, then call a.a only if views were present. With no views,
     * a.a is skipped and the recorded command waits for a later attach.
     */
    @Override
    public void setPasscodeSuccess(String passcode) {
        SetPasscodeSuccessEvent event = new SetPasscodeSuccessEvent(passcode);
        // Record the command before touching views, so an attach that happens during delivery
        // still finds it.
        a.b(event);
        // The null and empty check reads a local copy of b, while the loop below iterates the
        // field itself.
        Set<PasscodeView> currentViews = b;
        // A null or empty view set is treated as having no views, not as an error.
        if (currentViews != null && !currentViews.isEmpty()) {
            // Views are called in the set's own iteration order; the dispatcher adds no ordering
            // of its own.
            for (PasscodeView v : b) {
                v.setPasscodeSuccess(passcode);
            }
            // Runs after every view has handled the call; a view that throws stops the loop, and
            // this line is then skipped.
            a.a(event);
        }
    }

    @Override
    public void checkPasscodeSuccess() {
        // With no views attached, only a.b is called for this command, and a.a is never reached.
        CheckPasscodeSuccessEvent event = new CheckPasscodeSuccessEvent();
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.checkPasscodeSuccess();
            }
            a.a(event);
        }
    }

    @Override
    public void changePasscodeSuccess() {
        // Same sequence as checkPasscodeSuccess; only the command class and view method change.
        ChangePasscodeSuccessEvent event = new ChangePasscodeSuccessEvent();
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.changePasscodeSuccess();
            }
            a.a(event);
        }
    }

    @Override
    public void incorrectPasscode() {
        // The command is built before any view is touched, so even an empty view set still causes
        // the a.b call.
        IncorrectPasscodeEvent event = new IncorrectPasscodeEvent();
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.incorrectPasscode();
            }
            a.a(event);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        // The same boolean goes to the live views and into the command. For example, show = false
        // delivers false now and false whenever the command is applied later.
        ShowPreloadDialogEvent event = new ShowPreloadDialogEvent(show);
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.showPreloadDialog(show);
            }
            a.a(event);
        }
    }

    /**
     * The throwable is stored in the command as is, so a replay shows the same error object.
     */
    @Override
    public void showError(Throwable throwable) {
        // The throwable is passed on unchecked, so a null here reaches both the command and every
        // view.
        ShowErrorEvent event = new ShowErrorEvent(throwable);
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.showError(throwable);
            }
            a.a(event);
        }
    }

    @Override
    public void openPasscodeSettingsSuccessful() {
        // Follows the shared order: a.b, then the views, then a.a.
        OpenPasscodeSettingsSuccessEvent event = new OpenPasscodeSettingsSuccessEvent();
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.openPasscodeSettingsSuccessful();
            }
            a.a(event);
        }
    }

    @Override
    public void removePasscodeSuccess() {
        // No argument is captured; the command only marks that the removal call happened.
        RemovePasscodeSuccessEvent event = new RemovePasscodeSuccessEvent();
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.removePasscodeSuccess();
            }
            a.a(event);
        }
    }

    @Override
    public void showTouchId(boolean isShowTouchId) {
        // The flag is stored under the field name showTouchId, while the command's tag is
        // "isShowTouchId".
        ShowTouchIdEvent event = new ShowTouchIdEvent(isShowTouchId);
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.showTouchId(isShowTouchId);
            }
            a.a(event);
        }
    }

    @Override
    public void incorrectCheckPasscode() {
        // Kept apart from incorrectPasscode so views can react to a failed check differently from
        // a failed entry.
        IncorrectCheckPasscodeEvent event = new IncorrectCheckPasscodeEvent();
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.incorrectCheckPasscode();
            }
            a.a(event);
        }
    }

    /**
     * The count is captured when the call is made, so a replay delivers the count from that call,
     * not a later one.
     */
    @Override
    public void attemptEnterPasscode(int count) {
        AttemptEnterPasscodeEvent event = new AttemptEnterPasscodeEvent(count);
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                // Each view gets the same count with no per-view change. For example, a call with
                // 2 passes 2 to every view.
                v.attemptEnterPasscode(count);
            }
            a.a(event);
        }
    }

    @Override
    public void logout() {
        // The command built here carries the tag "onLogout", not the method name.
        LogoutEvent event = new LogoutEvent();
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.logout();
            }
            a.a(event);
        }
    }

    @Override
    public void repeatPasscodeSuccess() {
        // Success and error for the repeat step are two separate methods, each with its own
        // command class.
        RepeatPasscodeSuccessEvent event = new RepeatPasscodeSuccessEvent();
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.repeatPasscodeSuccess();
            }
            a.a(event);
        }
    }

    @Override
    public void repeatPasscodeError() {
        RepeatPasscodeErrorEvent event = new RepeatPasscodeErrorEvent();
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.repeatPasscodeError();
            }
            a.a(event);
        }
    }

    @Override
    public void showAppRater() {
        // Uses ShowAppRaterEvent2, so any code matching on class must use that name.
        ShowAppRaterEvent2 event = new ShowAppRaterEvent2();
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.showAppRater();
            }
            a.a(event);
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        // The last dispatch method uses the same sequence. The flag is captured once and used for
        // both the views and the command.
        ShowProgressEvent event = new ShowProgressEvent(isShow);
        a.b(event);
        Set<PasscodeView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PasscodeView v : b) {
                v.showProgress(isShow);
            }
            // Reached only after the loop has finished, so a.a never runs when the view set is
            // null or empty.
            a.a(event);
        }
    }
}
