/*
 * Releases one reference to a shared service connection under the manager's lock. It leaves the
 * connection open while other calls hold references. Otherwise it unbinds any existing connection,
 * clears the bound state and reports the connection closed.
 */
package unnamed;

final class UnbindRunnable extends ConnectTaskBase {
   final ServiceConnectionClient manager;

   UnbindRunnable(ServiceConnectionClient manager) {
      this.manager = manager;
   }

   @Override
   public final void execute() {
      synchronized(ServiceConnectionClient.getLock(this.manager)) {
         // A count of 2 becomes 1 and the connection stays open; 1 becomes 0 and it unbinds; 0 is
         // not decremented and it also unbinds.
         if (ServiceConnectionClient.getRefCount(this.manager).get() > 0 && ServiceConnectionClient.getRefCount(this.manager).decrementAndGet() > 0) {
            ServiceConnectionClient.getLogger(this.manager).log("Leaving the connection open for other ongoing calls.");
         } else {
            if (ServiceConnectionClient.getServiceConnection(this.manager) != null) {
               ServiceConnectionClient.getLogger(this.manager).log("Unbind from service.");
               ServiceConnectionClient.getContext(this.manager).unbindService(ServiceConnectionClient.getConnection(this.manager));
               ServiceConnectionClient.setBound(this.manager, false);
               ServiceConnectionClient.setService(this.manager, null);
               ServiceConnectionClient.setConnection(this.manager, null);
            }

            ServiceConnectionClient.onConnectionClosed(this.manager);
         }

      }
   }
}
