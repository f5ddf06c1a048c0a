/*
 * Adapts a Source to SessionProvider by returning its getSource() result as the session; the
 * Source is its only field.
 */
package unnamed;

import java.io.Serializable;

public class WrappedSessionSource implements SessionProvider, Serializable {

    private static final long serialVersionUID = 2125827349332068867L;

    private final Source source;

    public WrappedSessionSource(Source source) {
        this.source = source;
    }

    @Override
    public Session getSession() {
        return source.getSource();
    }
}
