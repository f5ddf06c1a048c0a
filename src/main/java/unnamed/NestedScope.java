/*
 * Deprecated set of nested scope modes, in which the INCLUDE_ENCLOSING_CLASSES constant is itself
 * deprecated.
 */
package unnamed;

import org.apiguardian.api.API;
import java.lang.Deprecated;

@Deprecated(since = "1.12")
@API(status = API.Status.DEPRECATED, since = "1.12")
public enum NestedScope {

    DEFAULT,

    @Deprecated(since = "1.12")
    @API(status = API.Status.DEPRECATED, since = "1.12")
    INCLUDE_ENCLOSING_CLASSES,

}
