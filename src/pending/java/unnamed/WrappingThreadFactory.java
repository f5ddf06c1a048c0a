/*
 * ThreadFactory that hands the delegate a lambda running each task through RunnableWrapper.run, so
 * every thread it makes executes its task inside that wrapper.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;

  public WrappingThreadFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    return delegate.newThread(() -> RunnableWrapper.run(runnable));
  }
}
