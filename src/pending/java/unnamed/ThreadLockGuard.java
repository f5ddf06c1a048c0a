/*
 * Gives one thread exclusive use of a ConcurrentOwner. The constructor atomically puts the current
 * thread into the owner's reference and fails checkState unless that reference was empty. close
 * clears the reference before calling ConcurrentOwner.release.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;
import com.google.zxing.aztec.encoder.Token;

// Claims the owner for the current thread; close() releases it again.
final class ThreadLockGuard implements Closeable, AutoCloseable
{
    final ConcurrentOwner owner;

    ThreadLockGuard(ConcurrentOwner concurrentOwner, Token token)
    {
        super();
        owner = concurrentOwner;
        boolean wasUnowned;
        if (ConcurrentOwner.getThreadRef(concurrentOwner).getAndSet(Thread.currentThread()) == null)
        {
            wasUnowned = true;
        }
        else
        {
            wasUnowned = false;
        }
        Preconditions.checkState(wasUnowned);
    }

    @Override
    public final void close()
    {
        ConcurrentOwner.getThreadRef(owner).set(null);
        ConcurrentOwner.release(owner);
    }
}
