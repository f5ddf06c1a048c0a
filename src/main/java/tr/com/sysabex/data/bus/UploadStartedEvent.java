/*
 * Empty marker class with no state; its instances carry meaning only through their type.
 */
package tr.com.sysabex.data.bus;

public final class UploadStartedEvent {
}
