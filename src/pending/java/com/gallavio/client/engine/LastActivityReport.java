package com.gallavio.client.engine;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.gallavio.sapisync.sapi.SapiHandler;
import com.gallavio.sync.SyncReport;
import com.gallavio.util.Log;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class is used to issue the lastactivity request to the client
 * activity APIs.
 */
public class LastActivityReport {

    public static final long UNDEFINED_TIME = -1L;

    private static final String TAG_LOG = LastActivityReport.class.getSimpleName();

    /**
     * The deviceID
     */
    private String deviceID;
    /**
     * Start time of the activity
     */
    private long startTime = UNDEFINED_TIME;

    /**
     * End time of the activity
     */
    private long endTime = UNDEFINED_TIME;

    /**
     * Status of the activity
     */
    private String status = "200";

    /**
     * The start time in nanoseconds used to compute the start time of the activity
     */
    private long startNanoTime = UNDEFINED_TIME;

    /**
     * The end time in nanoseconds used to compute the end time of the activity
     */
    private long endNanoTime = UNDEFINED_TIME;

    /**
     * Vector of sync activities represented by the SyncActivity objects
     */
    private Vector<SyncActivity> syncActivities = new Vector<SyncActivity>();

    /**
     * The configuration providing the sync url and the credentials
     */
    private Configuration configuration;

    /**
     * Initialize the report passing the controller that contains the current
     * configuration.
     */
    public LastActivityReport(Controller controller) {
        this.configuration = controller.getConfiguration();

        // The device id is copied once at construction, so later configuration changes are not
        // picked up.
        this.deviceID = controller.getConfiguration().getDeviceId();
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public long getStartTime() {
        return startTime;
    }

    private void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    private void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Vector<SyncActivity> getSyncActivities() {
        return syncActivities;
    }

    public void setSyncActivities(Vector<SyncActivity> syncActivities) {
        this.syncActivities = syncActivities;
    }

    /**
     * This method adds a SyncActivity object to the internal list of the activities 
     * represented by this LastActivity object
     * 
     * @param syncActivity 
     */
    public void addSyncActivity(SyncActivity syncActivity) {
        syncActivities.add(syncActivity);
    }

    /**
     * This method is called to signal that a new activity is started.
     * It resets the activities set started and the startNanoTime.
     * 
     */
    public void activityStarted() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "activityStarted");
        }
        // A new vector replaces the old list, so a list passed to setSyncActivities is not cleared
        // by this call.
        syncActivities = new Vector<SyncActivity>();
        startNanoTime = System.nanoTime();
    }

    /**
     * This method is called when the activity to monitor is completed and it
     * computes the start and end dates used to issue the LastActivity request
     * to the server and then actually send the request.
     * 
     * This method should be called by the synchronization thread so that we are
     * sure that all the activities have been added to the syncActivities array
     * when the request is actually run.
     */
    public void activityCompleted() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "activityCompleted");
        }
        // Nothing is sent unless activityStarted ran first and at least one activity was
        // collected. In either skipped case, startTime and endTime keep their earlier values.
        if (startNanoTime == UNDEFINED_TIME) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "activity never started");
            }
        } else if (syncActivities.isEmpty()) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "No sync activities to report");
            }
        } else {
            computeStartEndTime();
            sendActivityReport();
        }
    }

    /**
     * This method is used to compute the start and end dates used to issue
     * the LastActivity request to the server
     */
    private void computeStartEndTime() {
        // Elapsed time is measured with the monotonic nano clock, so wall-clock changes during the
        // activity cannot distort the duration.
        endNanoTime = System.nanoTime();
        // We don't have a resolution in nanosec, so we compute the difference
        // in nanoseconds to get an high resolution (see System.nanoTime for
        // further reference) and then convert to milliseconds.
        long diffTime = nanosToMillis(endNanoTime - startNanoTime);
        // A negative difference is clamped to zero, so start never comes after end.
        if (diffTime < 0) {
            diffTime = 0L;
        }
        // The end time is the current time, so we get the time in milliseconds
        // x = current time
        // y = endNanoTime
        // diffTime = y - startNanoTime
        long end = System.currentTimeMillis();

        // Apply the delta time, if available, to get the server time.
        long delta = SapiHandler.getDeltaTime();
        // The delta is applied only when it is not the undefined marker, so end stays the local
        // clock time when no delta is known. A delta of 0 still goes through this branch and
        // leaves end unchanged.
        if (delta != 2147483647) { // 2147483647 stands for undefined
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Applying delta time: " + delta);
            }
            end += delta;
        }

        // The start is derived backwards from the end, so both times share the same clock and the
        // same delta. For example, end 1000000 with a diffTime of 2500 gives a start of 997500.
        long start = end - diffTime;

        setStartTime(start);
        setEndTime(end);
    }

    private long nanosToMillis(long nanos) {
        // This uses integer division, so the result is truncated. For example, 2999999 ns becomes
        // 2 ms.
        return nanos / (1000 * 1000);
    }

    /**
     * From a sync report, add to the internal set of activities a syncActivity
     * instance that will generate the LastActivity request JSON object.
     * The report contains the client changes sent to the server and what the
     * server sent back as a confirm. The report is generated by the SyncClient
     * itself.
     * 
     * @param sourceReport
     */
    public void processSyncReport(GallavioSourceReport sourceReport) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "processSyncReport");
        }
        // Only the metadata report is considered, and a null report adds nothing.
        SyncReport syncReport = sourceReport.getMetadataReport();
        if (syncReport == null) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "No report to process");
            }
        } else {
            int sentAddNumber = syncReport.getSentAddNumber();
            int receivedAddNumber = syncReport.getReceivedAddNumber();
            int sentDeleteNumber = syncReport.getSentDeleteNumber();
            int receivedDeleteNumber = syncReport.getReceivedDeleteNumber();
            int sentReplaceNumber = syncReport.getSentReplaceNumber();
            int receivedReplaceNumber = syncReport.getReceivedReplaceNumber();

            // A category is reported only when something moved in it. A replace is reported under
            // the type name "update".
            if (sentAddNumber > 0 || receivedAddNumber > 0) {
                addActivityToReport("add", sentAddNumber, receivedAddNumber, syncReport);
            }
            if (sentDeleteNumber > 0 || receivedDeleteNumber > 0) {
                addActivityToReport("delete", sentDeleteNumber, receivedDeleteNumber, syncReport);
            }
            if (sentReplaceNumber > 0 || receivedReplaceNumber > 0) {
                addActivityToReport("update", sentReplaceNumber, receivedReplaceNumber, syncReport);
            }
        }
    }

    /**
     * Builds a SyncActivity instance and adds it to the internal SyncActivity
     * list. This list will be used to generate the LastActivity JSON.
     * 
     * @param type
     * @param sent
     * @param received
     * @param syncReport
     */
    private void addActivityToReport(String type, int sent, int received,
            SyncReport syncReport) {
        SyncActivity syncActivity = new SyncActivity(type, syncReport.getRemoteUri(),
                sent, received);
        syncActivities.add(syncActivity);
    }

    /**
     * Sends the LastActivity request to the server. Failures are only logged.
     */
    private void sendActivityReport() {
        // Every failure is swallowed here, including JSON building and a null response from
        // toString. The activity report is best effort and never reaches the caller.
        try {
            SapiHandler sapiHandler = new SapiHandler(configuration.getSyncUrl(), configuration.getCredentialsProvider());
            JSONObject request = createLastActivityRequest();
            // The request is sent as a POST to the activity "save" endpoint, with the body built
            // below.
            JSONObject response = sapiHandler.query("activity", "save", null, null, request, "POST");
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Last activity response is: " + response.toString());
            }
        } catch (Exception e) {
            Log.error(TAG_LOG, "Failed to send activity report", e);
        }
    }
    
   /**
     * This method creates the final JSON object that must be sent to the server
     * It takes all the syncActivity fields and all LastActivity fields and
     * creates the JSON object.
     * 
     * @return the JSONObject that represents the LastActivity request
     */
    private JSONObject createLastActivityRequest() throws JSONException {

        // The payload shape is {"data": {deviceid, starttime, endtime, status, activities:
        // [{activitytype, source, sent, received}]}}.
        JSONObject request = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray activitiesInfoArray = new JSONArray();

        data.put("deviceid", deviceID);
        data.put("starttime", startTime);
        data.put("endtime", endTime);
        data.put("status", status);

        Enumeration<SyncActivity> activityElems = syncActivities.elements();
        while (activityElems.hasMoreElements()) {
            SyncActivity syncActivity = activityElems.nextElement();
            JSONObject activityInfo = new JSONObject();
            activityInfo.put("activitytype", syncActivity.getActivityType());
            activityInfo.put("source", syncActivity.getSource());
            activityInfo.put("sent", syncActivity.getSent());
            activityInfo.put("received", syncActivity.getReceived());
            activitiesInfoArray.put(activityInfo);
        }

        data.put("activities", activitiesInfoArray);
        request.put("data", data);

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Last activity request is: " + request.toString());
        }

        return request;
    }

    /**
     * Returns the string used to log the LastActivity report in the log file
     * 
     * @return the string representation of the LastActivity report
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("########## START LastActivity Report ############");
        sb.append("\r\ndeviceid:").append(deviceID);
        sb.append("\r\nstarttime:").append(startTime);
        sb.append("\r\nendtime:").append(endTime);
        sb.append("\r\nstatus:").append(status);
        sb.append("\r\n## Activities ##");

        Enumeration<SyncActivity> activityElems = syncActivities.elements();
        while (activityElems.hasMoreElements()) {
            SyncActivity syncActivity = activityElems.nextElement();
            sb.append("\r\n## START Activity ##");
            sb.append("\r\nactivitytype:").append(syncActivity.getActivityType());
            sb.append("\r\nsource:").append(syncActivity.getSource());
            sb.append("\r\nsent:").append(syncActivity.getSent());
            sb.append("\r\nreceived:").append(syncActivity.getReceived());
            sb.append("\r\n## END Activity ##\r\n");
        }

        sb.append("########## END LastActivity Report ############");

        return sb.toString();
    }
}
