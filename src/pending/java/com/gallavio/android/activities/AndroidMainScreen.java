/*
 * Activity for the main screen that connects Android lifecycle events, the options menu, balloon
 * help, the navigation bar and the multi-select bar to one AndroidMainScreenController. onCreate
 * either hands off to screen 1 while a credentials check is pending, or reuses the controller kept
 * in the application Controller (or creates one), binds it to this activity, inflates the layout
 * and prepares the balloon view. onResume checks the app version and SD card, then reads and
 * removes intent extras to open a track screen or the source with plugin id 512.
 * onPrepareOptionsMenu records the refresh item's state, and onOptionsItemSelected acts only when
 * that state still matches the controller. Methods that may be called off the UI thread post their
 * view work with runOnUiThread.
 */
package com.gallavio.android.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gallavio.android.AndroidUtils;
import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.android.activities.view.BalloonHelpView;
import com.gallavio.android.controller.AndroidMainScreenController;
import com.gallavio.android.controller.ApplicationVersionController;
import com.gallavio.android.source.pim.PimTestRecorder;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.Label;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.MainScreen;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.Widget;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.client.ui.view.FullSourceView;
import com.gallavio.client.ui.view.ImagePool;
import com.gallavio.client.ui.view.MultiSelectBarWidget;
import com.gallavio.client.ui.view.NavigationBarButtonView;
import com.gallavio.platform.FileSystemInfo;
import com.gallavio.util.Log;

/**
 * The main screen of the application.
 */
public class AndroidMainScreen extends BasicFragmentActivity implements MainScreen {

	private static final String TAG_LOG = AndroidMainScreen.class.getSimpleName();
	/**
	 * Intent-handling traces use their own tag, so they can be filtered apart from the rest of
	 * this class's log output.
	 */
	private final String TAG_INTENT = TAG_LOG + "Intent";
	
	/**
	 * Every item is added with order 0, so the menu shows items in the order of the add calls in
	 * onCreateOptionsMenu, not in the order of these ids.
	 */
	private static final int MENUID_REFRESH = Menu.FIRST+3;
	private static final int MENUID_UPLOAD = Menu.FIRST+5;
	private static final int MENUID_NOTIFICATIONS = Menu.FIRST+6;
	private static final int MENUID_SETTINGS = Menu.FIRST+4;
	private static final int MENUID_ACCOUNT = Menu.FIRST+1;
	private static final int MENUID_ABOUT = Menu.FIRST+2;
	
	
	/**
	 * Handled in onOptionsItemSelected, where they forward to PimTestRecorder.
	 */
	private static final int MENUID_START_TEST = Menu.FIRST+8;
	private static final int MENUID_END_TEST = Menu.FIRST+9;

	/** A controller specific for the main screen. */
	private AndroidMainScreenController mainScreenController;
	
	/** The main panel; balloon help positions are relative to it. */
	private View mainPanel;
	
	/**
	 * The balloon help view.
	 */
	private BalloonHelpView balloonHelpView;
	
    /**
     * Both are taken from AppInitializer in onCreate and are used by the menu, dialog and
     * navigation-bar code.
     */
    private Controller controller;
    private Localization localization;

    /**
     * Set through setPendingError and read by onPrepareOptionsMenu and getActionBitmap to pick the
     * error variant of the notification and history icons.
     */
    private boolean pendingError;
	
	/**
	 * The refresh menu item shows one of three faces: start refresh, cancel, or a disabled
	 * "cancelling" entry.
	 */
	private enum RefreshMenuState {Refresh, Cancel, Cancelling};
	/**
	 * The face the item had when the menu was last prepared; onOptionsItemSelected compares it
	 * with the live sync state so that a tap acts only on what the user saw.
	 */
	private RefreshMenuState refreshMenuButtonState;
	/**
	 * This activity seen as a Screen, passed to the display manager and to
	 * ApplicationVersionController.
	 */
	private Screen screen;
    
    /** 
     * Handles the oncreate of the app
     * @see Activity#onCreate(Bundle) 
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
       
    	// The controller and localization obtained here are kept in fields for all later
    	// callbacks.
    	AppInitializer initializer = AppInitializer.i(this);
        controller = initializer.getController();
        localization = initializer.getLocalization();
        screen = this;
        
        // Credentials check still pending: show screen 1 and hide this one
        if(controller.getConfiguration().getCredentialsCheckPending()) {
            // On this path the rest of the setup is skipped, so mainScreenController, mainPanel
            // and balloonHelpView are not assigned by this call.
            controller.getDisplayManager().showScreen(1);
            controller.getDisplayManager().hideScreen(screen);
        } else {
		
        	//clean the cache of the imagepool
        	ImagePool.getInstance().reset();
        	
            //check if we have a controller that we can reuse:
        	
            mainScreenController = (AndroidMainScreenController)controller.getMainScreenController();

            //if not, then create one and pass it to the controller:
            
	        if(mainScreenController == null){	        	
	        	
	        	// The new controller is stored in the application Controller, so a recreated
	        	// activity finds it there and only rebinds it with setMainScreen instead of
	        	// building a new one.
	        	mainScreenController = new AndroidMainScreenController(
	 					getApplicationContext(),
	 	                controller,
	 	                this);
	        	
	        	controller.setMainScreenController(mainScreenController);
	        }
	        //make the controller use this activity
	        mainScreenController.setMainScreen(this);
	        
	        //be sure that the new activity is used by default:
	        screenController = mainScreenController;
	            
	        // The layout must be set before any findViewById below, or those lookups would find
	        // nothing.
	        setContentView(R.layout.acthome);
	        
	        // Its on-screen origin is subtracted in the private showBalloonHelp to turn screen
	        // coordinates into panel-relative ones.
	        mainPanel = findViewById(R.id.home_mainpanel);
	        balloonHelpView = (BalloonHelpView)findViewById(R.id.home_balloonhelp);
	        // Returning true consumes every touch on the balloon, so touches do not pass to the
	        // views underneath and the controller alone decides what a tap does.
	        balloonHelpView.setOnTouchListener(new View.OnTouchListener() {			
				public boolean onTouch(View v, MotionEvent event) {
					mainScreenController.balloonHelpTouched();
					return true;
				}
			});
			float fontSize = getResources().getDimension(R.dimen.help_fontsize);
			balloonHelpView.setTextSize(fontSize);
			int fontColor = getResources().getColor(R.color.darkGray1);
			balloonHelpView.setTextColor(fontColor);
			// The balloon starts hidden until one of the showBalloonHelp methods positions it.
			balloonHelpView.hide();
			
			//call to init the screen:
			mainScreenController.initScreen(savedInstanceState==null);
			
			// The intent extras are handled in onResume
			Log.trace(TAG_INTENT, "handling intent extras on create is not needed, will be done in onresume");
        }
        
    }

    /**
     * Keeps the new intent as the intent associated with the activity.
     * @param intent new intent to start the activity 
     */
    @Override
    protected void onNewIntent(Intent intent) {
    	Log.trace(TAG_INTENT, "got new intent, setting it as intent");
    	// Replacing the stored intent is what makes onResume, which reads getIntent, handle the
    	// extras of the newest intent rather than those of the launch intent.
    	setIntent(intent);
	}

	@Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    	super.onRestoreInstanceState(savedInstanceState);
    }
    
    /**
     * Consumes the "SourcePluginId" and "id" extras and removes them so later resumes do not act
     * twice. Example: extras {id=42, SourcePluginId=7} open the track screen for item 42 with tab
     * 7; {SourcePluginId=512} with no id opens the detailed source screen 512; with no extras
     * tabId stays -1, nid stays null and nothing happens.
     */
    private void handleIntentExtras(Intent intent) {
    	//we need to open the open track screen in case we received an intent telling us to do so:
        Bundle bundle = intent.getExtras();
        Long nid = null;
        int tabId = -1;
        // getExtras gives null when the intent carries no extras, which skips all reading.
        if (bundle != null) {
    		// A missing plugin id reads as -1, which matches no case below.
    		tabId = bundle.getInt("SourcePluginId", -1);
    		//unset the extra so that the source is not loaded again
    		bundle.remove("SourcePluginId");
    		//re-put the updated bundle to the original intent and use it 
    		// from now on.
    		intent.replaceExtras(bundle);
    		Log.trace(TAG_INTENT, "getting source plugin from intent extras , value is " 
    									+ tabId);
    		Log.trace(TAG_INTENT, "reading id from intent , value is " 
					+ intent.getExtras().get("id"));

    		// getLong yields 0 when the key is absent, which is why 0 is turned into null below
    		// and never opens a track.
    		nid = intent.getExtras().getLong("id");
    		//unset the id too so that the track screen is not opened again
    		bundle.remove("id");
    		intent.replaceExtras(bundle);
    		if (nid == 0) {
    			Log.trace(TAG_INTENT, "id is 0 or missing,  setting it to null" );
    			nid=null;
    		} 
    		
    		Log.trace(TAG_INTENT, "getting id from intent , value is " + nid);
        }
        
        // An item id wins over the tab id: when both are present only the track screen is
        // launched.
        if(nid != null) {
        	//create the intent of the open track screen and send it:
        	Log.trace(TAG_INTENT, "ready to launch openitemscreencontroller" );
        	launchOpenTrackIntent(nid, tabId);
        } 
        else{
	        //we need to open another screen?
	        
        	Log.trace(TAG_LOG, "need to open the music page? "+ (tabId == 512));
        	
	        // Only plugin id 512 triggers a screen change here; any other tab id is ignored.
	        if(tabId==512) {
	        	mainScreenController.showDetailedSourceScreen(512);
	        	// This branch only logs which tab the controller ended up on.
	        	if(mainScreenController.getCurrentTab() == null) {
					Log.trace(TAG_INTENT, "after showindget current tab is set to null" );
				} else {
					Log.trace(TAG_INTENT, "after showindget current tab is not null and has follwing controller: " 
															+ ((FullSourceView)mainScreenController.getCurrentTab()).getController());
				}
	        } 
        }    	
	}
    
    /**
     * Opens the open track screen for the given item.
     * 
     * @param nid   id of the item to open
     */
    private void launchOpenTrackIntent(Long nid, int tabId){
    	// FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP makes an existing AndroidOpenTrackScreen in the
    	// task come to the front and receive the intent through onNewIntent, with activities above
    	// it cleared, instead of stacking a new instance.
    	Intent aIntent =
    		new Intent(getApplicationContext(), AndroidOpenTrackScreen.class);
    	
    	aIntent.putExtra("id", nid);
    	aIntent.putExtra("SourcePluginId", tabId);
    	aIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    	startActivity(aIntent);
    }
    
    /** 
     * Handles the onresume event of the app.
     * @see Activity#onResume() 
     */
    @Override
    protected void onResume() {
    	
    	AndroidMainScreenController mainController;
    	mainController = mainScreenController;
    	
    	// The version check runs on every resume, before the superclass onResume.
    	ApplicationVersionController appVersionController
    		= new ApplicationVersionController(controller, screen, getApplicationContext());
    	appVersionController.checkApplicationVersion();
    	
    	super.onResume();

    	// When no SD card is available a dialog is shown whose Runnable calls finish(); the code
    	// below still runs in the same call.
    	if(!FileSystemInfo.isSDCardAvailable()) {
    		Log.error(TAG_LOG, "SD Card is not mounted. The application cannot work properly.");
    		
    		String message = localization.getLanguage("message_sd_card_unmounted");
    		String label = localization.getLanguage("dialog_ok");

    		mainController.getController().getDisplayManager().showOkDialog(
    				this, message, label, new Runnable() {
    					public void run() {
    						finish();
    					}
    				}, false);
    	}
    	
    	// Handle extras from intents 
    	Log.trace(TAG_INTENT, "handling extras on resume");
    	// getIntent here returns whatever onNewIntent last stored, so the newest extras are
    	// processed.
    	handleIntentExtras(this.getIntent());
    	
    	// Make sure that the notification icon is properly displayed
    	mainScreenController.getNotificaionBarController().refresh();

    }
    
    /**
	 * Handles key events in the navigation bar.
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Build.VERSION.SDK is the API level as a string; below level 5 the platform does not call
		// onBackPressed, so it is called here, only for the first key-down event and not for
		// auto-repeats of a held key.
		if (Integer.parseInt(Build.VERSION.SDK) < 5
				&& keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// Take care of calling onBackPressed for pre-Eclair platforms.
	        onBackPressed();
		}

		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		// Back is delegated to the controller and the superclass is not called, so the activity is
		// not finished by default here; the controller decides.
		mainScreenController.backPressed();
	}
	
	/**
	 * @see android.app.Activity#onSearchRequested()
	 */
	@Override
	public boolean onSearchRequested() {
		// Returning true marks the search as handled by the controller.
		mainScreenController.searchPressed();
		return true;
	}
	
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	
    	// Release the reference to the controller
    	
    	if (Log.isLoggable(Log.DEBUG)) {
    		Log.debug(TAG_LOG, "Nullifying home screen controller reference");
    	}
    	// The activity drops its reference on destroy; setPendingError's posted Runnable checks
    	// for null because it can run after this point.
    	mainScreenController = null;
    }    
    
	/**
	 *  Handle menu
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Be sure to invoke the superclass method first.
		super.onCreateOptionsMenu(menu);
		
		MenuItem item;
		
		// Build the menu
		item = menu.add(0, MENUID_REFRESH, 0, localization.getLanguage("menu_refresh"));
		item.setIcon(R.drawable.menu_imgrefresh);
		
		//no upload menu element if only PIM is available
		if(! controller.getCustomization().isPIMOnlyAvailable()){
			// The upload item exists only when not PIM-only, so every later
			// findItem(MENUID_UPLOAD) is guarded by the same check to avoid a null item.
			item = menu.add(0, MENUID_UPLOAD, 0, localization.getLanguage("menu_upload"));
			item.setIcon(R.drawable.menu_imgupload);
		}
		
		item = menu.add(0, MENUID_NOTIFICATIONS, 0, localization.getLanguage("menu_notifications"));
		item.setIcon(R.drawable.menu_imgnotifications);		
		
		item = menu.add(0, MENUID_SETTINGS, 0, localization.getLanguage("menu_settings"));
		item.setIcon(R.drawable.menu_imgsettings);
		item = menu.add(0, MENUID_ACCOUNT, 0, localization.getLanguage("menu_account"));
		item.setIcon(R.drawable.ic_menu_account);
		item = menu.add(0, MENUID_ABOUT, 0, localization.getLanguage("menu_about"));
		// Numeric shortcut '0' and alphabetic shortcut 'A' select About.
		item.setShortcut('0', 'A');
		item.setIcon(R.drawable.menu_imgabout);
		
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu){
		
		// The refresh item gets one of three faces: syncing and cancelling gives a disabled cancel
		// entry, syncing gives a cancel entry, and otherwise the plain refresh entry.
		MenuItem item = menu.findItem(MENUID_REFRESH);
		
		
		//set the refresh button to the correct state
		if(mainScreenController.isSynchronizing()){
					
			if(mainScreenController.isRefreshCancelling()){
				item.setTitle(localization.getLanguage("menu_cancel_refresh_in_progress"));
				item.setIcon(R.drawable.menu_imgcancel);
				item.setEnabled(false);
				
				refreshMenuButtonState = RefreshMenuState.Cancelling;
			}
			else{
				item.setTitle(localization.getLanguage("menu_cancel_refresh"));
				item.setIcon(R.drawable.menu_imgcancel);
				
				refreshMenuButtonState = RefreshMenuState.Cancel;
			}
		}
		else{
			item.setTitle(localization.getLanguage("menu_refresh"));
			item.setIcon(R.drawable.menu_imgrefresh);
			
			refreshMenuButtonState = RefreshMenuState.Refresh;
		}
		
		//set the messages button to the correct state
		item = menu.findItem(MENUID_NOTIFICATIONS);
		// The notifications icon switches to its error variant while pendingError is set.
		if(pendingError){
			item.setIcon(R.drawable.menu_imgnotifications_error);
		}
		else{
			item.setIcon(R.drawable.menu_imgnotifications);			
		}
		
		boolean refreshEnabled = mainScreenController.isRefreshEnabled();
		// This runs after the state block, so the enabled flag of the refresh item finally comes
		// from isRefreshEnabled, replacing the setEnabled(false) of the cancelling case.
		menu.findItem(MENUID_REFRESH).setEnabled(refreshEnabled);
		
		if(! controller.getCustomization().isPIMOnlyAvailable()){
			boolean uploadEnabled = mainScreenController.isUploadEnabled();
			item = menu.findItem(MENUID_UPLOAD);
			item.setEnabled(uploadEnabled);
		}
			
		return super.onPrepareOptionsMenu(menu);
	}
	
	/**
	 *  Handle menu selection
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items handled here report true; unknown ids fall to the superclass result.
		boolean result = true;
		
		switch (item.getItemId()) {
		
		case MENUID_ACCOUNT:
			mainScreenController.showAccountSettingsScreen();
			break;

		case MENUID_NOTIFICATIONS:
			mainScreenController.showNotificationScreen();
			break;

			case MENUID_ABOUT: // Show the About Screen
				mainScreenController.showAboutScreen();
				break;
			// A tap acts only when the face recorded in onPrepareOptionsMenu matches the current
			// sync state. Example: the menu showed Refresh, but a sync started before the tap;
			// isSynchronizing is now true and not cancelling, the state Refresh is not Cancel, so
			// nothing happens. While cancelling, a tap never does anything.
			case MENUID_REFRESH:
				if(mainScreenController.isSynchronizing()){
					if(mainScreenController.isRefreshCancelling()){
						if(RefreshMenuState.Cancelling == refreshMenuButtonState){
							//we are still cancelling. do nothing
						}
					}
					else{
						if(RefreshMenuState.Cancel == refreshMenuButtonState){
							mainScreenController.cancelSync();
						}
					}
				}
				else{
					// The app version is checked again before a manual refresh starts.
					ApplicationVersionController appVersionController
					= new ApplicationVersionController(controller, screen, getApplicationContext());
					appVersionController.checkApplicationVersion();
					if(RefreshMenuState.Refresh == refreshMenuButtonState){
						mainScreenController.startRefresh();
					}
				}
				break;
			case MENUID_SETTINGS:
				mainScreenController.showSettingsScreen();
				break;
				
			case MENUID_UPLOAD:
				// Repeats the PIM-only check used when the menu was built.
				if(! controller.getCustomization().isPIMOnlyAvailable()){
					mainScreenController.selectiveUpload();
				}
				break;
			
			case MENUID_START_TEST:
				PimTestRecorder.getInstance().startTestPressed(this);
				break;
			case MENUID_END_TEST:
				PimTestRecorder.getInstance().endTestPressed();
				break;

			default:
				
				// Ids not listed above, including platform ones, go to the superclass.
				result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}
	
	/**
     * Called when a sub-activity exits
     * 
     * @param requestCode the requestCode passed to
     *            onActivityResult(requestCode)
     * @param resultCode OK / CANCELED
     * @param data The Intent that contains the data from the Activity that
     *            exits
     */
    
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 	{
        // Request code 20 carries a chosen Label; data is null when the sub-activity returns no
        // intent, and then nothing is selected.
        super.onActivityResult(requestCode, resultCode, data);

        // 20: a label was selected
        if (requestCode == 20 && data != null) {
            Label label = (Label)data.getSerializableExtra("com.gallavio.android.labels.Label");
            mainScreenController.selectedLabel(label);
        }

    }
	
	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
		// The log level is checked first so the message string is built only when tracing is on.
		if (Log.isLoggable(Log.TRACE)) {
			Log.trace(TAG_LOG, "onWindowFocusChanged " + hasFocus);
		}
        super.onWindowFocusChanged(hasFocus);

        // Dynamic marks are refreshed on every focus change, but only when the current tab is a
        // FullSourceView.
        FullSourceView fsv = getCurrentFullSourceView();
        if (fsv != null) {
        	fsv.getController().refreshDynamicMarks();
        }
    }
	
    /**
     * May be called from any thread: the flag is set at once and the action bar update is posted
     * to the UI thread, where a null controller (after onDestroy) is skipped.
     */
    public void setPendingError(boolean value){
    	pendingError = value;
    	runOnUiThread(new Runnable() {
			public void run() {
				if(mainScreenController != null){
					mainScreenController.updateActionBar();
				}
			}
    	});
    }

	/**
	 * Anchors the balloon to an action bar item: x is moved left by a quarter of the item width
	 * and y down by half its height. Example: an item at (200,30) sized 80x60 gives the point
	 * (180,60), which goes with the full 80x60 size to the private showBalloonHelp.
	 */
	public void showBalloonHelp(final ActionBarAction action, final String help) {
			runOnUiThread(new Runnable() {
				public void run() {
					int[] actionBarItemPosition = new int[2];
					getActionBarWidget().getPositionOnScreenForAction(action, actionBarItemPosition);
					
					int[] actionBarItemSize= new int[2];
					getActionBarWidget().getSizeOfViewForAction(action, actionBarItemSize);
					actionBarItemPosition[0] -= actionBarItemSize[0]/4;
					actionBarItemPosition[1] += actionBarItemSize[1]/2;
					showBalloonHelp(actionBarItemPosition, actionBarItemSize, help);
				}
			});
	}
	
	/**
	 * The widget is cast to View, so it must be an Android View; its window location and current
	 * width and height become the balloon target.
	 */
	public void showBalloonHelp(final Widget widget, final String help) {
		runOnUiThread(new Runnable() {
			public void run() {
				int[] viewPosition = new int[2];
				View view = (View)widget;
				view.getLocationInWindow(viewPosition);
				int[] viewSize = new int[2];
				viewSize[0] = view.getWidth();
				viewSize[1] = view.getHeight();
				showBalloonHelp(viewPosition, viewSize, help);
			}
		});
	}
	
	/**
	 * Turns a target view's position and size into the balloon anchor and arrow index. Example:
	 * panel at (0,50), target at (300,100) sized 60x40 on a 480x800 display gives startX 300,
	 * startY 50, helpX 330; 100 is below 400, so the balloon goes below at 50+40-15dp; 330 is at
	 * least 320, so arrow 4.
	 */
	private void showBalloonHelp(final int[] viewPosition, final int[] viewSize, final String help) {
		runOnUiThread(new Runnable() {
			public void run() {
				
				int whichArrowToUse = 3;
				if (Log.isLoggable(Log.TRACE)) {
					Log.trace(TAG_LOG, "Show balloon for target view " + viewPosition[0] + "," + viewPosition[1]
							+ "x" + viewSize[0] + "," + viewSize[1]);
				}
				
				// Position of the view relative to the main panel
				int[] parentPosition = new int[2];
				mainPanel.getLocationOnScreen(parentPosition);
				// Subtracting the panel origin makes the coordinates relative to mainPanel, the
				// space the balloon view is laid out in.
				int startX = viewPosition[0] - parentPosition[0];
				int startY = viewPosition[1] - parentPosition[1];
				
				int helpX = startX + viewSize[0]/2;
				
				int helpY = 0;

				boolean balloonBelowView = false;
				DisplayMetrics displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

				// The raw y of the target, not the panel-relative one, is compared with half the
				// display height.
				if (viewPosition[1] < displaymetrics.heightPixels/2) {
					// View in the upper half: balloon goes below the view
					helpY = startY + viewSize[1] - AndroidUtils.dipToPx(15, getBaseContext());
					balloonBelowView = true;
				} else {
					// View in the lower half: balloon goes above the view
					helpY = startY + AndroidUtils.dipToPx(10, getBaseContext());
				}
				
				// The display width is split into thirds; left, right and middle thirds give
				// arrows 5/3, 4/2 and 1/0, the first value when the balloon is below the view and
				// the second when it is above.
				int horizontalMargin = displaymetrics.widthPixels / 3;
				if (helpX < horizontalMargin) {
					whichArrowToUse = balloonBelowView
							? 5
							: 3;
				} else if (helpX >= horizontalMargin*2) {
					whichArrowToUse = balloonBelowView
							? 4
							: 2;
				} else {
					whichArrowToUse = balloonBelowView
							? 1
							: 0;
				}

				balloonHelpView.show(helpX, helpY, help, whichArrowToUse);
			}
		});
	}
	
	public void hideBalloonHelp() {
		runOnUiThread(new Runnable() {
			public void run() {
				// The null check covers calls made when onCreate did not set up the balloon view.
				if (balloonHelpView != null) {
					balloonHelpView.hide();
				}
			}
		});
	}
	
	public boolean isBalloonHelpVisible() {
		// Only GONE counts as hidden, so an INVISIBLE balloon is reported as visible.
		return balloonHelpView != null
				&& balloonHelpView.getVisibility() != View.GONE;
	}
	
	/**
     * End closes the current activity
     */
    public void close() {
    	finish();
    }

	/**
	 * Left empty; this activity reacts to Android's own lifecycle callbacks instead.
	 */
	public void pause() {
		
	}

	public void resume() {
		
	}

	public void destroy() {
		
	}

	public int getScreenId() {
		return 4;
	}

	/**
	 * The activity itself is the UI container of this screen.
	 */
	public Object getContainerUiScreen() {
		return this;
	}

	/**
	 * A separator is inflated before every button except the first, so three buttons get two
	 * separators. In PIM-only mode the button is not added and the whole bar is hidden instead.
	 */
	public void addNavigationBarButton(NavigationBarButtonView buttonToAdd) {
        if (Log.isLoggable(Log.TRACE)) {
        	Log.trace(TAG_LOG, "Adding new button to navigation bar");
        }
        
        if(! controller.getCustomization().isPIMOnlyAvailable()){
			ViewGroup navigationBarView = (ViewGroup)findViewById(R.id.navigationbar);
			View buttonView = (View)buttonToAdd;
			if(navigationBarView.getChildCount() > 0) {
				View.inflate(this, R.layout.vwnavigationbarseparator, navigationBarView);
			}
			navigationBarView.addView(buttonView);
        }
        else{
        	findViewById(R.id.navigationbar).setVisibility(View.GONE);
        }
	}

	public void setNavigationBarVisible(boolean visible) {
		View toolbar = findViewById(R.id.navigationbar);
		if(toolbar != null) {
			toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Besides the bar's visibility, the play and share buttons are shown only when the current
	 * source plugin supports them; the save button's visibility is left as it is.
	 */
	public void setMultiSelectBarVisible(boolean visible) {
		View view = findViewById(R.id.multiselect_btnbar);
		if (view != null) {
			view.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
		
		Button multiselectPlaySoundButton = (Button) view.findViewById(R.id.multiselect_btnPlay);
		Button multiselectShareButton = (Button) view.findViewById(R.id.multiselect_btnShare);
		
		//Set buttons visibility depending on which are available and which not
		FullSourceView fsv = getCurrentFullSourceView();
		boolean isSourcePlayable = fsv.getSourcePlugin().isSourcePlayableInMultiSelectMode();
		boolean isSourceSharable = fsv.getSourcePlugin().isSourceSharable();
		
		multiselectPlaySoundButton.setVisibility(isSourcePlayable?View.VISIBLE:View.GONE);
		multiselectShareButton.setVisibility(isSourceSharable?View.VISIBLE:View.GONE);		
	}

	/**
	 * Buttons map to action ids 3 for play, 0 for save and 1 for share; passing null removes all
	 * three click listeners.
	 */
	public void setOnButtonClickedListener(
			MultiSelectBarWidget.OnButtonClickedListener onButtonClickedListener) {
		ViewGroup viewGroup = (ViewGroup) findViewById(R.id.multiselect_btnbar);
		
		Button multiselectPlaySoundButton = (Button) viewGroup.findViewById(R.id.multiselect_btnPlay);
		Button multiselectSaveButton = (Button) viewGroup.findViewById(R.id.multiselect_btnSave);
		Button multiselectShareButton = (Button) viewGroup.findViewById(R.id.multiselect_btnShare);
		
		final MultiSelectBarWidget.OnButtonClickedListener	onButtonClickedListenerFinal	= onButtonClickedListener;
		 
		if (onButtonClickedListener != null) {
			// Action ids: 3 play, 0 save, 1 share
			multiselectPlaySoundButton.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					onButtonClickedListenerFinal.buttonClicked(3);
				}
			});
			
			multiselectSaveButton.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					onButtonClickedListenerFinal.buttonClicked(0);
				}
			});
			
			multiselectShareButton.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					onButtonClickedListenerFinal.buttonClicked(1);
				}
			});
		}
		else {
			multiselectPlaySoundButton.setOnClickListener(null);
			multiselectSaveButton.setOnClickListener(null);
			multiselectShareButton.setOnClickListener(null);
		}
	}

    /**
     * No selection disables all three buttons. Otherwise play and share are enabled and save only
     * when at least one selected item is cloud-only. Example: totalCount 3 with 0 cloud-only items
     * enables play and share but disables save.
     */
    public void selectedItemsCountChanged(int totalCount,
    		int numberOfSelectedCloudOnlyItems) {
		ViewGroup viewGroup = (ViewGroup) findViewById(R.id.multiselect_btnbar);
		
		Button multiselectPlaySoundButton = (Button) viewGroup.findViewById(R.id.multiselect_btnPlay);
		Button multiselectSaveButton = (Button) viewGroup.findViewById(R.id.multiselect_btnSave);
		Button multiselectShareButton = (Button) viewGroup.findViewById(R.id.multiselect_btnShare);
		
		if (totalCount<=0) {
			multiselectPlaySoundButton.setEnabled(false);
			multiselectShareButton.setEnabled(false);
			multiselectSaveButton.setEnabled(false);
		}
		else {
			multiselectPlaySoundButton.setEnabled(true);
			multiselectShareButton.setEnabled(true);
			
			if (numberOfSelectedCloudOnlyItems>0) {
				multiselectSaveButton.setEnabled(true);
			}
			else {
				multiselectSaveButton.setEnabled(false);
			}
		}
    }
    
	public ActionBarWidget getActionBarWidget() {
		AndroidActionBarView view = (AndroidActionBarView)findViewById(R.id.actionbar);
		
		return view;
	}
	
	/**
	 * Maps action ids to action bar drawables; action 2 uses the error variant while pendingError
	 * is set, and any unlisted id returns null.
	 */
	public Bitmap getActionBitmap(int action) {
		Bitmap result = null;
		switch (action) {
			
			case 2:
				if (pendingError) {
					result = new Bitmap(new Integer(R.drawable.actionbar_imghistory_error));
				} else {
					result = new Bitmap(new Integer(R.drawable.actionbar_imghistory));
				}
				break;
			case 4:
				result = new Bitmap(new Integer(R.drawable.actionbar_selrefresh));
				break;
				
			case 3:
				result = new Bitmap(new Integer(R.drawable.actionbar_imgupload));
				break;
	
			case 1:
				result = new Bitmap(new Integer(R.drawable.actionbar_imgsettings));
				break;
				
			case 5:
				result = new Bitmap(new Integer(R.drawable.actionbar_imgmultiselect));
				break;	
		}
		
		return result;
	}	

    
	/**
	 * Returns the current tab only when it is a FullSourceView and null otherwise, including when
	 * there is no current tab.
	 */
	public FullSourceView getCurrentFullSourceView() {
		Widget currentUiView = mainScreenController.getCurrentTab();
		
		if(currentUiView instanceof FullSourceView){
			currentUiView = (FullSourceView)currentUiView;
		}
		else{
			currentUiView = null;
		}
		
		return (FullSourceView)currentUiView;
	}

}
