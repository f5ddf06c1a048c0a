/*
 * Declares an empty final class holding no data and no behaviour.
 */
package tr.com.sysabex.data.bus;

public final class UpdatePersonalAlbumEvent {
}
