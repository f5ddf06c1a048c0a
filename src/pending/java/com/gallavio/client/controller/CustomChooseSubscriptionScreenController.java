/*
 * Customizes the subscription screen controller's dialogs and follow-up work. Choosing a plan
 * either shows an error dialog or starts a background update thread. Accept, cancel and renew
 * prompts are built by filling a plan's description template and inserting it into a localized
 * dialog text. The user's answer then either starts an update or cancel thread or calls setStatus.
 * The screen, localization and display manager are cached in the constructor and shared by every
 * dialog and thread below.
 */
package com.gallavio.client.controller;

import com.gallavio.client.account.SubscriptionPlan;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.ChooseSubscriptionScreen;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

public class CustomChooseSubscriptionScreenController extends ChooseSubscriptionScreenController {

    private static final String TAG_LOG = CustomChooseSubscriptionScreenController.class.getSimpleName();
    
    private ChooseSubscriptionScreen screen = null;
    private Localization localization = null;
    private DisplayManager displayManager = null;

    /**
     * Keeps its own references to the screen and the controller's localization and display
     * manager, because the overrides and inner threads below use them directly.
     */
    public CustomChooseSubscriptionScreenController (Controller c, ChooseSubscriptionScreen screen, String action) {
        super(c, screen, action);
        this.screen = screen;
        localization = c.getLocalization();
        displayManager = c.getDisplayManager();
    }
    
    @Override
    public void updateSubscriptionPlan(SubscriptionPlan plan, boolean ignoreIsActivatable) {
        if (Log.isLoggable(Log.TRACE))
            Log.trace(TAG_LOG, "updateSubscription: " + plan.getName());
        // The activatable check is skipped only when ignoreIsActivatable is true, as the renew
        // action does; otherwise a plan that is not activatable gets an OK dialog and no update
        // thread is started.
        if (!ignoreIsActivatable && !plan.isActivatable()) {
            if (Log.isLoggable(Log.INFO))
                Log.info(TAG_LOG, "The selected subscription is not activatable: " + plan.getDisplayName());
            
            // Show the error message
            String message = getErrorMessageFromPlanMessage(plan.getMessage());

            displayManager.showOkDialog(screen, message, localization.getLanguage("dialog_ok"));
        } else {
            // Update the account.
            CustomUpdateSubscriptionThread updater =
                    new CustomUpdateSubscriptionThread(plan);
            // The update runs on its own thread, so this method returns at once and the result
            // arrives later through updateSucceeded.
            updater.start();
        }
    }
    
    /**
     * Update thread whose success handler shows the localized success text on the cached screen
     * and then calls exit().
     */
    protected class CustomUpdateSubscriptionThread extends UpdateSubscriptionThread {

        public CustomUpdateSubscriptionThread(SubscriptionPlan plan){
            super(plan);
        }
        
        @Override
        protected void updateSucceeded() {
            if (Log.isLoggable(Log.DEBUG))
                Log.debug(TAG_LOG, "Subscription update succeeded");
            
            String text = localization.getLanguage("choosesubscription_msgUpdateSucceeded");
            
            for(int i=0;i<3;i++) {
                displayManager.showMessage(screen, text);
            }

            exit();
        }
        
    }
    
    /**
     * Builds the subscribe confirmation. If a current plan exists, its filled description goes
     * into the ${CURRENT_SUBSCRIPTION} slot of the renewal-aware text; then the chosen plan's
     * description fills ${SUBSCRIPTION}.
     */
    @Override
    protected void showAcceptPlanDialog(String planName) {
        
        String text;
        
        // Check if the current user is already subscribed and create the correct message
        // to display
        if (currentPlan != null) {
            
            text = localization.getLanguage("dialog_subscribe_with_current_plan");
            
            String renewMessage = currentPlan.getDescription();
            // String.replace swaps every occurrence. With a description "${NAME} ${QUOTA}", a
            // display name "Pro" and a quota "50 GB", the result is "Pro 50 GB"; any placeholder
            // missing from the template is simply left out.
            renewMessage = renewMessage.replace("${NAME}", currentPlan.getDisplayName());
            renewMessage = renewMessage.replace("${QUOTA}", currentPlan.getQuota());
            renewMessage = renewMessage.replace("${PRICE}", String.valueOf(currentPlan.getPrice()));
            renewMessage = renewMessage.replace("${CURRENCY}", currentPlan.getCurrency());
            renewMessage = renewMessage.replace("${PERIOD}", currentPlan.getPeriod());
            
            text = StringUtil.replaceAll(text, "${CURRENT_SUBSCRIPTION}", renewMessage);
        } else {
            text = localization.getLanguage("dialog_subscribe");
        }
        
        // When no plan matches planName, no dialog is shown at all.
        SubscriptionPlan plan = getCorrectPlanByName(planName);
        
        if (plan != null) {
            String description = plan.getDescription();
            description = description.replace("${NAME}", plan.getDisplayName());
            description = description.replace("${QUOTA}", plan.getQuota());
            description = description.replace("${PRICE}", String.valueOf(plan.getPrice()));
            description = description.replace("${CURRENCY}", plan.getCurrency());
            description = description.replace("${PERIOD}", plan.getPeriod());
            text = StringUtil.replaceAll(text, "${SUBSCRIPTION}", description);
            
            final Runnable yesAction = new Runnable() {
                public void run() {
                    // Yes records the chosen plan name with status 2; no sets status -1.
                    setStatus(2, planName);
                }
            };
            
            final Runnable noAction = new Runnable() {
                public void run() {
                    setStatus(-1);
                }
            };
            
            displayManager.askYesNoQuestion(screen, text, yesAction, noAction,
                    localization.getLanguage("choosesubscription_unsubscription_confirmation_alert_message_2"), 0);
        }
        
    }
    
    /**
     * Cancel thread whose success handler shows the same success text as an update, then calls
     * exit().
     */
    protected class CustomCancelSubscriptionThread extends CancelSubscriptionThread {

        public CustomCancelSubscriptionThread() {
            super();
        }
        
        @Override
        protected void updateSucceeded() {
            if (Log.isLoggable(Log.DEBUG))
                Log.debug(TAG_LOG, "Subscription cancel succeeded");
            
            String text = localization.getLanguage("choosesubscription_msgUpdateSucceeded");
            for(int i=0;i<3;i++) {
                displayManager.showMessage(screen, text);
            }

            exit();
        }
    }
    
    /**
     * Asks for confirmation before cancelling renewal. currentPlan must be non-null here, because
     * its description is read without a check.
     */
    @Override
    protected void showCancelSubscription() {
        
        final Runnable firstAction = new Runnable() {
            public void run() {
                // Continue starts the cancel on a new thread; cancel sets status -1 and nothing
                // else happens.
                CustomCancelSubscriptionThread canceler = new CustomCancelSubscriptionThread();
                canceler.start();
            }
        };
        
        final Runnable secondAction = new Runnable() {
            public void run() {
                setStatus(-1);
            }
        };
        
        String text = localization.getLanguage("dialog_cancel_renewal");
        String description = currentPlan.getDescription();
        description = description.replace("${NAME}", currentPlan.getDisplayName());
        description = description.replace("${QUOTA}", currentPlan.getQuota());
        description = description.replace("${PRICE}", String.valueOf(currentPlan.getPrice()));
        description = description.replace("${CURRENCY}", currentPlan.getCurrency());
        description = description.replace("${PERIOD}", currentPlan.getPeriod());
        // The current plan's filled description is put into the ${CURRENT_PLAN} slot of the
        // localized cancel text.
        text = StringUtil.replaceAll(text, "${CURRENT_PLAN}", description);
        
        displayManager.askGeneralTwoAnswersQuestion(screen, text, firstAction, localization
                .getLanguage("dialog_continue"), secondAction, localization.getLanguage("dialog_cancel"), 0);
    }
    
    /**
     * Asks for confirmation before turning renewal back on; like the cancel prompt, it needs a
     * non-null currentPlan.
     */
    @Override
    protected void showRenewSubscription() {
        
        final Runnable firstAction = new Runnable() {
            public void run() {
                //Renew the subscription
                updateSubscriptionPlan(currentPlan, true);
            }
        };
        
        final Runnable secondAction = new Runnable() {
            public void run() {
                setStatus(-1);
            }
        };
        
        String text = localization.getLanguage("dialog_enable_renewal");
        String description = currentPlan.getDescription();
        description = description.replace("${NAME}", currentPlan.getDisplayName());
        description = description.replace("${QUOTA}", currentPlan.getQuota());
        description = description.replace("${PRICE}", String.valueOf(currentPlan.getPrice()));
        description = description.replace("${CURRENCY}", currentPlan.getCurrency());
        description = description.replace("${PERIOD}", currentPlan.getPeriod());
        text = StringUtil.replaceAll(text, "${CURRENT_PLAN}", description);
        
        displayManager.askGeneralTwoAnswersQuestion(screen, text, firstAction, localization
                .getLanguage("dialog_continue"), secondAction, localization.getLanguage("dialog_cancel"), 0);
    }
}
