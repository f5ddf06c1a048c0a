/*
 * An argument matcher that accepts every value and records each one passed to add. A read-write
 * lock guards the list, so recording and reading can overlap across threads, and snapshot returns
 * a copy that later additions don't change.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CapturingArguments<T> implements Matcher2<T>, CapturingMarker, Serializable2, Serializable {
    private final List<Object> items = new ArrayList<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    @Override
    public boolean matches(Object o) {
        return true;
    }

    @Override
    public void add(Object o) {
        writeLock.lock();
        try {
            items.add(o);
        } finally {
            writeLock.unlock();
        }
    }

    public List<T> snapshot() {
        readLock.lock();
        try {
            // The double cast only changes the static type; elements are not checked against T
            // here.
            return (List<T>) (List<?>) new ArrayList<Object>(items);
        } finally {
            readLock.unlock();
        }
    }

    public T last() {
        readLock.lock();
        try {
            // With nothing recorded, throws the exception built by
            // ExceptionFactory.createNoSuchElement instead of indexing at -1.
            if (items.isEmpty()) {
                throw ExceptionFactory.createNoSuchElement();
            }

            return (T) items.get(items.size() - 1);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public String toString() {
        return "<Capturing argument>";
    }
}
