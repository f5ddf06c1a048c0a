/*
 * Fans out every PromocodeView call to each attached view while recording it as a ViewCommand, so
 * callers can treat this class as a single PromocodeView. Each view method builds its own inner
 * command that captures the call's arguments and then passes it to viewCommands.beforeApply. It
 * then calls the same method directly on each view in the inherited views collection, and finally
 * passes the same command to afterApply. The views collection and the viewCommands object are the
 * state shared by all methods. The before, deliver and after order is the same in every method and
 * must be kept when a method is added.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;


import com.android.billingclient.api.Purchase;

import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Each view method wraps its call in a command and hands it to viewCommands before delivering it
 * to the attached views. Views attached later can then receive it again under the command's
 * strategy.
 */
public class PromocodeViewState extends MvpBasePresenter<PromocodeView> implements PromocodeView {

    /**
     * Commands hold the arguments given at call time, so a later apply passes those same values,
     * not the current ones.
     */
    public class SetSubscriptionInfoCommand extends ViewCommand<PromocodeView> {
        /**
         * The constructor stores the reference as given, so if that SubscriptionInfoVo is changed
         * after the call, a later apply passes the changed object.
         */
        public final SubscriptionInfoVo subscriptionInfo;

        /**
         * This constructor is package-private, so code outside this package cannot build the
         * command directly; it is normally created by setSubscriptionInfo below.
         */
        SetSubscriptionInfoCommand(SubscriptionInfoVo subscriptionInfoVo) {
            // The second argument is the strategy class given to ViewCommand; the tag string
            // matches the view method name.
            super("setSubscriptionInfo", OneExecutionStateStrategy.class);
            this.subscriptionInfo = subscriptionInfoVo;
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.setSubscriptionInfo(this.subscriptionInfo);
        }
    }

    /**
     * setSubscriptionInfo and setActiveSubscriptions take the same type but carry different tags.
     * For example, calling setSubscriptionInfo(a) and then setActiveSubscriptions(a) gives two
     * commands tagged "setSubscriptionInfo" and "setActiveSubscriptions", both holding a.
     */
    @Override
    public void setSubscriptionInfo(SubscriptionInfoVo subscriptionInfoVo) {
        SetSubscriptionInfoCommand command = new SetSubscriptionInfoCommand(subscriptionInfoVo);
        // beforeApply runs even when no view is attached, so the command is kept for later
        // delivery. afterApply runs only after at least one view received the call. Moving
        // beforeApply inside the check would drop calls made while detached.
        viewCommands.beforeApply(command);
        // The null check comes first, so isEmpty is never called on a null views field; a null
        // collection is handled the same way as an empty one.
        if (views != null && !views.isEmpty()) {
            // Each attached view gets the call directly here. The command's apply is used only for
            // views that receive it later.
            for (PromocodeView view : views) {
                // Views are called in the iteration order of views. If one view throws, the loop
                // stops, the remaining views miss the call, and afterApply is not reached for this
                // command.
                view.setSubscriptionInfo(subscriptionInfoVo);
            }
            // afterApply receives the same instance that beforeApply got, so the strategy sees one
            // command object across both steps.
            viewCommands.afterApply(command);
        }
    }

    /**
     * The command classes are inner, non-static classes, so every instance keeps a reference to
     * the enclosing PromocodeViewState for as long as viewCommands holds it.
     */
    public class OnFamilyShareStartedCommand extends ViewCommand<PromocodeView> {
        /**
         * With no arguments, two calls to onFamilyShareStarted still produce two separate command
         * objects, and each goes through beforeApply on its own.
         */
        OnFamilyShareStartedCommand() {
            super("onFamilyShareStarted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.onFamilyShareStarted();
        }
    }

    @Override
    public void onFamilyShareStarted() {
        OnFamilyShareStartedCommand command = new OnFamilyShareStartedCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.onFamilyShareStarted();
            }
            viewCommands.afterApply(command);
        }
    }

    public class OnInAppPurchaseCompleteCommand extends ViewCommand<PromocodeView> {
        public final String orderId;
        public final String productId;
        public final Purchase purchase;
        public final String referrer;

        /**
         * The constructor order (productId, orderId, purchase, referrer) differs from the field
         * declaration order. apply passes the fields back in constructor order, so the two must
         * stay aligned.
         */
        OnInAppPurchaseCompleteCommand(String productId, String orderId, Purchase purchase, String referrer) {
            super("onInAppPurchaseComplete", OneExecutionStateStrategy.class);
            // Each argument is assigned to the field of the same name. For example, productId "p1"
            // and orderId "o1" end up as productId="p1" and orderId="o1", and apply passes "p1"
            // first again.
            this.productId = productId;
            this.orderId = orderId;
            this.purchase = purchase;
            this.referrer = referrer;
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.onInAppPurchaseComplete(this.productId, this.orderId, this.purchase, this.referrer);
        }
    }

    /**
     * No argument is checked for null here; each value, null or not, is passed to the attached
     * views and stored in the command unchanged.
     */
    @Override
    public void onInAppPurchaseComplete(String productId, String orderId, Purchase purchase, String referrer) {
        // All four values, including the Purchase object, are held by the command for as long as
        // viewCommands keeps it.
        OnInAppPurchaseCompleteCommand command = new OnInAppPurchaseCompleteCommand(productId, orderId, purchase, referrer);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.onInAppPurchaseComplete(productId, orderId, purchase, referrer);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * onPromocodeEmpty, onPromocodeActivated and onPromocodeInvalid each have their own command
     * class and tag, so every promo-code outcome is recorded as a separate kind of command rather
     * than as one command with a status value.
     */
    public class OnPromocodeEmptyCommand extends ViewCommand<PromocodeView> {
        OnPromocodeEmptyCommand() {
            super("onPromocodeEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.onPromocodeEmpty();
        }
    }

    @Override
    public void onPromocodeEmpty() {
        OnPromocodeEmptyCommand command = new OnPromocodeEmptyCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.onPromocodeEmpty();
            }
            viewCommands.afterApply(command);
        }
    }

    public class OnPromocodeActivatedCommand extends ViewCommand<PromocodeView> {
        OnPromocodeActivatedCommand() {
            super("onPromocodeActivated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.onPromocodeActivated();
        }
    }

    @Override
    public void onPromocodeActivated() {
        OnPromocodeActivatedCommand command = new OnPromocodeActivatedCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.onPromocodeActivated();
            }
            viewCommands.afterApply(command);
        }
    }

    public class OnInAppPurchaseFailureCommand extends ViewCommand<PromocodeView> {
        /**
         * A failure records only the product id; unlike onInAppPurchaseComplete, there is no order
         * id, Purchase or referrer to pass on.
         */
        public final String productId;

        OnInAppPurchaseFailureCommand(String productId) {
            super("onInAppPurchaseFailure", OneExecutionStateStrategy.class);
            this.productId = productId;
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.onInAppPurchaseFailure(this.productId);
        }
    }

    @Override
    public void onInAppPurchaseFailure(String productId) {
        OnInAppPurchaseFailureCommand command = new OnInAppPurchaseFailureCommand(productId);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.onInAppPurchaseFailure(productId);
            }
            viewCommands.afterApply(command);
        }
    }

    public class OnPromocodeInvalidCommand extends ViewCommand<PromocodeView> {
        OnPromocodeInvalidCommand() {
            super("onPromocodeInvalid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.onPromocodeInvalid();
        }
    }

    @Override
    public void onPromocodeInvalid() {
        OnPromocodeInvalidCommand command = new OnPromocodeInvalidCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.onPromocodeInvalid();
            }
            viewCommands.afterApply(command);
        }
    }

    public class SendStatusAnalyticsCommand extends ViewCommand<PromocodeView> {
        public final String action;
        /**
         * success is a primitive boolean, so unlike action it can never be null; action is stored
         * and forwarded even when it is null.
         */
        public final boolean success;

        /**
         * Analytics calls go through the same command path as UI calls, so any delivery to a later
         * view goes through the same strategy.
         */
        SendStatusAnalyticsCommand(String action, boolean isSuccess) {
            super("sendStatusAnalytics", OneExecutionStateStrategy.class);
            this.action = action;
            this.success = isSuccess;
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.sendStatusAnalytics(this.action, this.success);
        }
    }

    @Override
    public void sendStatusAnalytics(String action, boolean isSuccess) {
        // For example, sendStatusAnalytics("activate", false) builds a command with action
        // "activate" and success false, and each attached view receives exactly those two values.
        SendStatusAnalyticsCommand command = new SendStatusAnalyticsCommand(action, isSuccess);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.sendStatusAnalytics(action, isSuccess);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ManyRequestPromocodeCommand extends ViewCommand<PromocodeView> {
        ManyRequestPromocodeCommand() {
            // Unlike every other command here, this one passes yX4 rather than OneExecutionStateStrategy, so it is
            // stored and delivered under a different strategy.
            super("manyRequestPromocode", yX4.class);
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.manyRequestPromocode();
        }
    }

    @Override
    public void manyRequestPromocode() {
        // This is the same before, deliver and after sequence as every other method, so any
        // difference in what later views receive comes from the strategy class named in its
        // constructor.
        ManyRequestPromocodeCommand command = new ManyRequestPromocodeCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.manyRequestPromocode();
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<PromocodeView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.showAppRater();
        }
    }

    @Override
    public void showAppRater() {
        // The app-rater call carries no data, so a view that receives it later through apply gets
        // the same call as one that was attached at the time.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.showAppRater();
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowErrorCommand extends ViewCommand<PromocodeView> {
        /**
         * Any Throwable can be held here, including an Error or null; it is never inspected or
         * rethrown by this class, only forwarded.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            // The throwable is held by reference, and apply passes that same object to every later
            // view.
            this.throwable = throwable;
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.showError(this.throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.showError(throwable);
            }
            viewCommands.afterApply(command);
        }
    }

    public class SetActiveSubscriptionsCommand extends ViewCommand<PromocodeView> {
        public final SubscriptionInfoVo subscriptionInfo;

        SetActiveSubscriptionsCommand(SubscriptionInfoVo subscriptionInfoVo) {
            super("setActiveSubscriptions", OneExecutionStateStrategy.class);
            // The stored reference is the same SubscriptionInfoVo given to setActiveSubscriptions,
            // with no copy, so the direct calls and any later apply see one shared object.
            this.subscriptionInfo = subscriptionInfoVo;
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.setActiveSubscriptions(this.subscriptionInfo);
        }
    }

    @Override
    public void setActiveSubscriptions(SubscriptionInfoVo subscriptionInfoVo) {
        SetActiveSubscriptionsCommand command = new SetActiveSubscriptionsCommand(subscriptionInfoVo);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.setActiveSubscriptions(subscriptionInfoVo);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<PromocodeView> {
        public final boolean show;

        /**
         * showPreloadDialog(true) and showPreloadDialog(false) share one tag. What each later view
         * receives depends on the strategy.
         */
        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.showPreloadDialog(this.show);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        // For example, showPreloadDialog(true) followed by showPreloadDialog(false) creates two
        // commands holding show=true and show=false, and each attached view receives true and then
        // false, in that order.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.showPreloadDialog(show);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Unlike sendStatusAnalytics, this analytics command carries no action or success flag; the
     * failed promo-code action is conveyed only by which view method is called.
     */
    public class SendPromocodeActionFailedAnalyticsCommand extends ViewCommand<PromocodeView> {
        SendPromocodeActionFailedAnalyticsCommand() {
            super("sendPromocodeActionFailedAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromocodeView promocodeView) {
            promocodeView.sendPromocodeActionFailedAnalytics();
        }
    }

    @Override
    public void sendPromocodeActionFailedAnalytics() {
        // The command is built before any view is touched, so even with no attached views the call
        // still reaches viewCommands through beforeApply.
        SendPromocodeActionFailedAnalyticsCommand command = new SendPromocodeActionFailedAnalyticsCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (PromocodeView view : views) {
                view.sendPromocodeActionFailedAnalytics();
            }
            viewCommands.afterApply(command);
        }
    }
}
