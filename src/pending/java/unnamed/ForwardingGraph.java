/*
 * Abstract base that implements each query of U0 by calling the same method on the object returned
 * by delegate(), with the arguments passed through unchanged. Subclasses supply only delegate().
 * Because it is called again on every query, whatever it returns at that moment decides each
 * answer.
 */
package unnamed;

import java.util.Set;

/**
 * 所有方法都只是调用 delegate 图中的相应方法。
 */
@H01
abstract class ForwardingGraph<N> extends U0<N> {
    @Override
    public Set<N> a(N node) {
        return delegate().a(node);
    }

    @Override
    public Set<N> b(N node) {
        return delegate().b(node);
    }

    /**
     * The one method that does not forward under its own name: it returns the size of the
     * collection from the delegate's g(), widened to long.
     */
    @Override
    protected long R() {
        return delegate().g().size();
    }

    abstract oG<N> delegate();

    @Override
    public boolean c() {
        return delegate().c();
    }

    @Override
    public Set<N> d(N node) {
        return delegate().d(node);
    }

    @Override
    public Set<N> e() {
        return delegate().e();
    }

    @Override
    public int f(N node) {
        return delegate().f(node);
    }

    @Override
    public boolean h(N nodeU, N nodeV) {
        return delegate().h(nodeU, nodeV);
    }

    @Override
    public boolean i(O31<N> endpoints) {
        return delegate().i(endpoints);
    }

    @Override
    public int j(N node) {
        return delegate().j(node);
    }

    @Override
    public F01<N> k() {
        return delegate().k();
    }

    @Override
    public int l(N node) {
        return delegate().l(node);
    }

    @Override
    public boolean m() {
        return delegate().m();
    }

    @Override
    public Set<O31<N>> n(N node) {
        return delegate().n(node);
    }

    @Override
    public F01<N> q() {
        return delegate().q();
    }

}
