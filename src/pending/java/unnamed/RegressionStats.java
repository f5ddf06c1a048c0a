package unnamed;

/**
 * A mutable collection of statistics for a pair of numeric datasets. Values can be added one at a
 * time or aggregated in bulk via {@link #addAll(BivariateSnapshot)}.
 *
 * <p>This class is not thread safe, so explicit synchronization is needed when using it from
 * multiple threads.
 */
@Injectable
@PlatformSpecific
@JvmOnly
public final class RegressionStats {
  private final RunningStats xStats = new RunningStats();
  private final RunningStats yStats = new RunningStats();
  private double sumOfProducts = 0.0;

  /**
   * Adds the given pair of values to the dataset.
   *
   * @param x the x-value
   * @param y the y-value
   */
  public void add(double x, double y) {
    // x is added before the product step, so xStats.mean() already includes x while yStats.mean()
    // still excludes y. This mixed update keeps the running sum of products exact.
    xStats.add(x);
    if (DoubleOps.isFinite(x) && DoubleOps.isFinite(y)) {
      // With a single pair the x delta is zero, so the product is skipped.
      if (xStats.count() > 1) {
        sumOfProducts += (x - xStats.mean()) * (y - yStats.mean());
      }
    } else {
      // One non-finite value makes the sum NaN for good, because later additions to NaN stay NaN.
      sumOfProducts = Double.NaN;
    }
    yStats.add(y);
  }

  /**
   * Adds the given statistics to the dataset.
   *
   * @param values a snapshot of statistics
   */
  public void addAll(BivariateSnapshot values) {
    if (values.count() == 0) {
      return;
    }
    xStats.mergeSnapshot(values.xStats());
    // yStats is tested because xStats was already merged above. An empty yStats means this object
    // was empty, so the snapshot's sum is taken as is.
    if (yStats.count() == 0) {
      sumOfProducts = values.sumOfProducts();
    } else {
      // Uses the merged x mean and the old y mean, which scales the cross term by n_a*n_b/n. For
      // example, merging (0,0) with (2,2) gives (2-1)*(2-0)*1 = 2, matching the direct sum.
      sumOfProducts +=
          values.sumOfProducts()
              + (values.xStats().mean() - xStats.mean())
                  * (values.yStats().mean() - yStats.mean())
                  * values.count();
    }
    // y is merged last so that the formula above still sees the old y mean.
    yStats.mergeSnapshot(values.yStats());
  }

  /**
   * Returns the number of pairs in the dataset.
   */
  public long getCount() {
    return xStats.count();
  }

  /**
   * Returns the linear regression fit to the dataset. See {@link LinearFit} for details. The count
   * must be greater than one.
   *
   * <p>If there is more than one distinct value of <i>y</i> but only one distinct value of
   * <i>x</i>, then the result is a line with an infinite slope. If there is more than one distinct
   * value of <i>x</i>, then the result is a line with a finite slope.
   */
  public final LinearFit getLinearFit() {
    com.google.common.base.J.g0(getCount() > 1);

    // A NaN sum, caused by non-finite inputs, yields a NaN fit.
    if (Double.isNaN(sumOfProducts)) {
      return LinearFit.forNaN();
    }

    double xSumOfSquaresOfDeltas = xStats.sumOfSquaresOfDeltas();

    // When x varies and y does not, the fit is horizontal. When x does not vary, the fit is
    // vertical.
    if (xSumOfSquaresOfDeltas > 0.0) {
      if (yStats.sumOfSquaresOfDeltas() > 0.0) {
        return LinearFit.mapping(xStats.mean(), yStats.mean())
            .withSlope(sumOfProducts / xSumOfSquaresOfDeltas);
      } else {
        return LinearFit.horizontal(yStats.mean());
      }
    } else {
      // All x values are equal here, so a vertical line needs y to vary.
      com.google.common.base.J.g0(yStats.sumOfSquaresOfDeltas() > 0.0);
      return LinearFit.vertical(xStats.mean());
    }
  }

  /**
   * Returns Pearson's product-moment correlation coefficient of the values, kept within the
   * inclusive range [-1, +1]. The count must be greater than one and both datasets must have a
   * positive sum of squares of deltas.
   */
  public final double getCorrelation() {
    com.google.common.base.J.g0(getCount() > 1);
    if (Double.isNaN(sumOfProducts)) {
      return Double.NaN;
    }

    double xSumOfSquaresOfDeltas = xStats.sumOfSquaresOfDeltas();
    double ySumOfSquaresOfDeltas = yStats.sumOfSquaresOfDeltas();
    com.google.common.base.J.g0(xSumOfSquaresOfDeltas > 0.0);
    com.google.common.base.J.g0(ySumOfSquaresOfDeltas > 0.0);
    // The product of two small positive sums can underflow to 0. Replacing it with
    // Double.MIN_VALUE avoids division by zero.
    double productOfSumsOfSquaresOfDeltas =
        positiveOrMin(xSumOfSquaresOfDeltas * ySumOfSquaresOfDeltas);
    // Rounding can push the ratio slightly past ±1, so it is clamped.
    return clampCorrelation(sumOfProducts / Math.sqrt(productOfSumsOfSquaresOfDeltas));
  }

  private static double clampCorrelation(double rho) {
    return DoubleOps.constrain(rho, -1.0, 1.0);
  }

  // Replaces a non-positive value with the smallest positive double.
  private double positiveOrMin(double value) {
    return (value > 0) ? value : Double.MIN_VALUE;
  }

  /**
   * Returns the population covariance of the values. The count must be non-zero.
   */
  public double getPopulationCovariance() {
    com.google.common.base.J.g0(getCount() != 0);
    // Divides by n. For pairs (0,0) and (2,2), sum 2 gives 1.
    return sumOfProducts / getCount();
  }

  /**
   * Returns the sample covariance of the values. The count must be greater than one.
   */
  public final double getSampleCovariance() {
    com.google.common.base.J.g0(getCount() > 1);
    // Divides by n-1. The same pairs give 2.
    return sumOfProducts / (getCount() - 1);
  }

  /**
   * Returns a read-only view of this {@link RegressionStats}.
   */
  public BivariateSnapshot snapshot() {
    return new BivariateSnapshot(xStats.snapshot(), yStats.snapshot(), sumOfProducts);
  }

  /**
   * Returns a snapshot of the statistics of the x-values.
   */
  public StatsSnapshot getXStats() {
    return xStats.snapshot();
  }

  /**
   * Returns a snapshot of the statistics of the y-values.
   */
  public StatsSnapshot getYStats() {
    return yStats.snapshot();
  }
}
