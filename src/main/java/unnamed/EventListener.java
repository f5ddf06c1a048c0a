/*
 * Callback contract for receiving a name, coded events with raw and localized text, plain and
 * group messages, and event and elapsed times in milliseconds.
 */
package unnamed;

public interface EventListener {

    int CODE_FIRST = 1;
    int CODE_SECOND = 2;


    void onName(String name);

    void onEvent(int what, String msg, String localized);

    void onMessage(String message);


    void onGroupMessage(String groupId, int occurredMessageId);

    void onEventTime(long milliseconds);

    void onElapsedTime(long milliseconds);
}
