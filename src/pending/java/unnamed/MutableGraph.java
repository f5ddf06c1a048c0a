/*
 * Declares mutation operations on a NodeGraph: adding and removing nodes, and putting or removing
 * edges given either as an Edge or as two endpoints. Each returns a boolean that callers may
 * ignore.
 */
package unnamed;

@BetaApi
@NonnullByDefault
public interface MutableGraph<N> extends NodeGraph<N> {
  @CanIgnoreReturnValue
  boolean removeEdge(Edge<N> edge);

  @CanIgnoreReturnValue
  boolean removeEdge(N nodeU, N nodeV);

  @CanIgnoreReturnValue
  boolean addNode(N node);

  @CanIgnoreReturnValue
  boolean removeNode(N node);

  @CanIgnoreReturnValue
  boolean putEdge(N nodeU, N nodeV);

  @CanIgnoreReturnValue
  boolean putEdge(Edge<N> edge);
}
