/*
 * Writer wrapper that forwards writes to the wrapped writer, while its close neither flushes nor
 * closes that writer.
 */
package unnamed;

import java.io.FilterWriter;
import java.io.Writer;

class NoCloseWriter extends FilterWriter implements AutoCloseable {
    NoCloseWriter(final Writer writer) {
        super(writer);
    }

    @Override
    public void close() {
    }
}
