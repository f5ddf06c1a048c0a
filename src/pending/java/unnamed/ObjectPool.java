/*
 * Reuses instances of T through a queue capped at 20. acquire takes a pooled object, or calls
 * create when the queue is empty. release keeps an object only while fewer than 20 are held and
 * drops it otherwise.
 */
package unnamed;

import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {
    private static final int MAX_SIZE = 20;
    private final Queue<T> pool = HashUtil.createQueue(MAX_SIZE);

    abstract T create();

    T acquire() {
        T poolable = pool.poll();
        return poolable == null ? create() : poolable;
    }


    public void release(T poolable) {
        if (pool.size() < MAX_SIZE) {
            pool.offer(poolable);
        }
    }
}
