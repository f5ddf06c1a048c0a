/*
 * Drives an OAuth2 authorization-code login inside a web view screen: it builds an authorize or
 * logout URL and hands it to the screen, then parses the parameters that the screen reports back
 * from the page title. The error and code parameters are handled only after the returned state
 * matches the number placed in the last authorize URL. A code is exchanged for tokens by a form
 * POST on a background thread, the tokens are stored in the configuration, and an
 * AuthenticationController performs the login. When the screen reports the logged-out URL, the
 * stored access token is revoked on another thread and the intro screen is shown again.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.OAuth2Screen;
import org.json.JSONException;
import org.json.JSONObject;
import com.gallavio.platform.HttpConnectionAdapter;
import com.gallavio.util.Base64;
import com.gallavio.util.ConnectionManager;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Date;

/**
 * Keeps the collaborators taken from the Controller at construction and shares one static state
 * number with every other instance of this class.
 */
public class OAuth2ScreenController {

    private static final String TAG_LOG = OAuth2ScreenController.class.getSimpleName();

    //Parameters string in callback from provider
    private static final String OAUTH2_PARAM_CODE  = "code=";
    /**
     * The prefixes are found with contains, and each value is read from just after the last
     * occurrence of its prefix to the end of the token.
     */
    private static final String OAUTH2_PARAM_ERROR = "error=";
    private static final String OAUTH2_PARAM_STATE = "state=";

    /**
     * An error value equal to this sends the user back to the intro screen; any other error value
     * opens the retry dialog instead.
     */
    private static final String OAUTH2_TERMS_AND_CONDITIONS_REFUSED = "ts_cs_disagreed";

    /**
     * Holds the state from the most recent authorize URL, in the range 0 to 99999 and not
     * zero-padded, so a draw of 42 is sent as "state=42". It starts at 0, so a callback before any
     * URL was built matches only a returned state of 0.
     */
    private static  int stateFiveDigitNumber = 0;

    protected OAuth2Screen oauth2Screen;
    protected Controller controller;
    protected Configuration configuration;
    protected Customization customization;
    protected DisplayManager displayManager;
    protected Localization localization;
    protected ConnectionManager connectionManager;

    protected ActionBarController actionBarController;

    /**
     * Every collaborator is read from the given controller once, here, so the controller must
     * already hold them when this constructor runs.
     */
    public OAuth2ScreenController(OAuth2Screen screen, Controller controller) {
        this.oauth2Screen = screen;
        this.controller = controller;
        this.configuration = controller.getConfiguration();
        this.customization = controller.getCustomization();
        this.displayManager = controller.getDisplayManager();
        this.localization = controller.getLocalization();
        this.connectionManager = ConnectionManager.getInstance();
        // The action bar controller has no widget yet; initScreen registers one before setting the
        // title.
        actionBarController = new ActionBarController(localization);
    }

    /**
     *  Initialize the screen. On the first start of the screen the OAuth2
     *  authentication is started.
     */
    public void initScreen(boolean firstStartOfScreen) {
        actionBarController.registerActionBarWidget(oauth2Screen.getActionBarWidget(), 5);
        String title = localization.getLanguage("app_name");
        actionBarController.setTitle(title);
        // Only the first start loads a page; later calls refresh the action bar and leave the
        // loaded page as it is.
        if (firstStartOfScreen) {
            // Call the startOAuth2Authentication function.
            startOAuth2Authentication();
        }
    }

    /**
     *  This method receives the request to start the OAuth2 Authentication
     */
    public void startOAuth2Authentication() {
        String url;
        // A set force-logout flag is consumed by a single call: that call tries the logout page,
        // and the next call builds the normal authorize URL.
        if (!configuration.getForceLogoutDialog()) {
            url = createAuthorizationCodeRequestUrl();
        } else {
            // The flag is cleared before the logout URL is checked, so even with no logout URL
            // configured the next call goes back to the authorize URL.
            configuration.setForceLogoutDialog(false);
            if(StringUtil.isNullOrEmpty(customization.getOAuth2LogoutUrl())) {
                // With no logout URL configured nothing is loaded and the current page stays on
                // screen.
                return;
            }
            url = createLogoutCodeUrl();
        }
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "url to load: "+url);
        }
        // The screen reports back through checkWebTitleParams with the page title and through
        // checkUrlRedirect with the URL it reaches.
        oauth2Screen.startOAuth2WebView(url);
    }

    /**
     *  Creation of the url
     */
    private String createAuthorizationCodeRequestUrl() {
        // A new state is drawn on every call, so a title carrying the state of an earlier URL no
        // longer matches.
        stateFiveDigitNumber = new SecureRandom().nextInt(100000);
        // Values are appended exactly as the customization returns them; redirect_uri and scope
        // are added only when they are non-empty. With a client id "abc" and a state of 4821 the
        // result is the token URI followed by
        // "?response_type=code&client_id=abc&access_type=offline&state=4821".
        StringBuffer url = new StringBuffer();
        url.append(customization.getOAuth2AuthTokenUri());
        url.append("?response_type=code");
        url.append("&client_id=").append(customization.getOAuth2ClientId());
        if(StringUtil.isNotNullNorEmpty(customization.getOAuth2RedirectUri())) {
            url.append("&redirect_uri=").append(customization.getOAuth2RedirectUri());
        }
        url.append("&access_type=offline");
        if(StringUtil.isNotNullNorEmpty(customization.getOAuth2Scope())) {
            url.append("&scope=").append(customization.getOAuth2Scope());
        }
        url.append("&state=").append(stateFiveDigitNumber);

        // Tablets also get "&ui=reduced".
        if (configuration.getDeviceInfo().isTablet()) {
            url.append("&ui=reduced");
        }

        return url.toString();
    }

    /**
     * Builds "logoutUrl?next=redirectUri&access_token=token" from unencoded values; it is reached
     * only when a logout URL is configured.
     */
    private String createLogoutCodeUrl() {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Logout action");
        }

        StringBuffer url = new StringBuffer();
        url.append(customization.getOAuth2LogoutUrl());
        url.append("?next=").append(customization.getOAuth2RedirectUri());
        url.append("&access_token=").append(configuration.getOAuth2AccessToken());

        return url.toString();
    }

    /**
     * Receives the title of the web page and checks the parameters it carries
    */
    public void checkWebTitleParams(String params) {
        // A null title is only logged; nothing is started and the screen stays where it is.
        if (params != null) {
            boolean stateIsValid = false;
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Page title is: " + params);
            }
            // The title is treated as a query string, so "state=4821&code=abc" splits into
            // "state=4821" and "code=abc".
            String tokenizedParam[] = StringUtil.split(params, "&");
            int i = 0;
            for (i=0; i < tokenizedParam.length; i++) {
                //check if state parameter is present and if its value is the same of
                //the one's calculated.
                if (tokenizedParam[i].contains(OAUTH2_PARAM_STATE)) {
                    int tempParamStringLastChar = tokenizedParam[i].lastIndexOf(OAUTH2_PARAM_STATE) + OAUTH2_PARAM_STATE.length();
                    int tempParamValueLastChar  = tokenizedParam[i].length();
                    // For "state=4821" the value starts at index 6 and gives 4821. A value that is
                    // not a number makes Integer.parseInt throw NumberFormatException, which
                    // propagates to the caller.
                    int state_returned  = Integer.parseInt(tokenizedParam[i].substring(tempParamStringLastChar, tempParamValueLastChar));
                    if (Log.isLoggable(Log.TRACE)) {
                        Log.trace(TAG_LOG, "State param returned is: " + state_returned);
                    }
                    // On a mismatch the scan stops; when the title holds a single state token,
                    // stateIsValid stays false and neither the error nor the code is acted on.
                    if (stateFiveDigitNumber != state_returned) {
                        // Security problem.
                        // Exit from Authenticate
                        if (Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "State param didn't match, exit from authentication");
                        }
                        break;
                    } else {
                        stateIsValid = true;
                        if (Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "State param match, go on with authentication");
                        }
                    }
                }
            }
            // In the second pass the error check comes first, so a token containing both "error="
            // and "code=" is handled as an error; tokens with neither are ignored.
            if (stateIsValid) {
                for (i=0; i < tokenizedParam.length; i++) {
                    if (tokenizedParam[i].contains(OAUTH2_PARAM_ERROR)) {
                        int tempParamStringLastChar = tokenizedParam[i].lastIndexOf(OAUTH2_PARAM_ERROR) + OAUTH2_PARAM_ERROR.length();
                        int tempParamValueLastChar = tokenizedParam[i].length();
                        // The value starts right after the last "error=" in the token, so
                        // "error=ts_cs_disagreed" yields "ts_cs_disagreed".
                        String error_returned = tokenizedParam[i].substring(tempParamStringLastChar, tempParamValueLastChar);
                        if(Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "error onOAuthCallback: " + error_returned);
                        }
                        userRefused(error_returned);
                    }
                    else if (tokenizedParam[i].contains(OAUTH2_PARAM_CODE)) {
                        int tempParamStringLastChar = tokenizedParam[i].lastIndexOf(OAUTH2_PARAM_CODE) + OAUTH2_PARAM_CODE.length();
                        int tempParamValueLastChar  = tokenizedParam[i].length();
                        // The value starts right after the last "code=" in the token, so "code=abc"
                        // yields "abc".
                        String code_returned = tokenizedParam[i].substring(tempParamStringLastChar, tempParamValueLastChar);
                        if (Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "auth onOAuthCallback: " + code_returned);
                        }
                        userAuthenticated(code_returned);
                    }
                }
            }
        }
        else {
            if(Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Page title is empty.");
            }
        }
    }

    /**
     * The token exchange runs on a new thread. A null result or an error field shows the network
     * error message and restarts authentication, which draws a new state and loads a new authorize
     * URL.
     */
    public void userAuthenticated(final String authCode) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "userAuthenticated");
        }
        Thread t = new Thread() {
            @Override
            public void run() {
                //Function that call the Auth Server
                JSONObject token = requestAccessToken(authCode);
                // Null covers both an IOException during the exchange and a response body that is
                // not valid JSON.
                if (token == null) {  //request failed
                    displayManager.showMessage(oauth2Screen, localization.getLanguage("status_network_error"));
                    startOAuth2Authentication();
                } else if (requestFailedOrIsInvalid(token)) {
                    displayManager.showMessage(oauth2Screen, localization.getLanguage("status_network_error"));
                    startOAuth2Authentication();
                }
                else {
                    // Save the access token, refresh token and expirations_in number
                    saveAccessToken(token);

                    // Create the AuthenticationController and login
                    AuthenticationController oauth2AuthenticationController =
                            createAuthenticationController();
                    // Login starts only after saveAccessToken has stored and saved the new tokens.
                    oauth2AuthenticationController.login();
                }
            }
        };

        t.start();
    }

    /**
     * refusedCode is the text after "error=", so it is never null when called from
     * checkWebTitleParams; the match is exact and case-sensitive.
     */
    public void userRefused(String refusedCode) {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "userRefused");
        }
        if (refusedCode.equals(OAUTH2_TERMS_AND_CONDITIONS_REFUSED)) {
            if(Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "User deny the terms and conditions agreement");
            }

            destroyWebViewAndRestartFromIntro();

        } else {
            // The refusal value itself is passed to the dialog.
            oauth2Screen.tryAgainDialog(refusedCode);
        }
    }

    /**
     * Creates the AuthenticationController used to log in.
     */
    protected AuthenticationController createAuthenticationController() {
        // Subclasses can override this to supply another AuthenticationController for the login
        // step.
        return new AuthenticationController(oauth2Screen, controller);
    }

    /**
     * Requests the access token based on the current authCode.
     */
    private JSONObject requestAccessToken(String authCode) {
        // Posts the form body to the access token URI with a Basic header, reads the whole
        // response into memory and parses it as JSON. A progress dialog is shown for the whole
        // exchange, and null is returned on an IOException or an unparsable body.
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Requesting access token");
        }

        String body;
        String tokenUrl = customization.getOAuth2AccessTokenUri();
        body = composeParameters(authCode);
        try {
            oauth2Screen.showProgressDialog();
            // Content-Length is the UTF-8 byte count, so multi-byte characters in the encoded
            // values are counted correctly.
            byte[] request = body.getBytes("UTF-8");
            InputStream requestInputStream = new ByteArrayInputStream(request);
            HttpConnectionAdapter conn = connectionManager.openHttpConnection(tokenUrl, null);
            String authorizationHeader = composeAuthHeader();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                "application/x-www-form-urlencoded;charset=UTF-8");
            conn.setRequestProperty("Content-Length",
                String.valueOf(request.length));
            conn.setRequestProperty("Authorization",
                authorizationHeader.toString());
            conn.execute(requestInputStream, request.length);


            ByteArrayOutputStream responseOutputStream = new ByteArrayOutputStream(4 * 1024);
            InputStream is;
            // The status code is only logged; the body is parsed whatever the status, so an error
            // reply carrying an "error" field is caught later by requestFailedOrIsInvalid.
            int responseCode = conn.getResponseCode();
            if(Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Response code is: " + responseCode);
            }
            is = conn.openInputStream();
            int responseLength = conn.getLength();
            int b;
            // With a known length of 2500 the loop reads 1024, 1024 and then 452 bytes. A length
            // of 0 reads nothing, leaving an empty body that fails JSON parsing, so null is
            // returned.
            if (responseLength > 0) {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "response length is known " + responseLength);
                }
                byte[] data =new byte[1024];
                do {
                    b = is.read(data);
                    // If read returns -1 before the expected count, subtracting -1 adds one to the
                    // remaining count, which stays positive and triggers the mismatch log.
                    responseLength -= b;
                    if (b != -1) {
                        responseOutputStream.write(data, 0, b);
                    }
                }
                while ((b != -1) && (responseLength > 0));
                if (responseLength > 0) {
                    Log.error(TAG_LOG, "Content length mismatch");
                }
            }
            else if (responseLength < 0) {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "response length is unknown (probably chunked encoding)");
                }

                try {
                    byte[] data =new byte[1024];
                    do {
                        b = is.read(data);
                        if (b != -1) {
                            responseOutputStream.write(data, 0, b);
                        }
                    }
                    while (b != -1);

                } catch (IOException e) {
                    // this is how we finally found the end!
                    Log.error(TAG_LOG, "The end of the stream was reached with an exception ", e);
                }
            }
            // The progress dialog is also hidden if an IOException escapes to the outer catch.
            oauth2Screen.hideProgressDialog();

            String response;
            try {
                // If UTF-8 decoding fails, the bytes are decoded with the platform default
                // charset.
                response = new String(responseOutputStream.toByteArray(), "UTF-8");
            } catch (Exception e) {
                Log.error(TAG_LOG, "Cannot convert SAPI response into UTF-8 encoding");
                response = new String(responseOutputStream.toByteArray());
            }

            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Response length is:"+response.length());
            }
            // Read access token from body
            try {
                return new JSONObject(response);
            } catch (JSONException ex) {
                Log.error(TAG_LOG, "Cannot read access token from response: " + response);
            }
            return null;
        }
        catch (IOException ex){
            Log.error(TAG_LOG, "Failed to request access token", ex);
            oauth2Screen.hideProgressDialog();
            return null;
        }
    }

    /**
     * Each value is URL-encoded; the client id and secret are sent both in this body and in the
     * Basic header.
     */
    private String composeParameters (String authCode) {
        StringBuffer body = new StringBuffer();
        body.append("&grant_type=").append("authorization_code");
        body.append("&code=").append(StringUtil.encodeURLString(authCode));
        body.append("&redirect_uri=").append(StringUtil.encodeURLString(customization.getOAuth2RedirectUri()));
        body.append("&client_id=").append(StringUtil.encodeURLString(customization.getOAuth2ClientId()));
        body.append("&client_secret=").append(StringUtil.encodeURLString(customization.getOAuth2ClientSecret()));
        return body.toString();
    }

    /**
     * This function is used to deallocate access token, refresh token on
     * OAuth2 server when the user logs out
     */
    private void revokeAccessToken() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Revoking access token");
        }
        // The access token goes into the query string without URL encoding.
        StringBuffer urlWithParam = new StringBuffer();
        urlWithParam.append(customization.getOAuth2RevokeTokenUrl());
        urlWithParam.append("?access_token=");
        urlWithParam.append(configuration.getOAuth2AccessToken());
        String url = urlWithParam.toString();

        try {
            // The request body is the same full URL as UTF-8 bytes, and its length is sent as
            // Content-Length.
            byte[] request = url.getBytes("UTF-8");
            InputStream requestInputStream = new ByteArrayInputStream(request);
            HttpConnectionAdapter conn = connectionManager.openHttpConnection(url, null);
            String authorizationHeader = composeAuthHeader();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Length",
                    String.valueOf(request.length));
            conn.setRequestProperty("Authorization", authorizationHeader);
            conn.execute(requestInputStream, request.length);

            int responseCode = conn.getResponseCode();
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Response code is: " + responseCode);
            }
            // Each outcome is only logged; the tokens stored in the configuration are left
            // untouched here.
            if (responseCode == HttpConnectionAdapter.HTTP_OK) {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Tokens revoked succesfully.");
                }
            }
            else if ( (responseCode == HttpConnectionAdapter.HTTP_NOT_FOUND) || 
                       (responseCode == HttpConnectionAdapter.HTTP_NOT_IMPLEMENTED)) {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Tokens not revoked because HTTP bad response.");
                }
            }
            else {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Tokens not revoked unknown error.");
                }
            }

        } catch (IOException ex) {
            Log.error(TAG_LOG, "Failed to revoke tokens", ex);
        }
    }

    /**
     * Checks if the request of the auth token failed or is invalid.
     */
    private boolean requestFailedOrIsInvalid(JSONObject token) {
        // optString returns an empty string when the response has no "error" key.
        String errorToken =
            token.optString("error");

        if (errorToken == "") {
            return false;
        }
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Error is: " + errorToken);
        }
        return true;

    }

    /**
     * Saves the access token, the refresh token and the expiration date
     * contained in the given response.
     */
    private void saveAccessToken(JSONObject token) {
        // Missing keys give empty strings, which are stored as they are.
        String accessToken = token.optString("access_token");
        String refreshToken = token.optString("refresh_token");
        String expiresIn = token.optString("expires_in");
        // expires_in is in seconds, so a value of 3600 sets the expiry to now plus 3,600,000 ms. A
        // missing or non-numeric value makes Long.parseLong throw NumberFormatException on the
        // calling thread before anything is stored.
        long expirationDate  = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Access Token received: " + StringUtil.isNotNullNorEmpty(accessToken));
            Log.trace(TAG_LOG, "Refresh Token received: " + StringUtil.isNotNullNorEmpty(refreshToken));
            Log.trace(TAG_LOG, "Token expires at: " + new Date(expirationDate));
        }
        //Save access Token, refresh Token and expires date
        configuration.setOAuth2AccessToken(accessToken);
        configuration.setOAuth2RefreshToken(refreshToken);
        configuration.setOAuth2ExpirationDate(expirationDate);
        // save persists the three values in a single step after all of them are set.
        configuration.save();
    }

    /**
     * Builds the Basic authorization header from the client id and secret.
     */
    private String composeAuthHeader() {
        // Joins id and secret as "id:secret", Base64-encodes the bytes from the platform default
        // charset and prefixes the result with "Basic ".
        StringBuffer authorizationHeader = new StringBuffer();
        authorizationHeader.append(customization.getOAuth2ClientId()).append(":").append(customization.getOAuth2ClientSecret());
        String encodedCredentials = new String(Base64.encode(authorizationHeader.toString().getBytes()));
        StringBuffer authHeader = new StringBuffer();
        authHeader.append("Basic ").append(encodedCredentials);
        return authHeader.toString();
    }

    /**
     * Acts only on an exact match with the configured logged-out URL. That URL is the receiver of
     * equals, so it must not be null.
     */
    public void checkUrlRedirect(String url) {

        if( customization.getOAuth2LoggedOutUrl().equals(url)) {
            if(Log.isLoggable(Log.TRACE) ) {
              Log.trace(TAG_LOG, "Logged Out");
            }
            Thread t = new Thread() {
                @Override
                public void run() {
                    // Revocation reads the access token still held in the configuration.
                    revokeAccessToken();
                }
            };

             t.start();
             // The intro screen is shown at once, without waiting for the revoke thread to finish.
             destroyWebViewAndRestartFromIntro();
        }
    }

    public void destroyWebViewAndRestartFromIntro() {
        // With no screen, nothing is hidden and the intro flag is left as it is.
        if(oauth2Screen != null) {
             // to make the web view disappear, we can now show the Intro
            // again
            displayManager.hideScreen(oauth2Screen);

            // to show the Intro Screen, we need to reset the introAlreadyShown flag
            configuration.setIntroAlreadyShown(false);
            displayManager.showScreen(14);
        }
    }

}
