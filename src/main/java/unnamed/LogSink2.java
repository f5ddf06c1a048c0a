/*
 * Declares a sink exposing a print stream and a deprecated integer write.
 */
package unnamed;

import java.io.PrintStream;
import java.lang.Deprecated;

public interface LogSink2 {
    @Deprecated
    void write(int i);

    PrintStream getStream();
}
