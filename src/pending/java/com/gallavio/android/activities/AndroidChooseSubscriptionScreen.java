/*
 * Shows the user's current subscription and the plans they can buy, and passes the user's choices
 * to a ChooseSubscriptionScreenController created in onCreate. That controller is initialized
 * either with plans restored from the saved Bundle or, when none were saved, with initScreen().
 * The controller calls setSubscriptions, which stores the plans and current info in fields and
 * fills the views on the UI thread. onSaveInstanceState writes those same fields back as
 * ParcelablePlan and ParcelablePlanInfo entries, so a recreated activity hands them straight to
 * the controller. Button and label clicks become numeric statuses sent to setStatus, or a
 * startPurchaseProccess call for the chosen plan.
 */
package com.gallavio.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallavio.android.AndroidUtils;
import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.androidsync.R;
import com.gallavio.client.account.SubscriptionInfo;
import com.gallavio.client.account.SubscriptionPlan;
import com.gallavio.client.controller.ChooseSubscriptionScreenController;
import com.gallavio.client.controller.CustomChooseSubscriptionScreenController;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.ChooseSubscriptionScreen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.util.DateUtil;

import java.util.Calendar;
import java.util.Vector;

/**
 * Android screen for choosing and managing the subscription plan
 */
public class AndroidChooseSubscriptionScreen extends BasicActivity implements ChooseSubscriptionScreen {
    
    private static final String TAG_LOG = AndroidChooseSubscriptionScreen.class.getSimpleName();
    
    /**
     * A plan whose description contains this text, compared case-insensitively, gets no purchase
     * button in setSubscriptions, even when it is not flagged as the default plan.
     */
    private static final String IS_DEFAULT_PLAN_DESCRIPTION = "free";  // if a string contained in the description of a plan indicates that is the default plan 
    
    private ChooseSubscriptionScreenController chooseSubscriptionScreenController;
    private Localization localization;
    private Customization customization; 
    
    /**
     * Both fields are written only inside the runnable posted by setSubscriptions. Until that runs
     * they stay null, and onSaveInstanceState then saves nothing.
     */
    private Vector<SubscriptionPlan> availablePlans = null;
    private SubscriptionInfo currentPlan = null;
    
    /**
     * The intent action is captured once in onCreate and handed to the controller. When it is
     * non-null, the continue button is hidden.
     */
    private String action;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        AppInitializer appInitializer = AppInitializer.i(this);
        localization = appInitializer.getLocalization();
        customization = appInitializer.getCustomization();
        action = getIntent().getAction();

        // The layout is set before the controller is initialized, so the views exist if the
        // controller fills the screen during initScreen.
        setContentView(R.layout.actchoosesubscription);

        chooseSubscriptionScreenController = new CustomChooseSubscriptionScreenController(appInitializer.getController(), this, action);

        boolean initialized = false;
        // Saved data is reused only when both keys are present. onSaveInstanceState stores
        // "available" only for a non-empty list and "current" only when non-null, so a user with
        // no current plan always goes through the no-argument initScreen.
        if(icicle != null) { //recover if the application is just "changing" the orientation
            Parcelable current = icicle.getParcelable("current");
            Parcelable[] available = icicle.getParcelableArray("available");
            
            if(current != null && available != null) {
                // These casts rely on the Bundle holding exactly the inner parcelable types that
                // onSaveInstanceState writes under these keys.
                SubscriptionInfo currentSI = ((ParcelablePlanInfo)current).getSubscriptionInfo();
                
                // Rebuilt in the saved array order, which matches the order of availablePlans when
                // it was saved.
                Vector<SubscriptionPlan> availableSP = new Vector<SubscriptionPlan>();
                for(int i=0;i<available.length;++i) {
                    SubscriptionPlan sp = ((ParcelablePlan)available[i]).getPlan();
                    availableSP.add(sp);
                }
                
                chooseSubscriptionScreenController.initScreen(currentSI, availableSP);
                initialized = true;
            }
        }
        if(!initialized) {
            chooseSubscriptionScreenController.initScreen();
        }

        //Ok button pressed
        Button choosesubscription_btnContinue = (Button) findViewById(R.id.choosesubscription_btncontinue);
        choosesubscription_btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               chooseSubscriptionScreenController.setStatus(4);
            }
        });
        
        if(action != null) {
            // no need to display the continue button when an action is defined
            choosesubscription_btnContinue.setVisibility(View.GONE);
        }
    }

    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // Save the localiazed subscription plans and the current subscription info
        if (availablePlans != null && availablePlans.size()>0) {
            // Each plan is wrapped in its own ParcelablePlan, index for index, so onCreate can
            // rebuild the Vector in the same order.
            ParcelablePlan [] parray = new ParcelablePlan[availablePlans.size()];
            for(int i=0;i<parray.length;++i) {
                parray[i] = new ParcelablePlan(availablePlans.elementAt(i));
            }
            outState.putParcelableArray("available", parray);
        }
        if(currentPlan != null) {
            // ParcelablePlanInfo also carries the renewal date and status, so the restored
            // SubscriptionInfo can drive the expiration section again.
            outState.putParcelable("current", new ParcelablePlanInfo(currentPlan));
        }
    }
    
    /**
     * If any plans are retrieved set them in the UI components (runs on the UI thread).
     * @param available a List with {@link SubscriptionPlan}
     * @param current the current subscription
     */
    @Override
    public void setSubscriptions(final Vector available, final SubscriptionInfo current) {

        // Field writes and all view changes are posted to the UI thread. If the caller is already
        // on it, runOnUiThread runs the block immediately.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                AndroidChooseSubscriptionScreen.this.availablePlans = available;
                AndroidChooseSubscriptionScreen.this.currentPlan = current;

                //Set the current subscription data
                if(current != null && current.getSubscriptionPlan() != null) {
                    chooseSubscriptionScreenController.setCurrentPlan(current.getSubscriptionPlan());

                    //Description
                    String message = current.getSubscriptionPlan().getDescription();
                    // String.replace swaps every occurrence of each placeholder. For example,
                    // "${NAME}: ${PRICE} ${CURRENCY}" with name "Pro", price 4.99 and currency
                    // "EUR" becomes "Pro: 4.99 EUR". A whole price such as 5 prints as "5.0",
                    // because String.valueOf is given a double.
                    message = message.replace("${NAME}", current.getSubscriptionPlan().getDisplayName());
                    message = message.replace("${QUOTA}", current.getSubscriptionPlan().getQuota());
                    message = message.replace("${PRICE}", String.valueOf(current.getSubscriptionPlan().getPrice()));
                    message = message.replace("${CURRENCY}", current.getSubscriptionPlan().getCurrency());
                    message = message.replace("${PERIOD}", current.getSubscriptionPlan().getPeriod());
                    TextView currentSubscription = (TextView)findViewById(R.id.choosesubscription_lblcurrentplan);
                    currentSubscription.setText(message);

                    //Expiration date
                    final boolean isFree = current.getSubscriptionPlan().getPrice() == 0;

                    final String nextRenewal = current.getNextRenewal();
                    // The expiration block is filled only for a paid plan that has a renewal date
                    // and a period other than "forever". In every other case the whole expiration
                    // layout is hidden in the else branch.
                    if(!isFree && nextRenewal != null && !current.getSubscriptionPlan().getPeriod().equals("forever") ) {
                        // The parsed Calendar is turned into epoch milliseconds, which is what
                        // localization.getDate formats.
                        Calendar cal = DateUtil.parseDateTime(nextRenewal);
                        String date = localization.getDate(cal.getTime().getTime());

                        TextView expirationView = (TextView)findViewById(R.id.choosesubscription_lblexpiration);
                        expirationView.setText(date);
                        
                        //Unsubscribe button if the current plan is not the default one
                        final TextView choosesubscription_lblUnsubscribe = (TextView)findViewById(R.id.choosesubscription_lblUnsubscribe);
                        //to show option for already unsubscribed users to re-subscribe
                        if(!current.getSubscriptionPlan().isDefaultPlan() && customization.isSubscriptionCancelShown()) {
                            // An active subscription shows the cancel-renewal text. Any other
                            // status switches the expiration caption to its expiration wording and
                            // offers to enable renewal instead.
                            String status;
                            if(current.getStatus().equals("active") ) {
                                status = localization.getLanguage("choosesubscription_lblCancel_renewal");
                            } else {
                                TextView expirationText = (TextView)findViewById(R.id.choosesubscription_lblexpirationText);
                                expirationText.setText(localization.getLanguage("choosesubscription_lblExpiration"));
                                status	 = localization.getLanguage("choosesubscription_lblEnable_renewal");
                            }
                            SpannableString content = new SpannableString(status);
                            // The span covers the full text, from 0 to its length, so the whole
                            // label is underlined.
                            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                            choosesubscription_lblUnsubscribe.setText(content);

                            choosesubscription_lblUnsubscribe.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                	// The status is read again at click time from the captured
                                	// SubscriptionInfo. The click sends 6 when it is "active" and
                                	// 7 otherwise, matching the label chosen above.
                                	int status;
                                	if(current.getStatus().equals("active") ) {
                                		status = 6;
                                	} else {
                                		status = 7;
                                	}
                                    chooseSubscriptionScreenController.setStatus(status);
                                }
                            });

                    		choosesubscription_lblUnsubscribe.setVisibility(View.VISIBLE);
                        } else {
                        	// The renewal toggle stays hidden for the default plan, or when
                        	// customization turns cancellation off.
                        	findViewById(R.id.choosesubscription_lblUnsubscribe).setVisibility(View.GONE);
                        }
                    } else {//if there is no expiration date to show
                        View layExpiration = findViewById(R.id.choosesubscription_layexpiration);
                        layExpiration.setVisibility(View.GONE);
                    }
                } else {
                    // With no current plan, the current-plan label, text, progress area and
                    // expiration layout are all hidden, so only the choices remain.
                    findViewById(R.id.choosesubscription_lblcurrentLabel).setVisibility(View.GONE);
                    findViewById(R.id.choosesubscription_layprogress).setVisibility(View.GONE);
                    findViewById(R.id.choosesubscription_lblcurrentplan).setVisibility(View.GONE);
                    findViewById(R.id.choosesubscription_layexpiration).setVisibility(View.GONE);
                }

                //Create subscriptions button
                LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                //Set the available subscriptions
                LinearLayout layChoices = (LinearLayout) findViewById(R.id.choosesubscription_laychoices);
                // Each plan in the list is checked in order. Every plan that passes the filter
                // below adds one button to the end of layChoices.
                for(int i=0;i<available.size();++i) {
                    final SubscriptionPlan plan = (SubscriptionPlan) available.elementAt(i);

                    //Insert a button only if it is not the Free or the default plan
                    if(!plan.getDescription().toLowerCase().contains(IS_DEFAULT_PLAN_DESCRIPTION.toLowerCase())
                    		&& !plan.isDefaultPlan()) {

                    	// The button is inflated against layChoices with attachToRoot false. This
                    	// resolves its layout attributes without attaching it; it is added
                    	// explicitly once its own LayoutParams are set.
                    	Button b = (Button) layoutInflater.inflate(R.layout.vwdialogbuttonlight, layChoices, false);
                    	//replace the placeholders in the description template
                    	String message = plan.getDescription();
                    	// The same placeholder substitution as for the current plan, applied here
                    	// to the button label.
                    	message = message.replace("${NAME}", plan.getDisplayName());
                    	message = message.replace("${QUOTA}", plan.getQuota());
                    	message = message.replace("${PRICE}", String.valueOf(plan.getPrice()));
                    	message = message.replace("${CURRENCY}", plan.getCurrency());
                    	message = message.replace("${PERIOD}", plan.getPeriod());
                    	b.setText(message);
                    	b.setOnClickListener(new View.OnClickListener() {
                    		@Override
                    		public void onClick(View view) {
                    			// The plan is captured as a final local, so each button starts a
                    			// purchase for its own plan.
                    			chooseSubscriptionScreenController.startPurchaseProccess(plan);
                    		}
                    	});
                    	
                        //set button margins
                        LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The margins are 5dp left and right, 0 top and 10dp bottom. Each value is
                        // converted to pixels for the current screen density.
                        layParam.setMargins(AndroidUtils.dipToPx(5, getApplicationContext()), AndroidUtils.dipToPx(0, getApplicationContext()), AndroidUtils.dipToPx(5, getApplicationContext()), AndroidUtils.dipToPx(10, getApplicationContext()));
                        b.setLayoutParams(layParam);
                        layChoices.addView(b);
                    }
                }

                // The progress area is swapped for the plan container only after every button has
                // been added.
                LinearLayout progress = (LinearLayout) findViewById(R.id.choosesubscription_layprogress);
                progress.setVisibility(View.GONE);
                LinearLayout layChoice = (LinearLayout) findViewById(R.id.choosesubscription_laysubcontainer);
                layChoice.setVisibility(View.VISIBLE);

                // When the intent carries a "plan" extra, status 1 and that plan name go to the
                // controller right after the screen is built, with no tap needed.
                if(getIntent().getExtras() != null){
                    String plan = getIntent().getExtras().getString("plan");
                    if(plan != null){
                        //A plan is known, continue without a UI interaction
                        chooseSubscriptionScreenController.setStatus(1, plan);
                    }
                }
            }
        });
    }

    @Override
    public ActionBarWidget getActionBarWidget() {
        AndroidActionBarView actionBarView = (AndroidActionBarView)findViewById(R.id.actionbar);
        return actionBarView;
    }

    @Override
    public Bitmap getActionBitmap(int actionId) {
        // No action has its own bitmap: every action id gets null.
        return null;
    }
    @Override
    public Object getUiScreen() {
        return this;
    }
    @Override
    public int getScreenId() {
        return 18;
    }

    /**
     * Flattens a SubscriptionPlan into a Parcel and rebuilds it in the same fixed field order. Any
     * field added or moved has to change in writeToParcel and in the Parcel constructor together.
     * Booleans travel as one-element arrays, and readBooleanArray needs an array of matching
     * length, which is why each is allocated with size 1.
     */
    private class ParcelablePlan implements Parcelable {
        
        protected SubscriptionPlan plan;

        public ParcelablePlan(SubscriptionPlan plan) {
            this.plan = plan;
        }

         public ParcelablePlan(Parcel parcel) {
            String name = parcel.readString();
            String displayName = parcel.readString();
            String description = parcel.readString();
            String message = parcel.readString();
            boolean[] activatable = new boolean[1];
            parcel.readBooleanArray(activatable);
            double price = parcel.readDouble();
            String currency = parcel.readString();
            String quota = parcel.readString();
            String period = parcel.readString();
            boolean[] defaultPlan = new boolean[1];
            parcel.readBooleanArray(defaultPlan);

            // The constructor takes price before activatable, unlike the order in which they are
            // read from the parcel.
            plan = new SubscriptionPlan(name, displayName, description, message, price, activatable[0], currency, quota, period, defaultPlan[0]);
        }

        public SubscriptionPlan getPlan() {
            return plan;
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(plan.getName());
            out.writeString(plan.getDisplayName());
            out.writeString(plan.getDescription());
            out.writeString(plan.getMessage());
            out.writeBooleanArray(new boolean[]{plan.isActivatable()});
            out.writeDouble(plan.getPrice());
            out.writeString(plan.getCurrency());
            out.writeString(plan.getQuota());
            out.writeString(plan.getPeriod());
            out.writeBooleanArray(new boolean[]{plan.isDefaultPlan()});
        }

        /**
         * Builds instances through the Parcel constructor, and arrays of the requested size.
         */
        public class PPCreator implements Parcelable.Creator<ParcelablePlan> {
            @Override
            public ParcelablePlan createFromParcel(Parcel parcel) {
                return new ParcelablePlan(parcel);
            }
            @Override
            public ParcelablePlan[] newArray(int size) {
                return new ParcelablePlan[size];
            }
        }
    }

     /**
      * Adds the renewal date and status after the base plan fields. When reading, super consumes
      * the plan fields first, so the two extra strings must stay last in writeToParcel.
      */
     private class ParcelablePlanInfo extends ParcelablePlan {
        private SubscriptionInfo subscriptionInfo;

        public ParcelablePlanInfo(SubscriptionInfo subscriptionInfo) {
            super(subscriptionInfo.getSubscriptionPlan());
            this.subscriptionInfo = subscriptionInfo;
        }

         public ParcelablePlanInfo(Parcel parcel) {
             super(parcel);

            String renewal = parcel.readString();
            String status = parcel.readString();

            // The SubscriptionInfo is rebuilt from the plan name, renewal and status. The restored
            // plan is then attached so that getSubscriptionPlan is non-null, which
            // setSubscriptions needs to show the current plan.
            subscriptionInfo = new SubscriptionInfo(plan.getName(), renewal, status);
            subscriptionInfo.setSubscriptionPlan(plan);
        }

        public SubscriptionInfo getSubscriptionInfo() {
            return subscriptionInfo;
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeString(subscriptionInfo.getNextRenewal());
            out.writeString(subscriptionInfo.getStatus());
        }

        /**
         * Rebuilds ParcelablePlanInfo from a parcel, including the base fields, and allocates
         * arrays of the requested size.
         */
        public class PPICreator implements Parcelable.Creator<ParcelablePlanInfo> {
            @Override
            public ParcelablePlanInfo createFromParcel(Parcel parcel) {
                return new ParcelablePlanInfo(parcel);
            }
            @Override
            public ParcelablePlanInfo[] newArray(int size) {
                return new ParcelablePlanInfo[size];
            }
        }
    }
}
