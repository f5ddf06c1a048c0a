/*
 * Wraps a Writer and forwards writes unchanged; flushIfAutoFlush flushes the wrapped writer only
 * when the constructor flag was true.
 */
package unnamed;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;

final class AutoFlushWriter extends FilterWriter implements AutoFlushable {
    private final boolean autoFlush;

    AutoFlushWriter(Writer writer, boolean autoFlush) {
        super(writer);
        this.autoFlush = autoFlush;
    }

    @Override
    public void flushIfAutoFlush() throws IOException {
        if (this.autoFlush) {
            this.flush();
        }
    }
}
