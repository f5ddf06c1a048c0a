/*
 * Drives a two-digit login: the caller stores a phone number with setMSISDN, checkMSISDN hands it
 * to a login handler, and validate2Digits accepts the user's entry when it matches the number's
 * last two digits. A match starts post-login tasks on a background thread and stores the number as
 * the username with authentication type 2. When the number differs from the username captured at
 * construction, local source state is wiped and the setup screens are re-armed. showLogin and
 * logout reset the credentials to defaults with authentication type 0. All methods share the
 * controller's configuration and the MSISDN field.
 */
package com.gallavio.android.controller;

import android.content.Context;

import com.gallavio.android.source.pim.calendar.CalendarManager;
import com.gallavio.android.source.pim.contact.GallavioContactManager;
import com.gallavio.android.source.pim.sms.SmsManager;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.CustomLogoutHandler;
import com.gallavio.client.controller.TermsAndConditionsHandler;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.notification.NotificationStorage;
import com.gallavio.client.source.Labels;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.sync.BasicCredentials;
import com.gallavio.sync.CredentialsProvider;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;

public class Android2DigitLoginScreenController {

	private static final String TAG_LOG = "Android2DigitLoginScreenController";
	public final static String OMHW = "oneMediaHubWay";
	public final static String TWO_DIGITS = "2digit";
	private static final int MODE_PRIVATE = 0x0000;
	private Context context = null;

	/**
	 * Holds a single space until setMSISDN is called; validate2Digits, maskMSISDN and checkMSISDN
	 * all read this field.
	 */
	private String MSISDN = " ";
	private int nextScreenId = -1;
	private Screen screen = null;
	private Controller controller = null;
	/**
	 * Username captured once at construction, or empty when none is stored; validate2Digits
	 * compares the entered number against it to detect a change of account.
	 */
	private String originalUsername;

	public Android2DigitLoginScreenController(Context context, Controller controller, Screen screen) {
		this.context = context;
		this.controller = controller;
		this.screen = screen;
		CredentialsProvider credentialsProvider = controller.getConfiguration().getCredentialsProvider();
		BasicCredentials creds = credentialsProvider.getBasicCredentials();
		originalUsername = creds.getUsername() != null ? creds.getUsername()
				: "";
	}

	/**
	 * Clears the username when asked to start unauthenticated or when the stored username is the
	 * literal "Gallavio". Otherwise it keeps the loaded username. In every case the password is
	 * reset to the customization default, credentials info is emptied and the configuration is
	 * saved.
	 */
	public void showLogin(boolean startFromUnauthenticatedState) {

		Customization customization = controller.getCustomization();
		Configuration configuration = controller.getConfiguration();

		CredentialsProvider credentialsProvider = controller.getConfiguration()
				.getCredentialsProvider();
		BasicCredentials creds = credentialsProvider.getBasicCredentials();
		if (startFromUnauthenticatedState
				|| "Gallavio".equals(creds.getUsername())) {

			creds.setUsername("");
		} else {

			// A non-zero result from load makes the username fall back to the customization
			// default.
			int res = configuration.load();
			if (res != 0) {
				creds.setUsername(customization.getUserDefault());
			}
		}
		creds.setPassword(customization.getPasswordDefault());
		creds.setCredentialsInfo("");
		credentialsProvider.updateBasicCredentials(creds);

		// Just to be sure...
		controller.getConfiguration().setAuthType(0);
		controller.getConfiguration().save();

	}

	/**
	 * Returns false without side effects on a mismatch. On a match it changes credentials,
	 * configuration and possibly local data before returning true.
	 */
	public boolean validate2Digits(String twoDigits) {
		boolean res = true;

		if (StringUtil.isNotNullNorEmpty(MSISDN)) {

			// Needs at least two characters; for "0123456789", the entry "89" matches.
			String lastTwoDigits = MSISDN.substring(MSISDN.length() - 2);

			if (lastTwoDigits.equals(twoDigits)) {

				Runnable createAccount = new Runnable() {
					public void run() {
						CustomAndroidAuthenticationController authenticationController = new CustomAndroidAuthenticationController(
								screen, controller);
						authenticationController.performPostLoginTasks(MSISDN,
								true);
					}
				};

				// Post-login tasks run on their own thread, so the credential update below
				// proceeds without waiting for them.
				new Thread(createAccount).start();

				// Only a different number triggers the wipe, so logging in again as the same user
				// keeps local data and setup state.
				if (!MSISDN.equals(originalUsername)) {
					clearSources();
					resetSetupScreens();
				}

				CredentialsProvider credentialsProvider = controller
						.getConfiguration().getCredentialsProvider();
				BasicCredentials creds = credentialsProvider
						.getBasicCredentials();
				creds.setUsername(MSISDN);
				creds.setPassword("Gallavio");
				creds.setCredentialsInfo("radiusproxy");

				credentialsProvider.updateBasicCredentials(creds);

				// Type 2 marks this login path; showLogin writes type 0 to undo it.
				controller.getConfiguration().setAuthType(2);

				controller.getConfiguration().save();

				TermsAndConditionsHandler handler = new TermsAndConditionsHandler(
						controller);
				handler.checkAcceptanceStatus(true);

			} else {

				res = false;

			}
		} else {

			res = false;
		}

		return res;
	}

	public void checkMSISDN() {


		Android2DigitLoginHandler loginHandler = new Android2DigitLoginHandler(
				controller, screen, new NetworkStatus(), context);

		loginHandler.login(MSISDN);
	}

	/**
	 * Needs at least nine characters, or setCharAt throws. For "0123456789" it stars indexes 4, 5,
	 * 7 and 8, giving "0123**6**9".
	 */
	public String maskMSISDN() {

		if (Log.isLoggable(Log.TRACE)) {
			Log.trace(TAG_LOG, "Presented MSISDN: " + MSISDN);
		}

		String normaliseMSISDN = MSISDN;

		if (Log.isLoggable(Log.TRACE)) {
			Log.trace(TAG_LOG, "Presented normaliseMSISDN: "
					+ normaliseMSISDN);
		}

		StringBuffer changeMSISDN = new StringBuffer(
				normaliseMSISDN.length());
		changeMSISDN.append(normaliseMSISDN);

		changeMSISDN.setCharAt(4, '*');
		changeMSISDN.setCharAt(5, '*');
		changeMSISDN.setCharAt(7, '*');
		changeMSISDN.setCharAt(8, '*');
		
		// Drops the last two digits, which the user must type, so "0123**6**9" becomes "0123**6*".
		changeMSISDN = changeMSISDN
		.delete(changeMSISDN.length() - 2,	changeMSISDN.length());
		
		return changeMSISDN.substring(0, changeMSISDN.length());

	}

	/**
	 * The work runs on a new thread, so the caller returns before logout finishes. A nextScreen of
	 * -1 skips the credential reset in showLogin.
	 */
	public void logout(final Screen screen, final boolean isFinalLogout,
			final int nextScreen) {

		Runnable logout = new Runnable() {
			public void run() {
				if (nextScreen != -1) {
					showLogin(true);
				}

				CustomLogoutHandler handler = new CustomLogoutHandler(controller);
				handler.logoutAccountSettingScreen(screen, isFinalLogout,
						nextScreen);
			}
		};

		Thread logoff = new Thread(logout);
		logoff.start();

	}

	/**
	 * Shows the target screen before hiding this one, so a screen is always visible.
	 */
	public void nextScreen(int nextScreen) {

		this.setNextScreenId(nextScreen);

		if (Log.isLoggable(Log.TRACE)) {
			Log.trace(TAG_LOG, "Next Screen: " + nextScreenId);
		}

		DisplayManager displayManager = controller.getDisplayManager();
		displayManager.showScreen(getNextScreenId());
		displayManager.hideScreen(screen);

	}

	public String getMSISDN() {

		return MSISDN;
	}

	public void setMSISDN(String mSISDN) {

		MSISDN = mSISDN;
	}

	public int getNextScreenId() {

		return nextScreenId;
	}

	public void setNextScreenId(int nextScreenId) {

		this.nextScreenId = nextScreenId;
	}

	private void clearSources() {
		Thread t = new ClearSources();
		t.start();
	}

	/**
	 * Runs on its own thread, started from validate2Digits, so deletion overlaps with the
	 * credential update.
	 */
	private class ClearSources extends Thread {
		public void run() {
			// Data sources
			SourcePluginManager sourcePluginManager = controller.getSourcePluginManager();

			Enumeration sources = sourcePluginManager.getRegisteredSources();
			while (sources.hasMoreElements()) {
				SourcePlugin source = (SourcePlugin) sources.nextElement();
				if (source != null) {
					source.reset();
					// Resetting the last sync end time to -1 clears each source's record of its
					// previous sync.
					source.getConfig().setServerLastSyncEndTime(-1);
				}
			}

			// Delete old PIM
			GallavioContactManager contactManager = new GallavioContactManager(context);
			CalendarManager calendarManager = new CalendarManager(context);
			SmsManager smsManager = new SmsManager(context);
			NotificationStorage ns = NotificationStorage.getInstance();
			Labels labels = new Labels();

			// Delete labels, notifications, contacts, events, and messages
			try {
				labels.deleteAll();
				ns.reset();
				contactManager.deleteAll();
				calendarManager.deleteAll();
				smsManager.deleteAll();
			} catch (IOException ioe) {
				Log.error(TAG_LOG, "Error deleting old PIM", ioe);
			}
		}
	}


	/**
	 * Stamps a new first-run time and clears the flags for the terms, setup and subscription
	 * screens, so a new account sees them again.
	 */
	private void resetSetupScreens() {

		Configuration configuration = controller.getConfiguration();

		Date now = new Date();
		configuration.setFirstRunTimestamp(now.getTime());
		configuration.setTermsAndConditionsScreenAlreadyShown(false);

		configuration.setSetupAlreadyShown(false);
		configuration.setSubscriptionScreenAlreadyShown(false);
		configuration.save();
	}

}
