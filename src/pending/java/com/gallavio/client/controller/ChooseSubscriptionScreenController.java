/*
 * Drives the subscription-choice screen. Plans and the current subscription are loaded on a
 * background thread and handed to the screen, then the user is walked through a small status
 * machine of dialogs that ends in saving a plan, cancelling renewal or leaving the screen. Each
 * dialog answer is a Runnable that calls back into setStatus, so statuses chain into each other:
 * terms, purchase confirmation, proceed, exit. Saving and cancelling each run on their own thread,
 * which shows a progress dialog, reports the outcome through the display manager and calls exit on
 * success. The plan list fetched at init is shared state that every later lookup by plan name
 * depends on.
 */
package com.gallavio.client.controller;

import com.gallavio.client.account.SubscriptionHandler;
import com.gallavio.client.account.SubscriptionInfo;
import com.gallavio.client.account.SubscriptionPlan;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.ChooseSubscriptionScreen;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;
import com.gallavio.sapisync.PaymentRequiredException;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class ChooseSubscriptionScreenController {

    private static final String TAG_LOG = ChooseSubscriptionScreenController.class.getSimpleName();
    
    /**
     * Key under which the chosen plan name goes into the table passed to the terms screen, so that
     * screen can carry the purchase on for the same plan.
     */
    public static final String BUNDLE_PLAN = "plan";
    
    private Controller controller;
    private ChooseSubscriptionScreen screen = null;
    private Localization localization = null;
    private DisplayManager displayManager = null;
    /**
     * Plan the user already holds. The renew, cancel-renewal and accept-plan dialogs read its
     * display name, and it is only set from outside through setCurrentPlan.
     */
    protected SubscriptionPlan currentPlan = null;
    
    //status
    public static final int IDLE = -1;
    /**
     * Status codes handled by setStatus, each starting the step it names. IDLE (-1) matches no
     * case, so setting it only records that nothing is pending, which is how every Cancel or No
     * answer ends a flow.
     */
    public static final int SHOW_TERMS_DIALOG = 0;
    public static final int SHOW_PURCHASE_DIALOG = 1;    
    public static final int PROCEED_TO_PURCHASE = 2;    
    public static final int SHOW_TERMS_ACTIVITY = 3;    
    public static final int CONTINUE = 4;  
    public static final int EXIT = 5;
    public static final int CANCEL_RENEWAL = 6;
    public static final int RENEW = 7;

    
    private static final String TERMS_FIELD = "accepted-terms-and-conditions";
    
    private Configuration configuration;
    private ActionBarController actionBarController;
    private SubscriptionHandler subscriptionHandler;
    /**
     * Id of the open progress dialog, or -1 when none is open. Because it is static, every
     * instance of this controller shares it.
     */
    private static int pDialogId = -1;
    
    /**
     * Offered plans with the held plan removed. getCorrectPlanByName searches this list, so it
     * must be filled by initScreen before any purchase status is set.
     */
    private Vector<SubscriptionPlan> available;
    
    /**
     * Last value passed to setStatus.
     */
    private int status;

    /**
     * When non-null, the terms check before a purchase is skipped and a failed plan load also
     * hides the screen.
     */
    private String action;

    /**
     * Plan name meaning no plan was chosen. If the terms dialog is accepted with this name, the
     * flow exits instead of asking to buy.
     */
    private final String NOT_SPECIFIED_PLAN = "notSpecifiedPlan";
    
    public ChooseSubscriptionScreenController(Controller controller, ChooseSubscriptionScreen screen, String action) {
        this.controller = controller;
        this.configuration = controller.getConfiguration();
        this.localization = controller.getLocalization();
        this.displayManager = controller.getDisplayManager();
        this.screen = screen;
        this.actionBarController = new ActionBarController(localization);
        this.subscriptionHandler = new SubscriptionHandler(controller.getConfiguration());

        this.status = IDLE;
        this.action = action;
    }

    /**
     * With no prefetched data, the action bar is set up on the caller's thread and the plans are
     * fetched on a background thread, which then fills the screen.
     */
    public void initScreen() {
        initializeActionBar(screen);
        new InitSubscriptionsThread().start();
    }
    
    /**
     * Initialize the screen with current and available plans.
     * 
     * @param current
     * @param available 
     */
    public void initScreen(SubscriptionInfo current, Vector available) {
        // If either argument is missing, both are fetched again from the handler. Otherwise the
        // given data is used directly and no request is made; currentPlan is not set on this path.
        if (current == null || available == null) {
            initScreen();
        } else {
            initializeActionBar(screen);
            this.available = available;
            screen.setSubscriptions(available, current);
        }
    }
    
    private void showProgressDialog(Runnable onCancelAction) {
        String msg = localization.getLanguage("message_please_wait");        
        // The returned id is kept in pDialogId so hideProgressDialog can dismiss this same dialog
        // later.
        pDialogId = displayManager.showProgressDialog(screen, msg, onCancelAction);
    }
    
    private void hideProgressDialog() {
        // The -1 guard skips dismissal when nothing is open, and resetting the id stops a second
        // call from dismissing the dialog again.
        if (pDialogId != -1) {
            displayManager.dismissProgressDialog(screen, pDialogId);
            pDialogId = -1;
        }
    }
    
    private void initializeActionBar(ActionBarWidgetContainer actionBarWidgetContainer) {
        ActionBarWidget actionBarWidget = actionBarWidgetContainer.getActionBarWidget();

        actionBarController.registerActionBarWidget(actionBarWidget, 2);

        actionBarController.setTitle(localization.getLanguage("choosesubscription_title"));
    }
    
    /**
     * plan must be non-null, since its fields are read. Unless avoidMessage is set, a plan marked
     * not activatable stops here with an OK dialog; otherwise the save runs on
     * UpdateSubscriptionThread. The renew flow passes true, so the held plan is saved again
     * without this check.
     */
    public void updateSubscriptionPlan(SubscriptionPlan plan, boolean avoidMessage) {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "updateSubscription: " + plan.getName());
        }
        
        if (!avoidMessage && !plan.isActivatable()) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "The selected subscription is not activatable: " + plan.getDisplayName());
            }            
            String message = getErrorMessageFromPlanMessage(plan.getMessage());
            
            displayManager.showOkDialog(screen, message, localization.getLanguage("dialog_ok"));
            return;
        }
        new UpdateSubscriptionThread(plan).start();
    }

    /**
     * Fills ${DETAILS} in the not-activatable template with the plan's own message. A null message
     * falls back to the generic error text, replacing the template entirely.
     */
    protected String getErrorMessageFromPlanMessage(String planMessage) {
        String message = localization.getLanguage("choosesubscription_msgNotActivatable");
        if (planMessage == null) {
            message = localization.getLanguage("status_generic_error");   
        } else {
            message = StringUtil.replaceAll(message, "${DETAILS}", planMessage);            
        }
        return message;
    }
    
    /**
     * Shows the next screen in the app flow and hides this one. The finally block marks the screen
     * as already shown and saves configuration even if showing the next screen throws, so a failed
     * navigation still counts as shown.
     */
    public void exit() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "exit");
        }

        int nextScreenId = controller.getAppFlowNavigator().getNextScreenInFlow(18);
         
        try {
            displayManager.showScreen(nextScreenId);
            displayManager.hideScreen(screen);
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Cannot instantiate next screen", ex);
            
        } finally {
            configuration.setSubscriptionScreenAlreadyShown(true);
            configuration.save();
        }
    }

    /**
     * The terms step is requested only when no action was given and terms are not yet accepted;
     * otherwise the purchase confirmation comes straight away. Both steps carry the plan by name,
     * and it is resolved back through the available list later.
     */
    public void startPurchaseProccess(SubscriptionPlan plan) {
        if (action == null && !configuration.getTermsAndConditionsAccepted()) {
            setStatus(SHOW_TERMS_DIALOG, plan.getName());
        } else {
            setStatus(SHOW_PURCHASE_DIALOG, plan.getName());
        }        
    }
    
    /**
     * With no plan given, NOT_SPECIFIED_PLAN is passed on, so accepting terms from this path exits
     * instead of opening the purchase dialog.
     */
    public void setStatus(int status) {
        this.status = status;
        setStatus(status, NOT_SPECIFIED_PLAN);
    }
    
    public void setStatus(int status, final String plan) {
        this.status = status;
        switch (status) {
            case SHOW_TERMS_DIALOG:
                // When terms are not shown at login, or were already accepted, there is no break,
                // and control falls into SHOW_PURCHASE_DIALOG so the purchase dialog opens
                // directly.
                if (controller.getCustomization().isTermsAndConditionsShownAtLogin() && !configuration.getTermsAndConditionsAccepted()) {
                    showTermsAndConditionsDialog(plan);
                    break;
                }
            case SHOW_PURCHASE_DIALOG:
                showAcceptPlanDialog(plan);
                break;
            case PROCEED_TO_PURCHASE:
                // The name must match an available plan, because updateSubscriptionPlan reads the
                // fields of the plan it receives and the lookup returns null on no match.
                SubscriptionPlan correctPlan = getCorrectPlanByName(plan);    
                updateSubscriptionPlan(correctPlan, false);
                break;
            case SHOW_TERMS_ACTIVITY:
                // The plan name goes to the terms screen under BUNDLE_PLAN, and this screen is
                // hidden before that one is shown.
                Hashtable<String, String> table = new Hashtable<String, String>();
                table.put(BUNDLE_PLAN, plan);
                displayManager.hideScreen(screen);
                displayManager.showScreen(24, table);
                break;
            case CONTINUE:
                // If terms still need accepting, the terms dialog opens with no plan, and
                // accepting it leads to EXIT. Otherwise the flow exits at once.
                if (controller.getCustomization().isTermsAndConditionsShownAtLogin() && !configuration.getTermsAndConditionsAccepted()) {
                    setStatus(SHOW_TERMS_DIALOG);
                } else {
                    setStatus(EXIT);
                }
                break;
            case EXIT:
                exit();
                break;
            case CANCEL_RENEWAL:
                showCancelSubscription();
                break;
            case RENEW:
                showRenewSubscription();
                break;

        }
    }

    /**
     * Asks whether to cancel renewal of currentPlan, which must be set because its display name
     * fills the message. Continue starts CancelSubscriptionThread; Cancel returns to IDLE.
     */
    protected void showCancelSubscription() {

        Runnable firstAction = new Runnable() {
            public void run() {
                new CancelSubscriptionThread().start();
            }
        };

        Runnable secondAction = new Runnable() {
            public void run() {
                // user clicked "Cancel"
                setStatus(IDLE);
            }
        };

        // This is the case where the plan is already subscribed.
        // The user can cancel the renewal or cancel the dialog.
        String message = localization.getLanguage("dialog_cancel_renewal");
        message = StringUtil.replaceAll(message, "${CURRENT_PLAN}", currentPlan.getDisplayName());
        displayManager.askGeneralTwoAnswersQuestion(screen, message, firstAction, localization
                .getLanguage("dialog_continue"), secondAction, localization.getLanguage("dialog_cancel"), 0);


    }

    /**
     * Asks whether to turn renewal back on for currentPlan. Continue saves that plan again with
     * avoidMessage true, so the activatable check cannot block it; Cancel returns to IDLE.
     */
    protected void showRenewSubscription() {

        Runnable firstAction = new Runnable() {
            public void run() {
                updateSubscriptionPlan(currentPlan, true);
            }
        };

        Runnable secondAction = new Runnable() {
            public void run() {
                // user clicked "Cancel"
                setStatus(IDLE);
            }
        };

        // This is the case where the plan is already subscribed.
        // The user can enable the renewal or cancel the dialog.
        String message = localization.getLanguage("dialog_enable_renewal");
        message = StringUtil.replaceAll(message, "${CURRENT_PLAN}", currentPlan.getDisplayName());
        displayManager.askGeneralTwoAnswersQuestion(screen, message, firstAction, localization
                .getLanguage("dialog_continue"), secondAction, localization.getLanguage("dialog_cancel"), 0);


    }    
    
    
    /**
     * Shows terms and conditions dialog asking user agree to buy the chosen plan.
     * 
     * @param planName to be accepted by user
     */    
    private void showTermsAndConditionsDialog(final String planName) {
        // show the dialog
        String message = localization.getLanguage("accept_terms");
        // This label is used twice: it fills ${TERMS_AND_CONDITIONS} in the message and labels the
        // button that opens the full terms.
        final String text = localization.getLanguage("common_lblTermsAndConditions");
        
        message = StringUtil.replaceAll(message, "${TERMS_AND_CONDITIONS}", text);
        final String accept = localization.getLanguage("accept_button");
        
        // Acceptance is recorded both through the handler and in configuration. The flow then
        // exits if no plan was chosen, or moves on to the purchase confirmation for the chosen
        // plan.
        Runnable yesAction = new Runnable() {
            public void run() {
                // user clicked "Accept"
                TermsAndConditionsHandler handler = new TermsAndConditionsHandler(controller);
                handler.saveAcceptanceStatus(true);

                configuration.setTermsAndConditionsAccepted(true);
                configuration.save();
                
                if (NOT_SPECIFIED_PLAN.equals(planName)) {
                    setStatus(EXIT);
                } else {
                    setStatus(SHOW_PURCHASE_DIALOG, planName);
                }
            }
        };

        final String cancel = localization.getLanguage("cancel_button");
        
        Runnable cancelAction = new Runnable() {
            public void run() {
                // user clicked "Cancel"
                setStatus(IDLE);
            }
        };
        
        // Opening the full terms passes the same plan name along, so the purchase can resume after
        // the terms are read.
        Runnable textAction = new Runnable() {
            public void run() {
               // show the localized Terms & Conditions
                setStatus(SHOW_TERMS_ACTIVITY, planName) ;
            }
        };
        
        // Offers three answers: the terms-text button, Accept, and Cancel.
        displayManager.askGeneralTwoAnswersQuestion(screen, message, textAction, text,
                yesAction, accept, cancelAction, cancel, 0);
    }
    
    /**
     * Shows dialog to ask user if plan will be accepted.
     * 
     * @param planName plan to be accepted by user 
     */
    protected void showAcceptPlanDialog(final String planName) {
        String message = null;
        // The message mentions the held subscription only when currentPlan is set. Both templates
        // then get ${SUBSCRIPTION} filled with the chosen plan's display name.
        if (currentPlan != null) {
            message = localization.getLanguage("dialog_subscribe_with_current_plan");
            message = StringUtil.replaceAll(message, "${CURRENT_SUBSCRIPTION}", currentPlan.getDisplayName());
        } else {
            message = localization.getLanguage("dialog_subscribe");
        }
        SubscriptionPlan plan = getCorrectPlanByName(planName);
        // If the name matches no available plan, no dialog is shown and the status stays
        // SHOW_PURCHASE_DIALOG.
        if (plan != null) {
            message = StringUtil.replaceAll(message, "${SUBSCRIPTION}", plan.getDisplayName());
            Runnable yesAction = new Runnable() {
                public void run() {
                    // user clicked "Yes"
                    setStatus(PROCEED_TO_PURCHASE, planName);
                }
            };
            
            Runnable noAction = new Runnable() {
                public void run() {
                    // user clicked "No"
                    setStatus(IDLE);
                }
            };
            
            // Label for the No button, taken from this localization key.
            String noOption = localization.getLanguage("choosesubscription_unsubscription_confirmation_alert_message_2");
            long timeout = 0;
            displayManager.askYesNoQuestion(screen, message, yesAction, noAction, noOption, timeout);
        }
    }
    
    /**
     * Linear search with case-sensitive equals on plan names; the first match wins and null means
     * no match. available must already be loaded, or the size call fails.
     */
    protected SubscriptionPlan getCorrectPlanByName(final String plan) {
        SubscriptionPlan matchingPlan;
        for (int i = 0; i < available.size(); i++) {
            if (available.get(i).getName().equals(plan)) {
                matchingPlan = available.get(i);
                return matchingPlan;
            }
        }
        matchingPlan = null;
        
        return matchingPlan;
    }
    
    public SubscriptionPlan getCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(SubscriptionPlan currentPlan) {
        this.currentPlan = currentPlan;
    }

    private class InitSubscriptionsThread extends Thread {        
                 
        public InitSubscriptionsThread() {            
        }
        
        public void run() {
            try {
                // Offered plans are fetched first (true is passed through unchanged), then the
                // current subscription, whose plan name drives the scan below.
                available = subscriptionHandler.getAvailableSubscriptionPlans(true);
                SubscriptionInfo current = subscriptionHandler.getCurrentSubscriptionInfo();
                String currentPlan = current.getPlan();
                SubscriptionPlan plan;
                int i = 0;
                // i advances only on a non-match. On the first plan whose name equals the current
                // plan name, that plan is attached to current and removed from the offered list,
                // so the screen never offers the plan already held.
                while (i < available.size()) {
                    SubscriptionPlan auxPlan = available.elementAt(i);                    
                    if (current == null || !currentPlan.equals(auxPlan.getName())) {                        
                        i++;
                    } else {
                        plan = auxPlan;                        
                        current.setSubscriptionPlan(plan);
                        available.remove(plan);
                        break;
                    }
                }
                
                
                // No offered plan matched by name, so the plan is fetched on its own. If the list
                // holds an equal object it is removed; otherwise every entry with the same name or
                // display name goes. For [A, B, C] with B sharing the display name, B is removed
                // and i steps back so C is checked next.
                if (current.getSubscriptionPlan() == null) {
                    plan = subscriptionHandler.getCurrentSubscriptionByPlan(currentPlan);                                
                    current.setSubscriptionPlan(plan);
                    if (available.contains(plan)) {
                        available.remove(plan);
                    } else {
                        for (i = 0; i < available.size(); i++) {
                            SubscriptionPlan auxPlan = available.elementAt(i);                    
                            if (plan.getName().equals(auxPlan.getName()) || plan.getDisplayName().equals(auxPlan.getDisplayName())) {
                                available.remove(i);
                                // stay on the same index, the next element shifted into it
                                i--;
                            }
                        }
                    }
                }
                
                // The screen gets the offered list without the held plan, plus the current info
                // carrying that plan.
                screen.setSubscriptions(available, current);
            } catch (Exception ex) {
                Log.error(TAG_LOG, "Failed to retrieve subscriptions", ex);
                // Any failure in fetching or matching lands here, so the screen is never filled
                // with partial data.
                initFailed(ex);
            }
        }
        
        private void initFailed(Exception ex) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Subscriptions init failed");
            }            
            String message = localization.getLanguage("choosesubscription_msgGetSubscriptionFailed");
            displayManager.showMessage(screen, message);
            // Only when an action was given is the screen hidden after the failure message;
            // otherwise it stays open behind the message.
            if (action != null) {
                displayManager.hideScreen(screen);
            }
        }        
    }

    /**
     * Saves one plan off the UI caller's thread. The progress dialog is shown inside the try, and
     * finally hides it whether the save succeeds or throws.
     */
    protected class UpdateSubscriptionThread extends Thread {        
        private SubscriptionPlan plan;
        
        public UpdateSubscriptionThread(SubscriptionPlan plan) {
            this.plan = plan;
        }
        
        public void run() {
            try {
                showProgressDialog(null);
                
                subscriptionHandler.saveSubscriptionPlan(plan);
                
                // Reached only if the save did not throw.
                updateSucceeded();
            } catch (Exception ex) {
                Log.error(TAG_LOG, "Failed to change subscription", ex);
                updateFailed(ex);
            } finally {
                hideProgressDialog();
            }
        }
        
        /**
         * Shows the success message, then leaves the screen through exit, which also marks it as
         * shown.
         */
        protected void updateSucceeded() {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Subscription update succeeded");
            }
            String message = localization.getLanguage("choosesubscription_msgUpdateSucceeded");
            displayManager.showMessage(screen, message);            
            exit();
        }
        
        private void updateFailed(Exception ex) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Subscription update failed");
            }
            String message;
            String details = getMessageFromException(ex);

            // If the exception mapped to the generic error, that text is shown alone. Otherwise
            // the specific text fills ${MESSAGE} in the update-failed template.
            if (localization.getLanguage("status_generic_error").equals(details)) {
                message = details;
            } else {
                message = localization.getLanguage("choosesubscription_msgUpdateFailed");
                message = StringUtil.replaceAll(message, "${MESSAGE}", getMessageFromException(ex));
            }
            displayManager.showOkDialog(screen, message, localization.getLanguage("dialog_ok"));
        }
        
        /**
         * PaymentRequiredException is tested first, so it takes precedence over the IOException
         * branch if it is also one; any other exception maps to the generic error text.
         */
        private String getMessageFromException(Exception ex) {
            String message = null;
            if (ex instanceof PaymentRequiredException) {
                 message = localization.getLanguage("status_payment_required");
            } else if (ex instanceof IOException) {
                message = localization.getLanguage("status_network_error");                
            } else {
                message = localization.getLanguage("status_generic_error");                
            }            
            return message;
        }
    }    
    
    /**
     * Cancels renewal of the held plan, with the same progress, success and failure handling as
     * UpdateSubscriptionThread.
     */
    protected class CancelSubscriptionThread extends Thread {        
        
        public CancelSubscriptionThread() {
        }
        
        public void run() {
            try {
                showProgressDialog(null);

                subscriptionHandler.cancelSubscriptionPlan();

                // Reached only if the cancel call did not throw; success reuses the
                // update-succeeded text and then exits.
                updateSucceeded();
            } catch (Exception ex) {
                Log.error(TAG_LOG, "Failed to change subscription", ex);
                updateFailed(ex);
            } finally {
                hideProgressDialog();
            }
        }
        
        protected void updateSucceeded() {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Subscription cancel succeeded");
            }
            String message = localization.getLanguage("choosesubscription_msgUpdateSucceeded");
            displayManager.showMessage(screen, message);            
            exit();
        }
        
        private void updateFailed(Exception ex) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Subscription update failed");
            }
            String message;
            String details = getMessageFromException(ex);

            // Same rule as for updates: a generic error is shown alone, while a payment or network
            // error is wrapped in the update-failed template.
            if (localization.getLanguage("status_generic_error").equals(details)) {
                message = details;
            } else {
                message = localization.getLanguage("choosesubscription_msgUpdateFailed");
                message = StringUtil.replaceAll(message, "${MESSAGE}", getMessageFromException(ex));
            }
            displayManager.showOkDialog(screen, message, localization.getLanguage("dialog_ok"));
        }
        
        /**
         * Same mapping as the update thread: payment first, then IOException, else the generic
         * error text.
         */
        private String getMessageFromException(Exception ex) {
            String message = null;
            if (ex instanceof PaymentRequiredException) {
                 message = localization.getLanguage("status_payment_required");
            } else if (ex instanceof IOException) {
                message = localization.getLanguage("status_network_error");                
            } else {
                message = localization.getLanguage("status_generic_error");                
            }            
            return message;
        }
    }    
    
}
