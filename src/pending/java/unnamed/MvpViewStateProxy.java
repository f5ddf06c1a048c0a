/*
 * Turns each VerificationView call into a command object and sends the call to the attached views.
 * Each public method builds a command that holds its arguments, passes it to
 * viewCommands.beforeApply, calls the same method on every view in views, and then passes the
 * command to afterApply. Each command is an inner class that pairs the view method's name with
 * OneExecutionStateStrategy.class and keeps the arguments in final fields. Its apply method
 * repeats the call on one given view. views and viewCommands are inherited state that every method
 * here shares.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;


import java.util.Set;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Forwards each view call to every attached view and records it in viewCommands, bracketed by
 * beforeApply and afterApply.
 */
public class MvpViewStateProxy extends MvpBasePresenter<VerificationView> implements VerificationView{

    @Override
    public void showSuccessfulScreen(){
        ShowSuccessfulScreenCommand command= new ShowSuccessfulScreenCommand();
        // beforeApply runs before the empty check, so with no attached views the command still
        // reaches viewCommands, but afterApply is skipped.
        viewCommands.beforeApply(command);
        Set<VerificationView> views=this.views;
        if(views==null||views.isEmpty())return;
        for(VerificationView view:this.views){
            view.showSuccessfulScreen();
        };
        // Reached only after every attached view has handled the call, so afterApply never sees a
        // command whose loop was cut short by the empty check.
        viewCommands.afterApply(command);
    }

    /**
     * Holds no arguments; apply repeats the call on one view.
     */
    public class ShowSuccessfulScreenCommand extends ViewCommand<VerificationView>{
        ShowSuccessfulScreenCommand(){
            // The name string matches the view method; OneExecutionStateStrategy.class is passed unchanged to
            // ViewCommand.
            super("showSuccessfulScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VerificationView mvpView) {
            // Replays on the single view passed in, not on this.views.
            mvpView.showSuccessfulScreen();
        }
    }

    @Override
    public void showPreloadDialog(boolean show){
        // The flag is captured now, so a later replay shows or hides the dialog exactly as this
        // call did.
        ShowPreloadDialogCommand command= new ShowPreloadDialogCommand(show);
        viewCommands.beforeApply(command);
        Set<VerificationView> views=this.views;
        // Same order as showSuccessfulScreen: with views null or empty, the command is recorded by
        // beforeApply but never reaches afterApply.
        if(views==null||views.isEmpty())return;
        for(VerificationView view:this.views){
            view.showPreloadDialog(show);
        };
        viewCommands.afterApply(command);
    }

    public class ShowPreloadDialogCommand extends ViewCommand<VerificationView>{
        /**
         * Keeps the flag so apply passes the same value as the original call.
         */
        public final boolean isShow;
        ShowPreloadDialogCommand(boolean show){
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.isShow=show;
        }

        @Override
        public void apply(VerificationView mvpView) {
            mvpView.showPreloadDialog(isShow);
        }
    }

    @Override
    public void setUserData(String phoneNumber) {

        // A null phoneNumber is not rejected here; it is stored in the command and forwarded to
        // each view as given.
        SetUserDataCommand command= new SetUserDataCommand(phoneNumber);
        viewCommands.beforeApply(command);
        Set<VerificationView> views=this.views;
        if(views==null||views.isEmpty())return;
        for(VerificationView view:this.views){
            view.setUserData(phoneNumber);
        };
        viewCommands.afterApply(command);
    }

    public class SetUserDataCommand extends ViewCommand<VerificationView>{
        /**
         * Stores the phone number as given, including null.
         */
        public final String phone;
        SetUserDataCommand(String phoneNumber){
            super("setUserData",OneExecutionStateStrategy.class );
            this.phone=phoneNumber;
        }

        @Override
        public void apply(VerificationView mvpView) {
            mvpView.setUserData(phone);
        }
    }

    @Override
    public void updateReferenceTokenAndCodeLength(String referenceToken, int codeLength) {
        // Both arguments go into one command, so a replay passes the same token and length pair,
        // for example a token with codeLength 6.
        UpdateReferenceTokenCommand command=new UpdateReferenceTokenCommand(referenceToken,codeLength);
        viewCommands.beforeApply(command);
        Set<VerificationView> views=this.views;
        if(views==null||views.isEmpty())return;
        for(VerificationView view:this.views){
            // Each view receives both values together in a single call.
            view.updateReferenceTokenAndCodeLength(referenceToken,codeLength);
        };
        viewCommands.afterApply(command);
    }

    public class UpdateReferenceTokenCommand extends ViewCommand<VerificationView>{
        public final String referenceToken;
        /**
         * Both values are kept together so apply repeats them as one call.
         */
        public final int codeLength;

        UpdateReferenceTokenCommand(String referenceToken, int codeLength){
            super("updateReferenceTokenAndCodeLength",OneExecutionStateStrategy.class);
            this.referenceToken=referenceToken;
            this.codeLength=codeLength;
        }


        @Override
        public void apply(VerificationView mvpView) {
            mvpView.updateReferenceTokenAndCodeLength(referenceToken,codeLength);
        }
    }

    @Override
    public void showAppRater() {
        // Like showSuccessfulScreen, this command carries no arguments, so a replay is identical
        // to the original call.
        ShowAppRaterCommand command=new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        Set<VerificationView> views=this.views;
        if(views==null||views.isEmpty())return;
        for(VerificationView view:this.views){
            view.showAppRater();
        };
        viewCommands.afterApply(command);
    }

    public class ShowAppRaterCommand extends ViewCommand<VerificationView>{

        ShowAppRaterCommand(){
            super("showAppRater",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VerificationView mvpView) {
            mvpView.showAppRater();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The same Throwable instance is forwarded to the views and stored in the command, so
        // every view and any replay see one object.
        ShowErrorCommand command=new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        Set<VerificationView> views=this.views;
        // If there are no attached views, the error is only recorded and nothing is displayed.
        if(views==null||views.isEmpty())return;
        for(VerificationView view:this.views){
            view.showError(throwable);
        };
        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<VerificationView>{
        /**
         * Keeps the Throwable reference itself, not a message, for apply.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable){
            super("showError",OneExecutionStateStrategy.class);
            this.throwable=throwable;
        }

        @Override
        public void apply(VerificationView mvpView) {
            // Passes the stored Throwable unchanged to the view being restored.
            mvpView.showError(throwable);
        }
    }
}
