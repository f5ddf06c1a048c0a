/*
 * Generic source that returns a ValueNotification of type T when asked.
 */
package unnamed;

public interface ValueNotificationSource<T> {
    ValueNotification<T> getValue();
}
