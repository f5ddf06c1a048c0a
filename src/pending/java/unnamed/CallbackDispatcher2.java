/*
 * Hands the binder, wrapped by ServiceInterfaceStub.asInterface, to
 * ServiceConnectionManager.setService for the owner's manager, calls onConnected, sets connecting
 * to false, then runs and clears the pending tasks, in that order.
 */
package unnamed;

import android.os.IBinder;

import java.util.List;

final class CallbackDispatcher2 extends ServiceTask {
	final BoundServiceConnection owner;
	final IBinder binder;

	CallbackDispatcher2(final BoundServiceConnection localIntentExtenderOwner, final IBinder iBinder) {
		super();
		this.owner = localIntentExtenderOwner;
		this.binder = iBinder;
	}

	@Override
	public final void execute() {
		ServiceConnectionManager.setService(this.owner.manager, ServiceInterfaceStub.asInterface(this.binder));
		ServiceConnectionManager.onConnected(this.owner.manager);

		ServiceConnectionManager.setConnecting(this.owner.manager, false);
		// run the tasks that were queued while the service was not yet connected
		for (final Runnable runnable : (List<Runnable>) ServiceConnectionManager.getPendingTasks(this.owner.manager)) {
			runnable.run();
		}
		// If a task throws, the loop exits and this clear is never reached.
		ServiceConnectionManager.getPendingTasks(this.owner.manager).clear();
	}
}
