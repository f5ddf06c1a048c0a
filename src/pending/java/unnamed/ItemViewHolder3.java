/*
 * Implements SignUpView by wrapping each call in a ViewCommand and fanning it out to the attached
 * views. Every method follows the same order: build the command with its arguments, pass it to
 * viewCommands.beforeApply, call the same method on each view in views, then call
 * viewCommands.afterApply. afterApply runs only when at least one view is attached. Each command's
 * apply repeats the original call on a given view, using the arguments it stored. The tag and
 * strategy class each command passes to its superclass decide how viewCommands keeps it.
 */
package unnamed;

import tr.com.sysabex.data.network.SignUpResultEntity;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class ItemViewHolder3 extends MvpBasePresenter<SignUpView> implements SignUpView {

    @Override
    public void showPreloadDialog(final boolean show) {
        // The boolean is captured in the command so a later apply replays the same show or hide
        // state.
        final ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);

        // beforeApply runs even when no view is attached, so the command always reaches
        // viewCommands first.
        viewCommands.beforeApply(showPreloadDialogCommand);
        // With views null or empty nothing is forwarded and afterApply is skipped for this
        // command.
        if (views != null && !views.isEmpty()) {
            for (SignUpView v : views) {
                v.showPreloadDialog(show);
            }
            viewCommands.afterApply(showPreloadDialogCommand);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<SignUpView> {

        public final boolean show;

        ShowPreloadDialogCommand(final boolean show) {
            // Registered under the method name with AddToEndSingleStrategy; ShowAppRaterCommand
            // and ShowThrowableCommand use the same strategy.
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(final SignUpView viewInstance) {
            viewInstance.showPreloadDialog(show);
        }
    }

    @Override
    public void prepareToShowAutoSyncScreen() {
        // Carries no arguments; apply only repeats the call.
        final PrepareAutoSyncCommand prepareAutoSyncCommand = new PrepareAutoSyncCommand();

        viewCommands.beforeApply(prepareAutoSyncCommand);
        if (views != null && !views.isEmpty()) {
            for (SignUpView v : views) {
                v.prepareToShowAutoSyncScreen();
            }
            viewCommands.afterApply(prepareAutoSyncCommand);
        }
    }

    public class PrepareAutoSyncCommand extends ViewCommand<SignUpView> {

        PrepareAutoSyncCommand() {
            // Uses SkipStrategy, as do PrepareAutoSync, ShowVerifyPhone, ShowPasscode, ShowError
            // and InvalidPhoneNumber commands.
            super("prepareToShowAutoSyncScreen", SkipStrategy.class);
        }

        @Override
        public void apply(final SignUpView viewInstance) {
            viewInstance.prepareToShowAutoSyncScreen();
        }
    }

    @Override
    public void showVerifyPhoneScreen(final SignUpResultEntity signUpResultEntity) {
        // The command keeps a reference to the same entity handed to the views, so both see one
        // object.
        final ShowVerifyPhoneCommand showVerifyPhoneCommand = new ShowVerifyPhoneCommand(signUpResultEntity);

        viewCommands.beforeApply(showVerifyPhoneCommand);
        if (views != null && !views.isEmpty()) {
            for (SignUpView v : views) {
                v.showVerifyPhoneScreen(signUpResultEntity);
            }
            viewCommands.afterApply(showVerifyPhoneCommand);
        }
    }

    public class ShowVerifyPhoneCommand extends ViewCommand<SignUpView> {

        public final SignUpResultEntity signUpResultEntity;

        ShowVerifyPhoneCommand(final SignUpResultEntity signUpResultEntity) {
            // The stored entity is final, so replaying this command always passes the value from
            // the original call.
            super("showVerifyPhoneScreen", SkipStrategy.class);
            this.signUpResultEntity = signUpResultEntity;
        }

        @Override
        public void apply(final SignUpView viewInstance) {
            viewInstance.showVerifyPhoneScreen(signUpResultEntity);
        }
    }

    @Override
    public void showAppRater() {
        // Same beforeApply, forward, afterApply order as the other methods, with no data carried.
        final ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();

        viewCommands.beforeApply(showAppRaterCommand);
        if (views != null && !views.isEmpty()) {
            for (SignUpView v : views) {
                v.showAppRater();
            }
            viewCommands.afterApply(showAppRaterCommand);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<SignUpView> {

        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final SignUpView viewInstance) {
            viewInstance.showAppRater();
        }
    }

    @Override
    public void showPasscodeScreen() {
        // Passcode navigation follows the same pattern and stores nothing.
        final ShowPasscodeCommand showPasscodeCommand = new ShowPasscodeCommand();

        viewCommands.beforeApply(showPasscodeCommand);
        if (views != null && !views.isEmpty()) {
            for (SignUpView v : views) {
                v.showPasscodeScreen();
            }
            viewCommands.afterApply(showPasscodeCommand);
        }
    }

    public class ShowPasscodeCommand extends ViewCommand<SignUpView> {

        ShowPasscodeCommand() {
            super("showPasscodeScreen", SkipStrategy.class);
        }

        @Override
        public void apply(final SignUpView viewInstance) {
            viewInstance.showPasscodeScreen();
        }
    }

    @Override
    public void showError(final int errorCode) {
        // The int code is kept as a public final field so apply can pass it unchanged.
        final ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorCode);

        viewCommands.beforeApply(showErrorCommand);
        if (views != null && !views.isEmpty()) {
            for (SignUpView v : views) {
                v.showError(errorCode);
            }
            viewCommands.afterApply(showErrorCommand);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SignUpView> {

        public final int errorCode;

        ShowErrorCommand(int errorCode) {
            // Tagged "showError", the same tag ShowThrowableCommand passes, though the two use
            // different strategy classes.
            super("showError", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(final SignUpView viewInstance) {
            viewInstance.showError(errorCode);
        }
    }

    @Override
    public void showInvalidPhoneNumber() {
        // The command for this method is constructed with the tag "invalidTurkiyePhoneNumber"
        // rather than the method name.
        final InvalidPhoneNumberCommand invalidPhoneNumberCommand = new InvalidPhoneNumberCommand();

        viewCommands.beforeApply(invalidPhoneNumberCommand);
        if (views != null && !views.isEmpty()) {
            for (SignUpView v : views) {
                v.showInvalidPhoneNumber();
            }
            viewCommands.afterApply(invalidPhoneNumberCommand);
        }
    }

    public class InvalidPhoneNumberCommand extends ViewCommand<SignUpView> {

        InvalidPhoneNumberCommand() {
            // The tag string passed here is used as given; apply still calls
            // showInvalidPhoneNumber.
            super("invalidTurkiyePhoneNumber", SkipStrategy.class);
        }

        @Override
        public void apply(final SignUpView viewInstance) {
            viewInstance.showInvalidPhoneNumber();
        }
    }

    @Override
    public void showThrowable(final Throwable throwable) {
        // The throwable is held by reference inside the command and passed as is to every attached
        // view.
        final ShowThrowableCommand showThrowableCommand = new ShowThrowableCommand(throwable);

        viewCommands.beforeApply(showThrowableCommand);
        if (views != null && !views.isEmpty()) {
            for (SignUpView v : views) {
                v.showThrowable(throwable);
            }
            viewCommands.afterApply(showThrowableCommand);
        }
    }

    public class ShowThrowableCommand extends ViewCommand<SignUpView> {

        public final Throwable throwable;

        ShowThrowableCommand(final Throwable throwable) {
            // Tag "showError" with AddToEndSingleStrategy, shared by name with ShowErrorCommand.
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(final SignUpView viewInstance) {
            viewInstance.showThrowable(throwable);
        }
    }

} // end cl
