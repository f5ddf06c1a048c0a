/*
 * Defines a source of time marks and provides a monotonic implementation backed by MonotonicClock.
 * MonotonicTimeSource.markNow reads that clock and wraps the long reading in a ValueTimeMark.
 * ValueTimeMark keeps static Impl helpers that work on a raw long reading, and each instance
 * method passes its own reading to the matching helper, so code holding only the long can do the
 * same arithmetic without an object. All differences, adjustments and elapsed times are computed
 * by MonotonicClock.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A source of time.
 */
@SinceVersion(version = "1.9")
@FormerlyExperimental(markerClass = MarkerClass.class)
public interface TimeSource {
   @NotNull
   Companion COMPANION = Companion.INSTANCE;

   /**
    * Returns a time mark of this time source.
    */
   @NotNull
   TimeMark markNow();

   public static final class Companion {
      static final Companion INSTANCE = new Companion();

      private Companion() {
      }
   }

   /**
    * Being declared inside an interface makes this class implicitly static; INSTANCE is its only
    * instance.
    */
   public final class MonotonicTimeSource implements TimeSource.ComparableTimeSource {
      @NotNull
      public static final MonotonicTimeSource INSTANCE;

      @Override
      public TimePoint markNow()  {
         return ValueTimeMark.box(read());
      }

      private MonotonicTimeSource() {
      }

      public long read() {
         return MonotonicClock.INSTANCE.read();
      }

      @Override
      @NotNull
      public String toString() {
         // Reports the underlying clock's text rather than any reading.
         return MonotonicClock.INSTANCE.toString();
      }

      static {
         INSTANCE = new MonotonicTimeSource();
      }

      @InlineClass
      @SinceVersion(version = "1.9")
      @FormerlyExperimental(
         markerClass = {MarkerClass.class}
      )
      public static final class ValueTimeMark implements TimePoint {
         private final long reading;

         @Override
         public TimePoint plus(final long duration) {
            // plus and minus return new marks and leave this reading unchanged.
            return box(plusReading(duration));
         }

         @Override
         public TimePoint minus(final long duration) {
            return box(minusReading(duration));
         }

         private ValueTimeMark(long reading) {
            this.reading = reading;
         }

         public static final ValueTimeMark box(final long reading) {
            return new ValueTimeMark(reading);
         }

         public static final int compareReadings(final long reading, final long otherReading) {
            return Duration2.compare(difference(reading, otherReading), Duration2.Companion.today());
         }

         public static int compareToImpl(long reading, @NotNull final TimePoint other) {
            Intrinsics.p(other, "other");
            // Boxes the reading and uses the instance compareTo, which hands off to
            // TimePoint.DefaultImpls.compareTo.
            return box(reading).compareTo(other);
         }

         public static long constructorImpl(final long reading) {
            // A mark's stored form is exactly its reading.
            return reading;
         }

         public static long elapsedImpl(long reading) {
            return MonotonicClock.INSTANCE.elapsedFrom(reading);
         }

         public static boolean equalsImpl(final long reading, final Object other) {
            // Only another ValueTimeMark with the same reading is equal; any other TimePoint, or
            // null, gives false.
            if (!(other instanceof ValueTimeMark)) {
               return false;
            }
            return reading == ((ValueTimeMark) other).unboxImpl();
         }

         public static final boolean equalsImpl0(final long reading, final long otherReading) {
            return reading == otherReading;
         }

         public static boolean hasNotPassedNowImpl(long reading) {
            // A negative elapsed time means the mark still lies ahead; hasPassedNowImpl is the
            // exact complement, so an elapsed time of exactly zero counts as passed.
            return Duration2.isNegative(elapsedImpl(reading));
         }

         public static boolean hasPassedNowImpl(long reading) {
            return !Duration2.isNegative(elapsedImpl(reading));
         }

         public static int hashCodeImpl(final long reading) {
            // Long.hashCode XORs the upper and lower 32 bits, so a reading of 5 hashes to 5 and
            // equal readings always hash alike.
            return Long.hashCode(reading);
         }

         public static final long difference(final long reading, final long otherReading) {
            return MonotonicClock.INSTANCE.differenceBetween(reading, otherReading);
         }

         public static long minusImpl(final long reading, final long duration) {
            // Subtraction reuses the adding path with a negated duration, so both directions go
            // through adjustReading.
            return MonotonicClock.INSTANCE.adjustReading(reading, Duration2.negate(duration));
         }

         public static long differenceFromImpl(final long reading, @NotNull final TimePoint other) {
            Intrinsics.p(other, "other");
            // Only readings from this source can be subtracted, so any other TimePoint is rejected
            // with both marks named in the message.
            if (!(other instanceof ValueTimeMark)) {
               throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: "
                     + toStringImpl(reading) + " and " + other);
            }
            return difference(reading, ((ValueTimeMark) other).unboxImpl());
         }

         public static long plusImpl(final long reading, final long duration) {
            return MonotonicClock.INSTANCE.adjustReading(reading, duration);
         }

         public static String toStringImpl(final long reading) {
            return "ValueTimeMark(reading=" + reading + ")";
         }

         @Override
         public int compareTo(@NotNull final TimePoint other) {
            return TimePoint.DefaultImpls.compareTo(this, other);
         }

         @Override
         public long differenceFrom(@NotNull final TimePoint other) {
            Intrinsics.p(other, "other");
            return differenceFromImpl(this.reading, other);
         }

         @Override
         public long elapsed() {
            return elapsedImpl(this.reading);
         }

         @Override
         public boolean hasNotPassedNow() {
            return hasNotPassedNowImpl(this.reading);
         }

         @Override
         public boolean hasPassedNow() {
            return hasPassedNowImpl(this.reading);
         }

         @Override
         public boolean equals(Object other) {
            return equalsImpl(this.reading, other);
         }

         @Override
         public int hashCode() {
            return hashCodeImpl(this.reading);
         }

         public long minusReading(final long duration) {
            return minusImpl(this.reading, duration);
         }

         public long plusReading(final long duration) {
            return plusImpl(this.reading, duration);
         }

         @Override
         public String toString() {
            return toStringImpl(this.reading);
         }

         public final long unboxImpl() {
            return this.reading;
         }
      }
   }

   @SinceVersion(version = "1.9")
   @FormerlyExperimental(
      markerClass = {MarkerClass.class}
   )
   public interface ComparableTimeSource extends TimeSource {
      // Narrows markNow to a TimePoint, which adds compareTo and differenceFrom between marks.
      @NotNull
      TimePoint markNow();
   }
}
