/*
 * Turns a Java Enumeration into a Sequence: the receiver passes a not-null check, is wrapped as an
 * iterator by CollectionsKt.iterator, then goes to SequenceFactory.asSequence.
 */
package unnamed;

import java.util.Enumeration;
import kotlin.collections.CollectionsKt;

class EnumerationSequencesKt extends EnumerationSequencesBase {
   public EnumerationSequencesKt() {
   }

   @ComponentGetter
   private static final <T> Sequence<T> asSequence(Enumeration<T> $this$asSequence) {
      Intrinsics.checkNotNullParameter($this$asSequence, "<this>");
      return SequenceFactory.asSequence(CollectionsKt.iterator($this$asSequence));
   }
}
