/*
 * Turns each call the presenter makes on its view into a command object, so the call can be sent
 * to views attached now and replayed to views attached later. Each of the ten public methods
 * follows the same order: build the command from its arguments, pass it to the inherited
 * commandLog through beforeApply, call the same method on each view in the inherited views set if
 * at least one is attached, then call afterApply. The nested command classes keep the arguments,
 * and apply repeats the exact call on a given view. Every command is registered with
 * AddToEndSingleStrategy, using the method name as its tag.
 */
package unnamed;

import java.util.Set;

import tr.com.sysabex.data.ui.SettingFaceRecognitionVo;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Forwards each view call to every attached view and records it as a command so it can be replayed
 * to views that attach later.
 */
public class FaceRecognitionSettingPresenter extends MvpBasePresenter<FaceRecognitionSettingView> implements FaceRecognitionSettingView {

    @Override
    public void setSettingFaceRecognitionVo(SettingFaceRecognitionVo settingFaceRecognitionVo) {
        // The command is logged before the views are touched, whether or not any view is attached.
        SetSettingFaceRecognitionVoCommand command = new SetSettingFaceRecognitionVoCommand(settingFaceRecognitionVo);
        commandLog.beforeApply(command);
        // A null or empty set skips both the view calls and afterApply, so only the beforeApply
        // entry is kept for later replay.
        Set<FaceRecognitionSettingView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            // This loop iterates the views field rather than the local copy checked above, so a
            // reassignment between the check and the loop is not guarded.
            for (FaceRecognitionSettingView view : views) {
                // Each view receives the same object reference that the command stores, not a
                // copy.
                view.setSettingFaceRecognitionVo(settingFaceRecognitionVo);
            }
            // afterApply is reached only after every attached view has returned from its call, so
            // an exception thrown by a view skips it.
            commandLog.afterApply(command);
        }
    }

    /**
     * Each command class carries the call's arguments so apply can repeat the exact call on a view
     * attached later.
     */
    public class SetSettingFaceRecognitionVoCommand extends ViewCommand<FaceRecognitionSettingView> {
        public final SettingFaceRecognitionVo settingFaceRecognitionVo;
        SetSettingFaceRecognitionVoCommand(SettingFaceRecognitionVo settingFaceRecognitionVo) {
            // The tag string names the view method; AddToEndSingleStrategy keeps one queued entry
            // per tag, so only the latest value survives for replay.
            super("setSettingFaceRecognitionVo", AddToEndSingleStrategy.class);
            // The command keeps this reference, so if the object is changed after the call, a
            // later replay passes the changed object.
            this.settingFaceRecognitionVo = settingFaceRecognitionVo;
        }

        @Override
        public void apply(FaceRecognitionSettingView view) {
            view.setSettingFaceRecognitionVo(settingFaceRecognitionVo);
        }
    }

    @Override
    public void setFaceImageFeatureAllowed(boolean allowed) {
        // The boolean is copied into the command at this point, so a view that attaches later
        // receives the value from the most recent call.
        SetFaceImageFeatureAllowedCommand command = new SetFaceImageFeatureAllowedCommand(allowed);
        commandLog.beforeApply(command);
        Set<FaceRecognitionSettingView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FaceRecognitionSettingView view : views) {
                view.setFaceImageFeatureAllowed(allowed);
            }
            commandLog.afterApply(command);
        }
    }

    public class SetFaceImageFeatureAllowedCommand extends ViewCommand<FaceRecognitionSettingView> {
        /**
         * A primitive field, so the value that is replayed cannot change after the command is
         * built.
         */
        public final boolean allowed;
        SetFaceImageFeatureAllowedCommand(boolean allowed) {
            super("setFaceImageFeatureAllowed", AddToEndSingleStrategy.class);
            this.allowed = allowed;
        }

        @Override
        public void apply(FaceRecognitionSettingView view) {
            view.setFaceImageFeatureAllowed(allowed);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        // Only the most recent show or hide is kept in the queue, so a late-attaching view gets
        // the final dialog state instead of every toggle.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        // Logging comes first here as well, so the show or hide state is kept even when no view is
        // attached to display it.
        commandLog.beforeApply(command);
        Set<FaceRecognitionSettingView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FaceRecognitionSettingView view : views) {
                view.showPreloadDialog(show);
            }
            commandLog.afterApply(command);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<FaceRecognitionSettingView> {
        public final boolean show;
        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FaceRecognitionSettingView view) {
            view.showPreloadDialog(show);
        }
    }

    @Override
    public void setFacebookTagEnable(boolean checked) {
        // The command stores this argument under the field name enabled, and apply passes that
        // field back unchanged.
        SetFacebookTagEnableCommand command = new SetFacebookTagEnableCommand(checked);
        commandLog.beforeApply(command);
        Set<FaceRecognitionSettingView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FaceRecognitionSettingView view : views) {
                view.setFacebookTagEnable(checked);
            }
            commandLog.afterApply(command);
        }
    }

    public class SetFacebookTagEnableCommand extends ViewCommand<FaceRecognitionSettingView> {
        public final boolean enabled;
        SetFacebookTagEnableCommand(boolean checked) {
            // This tag differs from setImportFacebookEnable's, so the two toggles are kept as
            // separate queue entries and neither replaces the other.
            super("setFacebookTagEnable", AddToEndSingleStrategy.class);
            this.enabled = checked;
        }

        @Override
        public void apply(FaceRecognitionSettingView view) {
            view.setFacebookTagEnable(enabled);
        }
    }

    @Override
    public void showPremiumScreen() {
        // Because the strategy keeps this entry, a view that attaches later is sent to the premium
        // screen again.
        ShowPremiumScreenCommand command = new ShowPremiumScreenCommand();
        // With no views attached, the command is only logged, and the screen change happens when a
        // view attaches.
        commandLog.beforeApply(command);
        Set<FaceRecognitionSettingView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FaceRecognitionSettingView view : views) {
                view.showPremiumScreen();
            }
            commandLog.afterApply(command);
        }
    }

    public class ShowPremiumScreenCommand extends ViewCommand<FaceRecognitionSettingView> {
        /**
         * The command takes no arguments and has no fields, so apply can only repeat the bare
         * call.
         */
        ShowPremiumScreenCommand() {
            super("showPremiumScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FaceRecognitionSettingView view) {
            view.showPremiumScreen();
        }
    }

    @Override
    public void sendAnalytics(boolean checked) {
        // Sending analytics is routed through the view like every other call, so the last checked
        // value is also replayed to a view that attaches later.
        SendAnalyticsCommand command = new SendAnalyticsCommand(checked);
        commandLog.beforeApply(command);
        Set<FaceRecognitionSettingView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FaceRecognitionSettingView view : views) {
                view.sendAnalytics(checked);
            }
            commandLog.afterApply(command);
        }
    }

    public class SendAnalyticsCommand extends ViewCommand<FaceRecognitionSettingView> {
        public final boolean checked;
        SendAnalyticsCommand(boolean checked) {
            super("sendAnalytics", AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(FaceRecognitionSettingView view) {
            view.sendAnalytics(checked);
        }
    }

    @Override
    public void showAppRater() {
        // The command takes no arguments, and only one entry per tag is kept, so repeated calls
        // leave a single queued prompt.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.beforeApply(command);
        Set<FaceRecognitionSettingView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FaceRecognitionSettingView view : views) {
                view.showAppRater();
            }
            commandLog.afterApply(command);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<FaceRecognitionSettingView> {
        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FaceRecognitionSettingView view) {
            view.showAppRater();
        }
    }

    @Override
    public void setImportFacebookEnable(boolean facebookEnabled) {
        // The parameter is stored in the command's field named enabled, and apply passes that
        // field back unchanged.
        SetImportFacebookEnableCommand command = new SetImportFacebookEnableCommand(facebookEnabled);
        commandLog.beforeApply(command);
        Set<FaceRecognitionSettingView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FaceRecognitionSettingView view : views) {
                view.setImportFacebookEnable(facebookEnabled);
            }
            commandLog.afterApply(command);
        }
    }

    public class SetImportFacebookEnableCommand extends ViewCommand<FaceRecognitionSettingView> {
        public final boolean enabled;
        /**
         * This tag is separate from setFacebookTagEnable's, so setting one toggle does not remove
         * the other's queued value.
         */
        SetImportFacebookEnableCommand(boolean facebookEnabled) {
            super("setImportFacebookEnable", AddToEndSingleStrategy.class);
            this.enabled = facebookEnabled;
        }

        @Override
        public void apply(FaceRecognitionSettingView view) {
            view.setImportFacebookEnable(enabled);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is held by reference in the queued command until it is replaced, so an
        // attaching view re-shows the latest error.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        commandLog.beforeApply(command);
        Set<FaceRecognitionSettingView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FaceRecognitionSettingView view : views) {
                view.showError(throwable);
            }
            commandLog.afterApply(command);
        }
    }

    public class ShowErrorCommand extends ViewCommand<FaceRecognitionSettingView> {
        public final Throwable throwable;
        /**
         * The throwable is stored without a null check, and apply forwards whatever was captured,
         * including null.
         */
        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FaceRecognitionSettingView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void setFaceRecognitionEnable(boolean checked) {
        // As with the other setters, only beforeApply runs when no view is attached, so the flag
        // is delivered once a view attaches.
        SetFaceRecognitionEnableCommand command = new SetFaceRecognitionEnableCommand(checked);
        commandLog.beforeApply(command);
        Set<FaceRecognitionSettingView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FaceRecognitionSettingView view : views) {
                view.setFaceRecognitionEnable(checked);
            }
            commandLog.afterApply(command);
        }
    }

    public class SetFaceRecognitionEnableCommand extends ViewCommand<FaceRecognitionSettingView> {
        public final boolean enabled;
        SetFaceRecognitionEnableCommand(boolean checked) {
            // This tag differs from setFaceImageFeatureAllowed's, so the two flags are queued
            // independently and the latest value of each survives.
            super("setFaceRecognitionEnable", AddToEndSingleStrategy.class);
            this.enabled = checked;
        }

        @Override
        public void apply(FaceRecognitionSettingView view) {
            view.setFaceRecognitionEnable(enabled);
        }
    }
}
