package unnamed;

/**
 * A task for sequence based processing.
 * Each subclass can override the onSetup, execute and onTeardown methods.
 * And the task will complete these 3 action in sequence with that order.
 */
public class SequencedTask extends AbstractTask {

    public SequencedTask(TestNode testNode) {
        super(testNode);
    }

    protected void onSetup() throws Exception {
    }

    protected void onTeardown() throws Exception {
    }

    /**
     * Setup, execute and teardown run in that order inside one protected block. If a step throws,
     * the later steps in this block are skipped, so teardown does not run after a failure.
     */
    @Override
    public void run(final ExecutionNotifier notifier) {
        notifier.runProtected(this, new ThrowingRunnable2() {
            @Override
            public void run() throws Exception {
                onSetup();
                execute(notifier);
                onTeardown();
            }
        });
    }
}
