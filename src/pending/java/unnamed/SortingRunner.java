/*
 * Wraps another org.junit.runner.c together with a comparator. Its h override takes the delegate's
 * DelegateRunner, has a RunnerVisitor built from the comparator visit it, and returns that same
 * object.
 */
package unnamed;

import java.util.Comparator;

public class SortingRunner extends org.junit.runner.c {
  private final org.junit.runner.c delegate;

  private final Comparator<DescriptionNode> comparator;

  public SortingRunner(org.junit.runner.c delegate, Comparator<DescriptionNode> comparator) {
    super();
    this.delegate = delegate;
    this.comparator = comparator;
  }

  @Override
  public DelegateRunner h() {
    DelegateRunner runner = delegate.h();
    RunnerVisitor visitor = new RunnerVisitor(comparator);
    visitor.visit(runner);
    return runner;
  }
}
