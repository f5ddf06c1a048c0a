/*
 * Three policy constants with ordinals 0 to 2: IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL.
 */
package unnamed;

public enum PerformancePolicy {
	IGNORE,

	RESPECT_PERFORMANCE,

	RESPECT_ALL
}
