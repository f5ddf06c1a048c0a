/*
 * An arithmetic progression of chars from start toward endInclusive, moving by step. Iteration is
 * handed to CharProgressionIterator, which receives the same three values. A negative step counts
 * downward, and toString prints it in "downTo" form. equals and hashCode treat every empty
 * progression as the same value.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A progression of values of type `Char`.
 */
public class CharProgression implements Iterable<Character>, KotlinIteratorMarker {
   @NotNull
   public static final Companion Companion2 = new Companion((DefaultConstructorMarker)null);
   private final char start;
   private final char endInclusive;
   private final int step;

   /**
    * The stored endInclusive is the value ProgressionMath.lastElement returns for these arguments,
    * not the raw argument, so getEndInclusive4 can report a different char than the one passed in.
    */
   public CharProgression(char start, char endInclusive, int step) {
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      } else if (step == Integer.MIN_VALUE) {
         // Negating Integer.MIN_VALUE gives Integer.MIN_VALUE again, and toString negates a
         // negative step.
         throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
      } else {
         this.start = start;
         this.endInclusive = (char)ProgressionMath.lastElement(start, endInclusive, step);
         this.step = step;
      }
   }

   public final char getStart3() {
      return this.start;
   }

   public final char getEndInclusive4() {
      return this.endInclusive;
   }

   public final int getStep() {
      return this.step;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (other instanceof CharProgression) {
         // Two empty progressions compare equal whatever their fields hold; otherwise start,
         // endInclusive and step must all match.
         return this.isEmpty() && ((CharProgression)other).isEmpty() || this.start == ((CharProgression)other).start && this.endInclusive == ((CharProgression)other).endInclusive && this.step == ((CharProgression)other).step;
      } else {
         return false;
      }
   }

   @Override
   @NotNull
   public CharIterator iterator() {
      return new CharProgressionIterator(this.start, this.endInclusive, this.step);
   }

   @Override
   public int hashCode() {
      // Empty progressions all hash to -1, which keeps the hash consistent with equals. For
      // example, start 'a' (97), end 'c' (99), step 1 gives (97*31+99)*31+1 = 96287.
      return this.isEmpty() ? -1 : (this.start * 31 + this.endInclusive) * 31 + this.step;
   }

   public boolean isEmpty() {
      // The sign of step decides which result of Intrinsics.t means empty: above zero for a
      // positive step, below zero for a negative one.
      return this.step > 0 ? Intrinsics.t(this.start, this.endInclusive) > 0 : Intrinsics.t(this.start, this.endInclusive) < 0;
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder;
      int shownStep;
      // Formatting example: start 'a', end 'e', step 2 prints "a..e step 2", while start 'e', end
      // 'a', step -2 prints "e downTo a step 2", with the step shown as positive.
      if (this.step > 0) {
         builder = new StringBuilder();
         builder.append(this.start);
         builder.append("..");
         builder.append(this.endInclusive);
         builder.append(" step ");
         shownStep = this.step;
      } else {
         builder = new StringBuilder();
         builder.append(this.start);
         builder.append(" downTo ");
         builder.append(this.endInclusive);
         builder.append(" step ");
         shownStep = -this.step;
      }

      builder.append(shownStep);
      return builder.toString();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final CharProgression of(char startInclusive, char endInclusive, int step) {
         return new CharProgression(startInclusive, endInclusive, step);
      }
   }
}
