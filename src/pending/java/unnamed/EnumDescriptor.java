/*
 * Describes an enum for serialization. Its kind is the End object, and each entry gets its own
 * descriptor, built lazily on first lookup. Equality accepts any ElementDescriptor with the same
 * kind, serial name and type parameters. hashCode and toString are built from the serial name and
 * the element names.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.LazyKt;

@MetadataAnnotation5
@SourceDebugExtension({"SMAP\nEnums.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Enums.kt\nkotlinx/serialization/internal/EnumDescriptor\n+ 2 Platform.kt\nkotlinx/serialization/internal/PlatformKt\n+ 3 Platform.common.kt\nkotlinx/serialization/internal/Platform_commonKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,148:1\n16#2:149\n160#3:150\n1797#4,3:151\n*S KotlinDebug\n*F\n+ 1 Enums.kt\nkotlinx/serialization/internal/EnumDescriptor\n*L\n28#1:149\n46#1:150\n46#1:151,3\n*E\n"})
public final class EnumDescriptor extends BaseDescriptor {
   @NotNull
   private final SimpleObject kind;
   // Holds the lazily built array so entry descriptors are created once, when the first element
   // descriptor is asked for.
   @NotNull
   private final Lazy elements$delegate;

   public EnumDescriptor(@NotNull final String name, final int elementsCount) {
      Intrinsics.checkNotNullParameter(name, "name");
      super(name, null, elementsCount, 2, null);
      this.kind = SimpleObject.End.INSTANCE;
      final EnumDescriptor descriptor = this;
      // The lambda defers createElements until first use; it needs the entry names that
      // getElementName reads through the descriptor.
      this.elements$delegate = LazyKt.lazy(() -> createElements(elementsCount, name, descriptor));
   }

   // One object descriptor per entry, named "<enum name>.<entry name>"
   private static final ElementDescriptor[] createElements(int elementsCount, String name, EnumDescriptor descriptor) {
      ElementDescriptor[] elements = new ElementDescriptor[elementsCount];
      for (int index = 0; index < elementsCount; index++) {
         // Each entry descriptor has kind ObjectKind.Empty and no child descriptors.
         elements[index] = DescriptorFactory.createDescriptor(name + "." + descriptor.getElementName(index), ObjectKind.Empty.INSTANCE, new ElementDescriptor[0], null, 8, null);
      }
      return elements;
   }

   private final ElementDescriptor[] getElements() {
      return (ElementDescriptor[])this.elements$delegate.getValue();
   }

   @Override
   @NotNull
   public ElementDescriptor getElementDescriptor(int index) {
      // An index outside 0 to elementsCount - 1 throws ArrayIndexOutOfBoundsException.
      return this.getElements()[index];
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof ElementDescriptor)) {
         return false;
      } else if (((ElementDescriptor)other).getKind() != SimpleObject.End.INSTANCE) {
         return false;
      } else if (!Intrinsics.areEqual(this.getSerialName(), ((ElementDescriptor)other).getSerialName())) {
         return false;
      } else if (!Intrinsics.areEqual(DescriptorUtils.typeParametersOf(this), DescriptorUtils.typeParametersOf((ElementDescriptor)other))) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   @NotNull
   public SimpleObject getKind() {
      return this.kind;
   }

   @Override
   public int hashCode() {
      int result = this.getSerialName().hashCode();
      int elementsHashCode = 1;
      for (String elementName : DescriptorElements.elementNames(this)) {
         // Combines names like List.hashCode: start at 1, multiply by 31 and add each name's hash,
         // using 0 for null. For names "A" and "B": (31 + 65) * 31 + 66 = 3042.
         elementsHashCode = elementsHashCode * 31 + (elementName != null ? elementName.hashCode() : 0);
      }

      return result * 31 + elementsHashCode;
   }

   @Override
   @NotNull
   public String toString() {
      // Gives, for example, Color(RED, GREEN); a limit of -1 means the list is never truncated, so
      // "..." never appears.
      return CollectionsKt.joinToString(DescriptorElements.elementNames(this), ", ", this.getSerialName() + "(", ")", -1, "...", null);
   }
}
