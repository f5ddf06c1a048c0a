/*
 * Collects files that were skipped, each with its source plugin, path, size and reason code, and
 * turns them into a user notification. Both the short and the detailed text are built by
 * computeMessages on the first read of either and then cached, so items added afterwards do not
 * change texts already computed. The detailed text has one line per source plugin with the number
 * of its ignored items, followed by the size reason that shows the video size limit from the
 * customization.
 */
package com.gallavio.client.controller;

import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.StringUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ItemsIgnoredNotification extends Notification {

    /**
     * The only reason code defined here; computeMessages uses the size-reason text for every
     * source whatever reason each item carries.
     */
    public static final int REASON_SIZE = 0;

    private Vector ignoredItems = new Vector();
    private Controller controller;

    private String longMsg;
    private String shortMsg;

    public ItemsIgnoredNotification(Controller controller) {
        super(1, "", "");
        this.controller = controller;
    }

    public void addItem(SourcePlugin source, String path, long size, int reason) {
        ignoredItems.addElement(new IgnoredItem(source, path, size, reason));
    }

    public Vector getIgnoredItems() {
        return ignoredItems;
    }

    public String getShortMessage() {
        if (shortMsg == null) {
            computeMessages();
        }
        return shortMsg;
    }

    private void computeMessages() {
        // Build a table of sources and the count of failed items
        Hashtable counters = new Hashtable();
        // Counts items per plugin, e.g. items from sources A, A and B give A → 2 and B → 1;
        // grouping relies on the plugins' equals and hashCode as Hashtable keys.
        for (int i = 0; i < ignoredItems.size(); ++i) {
            IgnoredItem item = (IgnoredItem)ignoredItems.elementAt(i);
            SourcePlugin s = item.getSourcePlugin();
            Integer count = (Integer)counters.get(s);
            if (count == null) {
                counters.put(s, new Integer(1));
            } else {
                counters.put(s, new Integer(count.intValue() + 1));
            }
        }

        // Compute the messages
        Localization loc = controller.getLocalization();
        // The short message is one fixed localized string and carries no counts.
        shortMsg = loc.getLanguage("items_ignored_short_notification");

        StringBuffer detailedMessage = new StringBuffer();
        // Hashtable key order is unspecified, so the per-source lines may come out in any order.
        Enumeration en = counters.keys();
        while (en.hasMoreElements()) {
            SourcePlugin source = (SourcePlugin)en.nextElement();
            Integer count = (Integer)counters.get(source);

            String msg = loc.getLanguageWithNumber(
                    "items_ignored_detailed_notification", source.getTag(), count.intValue());

            String reason = loc.getLanguage("items_ignored_detailed_notification_size_reason");

            Customization c = controller.getCustomization();
            // The limit shown is the video limit for every source, formatted with the localized MB
            // and GB units.
            String maxSizeVideo = StringUtil.getFormattedSize(c.getMaxAllowedFileSizeForVideos(),
                    loc.getLanguage("accountsettings_unitsMB"), loc.getLanguage("accountsettings_unitsGB"));

            // Every ${SIZE} marker in the localized reason is replaced by the formatted limit.
            reason = StringUtil.replaceAll(reason, 
                    "${SIZE}", 
                    maxSizeVideo);

            detailedMessage.append(msg).append(" ").append(reason).append("\n");
        }
        // Each line ends with a newline; with no ignored items the detailed message is the empty
        // string.
        longMsg = detailedMessage.toString();
    }
    
    public String getDetailedMessage() {
        if (longMsg == null) {
            computeMessages();
        }
        return longMsg;
    }

    public class IgnoredItem {

        private SourcePlugin sourcePlugin;
        private String path;
        private long size;
        private int reason;

        public IgnoredItem(SourcePlugin sourcePlugin, String path, long size, int reason) {
            this.sourcePlugin = sourcePlugin;
            this.path = path;
            this.size = size;
            this.reason = reason;
        }

        public SourcePlugin getSourcePlugin() {
            return sourcePlugin;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public int getReason() {
            return reason;
        }
    }
}
