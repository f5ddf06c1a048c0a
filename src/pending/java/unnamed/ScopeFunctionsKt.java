package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

class ScopeFunctionsKt {
   public ScopeFunctionsKt() {
   }

   @InlineOnly
   private static final Void todo() {
      // The Void return type is never produced because the method always throws; there is no
      // message here, while the String overload builds one.
      throw new NotImplementedError((String)null, 1, (DefaultConstructorMarker)null);
   }

   @InlineOnly
   private static final Void todo(String reason) {
      Intrinsics.p(reason, "reason");
      // For example, reason "sync" yields the message "An operation is not implemented: sync".
      throw new NotImplementedError("An operation is not implemented: " + reason);
   }

   @SinceVersion(
      version = "1.1"
   )
   @InlineOnly
   private static final <T> T apply(T $this$apply, Function1<? super T, Unit> block) {
      Intrinsics.p(block, "block");
      block.invoke($this$apply);
      return $this$apply;
   }

   @InlineOnly
   private static final <T> T also(T $this$also, Function1<? super T, Unit> block) {
      Intrinsics.p(block, "block");
      block.invoke($this$also);
      return $this$also;
   }

   @InlineOnly
   private static final <T, R> R let(T $this$let, Function1<? super T, ? extends R> block) {
      Intrinsics.p(block, "block");
      return block.invoke($this$let);
   }

   @InlineOnly
   private static final void repeat(int times, Function1<? super Integer, Unit> action) {
      Intrinsics.p(action, "action");

      // Calls action with indices 0 through times-1, so times 3 gives 0, 1, 2; zero or a negative
      // count makes no calls.
      for(int index = 0; index < times; ++index) {
         action.invoke(index);
      }

   }

   @InlineOnly
   private static final <R> R run(Function0<? extends R> block) {
      Intrinsics.p(block, "block");
      return block.invoke();
   }

   @InlineOnly
   private static final <T, R> R with(T receiver, Function1<? super T, ? extends R> block) {
      Intrinsics.p(block, "block");
      return block.invoke(receiver);
   }

   @SinceVersion(
      version = "1.1"
   )
   @InlineOnly
   private static final <T> T takeIf(T $this$takeIf, Function1<? super T, Boolean> predicate) {
      Intrinsics.p(predicate, "predicate");
      // Returns the receiver when the predicate yields true and null otherwise; a null Boolean
      // from the predicate throws NullPointerException on unboxing.
      return predicate.invoke($this$takeIf).booleanValue() ? $this$takeIf : null;
   }

   @SinceVersion(
      version = "1.1"
   )
   @InlineOnly
   private static final <T> T takeUnless(T $this$takeUnless, Function1<? super T, Boolean> predicate) {
      Intrinsics.p(predicate, "predicate");
      // The inverse of takeIf: the receiver is kept only when the predicate yields false.
      return !predicate.invoke($this$takeUnless).booleanValue() ? $this$takeUnless : null;
   }

   /**
    * Same result as with, but the receiver comes first, as an extension-style call.
    */
   @InlineOnly
   private static final <T, R> R runOn(T $this$run, Function1<? super T, ? extends R> block) {
      Intrinsics.p(block, "block");
      return block.invoke($this$run);
   }
}
