/*
 * Callback contract: supplies a ChannelHandle, receives typed events carrying a number and text,
 * and flushes.
 */
package unnamed;

public interface ChannelListener {
    ChannelHandle getHandle();

    void onEvent(long value, ChannelEvent.Type type, String text);

    void flush();
}
