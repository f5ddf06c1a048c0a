/*
 * Read-only accessors shared by a histogram message and its builder. The repeated counts and
 * buckets have list, count and indexed getters, and range and summary have presence checks.
 */
package unnamed;

import java.util.List;

public interface HistogramOrBuilder
    extends
    com.google.protobuf.p0 {

  List<Long> getCountsList();

  int getCountsCount();

  long getCountAt(int index);

  long getCount();

  double getSum();

  double getMax();

  boolean hasRange();

  Histogram.Range getRange();

  boolean hasSummary();

  Histogram.Summary getSummary();

  List<Histogram.Bucket> getBucketsList();

  int getBucketsCount();

  Histogram.Bucket getBucketAt(int index);
}
