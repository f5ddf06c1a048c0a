/*
 * Glide transition options for a given transcode type, with static factories that each create a
 * fresh instance, apply one setting and return it cast to the generic type. equals adds an
 * exact-type check on top of the superclass comparison, and hashCode stays the superclass hash so
 * the two remain consistent.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TypedRequestBuilder<TranscodeType> extends com.bumptech.glide.TransitionOptions<TypedRequestBuilder<TranscodeType>, TranscodeType> {
   @NonNull
   public static <TranscodeType> TypedRequestBuilder<TranscodeType> ofResourceId(int id) {
      // The raw new instance makes this cast unchecked; it cannot fail at runtime because the type
      // parameter is erased.
      return ((TypedRequestBuilder)(new TypedRequestBuilder()).transition(id));
   }

   @NonNull
   public static <TranscodeType> TypedRequestBuilder<TranscodeType> ofTransition(@NonNull Iz5<? super TranscodeType> transition) {
      return (TypedRequestBuilder)(new TypedRequestBuilder()).f(transition);
   }

   @NonNull
   public static <TranscodeType> TypedRequestBuilder<TranscodeType> ofRequestOptions(@NonNull ST5.a options) {
      return (TypedRequestBuilder)(new TypedRequestBuilder()).g(options);
   }

   @NonNull
   public static <TranscodeType> TypedRequestBuilder<TranscodeType> createDefault() {
      // Builds options that turn transitions off.
      return (TypedRequestBuilder)(new TypedRequestBuilder()).dontTransition();
   }

   @Override
   public boolean equals(Object o) {
      // The instanceof check keeps other TransitionOptions subclasses from comparing equal before
      // TransitionOptions.equals compares the rest.
      return o instanceof TypedRequestBuilder && super.equals(o);
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }
}
