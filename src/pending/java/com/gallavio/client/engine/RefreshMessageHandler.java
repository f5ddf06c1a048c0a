package com.gallavio.client.engine;

import com.gallavio.client.controller.Controller;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.Log;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 *  take proper actions to show feedback to the user when a refresh message is fired
 *
 */
public class RefreshMessageHandler implements BusMessageHandler {

    private static final String TAG_LOG = RefreshMessageHandler.class.getSimpleName();

    private RefreshListener listener;
    private Hashtable cachedSourceReports;
    private Controller controller;
    private boolean cancelledByUser;
    /**
     * The activity report used to request the lastactivity to the server
     */
    private LastActivityReport activityReport;
    
    
    public RefreshMessageHandler(Controller controller) {
        this.controller = controller;
        cachedSourceReports = new Hashtable();
    }

    public void receiveMessage(BusMessage message) {
        if(Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "receiveMessage " + message);
        }
        if(message instanceof RefreshMessage) {
            RefreshMessage rm = (RefreshMessage)message;
            // This handler reacts only to START, END, USER_CANCEL, SOURCE_SUCCESS and
            // SOURCE_FAILURE. The metadata and SOURCE_START codes are ignored.
            switch(rm.getCode()) {
                case RefreshMessage.START:
                    refreshStarted(rm.getSyncType());
                    // A new report is created on every START, which drops any earlier report that
                    // never completed.
                    activityReport = new LastActivityReport(controller);
                    activityReport.activityStarted();
                    break;
                case RefreshMessage.END:
                    refreshCompleted(rm.getSyncType(), rm.getWillBeRetried());
                    if (activityReport != null) {
                        // Should be ok to start this here, as the refresh
                        // message is sent by the synchronization thread.
                        activityReport.activityCompleted();
                    }
                    break;
                case RefreshMessage.USER_CANCEL:
                    refreshCancelled();
                    break;
                case RefreshMessage.SOURCE_SUCCESS:
                    // Only successful sources feed the activity report. Failed sources are still
                    // cached for the user notification.
                    if (activityReport != null) {
                        activityReport.processSyncReport(rm.getReport());
                    }
                    sourceRefreshCompleted(rm.getReport());
                    break;
                case RefreshMessage.SOURCE_FAILURE:
                    sourceRefreshCompleted(rm.getReport());
                    break;
                default:
            }
        }
    }

    /**
     * Returning false keeps message handling in the sender's thread. The END branch relies on this
     * so that activityCompleted runs on the synchronization thread.
     */
    public boolean runOnSeparateThread() {
        return false;
    }

    public void setRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }
    
    private void refreshStarted(String syncType) {
        // The cancel flag is reset on every START, so a USER_CANCEL counts only for the current
        // refresh.
        cancelledByUser = false;
        if (listener != null) {
            listener.refreshStarted(syncType); 
        }
    }

    private void refreshCompleted(String syncType, boolean willBeRetried) {
        if (listener != null) {
            listener.refreshCompleted(syncType, cachedSourceReports, cancelledByUser, willBeRetried);
        }
        // Do not show any notification if the refresh will be retried, unless
        // the user asked to stop the refresh
        if (willBeRetried && !cancelledByUser) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "The refresh will be retried, do not show any notification");
            }
        } else {
            sendNotificationMessage(syncType);
            cachedSourceReports.clear();    // Reset the reports for the next refresh
        }

    }

    private void refreshCancelled() {
        cancelledByUser = true;
    }

    private void sourceRefreshCompleted(GallavioSourceReport sourceReport) {
        addSourceReport(sourceReport);
    }
    
    private void addSourceReport(GallavioSourceReport sourceReport) {
        if (sourceReport == null) {
            return;
        }
        SourcePlugin cs = sourceReport.getSourcePlugin();
        if (cs == null) {
            return;
        }
        Vector reports;
        // Reports are grouped per source plugin, and each plugin may collect several reports
        // across retries. Reports with a null report or a null plugin are dropped.
        if (cachedSourceReports.containsKey(cs)) {
            reports = (Vector)cachedSourceReports.get(cs);
        } else {
            reports = new Vector();
            cachedSourceReports.put(cs,reports);
        }
        reports.addElement(sourceReport);
    }

    /**
     * The method is invoked each time the refresh has finished the execution.
     * 
     * We send the notification only if one of the following is true:
     *   - the refresh report (cachedSourceReports) is not empty - some
     *     operations were performed that must be reported to the user
     *   - the current sync type is "manual" 
     * @param syncType
     */
    private void sendNotificationMessage(String syncType) {
        RefreshNotification refreshNotification = new RefreshNotification(cachedSourceReports, cancelledByUser, controller);        
        // An empty notification is still sent for manual syncs, so the user always gets feedback
        // after asking for a sync.
        if (!refreshNotification.isEmpty() || "manual".equals(syncType)) {
            BusService.sendMessage(new NotificationMessage(refreshNotification));
        }
    }

    public interface RefreshListener {
        /**
         * Notify that a new refresh has started
         *
         */
        public void refreshStarted(String syncType);
        
        /**
         * Notify that a new refresh has completed
         *
         * @param sourceReports the Hashtable of source reports
         * @param cancelled true if the refresh was cancelled by the user
         */
        public void refreshCompleted(String syncType, Hashtable sourceReports, boolean cancelled, boolean willBeRetried);
    }

    /**
     * @return the activityReport
     */
    public LastActivityReport getActivityReport() {
        return activityReport;
    }

    /**
     * @param activityReport the activityReport to set
     */
    public void setActivityReport(LastActivityReport activityReport) {
        this.activityReport = activityReport;
    }
}
