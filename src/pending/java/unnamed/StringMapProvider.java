/*
 * Declares a source of string-to-string maps, along with two shared provider constants.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.lang.Deprecated;

public interface StringMapProvider {

    Map<String, String> asMap();

    /**
     * Returns an immutable empty map on every call.
     */
    @Deprecated
    StringMapProvider EMPTY = new StringMapProvider() {
        @Override
        public Map<String, String> asMap() {
            return Collections.emptyMap();
        }
    };

    /**
     * Built once, when the interface is initialized, and shared by every user of DEFAULT.
     */
    StringMapProvider DEFAULT = new MapBuilder.DefaultMapBuilder().build();
}
