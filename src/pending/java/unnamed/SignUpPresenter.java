/*
 * Gives each SignUpView call two delivery paths: a direct call on the views attached now, and a
 * ViewCommand object whose apply replays the same call later. Every public method builds its
 * command from its own arguments and adds it to the inherited commandLog. It returns at once when
 * the inherited views field is null or empty, leaving the command logged. Otherwise it calls the
 * matching method on each view and then removes the command. Each command is a non-static inner
 * class, so it also holds a reference to this presenter. Its constructor passes a tag string and a
 * strategy class to ViewCommand.
 */
package unnamed;

import tr.com.sysabex.data.error.PreconditionErrorEntity;
import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.network.TermsEntity;
import io.reactivex.disposables.Disposable;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Replays view calls to every attached view, recording each as a command first so a view that
 * attaches later can still receive it.
 */
public class SignUpPresenter extends MvpBasePresenter<SignUpView> implements SignUpView {

    /**
     * Every method below follows one order: record the command, return early with it still logged
     * when no view is attached, otherwise deliver it and drop it from the log.
     */
    @Override
    public void showVerifyScreen(SignUpResultEntity signUpResultEntity, LoginNeedEntity loginNeedEntity) {
        // The command's fields are set from these same two references, so a later apply hands a
        // view the very objects the loop below passes now.
        ShowVerifyScreenCommand command = new ShowVerifyScreenCommand(signUpResultEntity, loginNeedEntity);
        commandLog.add(command);

        // With no attached view the command stays in commandLog, so it is applied when a view
        // attaches.
        if (views == null || views.isEmpty()) return;

        // If any view throws here, the loop stops and the remove call is never reached. Views
        // later in the list miss the call, and the command stays in commandLog.
        for (SignUpView v : views) {
            v.showVerifyScreen(signUpResultEntity, loginNeedEntity);
        }
        // Removed only after all current views received it; reordering this before the loop would
        // lose the call for views attached mid-dispatch.
        commandLog.remove(command);
    }

    @Override
    public void sendPasswordCorrect(int successCode) {
        // The int is stored by value in the command, so a replay passes the same code even if the
        // caller's variable changes afterwards.
        SendPasswordCorrectCommand command = new SendPasswordCorrectCommand(successCode);
        commandLog.add(command);

        // A null views field and an empty one are treated alike, so an unattached presenter only
        // grows commandLog and never throws here.
        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.sendPasswordCorrect(successCode);
        }
        commandLog.remove(command);
    }

    /**
     * Uses KeepLatestStrategy, so among pending commands only the last show or hide state is
     * replayed.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        // A call with true and a later call with false become two separate command objects. Each
        // one is added and, when views exist, removed again within its own call.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.showPreloadDialog(show);
        }
        commandLog.remove(command);
    }

    @Override
    public void showPasswordError(String errorText) {
        // No null check is made on errorText. A null string is stored in the command and passed to
        // every view unchanged.
        ShowPasswordErrorCommand command = new ShowPasswordErrorCommand(errorText);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.showPasswordError(errorText);
        }
        commandLog.remove(command);
    }

    @Override
    public void closeKeyboardAndScrollUp() {
        // The command carries no arguments, so every instance makes the same call when applied.
        // Only the order in which instances sit in commandLog tells them apart.
        CloseKeyboardAndScrollUpCommand command = new CloseKeyboardAndScrollUpCommand();
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.closeKeyboardAndScrollUp();
        }
        commandLog.remove(command);
    }

    @Override
    public void sendFillField() {
        // Created with the tag "sendFillField", which SendPreconditionErrorCommand also uses. Two
        // different view methods are therefore logged under one tag.
        SendFillFieldCommand command = new SendFillFieldCommand();
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.sendFillField();
        }
        commandLog.remove(command);
    }

    @Override
    public void sendSignUpEntity(SignUpResultEntity signUpResultEntity, LoginNeedEntity loginNeedEntity) {
        // The command has the same two parameter types as ShowVerifyScreenCommand and
        // ShowTermsScreenCommand, but it calls a different view method and has its own tag.
        SendSignUpEntityCommand command = new SendSignUpEntityCommand(signUpResultEntity, loginNeedEntity);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.sendSignUpEntity(signUpResultEntity, loginNeedEntity);
        }
        commandLog.remove(command);
    }

    @Override
    public void showAlertBanner(int stringRes) {
        // stringRes is only carried through as an int here. Nothing in this class checks or
        // resolves it.
        ShowAlertBannerCommand command = new ShowAlertBannerCommand(stringRes);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.showAlertBanner(stringRes);
        }
        commandLog.remove(command);
    }

    @Override
    public void continueWithMailDialog(String eMail, SignUpResultEntity signUpResultEntity, LoginNeedEntity loginNeedEntity, boolean isPassContinueWithMailDialog) {
        // All four arguments are captured in constructor order. apply later passes them back in
        // the same order, including the boolean flag.
        ContinueWithMailDialogCommand command = new ContinueWithMailDialogCommand(eMail, signUpResultEntity, loginNeedEntity, isPassContinueWithMailDialog);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.continueWithMailDialog(eMail, signUpResultEntity, loginNeedEntity, isPassContinueWithMailDialog);
        }
        commandLog.remove(command);
    }

    @Override
    public void showTermsScreen(SignUpResultEntity signUpResultEntity, LoginNeedEntity loginNeedEntity) {
        // A OneShotStrategy command, like the other screen-opening calls in this class.
        ShowTermsScreenCommand command = new ShowTermsScreenCommand(signUpResultEntity, loginNeedEntity);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.showTermsScreen(signUpResultEntity, loginNeedEntity);
        }
        commandLog.remove(command);
    }

    /**
     * The Disposable is passed through unchanged; disposing it is left to whichever view receives
     * it.
     */
    @Override
    public void sendDisposable(Disposable disposable) {
        SendDisposableCommand command = new SendDisposableCommand(disposable);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.sendDisposable(disposable);
        }
        commandLog.remove(command);
    }

    @Override
    public void sendPreconditionError(PreconditionErrorEntity preconditionErrorEntity) {
        // The entity is stored as a reference, so a view that receives it through a replay sees
        // any changes made to that object since this call.
        SendPreconditionErrorCommand command = new SendPreconditionErrorCommand(preconditionErrorEntity);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.sendPreconditionError(preconditionErrorEntity);
        }
        commandLog.remove(command);
    }

    @Override
    public void dismissBanners() {
        // A no-argument command tagged "dismissBanners", separate from the two banner-showing
        // tags.
        DismissBannersCommand command = new DismissBannersCommand();
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.dismissBanners();
        }
        commandLog.remove(command);
    }

    @Override
    public void refreshCaptcha() {
        // Each refresh request creates a new command object even though it carries no data.
        RefreshCaptchaCommand command = new RefreshCaptchaCommand();
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.refreshCaptcha();
        }
        commandLog.remove(command);
    }

    @Override
    public void showAppRater() {
        // Tagged "showAppRater" with KeepLatestStrategy, which is declared at the end of this
        // class.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.showAppRater();
        }
        commandLog.remove(command);
    }

    /**
     * Shares the tag "showError" with ShowThrowableCommand, so the strategies treat both as one
     * kind of command.
     */
    @Override
    public void showErrorWithFocus(int errorCode, boolean focus) {
        ShowErrorCommand command = new ShowErrorCommand(errorCode, focus);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.showErrorWithFocus(errorCode, focus);
        }
        commandLog.remove(command);
    }

    @Override
    public void sendTermsEntity(TermsEntity termsEntity) {
        // The terms entity goes out under its own tag, separate from the sign-up result commands.
        SendTermsEntityCommand command = new SendTermsEntityCommand(termsEntity);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.sendTermsEntity(termsEntity);
        }
        commandLog.remove(command);
    }

    @Override
    public void setCaptchaRequired(boolean required) {
        // Each boolean value is logged as its own command. For example, calling true then false
        // with no view attached leaves two commands added to commandLog by these calls.
        SetCaptchaRequiredCommand command = new SetCaptchaRequiredCommand(required);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.setCaptchaRequired(required);
        }
        commandLog.remove(command);
    }

    @Override
    public void showThrowable(Throwable throwable) {
        // The Throwable itself is stored, not a message, so a replay hands the view the same
        // exception object.
        ShowThrowableCommand command = new ShowThrowableCommand(throwable);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.showThrowable(throwable);
        }
        commandLog.remove(command);
    }

    @Override
    public void showInfoBanner(int stringRes) {
        // Mirrors showAlertBanner, with a separate tag, so info and alert banners are logged under
        // different keys.
        ShowInfoBannerCommand command = new ShowInfoBannerCommand(stringRes);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.showInfoBanner(stringRes);
        }
        commandLog.remove(command);
    }

    @Override
    public void sendSignupErrorAnalytics(Throwable error) {
        // The error is passed to views as-is. This method neither inspects it nor filters it.
        SendSignupErrorAnalyticsCommand command = new SendSignupErrorAnalyticsCommand(error);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.sendSignupErrorAnalytics(error);
        }
        commandLog.remove(command);
    }

    /**
     * Shares the tag "showPasswordError" with ShowPasswordErrorCommand, so a later text or id
     * error replaces a pending earlier one.
     */
    @Override
    public void showPasswordErrorById(int errorStringId) {
        ShowPasswordErrorIdCommand command = new ShowPasswordErrorIdCommand(errorStringId);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.showPasswordErrorById(errorStringId);
        }
        commandLog.remove(command);
    }

    @Override
    public void showEtkPermission(boolean show, String etkPermissionText) {
        // The show flag and the text travel together in one command, so a replay always restores
        // them as a pair.
        ShowEtkPermissionCommand command = new ShowEtkPermissionCommand(show, etkPermissionText);
        commandLog.add(command);

        if (views == null || views.isEmpty()) return;

        for (SignUpView v : views) {
            v.showEtkPermission(show, etkPermissionText);
        }
        commandLog.remove(command);
    }

    /**
     * OneShotStrategy: delivered once and not replayed to views that attach afterwards.
     */
    public class SendFillFieldCommand extends ViewCommand<SignUpView> {
        /**
         * Package-private constructor: commands are built by the presenter methods above rather
         * than by outside callers.
         */
        SendFillFieldCommand() {
            super("sendFillField", OneShotStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.sendFillField();
        }
    }

    /**
     * Holds the entity in a public final field, so code reading commandLog can inspect the payload
     * without calling apply.
     */
    public class SendPreconditionErrorCommand extends ViewCommand<SignUpView> {
        public final PreconditionErrorEntity preconditionError;

        /**
         * The parameter is named preconditionErrorEntity, but the field keeps the shorter name
         * preconditionError.
         */
        SendPreconditionErrorCommand(PreconditionErrorEntity preconditionErrorEntity) {
            // Tagged "sendFillField", the same tag as SendFillFieldCommand, so strategies keyed by
            // tag group these two together.
            super("sendFillField", OneShotStrategy.class);
            preconditionError = preconditionErrorEntity;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.sendPreconditionError(preconditionError);
        }
    }

    /**
     * Carries the same pair of entity references as ShowVerifyScreenCommand and
     * SendSignUpEntityCommand. Each class routes them to a different view method.
     */
    public class ShowTermsScreenCommand extends ViewCommand<SignUpView> {
        public final SignUpResultEntity signUpResult;
        public final LoginNeedEntity loginNeed;

        ShowTermsScreenCommand(SignUpResultEntity signUpResultEntity, LoginNeedEntity loginNeedEntity) {
            super("showTermsScreen", OneShotStrategy.class);
            signUpResult = signUpResultEntity;
            loginNeed = loginNeedEntity;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showTermsScreen(signUpResult, loginNeed);
        }
    }

    /**
     * Stores the code and the focus flag exactly as given. apply passes both back unchanged to
     * showErrorWithFocus.
     */
    public class ShowErrorCommand extends ViewCommand<SignUpView> {
        public final int errorCode;
        public final boolean focus;

        ShowErrorCommand(int errorCode, boolean focus) {
            // This pairs OneShotStrategy with the "showError" tag that ShowThrowableCommand uses
            // under KeepLatestStrategy.
            super("showError", OneShotStrategy.class);
            this.errorCode = errorCode;
            this.focus = focus;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showErrorWithFocus(errorCode, focus);
        }
    }

    /**
     * The field names drop the "Entity" and "is" prefixes of the constructor parameters. apply
     * reads the fields, so renaming either side only has to keep the assignments in step.
     */
    public class ContinueWithMailDialogCommand extends ViewCommand<SignUpView> {
        public final String email;
        public final SignUpResultEntity signUpResult;
        public final LoginNeedEntity loginNeed;
        public final boolean passContinueWithMailDialog;

        ContinueWithMailDialogCommand(String eMail, SignUpResultEntity signUpResultEntity, LoginNeedEntity loginNeedEntity, boolean isPassContinueWithMailDialog) {
            super("continueWithMailDialog", OneShotStrategy.class);
            email = eMail;
            signUpResult = signUpResultEntity;
            loginNeed = loginNeedEntity;
            passContinueWithMailDialog = isPassContinueWithMailDialog;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.continueWithMailDialog(email, signUpResult, loginNeed, passContinueWithMailDialog);
        }
    }

    /**
     * Holds only the boolean, so the payload of any one command object is fixed once it is built.
     */
    public class SetCaptchaRequiredCommand extends ViewCommand<SignUpView> {
        public final boolean required;

        SetCaptchaRequiredCommand(boolean required) {
            // KeepLatestStrategy: only the newest captcha requirement survives until a view
            // attaches.
            super("setCaptchaRequired", KeepLatestStrategy.class);
            this.required = required;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.setCaptchaRequired(required);
        }
    }

    /**
     * Stateless command: apply ignores everything but the target view.
     */
    public class RefreshCaptchaCommand extends ViewCommand<SignUpView> {
        RefreshCaptchaCommand() {
            super("refreshCaptcha", KeepLatestStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.refreshCaptcha();
        }
    }

    /**
     * Logged under KeepLatestStrategy, unlike the other Throwable-carrying command's tag, which is
     * "showError".
     */
    public class SendSignupErrorAnalyticsCommand extends ViewCommand<SignUpView> {
        public final Throwable error;

        SendSignupErrorAnalyticsCommand(Throwable error) {
            super("sendSignupErrorAnalytics", KeepLatestStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.sendSignupErrorAnalytics(error);
        }
    }

    /**
     * Same shape as ShowAlertBannerCommand. Only the tag and the view method called in apply
     * differ.
     */
    public class ShowInfoBannerCommand extends ViewCommand<SignUpView> {
        public final int stringRes;

        ShowInfoBannerCommand(int stringRes) {
            super("showInfoBanner", KeepLatestStrategy.class);
            this.stringRes = stringRes;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showInfoBanner(stringRes);
        }
    }

    public class ShowAlertBannerCommand extends ViewCommand<SignUpView> {
        public final int stringRes;

        ShowAlertBannerCommand(int stringRes) {
            super("showAlertBanner", KeepLatestStrategy.class);
            this.stringRes = stringRes;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showAlertBanner(stringRes);
        }
    }

    /**
     * No fields; the call means the same thing whenever it is replayed.
     */
    public class DismissBannersCommand extends ViewCommand<SignUpView> {
        DismissBannersCommand() {
            super("dismissBanners", KeepLatestStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.dismissBanners();
        }
    }

    /**
     * Uses OneShotStrategy, like the screen and dialog commands, rather than KeepLatestStrategy.
     */
    public class CloseKeyboardAndScrollUpCommand extends ViewCommand<SignUpView> {
        CloseKeyboardAndScrollUpCommand() {
            super("closeKeyboardAndScrollUp", OneShotStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.closeKeyboardAndScrollUp();
        }
    }

    /**
     * Carries the text form of a password error; ShowPasswordErrorIdCommand carries the
     * resource-id form under the same tag.
     */
    public class ShowPasswordErrorCommand extends ViewCommand<SignUpView> {
        public final String errorText;

        ShowPasswordErrorCommand(String errorText) {
            super("showPasswordError", KeepLatestStrategy.class);
            this.errorText = errorText;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showPasswordError(errorText);
        }
    }

    /**
     * The int id is stored untouched and resolved, if at all, by the view that receives it.
     */
    public class ShowPasswordErrorIdCommand extends ViewCommand<SignUpView> {
        public final int errorStringId;

        ShowPasswordErrorIdCommand(int errorStringId) {
            super("showPasswordError", KeepLatestStrategy.class);
            this.errorStringId = errorStringId;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showPasswordErrorById(errorStringId);
        }
    }

    /**
     * Both fields are public and final, so the pair can be read from commandLog entries without
     * calling apply.
     */
    public class ShowEtkPermissionCommand extends ViewCommand<SignUpView> {
        public final boolean show;
        public final String etkPermissionText;

        ShowEtkPermissionCommand(boolean show, String etkPermissionText) {
            super("showEtkPermission", KeepLatestStrategy.class);
            this.show = show;
            this.etkPermissionText = etkPermissionText;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showEtkPermission(show, etkPermissionText);
        }
    }

    /**
     * A OneShotStrategy command with a single entity reference as payload.
     */
    public class SendTermsEntityCommand extends ViewCommand<SignUpView> {
        public final TermsEntity terms;

        SendTermsEntityCommand(TermsEntity termsEntity) {
            super("sendTermsEntity", OneShotStrategy.class);
            terms = termsEntity;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.sendTermsEntity(terms);
        }
    }

    /**
     * apply calls sendSignUpEntity, not showVerifyScreen or showTermsScreen, despite carrying the
     * same two entity types.
     */
    public class SendSignUpEntityCommand extends ViewCommand<SignUpView> {
        public final SignUpResultEntity signUpResult;
        public final LoginNeedEntity loginNeed;

        SendSignUpEntityCommand(SignUpResultEntity signUpResultEntity, LoginNeedEntity loginNeedEntity) {
            super("sendSignUpEntity", OneShotStrategy.class);
            signUpResult = signUpResultEntity;
            loginNeed = loginNeedEntity;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.sendSignUpEntity(signUpResult, loginNeed);
        }
    }

    /**
     * Backs showVerifyScreen above; the constructor parameters and the fields differ only in the
     * "Entity" suffix.
     */
    public class ShowVerifyScreenCommand extends ViewCommand<SignUpView> {
        public final SignUpResultEntity signUpResult;
        public final LoginNeedEntity loginNeed;

        ShowVerifyScreenCommand(SignUpResultEntity signUpResultEntity, LoginNeedEntity loginNeedEntity) {
            super("showVerifyScreen", OneShotStrategy.class);
            signUpResult = signUpResultEntity;
            loginNeed = loginNeedEntity;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showVerifyScreen(signUpResult, loginNeed);
        }
    }

    /**
     * Stores the Disposable reference only; this command never disposes it.
     */
    public class SendDisposableCommand extends ViewCommand<SignUpView> {
        public final Disposable disposable;

        SendDisposableCommand(Disposable disposable) {
            super("sendDisposable", OneShotStrategy.class);
            this.disposable = disposable;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.sendDisposable(disposable);
        }
    }

    /**
     * The success code is kept as a public int so the logged command exposes it directly.
     */
    public class SendPasswordCorrectCommand extends ViewCommand<SignUpView> {
        public final int successCode;

        SendPasswordCorrectCommand(int successCode) {
            super("sendPasswordCorrect", OneShotStrategy.class);
            this.successCode = successCode;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.sendPasswordCorrect(successCode);
        }
    }

    /**
     * Holds the Throwable for showThrowable; apply passes the same instance each time it runs.
     */
    public class ShowThrowableCommand extends ViewCommand<SignUpView> {
        public final Throwable throwable;

        ShowThrowableCommand(Throwable throwable) {
            // Reuses the tag "showError" of ShowErrorCommand even though the strategies differ.
            super("showError", KeepLatestStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showThrowable(throwable);
        }
    }

    /**
     * Backs showPreloadDialog; the single boolean decides whether the view shows or hides the
     * dialog when applied.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<SignUpView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", KeepLatestStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * The last command class: no payload, and apply only calls showAppRater on the given view.
     */
    public class ShowAppRaterCommand extends ViewCommand<SignUpView> {
        ShowAppRaterCommand() {
            super("showAppRater", KeepLatestStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showAppRater();
        }
    }
}
