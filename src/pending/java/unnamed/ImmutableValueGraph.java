package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graph;
import com.google.common.graph.GraphBuilder;
import com.google.common.graph.GraphConnections;
import com.google.common.graph.MutableValueGraph;
import com.google.common.graph.StandardValueGraph;
import com.google.common.graph.ValueGraph;
import java.lang.Deprecated;

/**
 * Immutable graph backed by a fixed snapshot of another graph's nodes and edges.
 */
@Beta
@Immutable(containerOf = "N")
@ElementTypesAreNonnullByDefault
public class ImmutableValueGraph<N> extends ForwardingGraph<N> {
    private final Graph<N> backingGraph;
    /** Returns an immutable copy of {@code graph}. */
    public static <N> ImmutableValueGraph<N> copyOf(ValueGraph<N> graph) {
        // An input that is already immutable is returned as is, with no copy.
        return (graph instanceof ImmutableValueGraph)
                ? (ImmutableValueGraph<N>) graph
                : new ImmutableValueGraph<>(
                new StandardValueGraph<>(
                        GraphBuilder.from(graph),
                        buildNodeEdgeMap(graph),
                        graph.edges().size()));
    }

    /** Simply returns its argument after checking that it is not null. */
    @Deprecated
    public static <N> ImmutableValueGraph<N> copyOf(ImmutableValueGraph<N> graph) {
        return Preconditions.checkNotNull(graph);
    }

    /**
     * Takes a snapshot of every node's connections, so later changes to the source graph do not
     * show here.
     */
    private static <N> ImmutableMap<N, GraphConnections<N, GraphConstants.Presence>> buildNodeEdgeMap(
            ValueGraph<N> graph) {
        ImmutableMap.Builder<N, GraphConnections<N, GraphConstants.Presence>> nodeEdgeBuilder =
                ImmutableMap.builder();
        for (N node : graph.nodes()) {
            nodeEdgeBuilder.put(node, nodeEdges(graph, node));
        }
        // The resulting map follows the order in which graph.nodes() yielded the nodes.
        return nodeEdgeBuilder.d();
    }

    ImmutableValueGraph(Graph<N> backingGraph) {
        this.backingGraph = backingGraph;
    }

    @Override
    Graph<N> delegate() {
        return this.backingGraph;
    }

    @Override
    public ElementOrder<N> copyBuilder() {
        return ElementOrder.stable();
    }

    /**
     * A builder for creating immutable graph instances. Each call to {@link #build} returns a copy
     * of everything added so far.
     */
    public static class Builder<N> {

        private final MutableValueGraph<N> mutableValueGraph;

        Builder(GraphBuilder<N> graphBuilder) {
            // Incident edges are kept in stable order, so the built graph lists them in insertion
            // order.
            this.mutableValueGraph =
                    (MutableValueGraph<N>)
                            graphBuilder.copy().incidentEdgeOrder(ElementOrder.stable()).build();
        }

        /**
         * Returns a newly-created immutable graph with the elements added to this builder.
         */
        public ImmutableValueGraph<N> build() {
            return ImmutableValueGraph.copyOf(mutableValueGraph);
        }

        /**
         * Adds {@code node} to the graph being built.
         */
        @CanIgnoreReturnValue
        public Builder<N> addNode(N node) {
            // Adding a node that is already present leaves the graph unchanged.
            mutableValueGraph.addNode(node);
            return this;
        }

        /**
         * Adds an edge connecting {@code endpoints} to the graph being built.
         */
        @CanIgnoreReturnValue
        public Builder<N> addEdge(EndpointPair<N> endpoints) {
            mutableValueGraph.putEdge(endpoints);
            return this;
        }

        /**
         * Adds an edge connecting {@code nodeU} and {@code nodeV} to the graph being built.
         */
        @CanIgnoreReturnValue
        public Builder<N> putEdge(N nodeU, N nodeV) {
            mutableValueGraph.putEdge(nodeU, nodeV);
            return this;
        }
    }

    /**
     * Each edge maps to the constant EDGE_EXISTS, so edge values from the source graph are not
     * carried over.
     */
    private static <N> GraphConnections<N, GraphConstants.Presence> nodeEdges(
            ValueGraph<N> graph, final N node) {
        Function edgeExists = Functions.constant(GraphConstants.Presence.EDGE_EXISTS);
        // Directed graphs keep each incident edge with its direction; undirected graphs keep only
        // the set of adjacent nodes.
        if (graph.isDirected()) {
            return DirectedGraphConnections.ofImmutable(
                    node, graph.incidentEdges(node), edgeExists);
        } else {
            return UndirectedGraphConnections.ofImmutable(
                    Maps.asMap(graph.adjacentNodes(node), edgeExists));
        }
    }
}
