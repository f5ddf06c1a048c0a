/*
 * Connects a client to a service. Under the client's lock it records its completion source,
 * increments the connection counter and runs the next task through the client.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ServiceConnectTask extends ConnectTaskBase {
    ServiceConnectTask(ServiceConnectionClient client, TaskCompletionSource parentSource, TaskCompletionSource source, ConnectTaskBase base) {
        super(parentSource);
        owner = client;
        taskSource = source;
        next = base;
    }

    @Override
    public final void execute() {
        synchronized (ServiceConnectionClient.getLock(owner)) {
            ServiceConnectionClient.addCompletionSource(owner, taskSource);
            // getAndIncrement returns the old count, so a value above 0 means an earlier connect
            // was already counted; the task only logs this and still runs next.
            if (ServiceConnectionClient.getConnectionCounter(owner).getAndIncrement() > 0) {
                ServiceConnectionClient.getLogger(owner).log("Already connected to the service.");
            }
            ServiceConnectionClient.runTask(owner, next);
        }
    }

    final TaskCompletionSource taskSource;
    final ConnectTaskBase next;
    final ServiceConnectionClient owner;
}
