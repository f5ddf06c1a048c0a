/*
 * Immutable holder for five execution collaborators: listener, task executor, throwable collector
 * factory, advisor and cancellation token. equals, hashCode and toString all cover the same five
 * fields. withListener gives a copy that differs only in its listener.
 */
package unnamed;

import java.util.Objects;

final class ExecutionSettings extends AbstractBase {

    private final Listener3 listener;

    private final TaskExecutor executorService;

    private final EventQueue.ThrowableCollectorFactory throwableCollectorFactory;

    private final ExecutionAdvisor executionAdvisor;

    private final CancellationToken2 cancellationToken;

    ExecutionSettings(
            final Listener3 listener,
            final TaskExecutor executorService,
            final EventQueue.ThrowableCollectorFactory throwableCollectorFactory,
            final ExecutionAdvisor executionAdvisor,
            final CancellationToken2 cancellationToken
    ) {
        this.listener = listener;
        this.executorService = executorService;
        this.throwableCollectorFactory = throwableCollectorFactory;
        this.executionAdvisor = executionAdvisor;
        this.cancellationToken = cancellationToken;
    }

    /**
     * instanceof matches only ExecutionSettings itself because the class is final; Objects.equals
     * lets any field be null.
     */
    private boolean isEqualTo(final Object o) {
        if (o instanceof ExecutionSettings) {
            final ExecutionSettings other = (ExecutionSettings) o;
            return Objects.equals(listener, other.listener)
                    && Objects.equals(executorService, other.executorService)
                    && Objects.equals(throwableCollectorFactory, other.throwableCollectorFactory)
                    && Objects.equals(executionAdvisor, other.executionAdvisor)
                    && Objects.equals(cancellationToken, other.cancellationToken);
        } else {
            return false;
        }
    }

    /**
     * The order must match the five semicolon-separated names passed to RecordMethods.format in
     * toString, one name per element.
     */
    private Object[] fieldValues() {
        return new Object[]{listener, executorService, throwableCollectorFactory, executionAdvisor, cancellationToken};
    }

    public EventQueue.ThrowableCollectorFactory getThrowableCollectorFactory() {
        return throwableCollectorFactory;
    }

    ExecutionSettings withListener(final Listener3 listener) {
        // Reference identity, not equals: an equal but distinct listener still yields a new
        // object, and the same one returns this.
        if (this.listener == listener) {
            return this;
        } else {
            return new ExecutionSettings(listener, executorService, throwableCollectorFactory, executionAdvisor, cancellationToken);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return this.isEqualTo(o);
    }

    public CancellationToken2 getCancellationToken() {
        return cancellationToken;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that isEqualTo compares, so equal settings get equal hashes.
        return HashUtil2.hash(listener, executorService, throwableCollectorFactory, executionAdvisor, cancellationToken);
    }

    public ExecutionAdvisor getExecutionAdvisor() {
        return executionAdvisor;
    }

    public TaskExecutor getExecutorService() {
        return executorService;
    }

    @Override
    public final String toString() {
        return RecordMethods.format(this.fieldValues(), ExecutionSettings.class, "a;b;c;d;e");
    }

    public Listener3 getListener() {
        return listener;
    }
}
