/*
 * Graph interface over nodes of type N that redeclares the NodeGraphBase queries for nodes, edges,
 * adjacency, degrees, directedness and self-loop policy, and declares both builder methods to
 * return NodeGraphBuilder<N>.
 */
package unnamed;

import java.util.Set;

@Internal
@CreationHint("Use GraphBuilder to create a real instance")
@InterfaceMarker
public interface NodeGraph<N> extends NodeGraphBase<N> {

	
    @Override
    NodeGraphBuilder<N> asBuilder();

    @Override
    boolean containsEdge(Edge<N> edge);

    @Override
    Set<N> predecessors(N node);

    @Override
    int degree(N node);

    @Override
    boolean isDirected();

    @Override
    Set<Edge<N>> edges();

    @Override
    boolean hasEdgeBetween(N nodeU, N nodeV);

    @Override
    Set<N> adjacentNodes(N node);

    /**
     * The argument may be null, as its annotation marks.
     */
    @Override
    boolean equals(@MaybeNullable Object obj);

    @Override
    Set<Edge<N>> incidentEdges(N node);

    @Override
    int outDegree(N node);

    @Override
    boolean allowsSelfLoops();

    @Override
    NodeGraphBuilder<N> copyBuilder();

    @Override
    Set<N> successors(N node);

    @Override
    int inDegree(N node);

    @Override
    Set<N> nodes();

    @Override
    int hashCode();
}
