/*
 * Network view in which every query method is overridden to call the same method on the Network
 * returned by delegate(). Subclasses supply only delegate(), and can override single methods to
 * change what that one query answers. delegate() is called again on each query, so the answers
 * always reflect whatever network it returns at that moment.
 */
package unnamed;

import java.util.Set;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;

/**
 * An implementation of {@link AbstractNetwork} that forwards all calls to a delegate.
 */
@ElementTypesAreNonnullByDefault
abstract class DelegatingGraph<N, E> extends AbstractNetwork<N, E> {

    /**
     * The returned sets come straight from the delegate, so whether they are live views or
     * snapshots, and whether they can be changed, follows the delegate.
     */
    @Override
    public Set<N> successors(N node) {
        return delegate().successors(node);
    }

    @Override
    public Set<N> predecessors(N node) {
        return delegate().predecessors(node);
    }

    @Override
    public Set<E> incidentEdges(N node) {
        return delegate().incidentEdges(node);
    }

    @Override
    public Set<E> adjacentEdges(E edge) {
        return delegate().adjacentEdges(edge);
    }

    @Override
    public boolean isDirected() {
        return delegate().isDirected();
    }

    /**
     * Returns null when the delegate finds no edge between the nodes. The endpoint-pair overload
     * below follows the same rule.
     */
    @Override
    public @CheckForNull E edgeConnectingOrNull(N nodeU, N nodeV) {
        return delegate().edgeConnectingOrNull(nodeU, nodeV);
    }

    @Override
    public EndpointPair<N> incidentNodes(E edge) {
        return delegate().incidentNodes(edge);
    }

    @Override
    public @CheckForNull E edgeConnectingOrNull(EndpointPair<N> endpoints) {
        return delegate().edgeConnectingOrNull(endpoints);
    }

    /**
     * Called by every forwarding method and not cached here. It should return the same network
     * each time, or answers from separate queries can disagree.
     */
    abstract Network<N, E> delegate();

    @Override
    public boolean allowsSelfLoops() {
        return delegate().allowsSelfLoops();
    }

    @Override
    public Set<N> adjacentNodes(N node) {
        return delegate().adjacentNodes(node);
    }

    @Override
    public Set<N> nodes() {
        return delegate().nodes();
    }

    /**
     * Degree counts are taken from the delegate rather than counted from the edge sets here, so
     * they match exactly what the delegate reports.
     */
    @Override
    public int inDegree(N node) {
        return delegate().inDegree(node);
    }

    @Override
    public Set<E> edges() {
        return delegate().edges();
    }

    @Override
    public boolean hasEdgeConnecting(N nodeU, N nodeV) {
        return delegate().hasEdgeConnecting(nodeU, nodeV);
    }

    @Override
    public boolean hasEdgeConnecting(EndpointPair<N> endpoints) {
        return delegate().hasEdgeConnecting(endpoints);
    }

    @Override
    public int degree(N node) {
        return delegate().degree(node);
    }

    /**
     * Node and edge order are forwarded as well, so iteration order over nodes() and edges()
     * matches the delegate's declared order.
     */
    @Override
    public ElementOrder<N> nodeOrder() {
        return delegate().nodeOrder();
    }

    @Override
    public int outDegree(N node) {
        return delegate().outDegree(node);
    }

    @Override
    public boolean allowsParallelEdges() {
        return delegate().allowsParallelEdges();
    }

    @Override
    public Set<E> outEdges(N node) {
        return delegate().outEdges(node);
    }

    @Override
    public Set<E> edgesConnecting(N nodeU, N nodeV) {
        return delegate().edgesConnecting(nodeU, nodeV);
    }

    @Override
    public Set<E> edgesConnecting(EndpointPair<N> endpoints) {
        return delegate().edgesConnecting(endpoints);
    }

    @Override
    public ElementOrder<E> edgeOrder() {
        return delegate().edgeOrder();
    }

    @Override
    public Set<E> inEdges(N node) {
        return delegate().inEdges(node);
    }

}
