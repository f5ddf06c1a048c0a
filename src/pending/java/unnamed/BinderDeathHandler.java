/*
 * Task whose onBinderDied rebuilds the client's service interface from the stored binder, marks it
 * connected, then runs and empties the client's queue of waiting tasks.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.util.Iterator;
import java.util.List;

final class BinderDeathHandler extends ServiceTask
{
  BinderDeathHandler(final ManagedServiceConnection owner1, final IBinder binder)
  {
    owner = owner1;
    this.binder = binder;
  }

  @Override
  public final void onBinderDied()
  {
    final IInterface service = (IInterface) BoundServiceClient.getInterfaceFactory(owner.client).asInterface(binder);
    BoundServiceClient.setService(owner.client, service);
    BoundServiceClient.notifyServiceConnected(owner.client);
    BoundServiceClient.setConnecting(owner.client, false);
    // Tasks run only after the service is set and connecting is cleared; if one throws, the queue
    // is not cleared.
    final Iterator<Runnable> iterator = ((List<Runnable>) BoundServiceClient.getPendingTasks(owner.client)).iterator();
    for(;iterator.hasNext();)
      iterator.next().run();

    BoundServiceClient.getPendingTasks(owner.client).clear();
  }

  final IBinder binder;
  final ManagedServiceConnection owner;
}
