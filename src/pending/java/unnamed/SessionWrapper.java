/*
 * Node wrapper around a NodeLimiter passed to ForwardingNode, where wrap builds a new wrapper from
 * inner.withDelegate. raw and ranged throw, and wrapped hands off to ObjectFactory2.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.Node;

public class SessionWrapper extends ForwardingNode<NodeLimiter> implements LimitedNode {

    public SessionWrapper(long limit, Node delegate) {
        // Passes 10 as the first long and the caller's limit as the second, so SessionWrapper(500,
        // d) builds NodeLimiter(10, 500, d, true).
        this(10, limit, delegate);
    }

    SessionWrapper(long limit, long delta, Node delegate) {
        this(new NodeLimiter(limit, delta, delegate, true));
    }

    SessionWrapper(long limit, Node delegate, Alignment align) {
        this(new NodeLimiter(limit, delegate, true, align));
    }

    SessionWrapper(NodeLimiter limiter) {
        super(limiter);
    }

    @Override
    protected Node wrap(Node delegate) {
        return new SessionWrapper(inner.withDelegate(delegate));
    }

    @Override
    public Node raw() {
        throw Location2.unsupported();
    }

    @Override
    public Node ranged(int length) {
        throw Location2.unsupported();
    }

    @Override
    public Node wrapped(String characters) {
        return ObjectFactory2.createWrapped(this, characters);
    }
}
