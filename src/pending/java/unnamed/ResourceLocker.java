/*
 * Hands out lease objects over per-key read/write locks. Each key gets one ReentrantReadWriteLock
 * on first use in a concurrent map, and the shown code never removes it; a request's mode picks
 * its read or write half. acquire wraps a single request, while acquireAll first reduces a
 * collection to one request per key, and lockSet then picks an empty, single or multi lease by
 * count, reusing two prebuilt leases for the PRIMARY and SECONDARY requests.
 */
package unnamed;

import j$.util.stream.Stream$_EL;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

class ResourceLocker {
    private final Map<String, ReadWriteLock> locks = new ConcurrentHashMap<>();
    private final SingleLease firstLease;
    private final SingleLease secondLease;

    ResourceLocker() {
        // Runs after the locks map initializer, so lockFor can already register the two fixed keys
        // here.
        this.firstLease = new SingleLease(LockRequest.PRIMARY, this.lockFor(LockRequest.PRIMARY));
        this.secondLease = new SingleLease(LockRequest.SECONDARY, this.lockFor(LockRequest.SECONDARY));
    }

    private List<LockRequest> normalize(Collection<LockRequest> requests) {
        if (requests.isEmpty()){
            return Collections.emptyList();
        }
        else if (requests.size() == 1){
            // A single request skips sorting and grouping.
            return ListUtils.asList((LockRequest)EventStreams.first(requests));
        }else{
            // One request per key: the first one in sort order.
            return Stream$_EL.toList(
                    requests
                            .stream()
                            .sorted(LockRequest.COMPARATOR)
                            .distinct()
                            .collect(Collectors.groupingBy(LockRequest::getKey, LinkedHashMap::new, Collectors.toList()))
                            .values()
                            .stream()
                            .map((group) -> {
                                // groupingBy makes a group only for a key it met, so index 0
                                // exists; LinkedHashMap keeps the groups in the sorted order their
                                // keys first appeared.
                                return group.get(0);
                            }));

        }
    }

    private Lock lockFor(LockRequest request) {
        ReadWriteLock lock = this.locks.computeIfAbsent(request.getKey(), (key) -> {
            return new ReentrantReadWriteLock();
        });
        // Any mode other than READ gets the exclusive write lock.
        return request.getMode() == LockRequest.Mode.READ ? lock.readLock() : lock.writeLock();
    }

    private List<Lock> locksFor(List<LockRequest> requests) {
        return Stream$_EL.toList(requests.stream().map((request) -> {
            return this.lockFor(request);
        }));
    }

    private Lease lockSet(List<LockRequest> requests) {

        switch (requests.size()) {
            case 0:
                return EmptyHolder22.INSTANCE;
            case 1:
                return this.leaseFor(EventStreams.first(requests));
            default:
                // Locks are built in the same order as the requests.
                return new MultiLease(requests, this.locksFor(requests));
        }
    }

    private SingleLease leaseFor(LockRequest request) {
        if (LockRequest.PRIMARY.equals(request)) {
            return this.firstLease;
        } else {
            return LockRequest.SECONDARY.equals(request) ? this.secondLease : new SingleLease(request, this.lockFor(request));
        }
    }

    Lease acquire(LockRequest request) {
        return this.lockSet(ListUtils.asList(request));
    }

    Lease acquireAll(Collection<LockRequest> requests) {
        return this.lockSet(this.normalize(requests));
    }
}
