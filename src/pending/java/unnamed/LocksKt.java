/*
 * Runs an action while holding a lock and returns its result, releasing the lock in a finally
 * block even if the action throws. withLock takes a plain Lock, withReadLock takes the read half
 * of a ReentrantReadWriteLock, and withWriteLock takes the write half while handing over any read
 * holds the thread already has.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;

@SourceDebugExtension({
   "SMAP\nLocks.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Locks.kt\nkotlin/concurrent/LocksKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,74:1\n1#2:75\n*E\n"
})
public final class LocksKt {
   @InlineOnly
   private static final <T> T withLock(Lock lock, Function0<? extends T> action) {
      Intrinsics.checkNotNullParameter(lock, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      lock.lock();

      T result;
      try {
         result = action.invoke();
      } finally {
         InlineMarker.finallyStart(1);
         lock.unlock();
         InlineMarker.finallyEnd(1);
      }

      return result;
   }

   @InlineOnly
   private static final <T> T withReadLock(ReentrantReadWriteLock lock, Function0<? extends T> action) {
      Intrinsics.checkNotNullParameter(lock, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
      readLock.lock();

      T result;
      try {
         result = action.invoke();
      } finally {
         InlineMarker.finallyStart(1);
         readLock.unlock();
         InlineMarker.finallyEnd(1);
      }

      return result;
   }

   // Example: a thread that holds the read lock twice and no write lock gets readCount 2. It
   // releases both reads, takes the write lock, runs the action and retakes both reads, so it ends
   // with the same two read holds. A thread that already holds the write lock gets readCount 0 and
   // releases nothing.
   @InlineOnly
   private static final <T> T withWriteLock(ReentrantReadWriteLock lock, Function0<? extends T> action) {
      Intrinsics.checkNotNullParameter(lock, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
      // read locks held by this thread must be released before the write lock can be taken
      int readCount;
      if (lock.getWriteHoldCount() == 0) {
         readCount = lock.getReadHoldCount();
      } else {
         readCount = 0;
      }

      for(int i = 0; i < readCount; ++i) {
         readLock.unlock();
      }

      ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
      writeLock.lock();

      T result;
      try {
         result = action.invoke();
      } finally {
         InlineMarker.finallyStart(1);

         // The read holds are taken back while the write lock is still held, so no other writer
         // can get in between.
         for(int i = 0; i < readCount; ++i) {
            readLock.lock();
         }

         writeLock.unlock();
         InlineMarker.finallyEnd(1);
      }

      return result;
   }
}
