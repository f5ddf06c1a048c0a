/*
 * View-state relay for InviteMemberView. Each InviteMemberView method called on it wraps its
 * arguments in a ViewCommand and logs that command with commandLog.beforeApply. It then forwards
 * the same call to every view in views and finally calls commandLog.afterApply. Each nested
 * command type stores a tag named after its method together with AddToEndSingleStrategy, and its
 * apply method repeats the original call with the stored arguments. When views is null or empty, a
 * method returns right after beforeApply, so afterApply never runs for that command.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class InvitePresenter extends MvpBasePresenter<InviteMemberView> implements
        InviteMemberView {
    @Override
    public void showPreloadDialog(boolean shouldShowDialog) {
        ShowPreloadDialogEvent command = new ShowPreloadDialogEvent(shouldShowDialog);
        // This runs before the views check, so the command is logged even when no view receives
        // the call.
        commandLog.beforeApply(command);

        // With no attached views, returning here leaves the command logged by beforeApply but
        // never passed to afterApply.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (InviteMemberView view : views) {
            view.showPreloadDialog(shouldShowDialog);
        }
        // Reached only after every attached view has handled the call.
        commandLog.afterApply(command);
    }

    @Override
    public void showAppRater() {
        ShowAppRaterEvent2 command = new ShowAppRaterEvent2();
        // Same log, forward, log sequence as showPreloadDialog, with a command that carries no
        // arguments.
        commandLog.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (InviteMemberView view : views) {
            view.showAppRater();
        }
        commandLog.afterApply(command);
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorEvent command = new ShowErrorEvent(e);
        // The Throwable is captured in the command so that a later apply can pass the same
        // instance.
        commandLog.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (InviteMemberView view : views) {
            view.showError(e);
        }
        commandLog.afterApply(command);
    }

    @Override
    public void sendInviteMemberErrorAnalytics() {
        SendInviteMemberErrorAnalyticsEvent command = new SendInviteMemberErrorAnalyticsEvent();
        // Same sequence as the other forwarding methods; the command carries no arguments.
        commandLog.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (InviteMemberView view : views) {
            view.sendInviteMemberErrorAnalytics();
        }
        commandLog.afterApply(command);
    }

    @Override
    public void onUserInvitationSent(boolean isEmail,
                                     String invitationEmailOrPhoneNumber,
                                     String invitationUrl,
                                     String currentUserPhoneNumber) {
        // All four arguments are captured, so apply can repeat exactly the same call.
        OnUserInvitationSentEvent command = new OnUserInvitationSentEvent(isEmail,
                invitationEmailOrPhoneNumber,
                invitationUrl,
                currentUserPhoneNumber);
        commandLog.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (InviteMemberView view : views) {
            // Each view receives the arguments in the same order the command stores them.
            view.onUserInvitationSent(isEmail, invitationEmailOrPhoneNumber, invitationUrl, currentUserPhoneNumber);
        }
        commandLog.afterApply(command);
    }

    /**
     * Command for onUserInvitationSent. Its public final fields are set once in the constructor
     * and read back in apply.
     */
    public class OnUserInvitationSentEvent extends ViewCommand<InviteMemberView> {
        public final boolean isEmail;
        public final String invitationEmailOrPhoneNumber;
        public final String invitationUrl;
        public final String currentUserPhoneNumber;

        OnUserInvitationSentEvent(boolean isEmail,
                                  String invitationEmailOrPhoneNumber,
                                  String invitationUrl,
                                  String currentUserPhoneNumber) {
            // The tag string and strategy class are handed to ViewCommand, and the other command
            // types below follow the same pattern.
            super("onUserInvitationSent", AddToEndSingleStrategy.class);
            this.isEmail = isEmail;
            this.invitationEmailOrPhoneNumber = invitationEmailOrPhoneNumber;
            this.invitationUrl = invitationUrl;
            this.currentUserPhoneNumber = currentUserPhoneNumber;
        }

        @Override
        public void apply(InviteMemberView mvpView) {
            mvpView.onUserInvitationSent(isEmail,
                    invitationEmailOrPhoneNumber,
                    invitationUrl,
                    currentUserPhoneNumber);
        }
    }

    /**
     * Command without arguments, replaying sendInviteMemberErrorAnalytics.
     */
    public class SendInviteMemberErrorAnalyticsEvent extends ViewCommand<InviteMemberView> {
        SendInviteMemberErrorAnalyticsEvent() {
            super("sendInviteMemberErrorAnalytics", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InviteMemberView mvpView) {
            mvpView.sendInviteMemberErrorAnalytics();
        }
    }

    /**
     * Command that replays showError with the stored throwable.
     */
    public class ShowErrorEvent extends ViewCommand<InviteMemberView> {
        public final Throwable throwable;

        ShowErrorEvent(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(InviteMemberView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Command without arguments, replaying showAppRater.
     */
    public class ShowAppRaterEvent2 extends ViewCommand<InviteMemberView> {
        ShowAppRaterEvent2() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InviteMemberView mvpView) {
            mvpView.showAppRater();
        }
    }

    /**
     * Command holding the boolean that showPreloadDialog received.
     */
    public class ShowPreloadDialogEvent extends ViewCommand<InviteMemberView> {
        public final boolean show;

        ShowPreloadDialogEvent(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(InviteMemberView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }
}
