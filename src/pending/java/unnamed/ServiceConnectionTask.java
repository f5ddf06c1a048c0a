/*
 * Task that, while holding the connector's lock, records the completion source as pending, bumps
 * the connection count and then binds and runs the wrapped task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ServiceConnectionTask extends RemoteTask {
    final TaskCompletionSource completionSource;
    final RemoteTask task;
    final ServiceConnector connector;

    ServiceConnectionTask(ServiceConnector api, TaskCompletionSource source, TaskCompletionSource completionSource, RemoteTask callbackWrapper) {
        super(source);
        this.connector = api;
        this.completionSource = completionSource;
        this.task = callbackWrapper;
    }

    @Override
    public final void execute() {
        synchronized (ServiceConnector.getLock(this.connector)) {
            ServiceConnector.addPendingTask(this.connector, this.completionSource);
            // getAndIncrement returns the old count, so the first call sees 0 and stays silent
            // while later ones see 1 or more and log.
            if (ServiceConnector.getConnectionCount(this.connector).getAndIncrement() > 0) {
                ServiceConnector.getLogger(this.connector).debug("Already connected to the service.");
            }
            ServiceConnector.bindAndRun(this.connector, this.task);
        }
    }
}
