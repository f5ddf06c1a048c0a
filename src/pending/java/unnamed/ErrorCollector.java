/*
 * Collects assertion failures during a test and reports them together at the end. enableCollection
 * registers a factory that wraps each Transform in AssertionCatchingListener, which records the
 * message of any AssertionError thrown by testFailure. apply runs enableCollection, the base
 * statement and verify in that order, then installs the no-op transform. verify installs the no-op
 * transform; if failures were recorded, it resets the state and throws one ChainedAssertionError
 * with the numbered messages.
 */
package unnamed;

import android.security.metrics.Storage;

/**
 * A {@link Storage} that keeps running after assertion failures and reports all collected
 * failures together when {@link #verify()} is called.
 */
public class ErrorCollector implements Storage {
  private StringBuilder messages;
  private int failureCount;

  public ErrorCollector() {
    reset();
  }

  private void addFailure(String message) {
    ++failureCount;
    // Numbering starts at 1. For example, failures "x" and "y" append "\n1. x\n" and then "\n2.
    // y\n" to the header.
    messages.append('\n').append(failureCount).append(". ");
    // String.valueOf turns a null message into "null" before trimming.
    messages.append(String.valueOf(message).trim()).append('\n');
  }

  private void reset() {
    messages = new StringBuilder("There were multiple verification failures:");
    failureCount = 0;
  }

  /**
   * Installs a transform that records assertion failures instead of throwing them.
   */
  @Override
  public Storage enableCollection() {
    MatcherRegistry.instance().addTransform(
        new TransformFactory() {
          @Override
          public Transform wrap(Transform parent) {
            return new AssertionCatchingListener(parent);
          }
        });
    return this;
  }


  @Override
  public TestStatement apply(
      final TestStatement base, final DescriptionNode description) {
    return new TestStatement() {
      @Override
      public void evaluate() throws Throwable {
        try {
          enableCollection();
          base.evaluate();
          verify();
        } finally {
          // Runs even when the base statement or verify throws, so the collecting transform does
          // not outlast the test.
          MatcherRegistry.instance()
              .addTransform(TransformSupport.noTransform());
        }
      }
    };
  }

  /**
   * @throws ChainedAssertionError if any failures have been collected.
   */
  @Override
  public void verify() throws ChainedAssertionError {
    MatcherRegistry.instance().addTransform(TransformSupport.noTransform());
    if (failureCount > 0) {
      String messagesString = messages.toString();
      // The state is reset before throwing, so a later verify starts from zero failures.
      reset();
      throw new ChainedAssertionError(messagesString);
    }
  }

  private class AssertionCatchingListener implements Transform {


    private final Transform delegate;

    private AssertionCatchingListener(Transform delegate) {
      this.delegate = delegate;
    }


    @Override
    public void testFailure(TargetSource targetSource) {
      try {
        delegate.testFailure(targetSource);
      } catch (AssertionError e) {
        // Only AssertionError is caught; any other exception from the delegate propagates.
        addFailure(e.getMessage());
      }
    }

    @Override
    public Transform childFor(String childName) {
      // Any request for a child transform throws in this mode.
      throw new IllegalStateException("Should not fail in this mode");
    }
  }
}
