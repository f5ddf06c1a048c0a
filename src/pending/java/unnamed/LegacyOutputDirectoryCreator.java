/*
 * Deprecated adapter type whose static wrap returns its argument unchanged when it already
 * implements this interface and otherwise wraps it in Io3.
 */
package unnamed;

import org.apiguardian.api.API;
import java.lang.Deprecated;

@Deprecated(forRemoval = true, since = "1.14")
@API(status = API.Status.DEPRECATED, since = "1.14")
public interface LegacyOutputDirectoryCreator extends Go3 {
    @API(status = API.Status.INTERNAL, since = "1.14")
    static LegacyOutputDirectoryCreator wrap(Go3 outputDirectoryCreator) {
        if (outputDirectoryCreator instanceof LegacyOutputDirectoryCreator) {
            return (LegacyOutputDirectoryCreator) outputDirectoryCreator;
        }
        return new Io3(outputDirectoryCreator);
    }
}
