/*
 * Keeps running statistics of a stream of doubles in one pass: count, mean, min, max and the sum
 * of squared deviations from the mean, from which the variance and standard deviation methods
 * derive their results. add updates the mean and that sum incrementally, while mergeStats and
 * mergeSnapshot feed another accumulation's five values into combine, which joins two groups
 * without revisiting their values. When oV0.o fails for an incoming value or mean, the sum of
 * squares becomes NaN for good and the mean is picked by chooseMean, so the variance methods then
 * return NaN.
 */
package unnamed;

import java.util.Iterator;

import com.google.common.base.J;

@Injectable
@Marker
@TypeMarker
public final class RunningStats {
    private long count = 0;
    private double mean = 0.0;
    /**
     * Once NaN it stays NaN, since every later update either adds to it or assigns NaN again.
     */
    private double sumOfSquaresOfDeltas = 0.0;
    /**
     * NaN only until the first add or merge overwrites it, so this starting NaN never reaches
     * Math.min or Math.max.
     */
    private double min = Double.NaN;
    private double max = Double.NaN;

    // New mean when at least one of the two values is not finite.
    static double chooseMean(double previousMean, double value) {
        // Takes value when oV0.o holds for previousMean, keeps previousMean when it holds for
        // value or the two are equal, and otherwise gives NaN.
        return oV0.o(previousMean) ? value : (oV0.o(value) || previousMean == value) ? previousMean : Double.NaN;
    }

    private void combine(long otherCount, double otherMean, double otherSumOfSquaresOfDeltas, double otherMin, double otherMax) {
        long previousCount = this.count;
        // An empty instance copies the other group's five values as they are; both callers skip
        // empty groups, so the copy always brings a nonzero count.
        if (previousCount == 0) {
            this.count = otherCount;
            this.mean = otherMean;
            this.sumOfSquaresOfDeltas = otherSumOfSquaresOfDeltas;
            this.min = otherMin;
            this.max = otherMax;
            return;
        }
        this.count = previousCount + otherCount;
        if (oV0.o(this.mean) && oV0.o(otherMean)) {
            double previousMean = this.mean;
            double delta = otherMean - previousMean;
            double weight = otherCount;
            // Example: a group with count 2, mean 3 and sum of squares 2 (values 2 and 4) joined
            // with count 2, mean 7 and sum 2 (values 6 and 8) gives delta 4, new count 4, mean 3 +
            // 4*2/4 = 5 and sum 2 + 2 + 4*(7-5)*2 = 20, matching the deviations 9+1+1+9 of 2, 4, 6
            // and 8 around 5.
            this.mean = previousMean + (delta * weight / this.count);
            // Uses the updated mean, so this line must stay after the mean assignment.
            this.sumOfSquaresOfDeltas += otherSumOfSquaresOfDeltas + (delta * (otherMean - this.mean) * weight);
        } else {
            this.mean = chooseMean(this.mean, otherMean);
            this.sumOfSquaresOfDeltas = Double.NaN;
        }
        // Math.min and Math.max return NaN if either side is NaN, so a single NaN keeps min and
        // max NaN from then on.
        this.min = Math.min(this.min, otherMin);
        this.max = Math.max(this.max, otherMax);
    }

    public void add(double value) {
        long previousCount = this.count;
        if (previousCount == 0) {
            this.count = 1;
            this.mean = value;
            this.min = value;
            this.max = value;
            // For the first value the sum of squares stays at its initial zero unless oV0.o fails
            // for it.
            if (!oV0.o(value)) {
                this.sumOfSquaresOfDeltas = Double.NaN;
                return;
            }
            return;
        }
        this.count = previousCount + 1;
        if (oV0.o(value) && oV0.o(this.mean)) {
            double previousMean = this.mean;
            double delta = (value - previousMean) * 1;
            double newCount = this.count;
            // Example: after a first value of 2 (count 1, mean 2), adding 4 gives delta 2, mean 2
            // + 2/2 = 3 and sum of squares 0 + 2*(4-3) = 2.
            this.mean = previousMean + (delta / newCount);
            // Multiplying the distance from the old mean by the distance from the new mean updates
            // the sum without storing earlier values.
            this.sumOfSquaresOfDeltas += delta * (value - this.mean);
        } else {
            this.mean = chooseMean(this.mean, value);
            this.sumOfSquaresOfDeltas = Double.NaN;
        }
        this.min = Math.min(this.min, value);
        this.max = Math.max(this.max, value);
    }

    public void mergeSnapshot(StatsSnapshot statsSnapshot) {
        // a() is what combine receives as the count, so a snapshot whose a() is zero changes
        // nothing.
        if (statsSnapshot.a() == 0) {
            return;
        }
        combine(statsSnapshot.a(), statsSnapshot.e(), statsSnapshot.B(), statsSnapshot.l(), statsSnapshot.d());
    }

    public void mergeStats(RunningStats runningStats) {
        if (runningStats.count() == 0) {
            return;
        }
        combine(runningStats.count(), runningStats.mean(), runningStats.sumOfSquaresOfDeltas(), runningStats.min(), runningStats.max());
    }

    public void addAll(Iterable<? extends Number> iterable) {
        Iterator<? extends Number> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            add(iterator.next().doubleValue());
        }
    }

    public void addAll(Iterator<? extends Number> iterator) {
        while (iterator.hasNext()) {
            add(iterator.next().doubleValue());
        }
    }

    public void addAll(double... values) {
        for (double value : values) {
            add(value);
        }
    }

    public void addAll(int... values) {
        for (int value : values) {
            add(value);
        }
    }

    public void addAll(long... values) {
        // Each long is widened to double, so values beyond 2^53 in magnitude may lose precision.
        for (long value : values) {
            add(value);
        }
    }

    public long count() {
        return this.count;
    }

    public double max() {
        J.g0(this.count != 0);
        return this.max;
    }

    public double mean() {
        J.g0(this.count != 0);
        return this.mean;
    }

    public double min() {
        J.g0(this.count != 0);
        return this.min;
    }

    public final double standardDeviation() {
        return Math.sqrt(populationVariance());
    }

    public final double populationVariance() {
        J.g0(this.count != 0);
        if (Double.isNaN(this.sumOfSquaresOfDeltas)) {
            return Double.NaN;
        }
        // A single value has zero spread, so 0 is returned without reading the sum.
        if (this.count == 1) {
            return 0.0d;
        }
        // Example: values 2 and 4 leave a sum of squares of 2, which StatsMath.b receives before
        // the result is divided by the count of 2.
        return StatsMath.b(this.sumOfSquaresOfDeltas) / this.count;
    }

    public final double sampleStandardDeviation() {
        return Math.sqrt(sampleVariance());
    }

    public final double sampleVariance() {
        J.g0(this.count > 1);
        if (Double.isNaN(this.sumOfSquaresOfDeltas)) {
            return Double.NaN;
        }
        // Divides by count minus one; the check above is passed count > 1 rather than count != 0.
        return StatsMath.b(this.sumOfSquaresOfDeltas) / (this.count - 1);
    }

    public StatsSnapshot snapshot() {
        // Copies the raw fields even when nothing was added, so an empty snapshot carries count 0,
        // mean 0 and NaN min and max.
        return new StatsSnapshot(this.count, this.mean, this.sumOfSquaresOfDeltas, this.min, this.max);
    }

    public final double sum() {
        // Derived from the mean rather than kept as a running total; with count 0 the mean is
        // still 0, so the sum is 0.
        return this.mean * this.count;
    }

    double sumOfSquaresOfDeltas() {
        return this.sumOfSquaresOfDeltas;
    }
}
