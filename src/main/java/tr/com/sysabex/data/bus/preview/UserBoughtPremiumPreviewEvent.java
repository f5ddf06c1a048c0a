/*
 * An empty final class that carries nothing beyond its own type.
 */
package tr.com.sysabex.data.bus.preview;

public final class UserBoughtPremiumPreviewEvent {
}
