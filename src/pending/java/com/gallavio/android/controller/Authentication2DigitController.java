/*
 * Runs the two-digit login on a background thread and reports the result on the bus. The thread
 * shows a progress dialog, logs in through SapiSyncHandler, loads the user profile and decides
 * whether the account changed. It then stores the new account data, runs the server caps and terms
 * checks, and may disable the video source. It ends in performPostLoginTasks, which resets
 * per-account data when needed, hides the dialog and sends MESSAGE_LOGIN_SUCCESSFUL. Any exception
 * goes to loginFailed, which marks the credentials check pending, shows a localized error and
 * sends MESSAGE_LOGIN_FAILED.
 */
package com.gallavio.android.controller;

import com.gallavio.client.controller.AuthenticationController;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.ProfileHelper;
import com.gallavio.client.controller.ServerCapsHandler;
import com.gallavio.client.controller.TermsAndConditionsHandler;
import com.gallavio.client.notification.NotificationStorage;
import com.gallavio.client.services.ExternalServiceCache;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Screen;
import com.gallavio.sapisync.SapiException;
import com.gallavio.sapisync.SapiSyncHandler;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;

import java.util.Enumeration;

/*
 * This controller handles authentication Logic.
 */
public class Authentication2DigitController extends AuthenticationController {

	private static final String TAG_LOG = Authentication2DigitController.class.getSimpleName();

	/**
	 * Static, so one dialog id is shared by every instance; -1 means no dialog is open.
	 */
	private static int pDialogId = -1;
	/**
	 * Set by the login thread once the profile is read, and sent with both bus messages; it is
	 * still null if a failure happens before the profile is loaded.
	 */
	private ProfileHelper.Profile userProfile = null ;

	public Authentication2DigitController(Screen screen, Controller controller) {
		super(screen, controller);
	}

	/**
	 * Check login.
	 */

	public void login() {
		(new Sapi2DigitLoginThread()).start();
	}

	/**
	 * Perform tasks after calling the login.
	 */
	protected void performPostLoginTasks(String username, boolean usernameChanged) {
		if (Log.isLoggable(Log.TRACE)) {
			Log.trace(TAG_LOG, "performPostLoginTasks");
		}
		// Only a changed account resets the working sources, stored notifications and service
		// cache, so data from the previous user is not kept.
		if (usernameChanged) {
			Enumeration sources = sourcePluginManager.getWorkingSources();
			while (sources.hasMoreElements()) {
				SourcePlugin source = (SourcePlugin)sources.nextElement();
				source.reset();
			}

			NotificationStorage notificationStorage = NotificationStorage.getInstance();
			notificationStorage.reset();

			// Reset the Service cache
			controller.getExternalServiceCache().reset();
		}

		// Cleared only on success; loginFailed sets it back to true.
		configuration.setCredentialsCheckPending(false);
		configuration.save();


		if (Log.isLoggable(Log.TRACE)) {
			Log.trace(TAG_LOG, "checkExternalServices");
		}

		// Runs after the reset above, so a changed account refills an emptied cache; the dialog is
		// hidden only after this call returns.
		ExternalServiceCache externalServiceCache = controller.getExternalServiceCache();
		externalServiceCache.refreshServiceCache();
		hideProgressDialog();
		sendBusMessage(Android2DigitMessage.MESSAGE_LOGIN_SUCCESSFUL, userProfile);
	}

	/**
	 * Send a BusMessage with the given status and data
	 */
	private void sendBusMessage(int status, ProfileHelper.Profile data) {
		Android2DigitMessage message = new Android2DigitMessage(status, data);
		Bus.getInstance().sendMessage(message);
	}

	/**
	 * Displays a modal progress dialog, users cannot dismiss it with the
	 * back button.
	 * @param message
	 */
	private void showProgressDialog(String message) {
		// The returned id is kept so hideProgressDialog can dismiss this exact dialog.
		pDialogId = displayManager.showProgressDialog(screen, message);
	}

	/**
	 * Hides the progress dialog.
	 */
	private void hideProgressDialog() {
		// The guard and the reset to -1 make a second hide call a no-op.
		if(pDialogId != -1) {
			displayManager.dismissProgressDialog(screen, pDialogId);
			pDialogId = -1;
		}
	}

	/**
	 * Displays a modal confirm dialog with a single OK button.
	 * @param message
	 */
	private void showMessage(String message) {
		displayManager.showMessage(screen, message);
	}

	/**
	 * Returns the message to be displayed to the user in order to reflect the
	 * generated Exception.
	 */
	protected String getMessageFromException(Exception e) {
		// Starts from the generic text; only a SapiException with code HTTP-401, NO_CONNECTION,
		// HTTP-400 or HTTP-402 replaces it, so any other code or exception type keeps the generic
		// message.
		String msg = localization.getLanguage("status_generic_error");

		if(e instanceof SapiException) {
			SapiException se = (SapiException)e;
			if("HTTP-401".equals(se.getCode())) {
				msg = localization.getLanguage("status_invalid_credentials");
			} else
			if("NO_CONNECTION".equals(se.getCode()) || "HTTP-400".equals(se.getCode())) {
				msg = localization.getLanguage("status_network_error");
			} else if ("HTTP-402".equals(se.getCode())) {
				msg = localization.getLanguage("status_payment_required");
			}
		}

		return msg;
	}

	/**
	 * Performs the login using the SAPI sync Engine.
	 * If there are exceptions, they are catched by the thread.
	 */
	private class Sapi2DigitLoginThread extends Thread {

		/**
		 * The whole login is in one try, so any exception from any step goes to loginFailed, and
		 * the finally block restores the log level either way.
		 */
		public void run() {
			try {
				configuration.setTempLogLevel(Log.TRACE);
				loginStarted();
				SapiSyncHandler ssh = new SapiSyncHandler(configuration.getSyncUrl(), configuration.getCredentialsProvider());
				ssh.login();
				configuration.setServerType(1);

				ProfileHelper ph = new ProfileHelper(controller, configuration);
				ProfileHelper.Profile profile = ph.getUserProfile();
				userProfile = profile ;

				// An email request is pending when the profile has no email, whether it is null or
				// empty.
				boolean isEmailRequestPending = StringUtil.isNullOrEmpty(profile.useremail);
				String userName = configuration.getUsername();

				// Without a stored username the profile's userid is used, e.g. stored null and
				// userid "u1" gives userName "u1", which then counts as a changed username.
				if(StringUtil.isNullOrEmpty(configuration.getUsername())){
					userName = profile.userid;
				}
				String firstname = profile.firstname;
				String lastname = profile.lastname;
				String currentUserName = configuration.getUsername();
				String currentAccountOwner =  configuration.getAccountOwner();
				// A null stored username counts as a change unless userName is null too.
				boolean usernameChanged = currentUserName == null
						? userName != null
						: !currentUserName.equals(userName);
				if (Log.isLoggable(Log.TRACE)) {
					Log.trace(TAG_LOG, "current account owner is: ? " + currentAccountOwner);
				}

				// For OAuth2 the stored owner decides the change instead of the username. Example:
				// stored "Ann Lee" with profile Ann and Lee gives "Ann Lee", so the account is
				// unchanged. A stored owner of " " (the value saved when both names are empty)
				// always counts as unchanged.
				if (configuration.getCredentialsProvider().isOAuth2Credentials()) {
					if (currentAccountOwner.equals(" ")) {
						usernameChanged = false;
					} else {
						usernameChanged = !currentAccountOwner.equals(firstname + " " + lastname);
					}
				}

				// The new account data is saved before the caps and terms checks run.
				configuration.setAuthType(2);
				configuration.setUsername(userName);

				configuration.setAccountOwner(firstname + " " + lastname);

				configuration.setEmailRequestPending(isEmailRequestPending);
				configuration.save();

				ph.updateVeryFirstSyncConfiguration();

				ServerCapsHandler capsController = new ServerCapsHandler(controller);
				capsController.startServerCapsCheck(false, false);

				TermsAndConditionsHandler termsEngine;
				termsEngine = new TermsAndConditionsHandler(controller);
				termsEngine.checkAcceptanceStatus(false);

				// If the video source is supported then check the quota in order
				// to enabled/disable the source manually (allowing advanced
				// branding tools to override this behavior)
				if (customization.isSourceActive(128)) {
					// The video source is disabled and saved only when the quota is below the
					// customization minimum; otherwise its current enabled state is left as it is.
					ProfileHelper.StorageSpaceInfo ssi = ph.getUserStorageSpace();

					if (Log.isLoggable(Log.TRACE)) {
						Log.trace(TAG_LOG, "User quota for media is "+ssi.quota);
					}

					SourcePlugin videoSource = sourcePluginManager.getSource(128);
					if (ssi.quota < customization.getMinQuotaToEnableVideoOnStartup()) {
						if (Log.isLoggable(Log.INFO)) {
							Log.info(TAG_LOG, "User has not enough quota "+ssi.quota+" to use "+
									"videos by default, disabling source");
						}
						videoSource.getConfig().setEnabled(false);
						videoSource.getConfig().save();

					} else {
						if (Log.isLoggable(Log.INFO)) {
							Log.info(TAG_LOG, "User has enough quota "+ssi.quota+" to use "+
									"videos by default, leaving default enabled state (maybe "+
									"branding tools changed it)");
						}
					}
				}

				performPostLoginTasks(userName, usernameChanged);
			} catch (Exception e) {
				loginFailed(e);
			} finally {
				configuration.restoreLogLevel();
			}
		}

		/**
		 * Shows the dialog before any network call, so the user sees progress for the whole login.
		 */
		private void loginStarted() {
			if (Log.isLoggable(Log.INFO)) {
				Log.info(TAG_LOG, "Login started");
			}
			String message = localization.getLanguage("logging_in_message");
			showProgressDialog(message);
		}

		/**
		 * The dialog is hidden before the error message is shown, and the failure is still sent on
		 * the bus with whatever profile was loaded.
		 */
		private void loginFailed(Exception e) {
			Log.error(TAG_LOG, "Login failed: ", e);
			hideProgressDialog();
			configuration.setCredentialsCheckPending(true);
			configuration.save();
			String message = getMessageFromException(e);
			showMessage(message);

			controller.getConfiguration().setForceLogoutDialog(false);
			sendBusMessage(Android2DigitMessage.MESSAGE_LOGIN_FAILED, userProfile);
		}
	}

}
