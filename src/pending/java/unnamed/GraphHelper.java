/*
 * Static wrappers that pass their arguments unchanged to KM1.p and KM1.r.
 */
package unnamed;

import java.util.Set;

@H01
@TK
abstract class GraphHelper {

  public static <N> Set<N> reachableNodes(ZL1<N> graph, N node) {
    return KM1.p(graph, node);
  }

  public static <N> ZL1<N> copyOf(ZL1<N> graph) {
    return KM1.r(graph);
  }
}
