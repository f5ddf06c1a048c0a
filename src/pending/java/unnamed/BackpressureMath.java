/*
 * Lock-free helpers for a reactive-streams request counter held in an AtomicLong, where
 * Long.MAX_VALUE means unbounded. The add methods raise the counter by compare-and-set retry loops
 * and saturate at MAX_VALUE. The subtract methods lower it after items are emitted and clamp at
 * zero. The guarded variants also leave the counter alone once it holds Long.MIN_VALUE, returning
 * that value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureMath {
	
	private BackpressureMath() {
		throw new IllegalStateException("No instances!");
	}
	
	/**
	 * Returns the counter value from before the add, so the caller can tell whether it was zero.
	 */
	public static long addRequest(AtomicLong requested, long requests) {
        
		for (;;) {
			long r = requested.get();
			
			// An unbounded counter stays unbounded, and no write is made.
			if (r == Long.MAX_VALUE) {
				return Long.MAX_VALUE;
			}
			long u = saturatedAdd(r, requests);
			
			// If another thread changed the counter in between, the loop reads it again and
			// retries.
			if (requested.compareAndSet(r, u)) {
				return r;
			}
		}
	}
	
	public static long saturatedAdd(long a, long b) {
		
		long u = a + b;
				
		// A wrapped sum becomes MAX_VALUE: with a = MAX_VALUE - 1 and b = 5, the sum wraps
		// negative and MAX_VALUE is returned.
		if (u < 0) {
			return Long.MAX_VALUE;
		}
		return u;
	}
	
	public static long addRequestGuarded(AtomicLong requested, long requests) {
        
		for (;;) {
			long r = requested.get();
			
			if (r == Long.MIN_VALUE) {
				return Long.MIN_VALUE;
			}
			
			if (r == Long.MAX_VALUE) {
				return Long.MAX_VALUE;
			}
		
			long u = saturatedAdd(r, requests);
			
			if (requested.compareAndSet(r, u)) {
				return r;
			}
		}
	}
	
	public static long subtractProduced(AtomicLong requested, long produced) {

        long current, next;
        do {
            current = requested.get();
            
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            
            // Example: current 3, produced 5 gives next -2, which is reported to RxJavaPlugins and
            // stored as 0.
            next = current - produced;
            
            if (next < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + next));
                next = 0;
            }
        } while (!requested.compareAndSet(current, next));
        
        return next;
	}
	
	public static long subtractProducedGuarded(AtomicLong requested, long produced) {

        long current, next;
        do {
            current = requested.get();
            
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            
            next = current - produced;
            
            if (next < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + next));
                next = 0;
            }
        } while (!requested.compareAndSet(current, next));
        
        return next;
	}
	
	public static long saturatedMultiply(long a, long b) {
        final long c = a * b;
        // If neither a nor b uses bits above 31, the product stays below 2^62 and cannot overflow,
        // so the division check is skipped.
        if (((a | b) >>> 31) != 0) {
            if (c / a != b) {
                return Long.MAX_VALUE;
            }
        }
        return c;
    }
}
