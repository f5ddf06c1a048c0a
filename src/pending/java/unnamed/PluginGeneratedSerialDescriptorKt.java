/*
 * Provides hashing and equality for ElementDescriptor values. Both are built from the serial name,
 * the type parameters and, for each element in order, its serial name and kind. computeHashCode
 * folds these into one int with the usual 31 multiplier. areDescriptorsEqual checks the same parts
 * and compares type parameters with a predicate that the caller supplies.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;

@SourceDebugExtension({"SMAP\nPluginGeneratedSerialDescriptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PluginGeneratedSerialDescriptor.kt\nkotlinx/serialization/internal/PluginGeneratedSerialDescriptorKt\n+ 2 Platform.common.kt\nkotlinx/serialization/internal/Platform_commonKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,134:1\n160#2:135\n160#2:139\n1797#3,3:136\n1797#3,3:140\n*S KotlinDebug\n*F\n+ 1 PluginGeneratedSerialDescriptor.kt\nkotlinx/serialization/internal/PluginGeneratedSerialDescriptorKt\n*L\n128#1:135\n129#1:139\n128#1:136,3\n129#1:140,3\n*E\n"})
public final class PluginGeneratedSerialDescriptorKt
{
  public static final int computeHashCode(@NotNull ElementDescriptor $this$computeHashCode, @NotNull ElementDescriptor[] typeParams)
  {
    Intrinsics.p($this$computeHashCode, "<this>");
    Intrinsics.p(typeParams, "typeParams");
    int result = $this$computeHashCode.getSerialName().hashCode();
    // Arrays.hashCode depends on the order of the type parameters; an empty array contributes 1.
    result = result * 31 + Arrays.hashCode((Object[])typeParams);
    // The same Iterable is walked twice, so it must support more than one iteration.
    Iterable<ElementDescriptor> elementDescriptors = DescriptorUtils.getElementDescriptors($this$computeHashCode);
    Iterator<ElementDescriptor> iterator = elementDescriptors.iterator();
    int kindsHash = 1;
    int namesHash = 1;

    while (iterator.hasNext()) {
      String serialName = iterator.next().getSerialName();
      // A null name counts as 0. Example: names "a" then "b" give 1*31+97 = 128, then 128*31+98 =
      // 4066.
      namesHash = namesHash * 31 + (serialName != null ? serialName.hashCode() : 0);
    }

    for (ElementDescriptor element : elementDescriptors) {
      DescriptorKind kind = element.getKind();
      kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
    }

    return (result * 31 + namesHash) * 31 + kindsHash;
  }

  public static final <SD extends ElementDescriptor> boolean areDescriptorsEqual(SD $this$areDescriptorsEqual, Object other, Function1<? super SD, Boolean> typeParamsAreEqual)
  {
    Intrinsics.p($this$areDescriptorsEqual, "<this>");
    Intrinsics.p(typeParamsAreEqual, "typeParamsAreEqual");
    if ((ElementDescriptor)$this$areDescriptorsEqual == other)
    {
      return true;
    }

    Intrinsics.y(3, "SD");
    if (!(other instanceof ElementDescriptor))
    {
        return false;
    }
    
    if (!Intrinsics.g($this$areDescriptorsEqual.getSerialName(), ((ElementDescriptor)other).getSerialName()))
    {
        return false;
    }
    
    // The predicate receives only other, so it must itself compare other's type parameters against
    // this descriptor's.
    if (!(Boolean) ((Function1)typeParamsAreEqual).invoke(other))
    {
      return false;
    }
    
    // Equal counts make every index in the loop below valid on both sides.
    if ($this$areDescriptorsEqual.getElementsCount() != ((ElementDescriptor)other).getElementsCount())
    {
      return false;
    }

    int last = $this$areDescriptorsEqual.getElementsCount();
    for (int index = 0; index < last; index++)
    {
      // Each position is compared only by its serial name and its kind.
      if (!Intrinsics.g($this$areDescriptorsEqual.getElementDescriptor(index).getSerialName(), ((ElementDescriptor)other).getElementDescriptor(index).getSerialName()))
      {
        return false;
      }
      if (!Intrinsics.g($this$areDescriptorsEqual.getElementDescriptor(index).getKind(), ((ElementDescriptor)other).getElementDescriptor(index).getKind()))
      {
        return false;
      }
    }

    return true;
  }
}
