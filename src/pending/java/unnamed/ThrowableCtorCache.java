/*
 * Holds one shared cache that maps a Throwable class to a Throwable-to-Throwable function made by
 * ThrowableMapperHelper.createMapper. Lookups first try under the read lock. On a miss the thread
 * gives up its own read holds, takes the write lock, checks the map again, and creates and stores
 * the function if it is still absent. The read holds are taken back before the write lock is
 * released.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nExceptionsConstructor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExceptionsConstructor.kt\nkotlinx/coroutines/internal/WeakMapCtorCache\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,112:1\n1#2:113\n*E\n")
final class ThrowableCtorCache extends ExceptionMapperBase {

    @NotNull
    public static final ThrowableCtorCache INSTANCE;
    @NotNull
    private static final ReentrantReadWriteLock lock;
    /**
     * Keys are weak, so an entry can go once its class is otherwise unreachable; WeakHashMap is
     * not thread-safe, so it is only touched under lock.
     */
    @NotNull
    private static final WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> cache;

    static {
        ThrowableCtorCache throwableCtorCache = new ThrowableCtorCache();
        INSTANCE = throwableCtorCache;
        lock = new ReentrantReadWriteLock();
        cache = new WeakHashMap<>();
    }

    private ThrowableCtorCache() {
    }

    @Override
    @NotNull
    public Function1<Throwable, Throwable> map(@NotNull Class<? extends Throwable> type) {
        final ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        readLock.lock();
        Function1<Throwable, Throwable> function1;
        try {
            // This is the fast path: many threads can share the read lock.
            function1 = cache.get(type);
        } finally {
            readLock.unlock();
        }
        if (function1 != null) {
            return function1;
        }
        // Release this thread's read holds before taking the write lock, then restore them
        ReentrantReadWriteLock.ReadLock readLock2 = reentrantReadWriteLock.readLock();
        int i = 0;
        // A ReentrantReadWriteLock cannot upgrade read to write, so a thread still holding read
        // holds would block forever on writeLock. It releases them all first, but only when it
        // holds no write lock, since write acquisition is then reentrant. For example, a caller
        // with 2 read holds drops both here and takes 2 back in the finally block.
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int j = 0; j < readHoldCount; j++) {
            readLock2.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        Function1<Throwable, Throwable> function12;
        try {
            WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> weakHashMap = cache;
            // Checks again because another thread may have stored an entry between the read unlock
            // and the write lock; this early return still runs the finally block.
            Function1<Throwable, Throwable> cached = weakHashMap.get(type);
            if (cached != null) {
                return cached;
            }
            // The function is created while the write lock is held, so other lookups wait for it;
            // if creation throws, nothing is stored.
            function12 = ThrowableMapperHelper.createMapper(type);
            weakHashMap.put(type, function12);
        } finally {
            while (i < readHoldCount) {
                // Reacquiring the read holds while still holding the write lock is an allowed
                // downgrade, so the caller gets back exactly the read holds it had.
                readLock2.lock();
                i++;
            }
            writeLock.unlock();
        }
        return function12;
    }
}
