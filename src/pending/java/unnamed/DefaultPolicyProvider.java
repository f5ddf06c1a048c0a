/*
 * Returns a CachedInstanceCreator when the state carries signature arguments, flagged by whether a
 * cache exists; a null state or null arguments get one shared default creator.
 */
package unnamed;

public class DefaultPolicyProvider implements InstantiatorProvider {
   private static final InstanceCreator2 DEFAULT_POLICY = new DelegatingServiceFactory();

   @Override
   public InstanceCreator2 selectPolicy(PagingState<?> state) {
      return state != null && state.getSignatureArgs() != null ? new CachedInstanceCreator(state.getCache() != null, state.getSignatureArgs()) : DEFAULT_POLICY;
   }
}
