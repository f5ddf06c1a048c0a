/*
 * Describes a leaf serialization type by a serial name and a kind, with no child elements.
 * elementsCount is zero, and every per-element query throws IllegalStateException through
 * elementsUnsupported. Nullability, inline status and annotations come from the interface's
 * default implementations. Two descriptors are compared on serial name and then kind, and hashCode
 * combines the same two values.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.KotlinNothingValueException;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class PrimitiveDescriptor implements ElementDescriptor {
   @NotNull
   private final String serialName;
   @NotNull
   private final Destination kind;

   public PrimitiveDescriptor(@NotNull String serialName, @NotNull Destination kind) {
      Intrinsics.p(serialName, "serialName");
      Intrinsics.p(kind, "kind");
      this.serialName = serialName;
      this.kind = kind;
   }

   /**
    * Always throws, so it never actually returns.
    */
   private final Void elementsUnsupported() {
      throw new IllegalStateException("Primitive descriptor does not have elements");
   }

   @Override
   public boolean isNullable() {
      return ElementDescriptor.DefaultImpls.isNullable(this);
   }

   @Override
   public int getElementIndex(@NotNull String name) {
      Intrinsics.p(name, "name");
      this.elementsUnsupported();
      // elementsUnsupported always throws, so this line is never reached. It only gives the method
      // a terminating statement.
      throw new KotlinNothingValueException();
   }

   @Override
   @NotNull
   public ElementDescriptor getElementDescriptor(int index) {
      this.elementsUnsupported();
      throw new KotlinNothingValueException();
   }

   @Override
   public int elementsCount() {
      // Zero is consistent with the throwing element queries: no index is valid.
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrimitiveDescriptor)) {
         return false;
      } else {
         String name = this.serialName();
         PrimitiveDescriptor descriptor = (PrimitiveDescriptor)other;
         // Kind is compared only after the serial names match. A name mismatch returns false.
         if (Intrinsics.g(name, descriptor.serialName())) {
            return Intrinsics.g(this.getKind(), descriptor.getKind());
         } else {
            return false;
         }
      }
   }

   @Override
   @NotNull
   public String getElementName(int index) {
      this.elementsUnsupported();
      throw new KotlinNothingValueException();
   }

   @Override
   @NotNull
   public List<Annotation> getElementAnnotations(int index) {
      this.elementsUnsupported();
      throw new KotlinNothingValueException();
   }

   @Override
   @NotNull
   public List<Annotation> getAnnotations() {
      return ElementDescriptor.DefaultImpls.getAnnotations(this);
   }

   @Override
   @NotNull
   public String serialName() {
      return this.serialName;
   }

   @Override
   public int hashCode() {
      // The kind hash is scaled by 31 and added to the name hash, covering the same two fields
      // that equals compares.
      return this.serialName().hashCode() + this.getKind().hashCode() * 31;
   }

   @Override
   public boolean isElementOptional(int index) {
      this.elementsUnsupported();
      throw new KotlinNothingValueException();
   }

   @Override
   public boolean isInline() {
      return ElementDescriptor.DefaultImpls.isInline(this);
   }

   @Override
   @NotNull
   public Destination getKind() {
      return this.kind;
   }

   @Override
   @NotNull
   public String toString() {
      // Only the serial name is shown, and the kind is omitted.
      return "PrimitiveDescriptor(" + this.serialName() + ')';
   }
}
