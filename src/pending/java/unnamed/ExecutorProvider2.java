/*
 * Factory that supplies the Executor from ExecutorProvider.createSingleThreadExecutor, checked by
 * ProvisionChecks; the factory itself is a lazily created holder singleton.
 */
package unnamed;

import java.util.concurrent.Executor;

@ScopeInfo("javax.inject.Singleton")
@QualifierInfo
@GeneratedFactory
public final class ExecutorProvider2 implements InstanceFactory<Executor> {
  public static ExecutorProvider2 getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Executor provideExecutor() {
    return ProvisionChecks.checkNotNull(ExecutorProvider.createSingleThreadExecutor());
  }

  @Override
  public Executor get() {
    // This class keeps no executor of its own; each get calls provideExecutor again.
    return provideExecutor();
  }

  private static final class InstanceHolder {
    private static final ExecutorProvider2 INSTANCE = new ExecutorProvider2();
  }
}
