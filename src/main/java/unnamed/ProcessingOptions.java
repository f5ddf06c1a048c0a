/*
 * Holds a fixed set of processing flags, a thread count and a performance policy. Values are set
 * once in the five-argument constructor. Changes go through copy, which builds a new object, and
 * through copy$default, which first fills unchanged properties from an existing instance and then
 * calls copy. The masked constructor replaces arguments with defaults bit by bit and then
 * delegates to the five-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class ProcessingOptions {
    private final boolean allowRetry;
    private final boolean allowCache;
    private final boolean allowPrefetch;
    private final int maxThreads;
    @NotNull
    private final PerformancePolicy performanceMode;

    /**
     * The resulting values are true for all three flags, 4 threads and RESPECT_PERFORMANCE, so the
     * false, 0 and null arguments are all overridden.
     */
    public ProcessingOptions() {
        // mask 31 selects the default value of every parameter
        this(false, false, false, 0, null, 31, null);
    }

    public ProcessingOptions(boolean allowRetry, boolean allowCache, boolean allowPrefetch, int maxThreads, @NotNull PerformancePolicy performanceMode) {
        this.allowRetry = allowRetry;
        this.allowCache = allowCache;
        this.allowPrefetch = allowPrefetch;
        this.maxThreads = maxThreads;
        this.performanceMode = performanceMode;
    }

    // Each set bit in mask keeps the current value of the matching property
    public static ProcessingOptions copy$default(ProcessingOptions processingOptions, boolean allowRetry, boolean allowCache, boolean allowPrefetch, int maxThreads, PerformancePolicy performancePolicy, int mask, Object obj) {
        // Example: mask 30 sets bits 2, 4, 8 and 16, so only allowRetry comes from the argument
        // and the other four values are copied from processingOptions.
        if ((mask & 1) != 0) {
            allowRetry = processingOptions.allowRetry;
        }
        if ((mask & 2) != 0) {
            allowCache = processingOptions.allowCache;
        }
        if ((mask & 4) != 0) {
            allowPrefetch = processingOptions.allowPrefetch;
        }
        if ((mask & 8) != 0) {
            maxThreads = processingOptions.maxThreads;
        }
        if ((mask & 16) != 0) {
            performancePolicy = processingOptions.performanceMode;
        }
        return processingOptions.copy(allowRetry, allowCache, allowPrefetch, maxThreads, performancePolicy);
    }

    @NotNull
    public final ProcessingOptions copy(boolean allowRetry, boolean allowCache, boolean allowPrefetch, int maxThreads, @NotNull PerformancePolicy performancePolicy) {
        return new ProcessingOptions(allowRetry, allowCache, allowPrefetch, maxThreads, performancePolicy);
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ProcessingOptions(boolean allowRetry, boolean allowCache, boolean allowPrefetch, int maxThreads, PerformancePolicy performancePolicy, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 8 keeps the three flags and the policy as passed but forces maxThreads to
        // 4. The marker parameter only gives this constructor a distinct signature.
        this((mask & 1) != 0 ? true : allowRetry, (mask & 2) != 0 ? true : allowCache, (mask & 4) != 0 ? true : allowPrefetch, (mask & 8) != 0 ? 4 : maxThreads, (mask & 16) != 0 ? PerformancePolicy.RESPECT_PERFORMANCE : performancePolicy);
    }

    public final boolean getAllowRetry() {
        return this.allowRetry;
    }

    @NotNull
    public final PerformancePolicy getPerformanceMode() {
        return this.performanceMode;
    }

    public final int getMaxThreads() {
        return this.maxThreads;
    }

    public final boolean getAllowCache() {
        return this.allowCache;
    }

    public final boolean getAllowPrefetch() {
        return this.allowPrefetch;
    }
}
