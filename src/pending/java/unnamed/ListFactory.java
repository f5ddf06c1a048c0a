/*
 * Packs exactly six values, in order, into an array and hands it to ListHelper.fromArray to build
 * the list.
 */
package unnamed;

import java.util.List;

public final class ListFactory {
    public static List listOf(Object eventsState, Object eventsState2, Object eventsState3, Object eventsState4, Object eventsState5, Object eventsState6) {
        return ListHelper.fromArray(new Object[]{eventsState, eventsState2, eventsState3, eventsState4, eventsState5, eventsState6});
    }
}
