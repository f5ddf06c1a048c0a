/*
 * Callback that receives an int notification id.
 */
package unnamed;

public interface NotificationItemListener {
    void onResult(int notificationId);
}
