/*
 * Splits a CharSequence into lines on demand, treating "\r\n", a lone '\n' and a lone '\r' as
 * breaks and dropping them from the returned strings. hasNext scans ahead and caches end,
 * separatorLength and state. next then returns start..end and moves start past the break. Empty
 * input yields one empty line, and a trailing break yields a final empty line.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.lang.Deprecated;

final class LineIterator implements Iterator<String>, KMappedMarker {

   @Deprecated
   public static final int STATE_UNKNOWN = 0;
   @Deprecated
   public static final int STATE_READY = 1;
   @Deprecated
   public static final int STATE_DONE = 2;
   @NotNull
   private final CharSequence source;
   /**
    * Holds 0 (must scan), 1 (a line is ready) or 2 (finished), matching the STATE_ constants.
    */
   private int state;
   private int start;
   private int end;
   private int separatorLength;
   @NotNull
   private static final Companion COMPANION = new Companion(null);

   public LineIterator(@NotNull CharSequence string) {
      super();
      Intrinsics.checkNotNullParameter(string, "string");
      this.source = string;
   }

   @Override
   @NotNull
   public String next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         // Back to 0 so the following hasNext scans again from the new start.
         this.state = 0;
         int end = this.end;
         int start = this.start;
         this.start = end + this.separatorLength;
         return this.source.subSequence(start, end).toString();
      }
   }

   @Override
   public boolean hasNext() {
      int state = this.state;
      if (state != 0) {
         return state == 1;
      }
      // Kept at 2 for "\r\n", lowered to 1 for a single-character break, and set to -1 when the
      // text runs out.
      int newSeparatorLength = 2;
      // a negative separator length means the last line has already been returned
      if (this.separatorLength < 0) {
         this.state = 2;
         return false;
      }

      // Starts as the full length so that a last line with no break runs to the end. For "a\r\nb",
      // the first scan stops at 1 with separator 2, so next returns "a" and start becomes 3. The
      // second scan reaches 4 and returns "b", and the third call sees -1 and finishes.
      int length = this.source.length();
      int newLineIndex = this.start;
      int sourceLength = this.source.length();
      while (true) {
         if (newLineIndex >= sourceLength) {
            newSeparatorLength = -1;
            break;
         }
         char current = this.source.charAt(newLineIndex);
         if (current != '\n' && current != '\r') {
            newLineIndex++;
            continue;
         }
         // "\r\n" counts as one separator of length 2, a lone '\n' or '\r' as length 1
         int nextIndex;
         if (current != '\r' || (nextIndex = newLineIndex + 1) >= this.source.length() || this.source.charAt(nextIndex) != '\n') {
            newSeparatorLength = 1;
         }
         length = newLineIndex;
         break;
      }

      this.state = 1;
      this.separatorLength = newSeparatorLength;
      this.end = length;
      return true;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   private static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
