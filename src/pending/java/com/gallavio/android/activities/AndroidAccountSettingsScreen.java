/*
 * Account settings screen that shows the username or account owner, the storage quota with a
 * loading indicator, and buttons to subscribe, follow an external upgrade link, log out and
 * unsubscribe. onCreate binds the views and listeners, then creates
 * AccountSettingsScreenController and initialises it, passing the saved quota label when the
 * activity is being recreated. The last quota label set is kept in lastLabelQuota and written to
 * the saved state under "quota". Logout asks a yes/no question; on yes it records "2digit" in the
 * "loginMode" preferences before handing the screen to the logout handler.
 */
package com.gallavio.android.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.androidsync.R;
import com.gallavio.client.account.AccountQuota;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.AccountSettingsScreenController;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.AccountSettingsScreen;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

public class AndroidAccountSettingsScreen extends BasicActivity implements AccountSettingsScreen {

    private static final String TAG_LOG =
        AndroidAccountSettingsScreen.class.getSimpleName();
    // The controller for this screen
    private AccountSettingsScreenController accountSettingsScreenController;

    private Localization localization;
    private TextView usernameLabelView;
    private TextView usernameView;
    private TextView quotaView;
    private View loadingQuotaView;

    // Last string set as quota label.
    // It is saved so the label can be restored when the screen is recreated
    private String lastLabelQuota = null;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        final AppInitializer appInit = AppInitializer.i(this);
        localization = appInit.getLocalization();

        setContentView(R.layout.actaccountsettings);

        usernameLabelView = (TextView)findViewById(R.id.accountsettings_lblusernametitle);
        usernameView      = (TextView)findViewById(R.id.accountsettings_lblusername);
        quotaView         = (TextView)findViewById(R.id.accountsettings_lblquota);
        loadingQuotaView  = findViewById(R.id.accountsettings_loadingquotaprogress);
        Button subscribeBtn   = (Button)findViewById(R.id.accountsettings_btnsubscription);
        Button upgradeBtn = (Button) findViewById(R.id.accountsettings_btnupgradeurl);
        Button logoutBtn = (Button)findViewById(R.id.accountsettings_btnlogout);


        Button unsubscribeBtn   = (Button)findViewById(R.id.accountsettings_btnunsubscribe);

        Customization customization = appInit.getCustomization();
        Configuration configuration = appInit.getConfiguration();

        // Subscription needs both the client customization and the server configuration to allow
        // it.
        boolean isSubscribeBtnSupported = customization.isSubscriptionSupportedByClient() && configuration.getSubscriptionsEnabled();
        boolean isUpgradeBtnSupported = customization.isExternalUpgradeLinkUrl();

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Sub: " + isSubscribeBtnSupported + " | Upg: " + isUpgradeBtnSupported);
        }

        // Subscribe and upgrade are exclusive: subscribe shows only without an upgrade link,
        // upgrade only with one, and neither shows when subscriptions are unsupported.
        subscribeBtn.setVisibility(isSubscribeBtnSupported && !isUpgradeBtnSupported ? View.VISIBLE : View.GONE);
        // The controller field is read when the button is clicked, after the end of onCreate has
        // assigned it.
        subscribeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                accountSettingsScreenController.chooseSubscription();
            }
        });

        final String upgradeLinkUrl = customization.getExternalUpgradeLinkUrl();

        String upgradeText = localization.getLanguage("accountsettings_btnUpgradeLink");
        // Fills the ${APP_NAME} placeholder with the localized application name.
        upgradeText = StringUtil.replaceAll(upgradeText, "${APP_NAME}", localization.getLanguage("app_name"));
        upgradeBtn.setText(upgradeText);
        upgradeBtn.setVisibility(isSubscribeBtnSupported && isUpgradeBtnSupported ? View.VISIBLE : View.GONE);
        upgradeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Open the upgrade link URL
                Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(upgradeLinkUrl));
                startActivity(myIntent);
            }
        });


        final Screen screen = this;
        logoutBtn.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                promptLogout(appInit.getController(),screen);
            }
        });

        unsubscribeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                accountSettingsScreenController.unsubscribe();
            }
        });

        // Created after all views and listeners exist, because initialisation may call back into
        // the setters below.
        accountSettingsScreenController = new AccountSettingsScreenController(appInit.getController(),this);

        // A non-null bundle means the activity is being recreated; the saved label may be null if
        // no quota had been set before.
        if(icicle != null) {
            String quotaLabel = icicle.getString("quota");
            accountSettingsScreenController.initScreen(quotaLabel);
        } else {
            accountSettingsScreenController.initScreen();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only once a quota label has been set.
        if (lastLabelQuota != null) {
            outState.putString("quota", lastLabelQuota);
        }
    }

    private void promptLogout(final Controller controller, final Screen screen) {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "logout");
        }
        
        String text = localization.getLanguage("dialog_logout");
        String userName = "";
        
        // The customization decides whether the dialog names the login username or the account
        // owner.
        if (controller.getCustomization().showUsernameInsteadOfFirstnameAndSecondname()) {
	        userName = controller.getConfiguration().getUsername();
        }
        else {
	        userName = controller.getConfiguration().getAccountOwner();
        }
        
        // String.replace substitutes every literal occurrence of the placeholder.
        text = text.replace("${USER_NAME}" , userName);

        Runnable yesAction = new Runnable() {
            public void run() {
        		// The login mode is saved before the logout call.
        		saveLastAuthenticationMode("2digit");
                controller.getLogoutHandler().logoutAccountSettingScreen(screen);
            }
        };

        // Answering no just closes the question.
        Runnable noAction = new Runnable() {
            public void run() { 
            }
        };
        
        DisplayManager displayManager = controller.getDisplayManager();
        displayManager.askYesNoQuestion(screen, text, yesAction, noAction, 0);
    }
    
	private void saveLastAuthenticationMode(String authenticationMode) {
		// Mode 0 is Context.MODE_PRIVATE; commit writes synchronously and its boolean result is
		// ignored.
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("loginMode", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("key_authenticationMode", authenticationMode); 
		editor.commit();
	}

    /**
     * Hides the quota text, its loading indicator and the space-used label together.
     */
    public void disableQuota() {
        quotaView.setVisibility(View.GONE);
        loadingQuotaView.setVisibility(View.GONE);
        findViewById(R.id.accountsettings_spaceused).setVisibility(View.GONE);
    }

    /**
     * Unlike setUsername, this is not posted to the UI thread, so it must be called there; a
     * single-space owner is shown as the unavailable text.
     */
    public void changeUsernameWithAccountOwner(String owner){
        usernameLabelView.setText(localization.getLanguage("accountsettings_lblAccountOwner"));

        if(owner.equals(" ")){
            usernameView.setText(localization.getLanguage("accountsettings_lblQuotaUnavailable"));
        } else{
            usernameView.setText(owner);
        }
    }

    /**
     * Posted to the UI thread so controller code on any thread can call it.
     */
    public void setUsername(final String username) {
        this.runOnUiThread(new Runnable() {

            public void run() {
                usernameLabelView.setText(localization.getLanguage("accountsettings_lblUsername"));
                usernameView.setText(username);
            }

        });
    }

    /**
     * INVISIBLE rather than GONE keeps the quota label's space while loading.
     */
    public void startLoadingQuota() {
        this.runOnUiThread(new Runnable() {
            public void run() {
                loadingQuotaView.setVisibility(View.VISIBLE);
                quotaView.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void endLoadingQuota(AccountQuota quota) {
        // The template holds ${PERCENTAGE} and ${TOTAL}; a null quota replaces it with the
        // unavailable text.
        String lblQuota = localization.getLanguage("accountsettings_lblQuotaLabel");

        if (quota == null) {
            lblQuota = localization.getLanguage("accountsettings_lblQuotaUnavailable");
        } else {
            lblQuota = StringUtil.replaceAll(lblQuota, "${PERCENTAGE}", getUsedSpacePercentage(quota.getFree(),quota.getQuota()));
            lblQuota = StringUtil.replaceAll(lblQuota, "${TOTAL}", StringUtil.getFormattedSize(quota.getQuota(),
                localization.getLanguage("accountsettings_unitsMB"), localization.getLanguage("accountsettings_unitsGB")));
        }

        setQuota(lblQuota);
    }

    public void setQuota(final String quota) {
        // Keeps the value of the quota to be able to set its label
        // when the UI screen has just been restored
        lastLabelQuota = quota;
        this.runOnUiThread(new Runnable() {
            public void run() {
                quotaView.setText(quota);
                quotaView.setVisibility(View.VISIBLE);
                loadingQuotaView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Returns whole percent used, with two decimals when that rounds to 0. For example, total 1000
     * and free 250 give "75"; total 1000 and free 999 give 0 at first and then "0.1"; nothing used
     * gives "0.0"; a total of 0 gives "0".
     */
    private String getUsedSpacePercentage(long freeQuota, long totalQuota) {
        String str = "";

        if (totalQuota == 0) {
            str = "0";
        } else {
            long value = totalQuota - freeQuota;
            str = String.valueOf((int) Math.floor(((double)value / totalQuota)*100));
            if (str.equals("0")) {
                str = String.valueOf((double) (Math.floor(((double)value / totalQuota) * 10000) / 100));
            }
        }

        return str;
    }

    /**
     * Return the ActionBarWidget to be shown at the top of the view
     */
    @Override
    public ActionBarWidget getActionBarWidget() {
        final AndroidActionBarView actionBar = (AndroidActionBarView)findViewById(R.id.actionbar);
        return actionBar;
    }

    @Override
    public Bitmap getActionBitmap(int actionId) {
        // The screen has no action bitmaps.
        return null;
    }


    public Object getUiScreen() {
        return this;
    }

    public int getScreenId() {
        // Fixed id that identifies the account settings screen.
        return 17;
    }
}
