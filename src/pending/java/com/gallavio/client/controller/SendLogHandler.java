/*
 * Uploads the application's log to the server on a background thread and reports progress to an
 * optional observer. sendLog starts a SendLogThread whose run method first notifies the observer,
 * then builds a plain-text body from a device and account header followed by the current log
 * content. It POSTs that body with Basic authorization to a "/client-log" address derived from the
 * sync URL, and maps the response code to one of the three status constants passed to
 * sendLogCompleted. Each call to sendLog creates its own thread, and the localization and
 * configuration are taken from the controller once, at construction.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.localization.Localization;
import com.gallavio.platform.DeviceInfoInterface;
import com.gallavio.platform.HttpConnectionAdapter;
import com.gallavio.sync.BasicCredentials;
import com.gallavio.sync.CredentialsProvider;
import com.gallavio.util.Base64;
import com.gallavio.util.ConnectionManager;
import com.gallavio.util.Log;
import com.gallavio.util.LogContent;
import com.gallavio.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

public class SendLogHandler {

    private static final String TAG_LOG = SendLogHandler.class.getSimpleName();
    
    /**
     * Status codes given to SendLogObserver.sendLogCompleted: OK for an HTTP_OK response,
     * NOT_SUPPORTED for HTTP_NOT_FOUND or HTTP_NOT_IMPLEMENTED, and KO for any other response code
     * or for any throwable raised while sending.
     */
    public static final int SEND_LOG_STATUS_OK            = 0;
    public static final int SEND_LOG_STATUS_KO            = -1;
    public static final int SEND_LOG_STATUS_NOT_SUPPORTED = -2;
    
    private Localization localization;
    private Configuration configuration;
    private ConnectionManager connectionManager;
    
    
    public SendLogHandler(Controller controller) {
        localization = controller.getLocalization();
        configuration = controller.getConfiguration();
        this.connectionManager = ConnectionManager.getInstance();
        
    }
    
    public void sendLog() {
        // With a null observer, the start and the completion are only written to the log.
        sendLog(null);
    }
    
    public void sendLog(SendLogObserver observer) {
        // Every call starts a separate thread, so two quick calls open two connections and upload
        // the log twice.
        SendLogThread sendLogThread = new SendLogThread(observer);
        sendLogThread.start();
    }
        
    private class SendLogThread extends Thread {
        private SendLogObserver observer;

        public SendLogThread(SendLogObserver observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            // Catching Throwable means a failure in reading the log, opening the connection or
            // inside sendLogStarted still reaches the observer, as a completion with
            // SEND_LOG_STATUS_KO.
            try {
                sendLogStarted();
                int status = sendLogInternal();
                sendLogCompleted(status);
            } catch (Throwable t) {
                sendLogCompleted(SEND_LOG_STATUS_KO);
            }
        }

        private void sendLogStarted() {
            if(Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Send log started");
            }
            if(observer != null) {
                observer.sendLogStarted();
            }
        }

        private void sendLogCompleted(int status) {
            if(Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Send log completed with status: " + status);
            }
            if(observer != null) {
                observer.sendLogCompleted(status);
            }
        }

        /**
         * The body is built before the connection is opened, so a missing log file fails here and
         * the catch in run reports KO.
         */
        private int sendLogInternal() throws Exception {
            if(Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Sending log");
            }
            
            LogInfo logInfo = getLogInfo();
            
            // Define the basic HTTP settings
            String url = composeUrl();
            String deviceId = configuration.getDeviceId();
            String contentTypeHeader = "text/plain";
            // The same byte count is sent in both Content-Length and x-gallavio-file-size, and
            // conn.execute streams exactly that many bytes.
            String contentLengthHeader = String.valueOf(logInfo.contentLength);
            String authorizationHeader = composeAuthHeader();
            
            // The headers are set on the connection before execute, which is the call that writes
            // the body.
            HttpConnectionAdapter conn = connectionManager.openHttpConnection(url, null);

            conn.setRequestMethod("POST");
            
            // Set the content parameters
            conn.setRequestProperty("Content-Type", contentTypeHeader);
            conn.setRequestProperty("Content-Length", contentLengthHeader);

            // Set authorization header
            conn.setRequestProperty("Authorization", authorizationHeader);

            // Set additional HTTP headers
            conn.setRequestProperty("Accept", "*/*");
            conn.setRequestProperty("x-gallavio-file-size", contentLengthHeader);
            conn.setRequestProperty("x-gallavio-syncdeviceid", deviceId);

            // Now set the body
            conn.execute(logInfo.inputStream, logInfo.contentLength);

            int responseCode = conn.getResponseCode();

            if(Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Response code is: " + responseCode);
            }

            // Any status code other than the three named constants, including other 2xx codes,
            // falls through to KO.
            if (responseCode == HttpConnectionAdapter.HTTP_OK) {
                return SEND_LOG_STATUS_OK;
            } else if ((responseCode == HttpConnectionAdapter.HTTP_NOT_FOUND) || 
                       (responseCode == HttpConnectionAdapter.HTTP_NOT_IMPLEMENTED)) {
                return SEND_LOG_STATUS_NOT_SUPPORTED;
            }
            
            return SEND_LOG_STATUS_KO;
        }

        /**
         * Keeps whatever StringUtil.extractAddressFromUrl returns for the configured sync URL and
         * appends "/client-log" to it.
         */
        private String composeUrl() {
            String syncUrl = configuration.getSyncUrl();
            StringBuffer url = new StringBuffer();
            url.append(StringUtil.extractAddressFromUrl(syncUrl));
            url.append("/client-log");
            return url.toString();
        }

        /**
         * Builds the header as "Basic " plus the Base64 form of "username:password". Only basic
         * credentials supply a password. For OAuth2 or an unknown credential type, password stays
         * null, and StringBuffer.append writes the four characters null in its place.
         */
        private String composeAuthHeader() {
            StringBuffer authHeader = new StringBuffer();
            String username = configuration.getUsername();
            String password = null;
            CredentialsProvider credentialsProvider = configuration.getCredentialsProvider();
            
            if(credentialsProvider.isBasicCredentials()) {
               BasicCredentials creds = credentialsProvider.getBasicCredentials();
               password = creds.getPassword();
            } else if(credentialsProvider.isOAuth2Credentials()) {
                // No password is available for OAuth2 credentials
            } else {
                Log.error(TAG_LOG, "Unknown credentials type: " + credentialsProvider.getCredType());
            }

            StringBuffer credentials = new StringBuffer();
            credentials.append(username)
                       .append(":")
                       .append(password);

            // String.getBytes uses the platform default charset, so the encoded bytes depend on
            // the device for non-ASCII usernames or passwords.
            String encodedCredentials = new String(Base64.encode(credentials.toString().getBytes()));
            authHeader.append("Basic ").append(encodedCredentials);
            
            return authHeader.toString();
        }

        /**
         * Returns the body stream together with its exact byte length, which is used for the
         * Content-Length and x-gallavio-file-size headers and for execute.
         */
        private LogInfo getLogInfo() throws IOException {
            DeviceInfoInterface devInfo = configuration.getDeviceInfo();
            StringBuffer logContent = new StringBuffer();

            String title = localization.getLanguage("app_name") + " Log";
            logContent.append(title);

            logContent.append("\n\n").append("Device model: ").append(devInfo.getDeviceModel());
            logContent.append("\n").append("Device manufacturer: ").append(devInfo.getManufacturer());
            logContent.append("\n").append("OS version: ").append(devInfo.getOSVersion());
            logContent.append("\n").append("Carrier: ").append(devInfo.getCarrier());
            logContent.append("\n").append("Timezone: ").append(devInfo.getTimezone());
            logContent.append("\n").append("Username: ").append(configuration.getUsername());
            logContent.append("\n").append("Server url: ").append(configuration.getSyncUrl());
            logContent.append("\n\n");

            LogContent lc = Log.getCurrentLogContent();
            LogInfo info = null;
            
            // According to the log content type either read the log from a file or from a string
            if(lc.getContentType() == 0) {
                // When getContentType returns 0, the content string is treated as a file path, and
                // the file is streamed after the header text instead of being read into memory.
                File logFile = new File(lc.getContent());
                InputStream logFileInputStream = new FileInputStream(logFile);
                
                byte[] introByteArray = logContent.toString().getBytes();
                InputStream introInputStream = new ByteArrayInputStream(introByteArray);
                
                // The length is counted in bytes on both sides. For example, a 300-byte header and
                // a 10,000-byte file give 10,300, matching what the SequenceInputStream yields.
                long contentLength = introByteArray.length + logFile.length();

                info = new LogInfo(
                    new SequenceInputStream(introInputStream, logFileInputStream),
                    contentLength);
            } else {
                String log = lc.getContent();
                logContent.append(log);

                // The length is taken from the encoded bytes, not from the string length, so
                // multi-byte characters are counted correctly.
                byte[] logByteArray = logContent.toString().getBytes();
                long contentLength = logByteArray.length;

                info = new LogInfo(new ByteArrayInputStream(logByteArray), contentLength);
            }
            return info;
        }
    }
    
    /**
     * Pairs the body stream with its byte count so the two stay consistent.
     */
    private class LogInfo {
        public long contentLength;
        public InputStream inputStream;
        
        public LogInfo(InputStream inputStream, long contentLength) {
            this.inputStream = inputStream;
            this.contentLength = contentLength;
        }
    }
    
    /**
     * Both callbacks are invoked on the SendLogThread, not on the caller's thread.
     */
    public interface SendLogObserver {
        /**
         * Called when the send log process has started
         */
        public void sendLogStarted();
        
        /**
         * Called when the send log process has completed  
         */
        public void sendLogCompleted(int resultCode);
    }
}
