/*
 * Immutable timestamp made of whole seconds plus an increment, ordered and compared first by
 * seconds and then by increment. Seconds are kept in a Date as milliseconds and read back by
 * dividing by 1000.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

public final class Timestamp implements Comparable<Timestamp>, Serializable{
	private static final long serialVersionUID = -3268482672267936464L;
	private final Date time;
	private final int increment;

	public Timestamp() {
		this.time = null;
		this.increment = 0;
	}
	
	/**
	 * seconds granularity
	 */
	public Timestamp(int time,int increment) {
		// The cast to long comes before the multiply, so the millisecond value is computed in 64
		// bits; time 5 becomes 5000 ms.
		this.time = new Date((long)time*1000L);
		this.increment = increment;
	}
	/**
	 * Compares by seconds first, then by increment.
	 */
	@Override
	public int compareTo(Timestamp other) {
		
		if (this.getTimeSeconds()!=other.getTimeSeconds()) {
			return this.getTimeSeconds() - other.getTimeSeconds();
		} else {
			return this.getIncrement() - other.getIncrement();
		}
	}
	
	public int getIncrement() {
		return increment;
	}
	/**
	 * number of seconds since this is using a java Date
	 * which is millisecond based.
	 */
	public int getTimeSeconds() {
		// The no-arg constructor leaves time null, so it reads as 0 seconds and such a timestamp
		// equals new Timestamp(0,0).
		if (time==null) {
			return 0;
		} else {
			return (int)(time.getTime()/1000);
		}
	}

    @Override
	public boolean equals(Object obj) {
		
		if (obj==this) {
			return true;
		}
		if (obj instanceof Timestamp) {
			Timestamp other = (Timestamp)obj;
			if (this.getTimeSeconds()==other.getTimeSeconds()) {
				if (this.getIncrement()==other.getIncrement()) {
					return true;
				}
			}
		}
		return false;
	}


	@Override
	public int hashCode() {
	    // Built from the same two values that equals compares, so equal timestamps share a hash.
	    return (31 * (31 + getIncrement()) + getTimeSeconds());
	}

	@Override
	public String toString() {
		return "TS time:"+time+" inc:"+increment; 
	}

}
