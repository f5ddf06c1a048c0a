/*
 * Defines a point in time that reports elapsed time, can be shifted by a duration, and tells
 * whether it lies in the past. Defaults holds the shared behaviour: both passed checks read
 * elapsedNow, and minus negates the duration and calls plus, which wraps the mark in an
 * OffsetTimeMark.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(
   version = "1.9"
)
@WasExperimental(
   markerClass = ExperimentalTime.class
)
public interface TimeMark {
   long elapsedNow();

   boolean hasPassedNow();

   boolean hasNotPassedNow();

   @NotNull
   TimeMark plus(long duration);

   @NotNull
   TimeMark minus(long duration);

   public static final class Defaults {
      /**
       * Zero elapsed counts as not passed, because hasPassedNow needs a strictly positive
       * duration.
       */
      public static boolean hasPassedNow(@NotNull TimeMark mark) {
         return Duration.isPositive(mark.elapsedNow());
      }

      public static boolean hasNotPassedNow(@NotNull TimeMark mark) {
         return !Duration.isPositive(mark.elapsedNow());
      }

      @NotNull
      public static TimeMark minus(@NotNull TimeMark mark, long duration) {
         return mark.plus(Duration.unaryMinus(duration));
      }

      @NotNull
      public static TimeMark plus(@NotNull TimeMark mark, long duration) {
         return new OffsetTimeMark(mark, duration, null);
      }
   }
}
