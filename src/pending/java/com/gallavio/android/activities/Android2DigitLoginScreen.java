/*
 * Confirms a returning user by asking for two digits of their phone number, or moves straight on
 * when no confirmation is needed. On create, if a credentials check is pending or a forced logout
 * dialog is flagged, it either goes to login at once (on Wi-Fi or forced logout) or shows the
 * two-digit layout, subscribes to Android2DigitMessage on the Bus and asks the controller to check
 * the number. The bus reply then drives the screen: a success fills in the masked number and wires
 * the confirm and cancel buttons, and a failure logs out or returns to login. All navigation and
 * logout go through the shared Android2DigitLoginScreenController.
 */
package com.gallavio.android.activities;

import android.accounts.AccountAuthenticatorActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.controller.Android2DigitLoginScreenController;
import com.gallavio.android.controller.Android2DigitMessage;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.ui.AppFlowNavigator;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;

public class Android2DigitLoginScreen extends AccountAuthenticatorActivity implements Screen, BusMessageHandler   {

	private Controller controller;
    private AppFlowNavigator appFlowNavigator;
    
    private Android2DigitLoginScreenController twoDigitController;
    
    /**
     * Holds this activity as a Screen so the anonymous listeners and runnables below can pass it
     * on, since inside them "this" refers to the inner object.
     */
    private Screen screen;
    
    private static final String TAG_LOG = "Android2DigitLoginScreen"; 
	
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Created only to test for a Wi-Fi connection below.
        NetworkStatus networkStatus = new NetworkStatus();
        
        screen = this;
        
        controller = AppInitializer.i(this).getController();
        appFlowNavigator = controller.getAppFlowNavigator();
        
        twoDigitController = new Android2DigitLoginScreenController(getApplicationContext(), controller, screen);
        
        // The two-digit path runs only when one of these configuration flags is set; otherwise the
        // screen is skipped through the app flow.
        if(controller.getConfiguration().getCredentialsCheckPending() || controller.getConfiguration().getForceLogoutDialog()){
        	
        	// On Wi-Fi, or when a forced logout dialog is flagged, the digit check is skipped and
        	// showLogin(false) and nextScreen(1) are called directly.
        	if(networkStatus.isWiFiConnected() || controller.getConfiguration().getForceLogoutDialog())
        	{
        		twoDigitController.showLogin(false);
        		twoDigitController.nextScreen(1);
        	}
        	else
        	{
        	
		        // The layout must be set before any message arrives, because receiveMessage looks
		        // up these views by id.
		        setContentView(R.layout.act2digitauthentication);
		        
		        // Registration comes before checkMSISDN so that a reply posted during that call
		        // can still reach receiveMessage.
		        Bus.getInstance().registerMessageHandler(Android2DigitMessage.class, this);
		        
		        twoDigitController.checkMSISDN();
        	}
        }
        else
        {
        	// No check is needed, so the controller moves to whatever screen the flow places after
        	// id 1001.
        	twoDigitController.nextScreen(appFlowNavigator.getNextScreenInFlow(this.getScreenId()));
        }
    }

	public Object getUiScreen() {
		return this;
	}
	
	public int getScreenId(){
		// Fixed id by which the app flow navigator finds the screen that follows this one.
		return 1001;
	}
	
	/**
	 * May be called off the UI thread: the success branch posts its view work to the UI thread,
	 * while the failure branch calls the controller on the caller's thread.
	 */
	public void receiveMessage(final BusMessage message) {
		
		// The cast relies on this handler being registered only for Android2DigitMessage.
		final Android2DigitMessage twoDigitMessage = (Android2DigitMessage)message;
		
		if(twoDigitMessage.getCode() == Android2DigitMessage.MESSAGE_LOGIN_SUCCESSFUL)
		{
			this.runOnUiThread(new Runnable() {
                public void run() {
                	
                	// Swaps the waiting indicator for the digit entry content.
                	findViewById(R.id.twodigitautentication_pleasewait).setVisibility(View.GONE);
                	findViewById(R.id.twodigitautentication_content).setVisibility(View.VISIBLE);
                	
                	// Show the masked number
                	if(twoDigitMessage.getProfile().phones != null && 
                			twoDigitMessage.getProfile().phones.length > 0 &&
                				StringUtil.isNotNullNorEmpty(twoDigitMessage.getProfile().phones[0].phoneNumber))
                	{
                		// A number is shown only when the profile has at least one phone and the
                		// first phone's number is not null or empty.
                		if (Log.isLoggable(Log.TRACE)) {
                			Log.trace(TAG_LOG, "Presented Profile().phoneNumber: " + twoDigitMessage.getProfile().phones[0].phoneNumber);
                        }
                		
                		// The number is stored first because maskMSISDN and validate2Digits both
                		// work on the stored value.
                		twoDigitController.setMSISDN(twoDigitMessage.getProfile().phones[0].phoneNumber);
                    	
                		TextView number = (TextView) findViewById(R.id.twodigitautentication_number);
                    	number.setText(twoDigitController.maskMSISDN());
                    	
                    	// Show the confirm button
                    	Button upperButton = (Button) findViewById(R.id.twodigitautentication_upperbutton);
        				upperButton.setOnClickListener(new View.OnClickListener() {
                    		public void onClick(View view) {
                    			DisplayManager displayManager = controller.getDisplayManager();
                    			EditText numbers = (EditText) findViewById(R.id.twodigitautentication_twonumbers);
                    			
                    			// Fewer than two characters only shows the missing_two_digits
                    			// message; longer input is passed on to validate2Digits unchanged.
                    			if (numbers.getText().toString().length() < 2)
                    			{
                    				System.out.println("-------------------------- less than 2 digits");
                    				
                    				String toastMsg = controller.getLocalization().getLanguage("missing_two_digits");
                    				displayManager.showMessage(screen, toastMsg);
                    			}
                    			else if(twoDigitController.validate2Digits(numbers.getText().toString()))
                    			{
                    				System.out.println("-------------------------- login done");
                    				twoDigitController.nextScreen(appFlowNavigator.getNextScreenInFlow(getScreenId()));
                    			}
                    			else
                    			{
                    				System.out.println("-------------------------- digits not equal");
                    				// On a mismatch, with no credentials check pending the user is
                    				// logged out; with one pending they are sent back to login.
                    				if(!controller.getConfiguration().getCredentialsCheckPending()){
                    					System.out.println("-------------------------- login pending");
                    					twoDigitController.logout(screen, false, 1);
                    				} else{
                    					System.out.println("-------------------------- validate2Digits");
                    					twoDigitController.showLogin(true);
                    					twoDigitController.nextScreen(1);
                    				}
                    				
	                    			// This invalid-credentials message is shown after either
	                    			// mismatch branch.
	                    			String toastMsgInvalidCredentials = controller.getLocalization().getLanguage("status_invalid_credentials");
	                    			displayManager.showMessage(screen, toastMsgInvalidCredentials);                    				
                    			}
							}                    	
                    	});	
        				
        				// Show the cancel button
                    	Button lowerButton = (Button) findViewById(R.id.twodigitautentication_lowerbutton);
                    	lowerButton.setOnClickListener(new View.OnClickListener() {
                    		public void onClick(View view) {
                    			
                    			// Cancel takes the same two branches as a digit mismatch, but
                    			// shows no message.
                    			if(!controller.getConfiguration().getCredentialsCheckPending()){
                    	
                    		       	twoDigitController.logout(screen, false, 1);
                            		controller.getConfiguration(); 
                            		
                    			} else{
                    				
                    				twoDigitController.showLogin(true);
                    				twoDigitController.nextScreen(1);
                    			}
                    		}                   
                    	});	
                	} else{
                		
                		// With no usable phone number, the result is the same as a failed login.
                		if(!controller.getConfiguration().getCredentialsCheckPending()){
                			twoDigitController.logout(screen, false, 1);
                    	} else{
                    		twoDigitController.showLogin(true);
                    		twoDigitController.nextScreen(1);
                    	}
                	}
                }
            });   			
		} else{
			
			// Message codes other than login successful and login failed are ignored.
			if(twoDigitMessage.getCode() == Android2DigitMessage.MESSAGE_LOGIN_FAILED){
				if(!controller.getConfiguration().getCredentialsCheckPending()){
        			twoDigitController.logout(screen, false, 1);
            	} else{
            		twoDigitController.showLogin(true);
            		twoDigitController.nextScreen(1);
            	}
			}
		}
	}
	
	public boolean runOnSeparateThread() {
        return false;
    }
	
	@Override
	public void onBackPressed() {
	    
		// Because super.onBackPressed is not called, Back never closes the screen by itself: it
		// logs out only when no credentials check is pending and otherwise does nothing.
		if (!controller.getConfiguration().getCredentialsCheckPending()) {
			twoDigitController.logout(screen, true, -1);
		}
	
	}
}
