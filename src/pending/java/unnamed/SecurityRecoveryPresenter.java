/*
 * Implements ValidationContract by fanning each call out. Each of the nine view methods wraps its
 * arguments in a matching ViewCommand and hands it to commandLog.beforeApply. It then calls the
 * same method on every view in views and finally reports the command to commandLog.afterApply.
 * commandLog and views come from BasePresenter2; this code only reads them. Every command is
 * tagged with its method's name and OneExecutionStateStrategy, and its apply repeats the original
 * call with the stored arguments on a single view.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.network.ForgotValueEntity;
import tr.com.sysabex.data.ui.SecurityQuestionVo;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Records each view call as a command and forwards it to the attached views.
 */
public class SecurityRecoveryPresenter extends BasePresenter2<ValidationContract> implements ValidationContract {

    /**
     * When views is null or empty, the command still reaches beforeApply but afterApply is
     * skipped; every method here follows this pattern.
     */
    @Override
    public void showNoSecurityQuestionsError() {
        ShowNoSecurityQuestionsErrorCommand command = new ShowNoSecurityQuestionsErrorCommand();
        commandLog.beforeApply(command);

        // If a view throws, the remaining views and afterApply are skipped.
        if (views != null && !views.isEmpty()) {
            for (ValidationContract view : views) {
                view.showNoSecurityQuestionsError();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * show goes to the views unchanged and is kept in the command as isVisible.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commandLog.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (ValidationContract view : views) {
                view.showPreloadDialog(show);

            }
            commandLog.afterApply(command);
        }

    }

    /**
     * The command stores the same list object it was given, so later changes to that list are also
     * seen by its apply.
     */
    @Override
    public void getSecurityQuestionsOK(List<SecurityQuestionVo> securityQuestions, String referenceToken) {
        GetSecurityQuestionsCommand command = new GetSecurityQuestionsCommand(securityQuestions, referenceToken);
        commandLog.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (ValidationContract view : views) {
                view.getSecurityQuestionsOK(securityQuestions, referenceToken);
            }
            commandLog.afterApply(command);
        }

    }


    /**
     * Takes no arguments, so the command carries only its tag and strategy.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (ValidationContract view : views) {
                view.showAppRater();
            }
            commandLog.afterApply(command);
        }

    }

    /**
     * email is stored in the command before any view is called, so the log sees it even when no
     * view is attached.
     */
    @Override
    public void sendEmailResponseOK(String email) {
        SendEmailResponseOkCommand command = new SendEmailResponseOkCommand(email);
        commandLog.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (ValidationContract view : views) {
                view.sendEmailResponseOK(email);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The throwable is forwarded as the same object and kept in the command for apply.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        commandLog.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (ValidationContract view : views) {
                view.showError(throwable);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * msisdn and forgotValueEntity are passed to the views and the command in the same order.
     */
    @Override
    public void sendMsisdnResponseOK(String msisdn, ForgotValueEntity forgotValueEntity) {
        SendMsisdnCommand command = new SendMsisdnCommand(msisdn, forgotValueEntity);
        commandLog.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (ValidationContract view : views) {
                view.sendMsisdnResponseOK(msisdn, forgotValueEntity);
            }
            commandLog.afterApply(command);
        }

    }

    /**
     * Same flow as sendMsisdnResponseOK, but it carries an email and uses a separate command tag.
     */
    @Override
    public void sendEmailResponseOtp(String email, ForgotValueEntity forgotValueEntity) {
        SendEmailOtpCommand command = new SendEmailOtpCommand(email, forgotValueEntity);
        commandLog.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (ValidationContract view : views) {
                view.sendEmailResponseOtp(email, forgotValueEntity);
            }
            commandLog.afterApply(command);
        }

    }

    /**
     * recoveryEmail is kept in the command under the same name.
     */
    @Override
    public void sendRecoveryEmailResponseOK(String recoveryEmail) {
        SendRecoveryEmailCommand command = new SendRecoveryEmailCommand(recoveryEmail);
        commandLog.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (ValidationContract view : views) {
                view.sendRecoveryEmailResponseOK(recoveryEmail);
            }
            commandLog.afterApply(command);
        }
    }


    /**
     * Each command class here is an inner, non-static class, so every instance also holds a
     * reference to this presenter.
     */
    public class SendEmailResponseOkCommand extends ViewCommand<ValidationContract> {
        public final String email;

        SendEmailResponseOkCommand(String email) {
            super("sendEmailResponseOK", OneExecutionStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(ValidationContract mvpView) {
            mvpView.sendEmailResponseOK(email);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<ValidationContract> {
        public final boolean isVisible;

        ShowPreloadDialogCommand(boolean show) {
            // Uses OneExecutionStateStrategy, as do the app rater, error and no-questions commands. The
            // response commands use OneExecutionStateStrategy.
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.isVisible = show;
        }

        @Override
        public void apply(ValidationContract mvpView) {
            mvpView.showPreloadDialog(isVisible);
        }
    }

    /**
     * title holds the referenceToken argument, and apply passes it back in that position.
     */
    public class GetSecurityQuestionsCommand extends ViewCommand<ValidationContract> {
        public final List<SecurityQuestionVo> securityQuestions;
        public final String title;

        GetSecurityQuestionsCommand(List<SecurityQuestionVo> securityQuestions, String referenceToken) {
            super("getSecurityQuestionsOK", OneExecutionStateStrategy.class);
            this.securityQuestions = securityQuestions;
            this.title = referenceToken;
        }

        @Override
        public void apply(ValidationContract mvpView) {
            mvpView.getSecurityQuestionsOK(securityQuestions, title);
        }
    }

    /**
     * apply only calls showAppRater, since there is no state to restore.
     */
    public class ShowAppRaterCommand extends ViewCommand<ValidationContract> {

        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationContract mvpView) {
            mvpView.showAppRater();
        }
    }


    /**
     * apply hands the stored throwable to the view's showError.
     */
    public class ShowErrorCommand extends ViewCommand<ValidationContract> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ValidationContract mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Both fields are final and set once, so apply always repeats the exact pair it was built
     * with.
     */
    public class SendMsisdnCommand extends ViewCommand<ValidationContract> {
        public final String msisdn;
        public final ForgotValueEntity forgotValueEntity;

        SendMsisdnCommand(String msisdn, ForgotValueEntity forgotValueEntity) {
            super("sendMsisdnResponseOK", OneExecutionStateStrategy.class);
            this.msisdn = msisdn;
            this.forgotValueEntity = forgotValueEntity;
        }

        @Override
        public void apply(ValidationContract mvpView) {
            mvpView.sendMsisdnResponseOK(msisdn, forgotValueEntity);
        }
    }

    /**
     * The tag string matches the method name sendEmailResponseOtp, not the class name.
     */
    public class SendEmailOtpCommand extends ViewCommand<ValidationContract> {
        public final String email;
        public final ForgotValueEntity forgotValueEntity;

        SendEmailOtpCommand(String email, ForgotValueEntity forgotValueEntity) {
            super("sendEmailResponseOtp", OneExecutionStateStrategy.class);
            this.email = email;
            this.forgotValueEntity = forgotValueEntity;
        }

        @Override
        public void apply(ValidationContract mvpView) {
            mvpView.sendEmailResponseOtp(email, forgotValueEntity);
        }
    }


    /**
     * Like ShowAppRaterCommand, it holds no fields.
     */
    public class ShowNoSecurityQuestionsErrorCommand extends ViewCommand<ValidationContract> {

        ShowNoSecurityQuestionsErrorCommand() {
            super("showNoSecurityQuestionsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationContract mvpView) {
            mvpView.showNoSecurityQuestionsError();
        }
    }

    /**
     * apply sends the stored recoveryEmail back through sendRecoveryEmailResponseOK.
     */
    public class SendRecoveryEmailCommand extends ViewCommand<ValidationContract> {
        public final String recoveryEmail;

        SendRecoveryEmailCommand(String recoveryEmail) {
            super("sendRecoveryEmailResponseOK", OneExecutionStateStrategy.class);
            this.recoveryEmail = recoveryEmail;
        }

        @Override
        public void apply(ValidationContract mvpView) {
            mvpView.sendRecoveryEmailResponseOK(recoveryEmail);
        }
    }


}
