/*
 * Factory that returns the ModuleDependency from ProvidersModule.provideModule and fails with
 * NullPointerException if that is null. A single lazily created instance is held in a nested
 * holder class.
 */
package unnamed;

@InjectType
@GeneratedMarker
@ScopeMarker2
public final class ModuleProvider implements Factory<ModuleDependency> {
   public static ModuleProvider getInstance() {
      return ModuleProvider.InstanceHolder.INSTANCE;
   }

   public static ModuleDependency provide() {
      return java.util.Objects.requireNonNull(ProvidersModule.provideModule());
   }

   @Override
   public ModuleDependency get() {
      return provide();
   }

   private static final class InstanceHolder {
      private static final ModuleProvider INSTANCE = new ModuleProvider();
   }
}
