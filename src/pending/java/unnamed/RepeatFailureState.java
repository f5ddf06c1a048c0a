/*
 * Records which repetition of a repeated run is current, the total count, a failure threshold and
 * a failure counter. The counter is shared by reference, so getFailureCount reads its live value.
 * Each value is exposed through two getters, one from RepeatStatus and one plain. Equality and
 * hashing combine the three ints with the counter object. Because AtomicInteger does not override
 * equals, two states are equal only when they share the same counter instance.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

final class RepeatFailureState extends AbstractBase implements RepeatStatus {

	private final int currentRepetition;

	private final int totalRepetitions;

	/**
	 * Held by reference, so increments made elsewhere after construction are visible here.
	 */
	private final AtomicInteger failureCounter;

	private final int failureThreshold;

	RepeatFailureState(int currentRepetition, int totalRepetitions, AtomicInteger failureCounter, int failureThreshold) {
		this.currentRepetition = currentRepetition;
		this.totalRepetitions = totalRepetitions;
		this.failureCounter = failureCounter;
		this.failureThreshold = failureThreshold;
	}

	@Override
	public int getCurrentRepetition() {
		return this.currentRepetition;
	}

	@Override
	public int getTotalRepetitions() {
		return this.totalRepetitions;
	}

	@Override
	public int getFailureCount() {
		return this.failureCounter.get();
	}

	@Override
	public int getFailureThreshold() {
		return this.failureThreshold;
	}

	public int getRepetition() {
		return this.currentRepetition;
	}

	public int getTotal() {
		return this.totalRepetitions;
	}

	public AtomicInteger getFailureCounter() {
		return this.failureCounter;
	}

	public int getThreshold() {
		return this.failureThreshold;
	}

	@Override
	public String toString() {
		return new ToStringHelper(this)
			.add("currentRepetition", this.currentRepetition)
			.add("totalRepetitions", this.totalRepetitions)
			.add("failureCount", this.failureCounter)
			.add("failureThreshold", this.failureThreshold)
			.toString();
	}

	@Override
	public final boolean equals(Object obj) {
		return equalsImpl(obj);
	}

	private boolean equalsImpl(Object obj) {
		return obj instanceof RepeatFailureState that
				&& this.currentRepetition == that.currentRepetition
				&& this.totalRepetitions == that.totalRepetitions
				&& this.failureThreshold == that.failureThreshold
				&& Objects.equals(this.failureCounter, that.failureCounter);
	}

	@Override
	public final int hashCode() {
		// AtomicInteger keeps Object's identity hashCode, so the hash does not change as failures
		// are counted, which keeps it consistent with equals.
		return HashUtils.hash(this.currentRepetition, this.totalRepetitions, this.failureThreshold, this.failureCounter);
	}
	
}
