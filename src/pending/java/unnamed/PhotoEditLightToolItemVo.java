/*
 * Photo-edit tool item that builds five control items sharing the caller's listener, registers
 * them as its items, and sets a parent group made of their model ids. The third and fourth items
 * are both built on the one Filter held in sourceHolder, so the slider and the effect work on the
 * same object.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nPhotoEditLightToolItemVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhotoEditLightToolItemVo.kt\ntr/com/sampleapp/ui/photoedit/PhotoEditLightToolItemVo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,46:1\n1557#2:47\n1628#2,3:48\n*S KotlinDebug\n*F\n+ 1 PhotoEditLightToolItemVo.kt\ntr/com/sampleapp/ui/photoedit/PhotoEditLightToolItemVo\n*L\n43#1:47\n43#1:48,3\n*E\n"})
public final class PhotoEditLightToolItemVo extends PhotoEditItem {
   @NotNull
   private final Action2 listener;
   @NotNull
   private final Filter sourceHolder;
   @NotNull
   private final List<ControlItem> items;

   public PhotoEditLightToolItemVo(@NotNull Action2 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      super(2131953796, 2131231704, 2);
      this.listener = listener;
      // Created before the array because two of the control items take this same instance.
      this.sourceHolder = new Filter();
      ControlItem[] controlItems = new ControlItem[]{new ControlItem(2131953774, new BrightnessSlider(new BrightnessEffect()), listener), new ControlItem(2131953773, new ScaleSlider(new ScaleEffect()), listener), new ControlItem(2131953775, new FilterSlider(this.sourceHolder), listener), new ControlItem(2131953787, new FilterEffect(this.sourceHolder), listener), new ControlItem(2131953772, new FilterIntensitySlider(new ShadowEffect()), listener)};
      this.items = CollectionsKt.O(controlItems);
      this.setItems(this.items);
      List itemList = this.items;
      // collectionSizeOrDefault gives the list's size when it is a Collection and 10 otherwise, so
      // here the capacity is 5.
      ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
      Iterator iterator = itemList.iterator();

      // Collect the model id of every control item
      while(iterator.hasNext()) {
         Object next = iterator.next();
         ControlItem item = (ControlItem)next;
         Object id = item.getModel().getId();
         destination.add(id);
      }

      // The ids keep the order of items, so the group lines up with the list given to setItems.
      this.setParentGroup(new ParentGroup(destination));
   }

   @NotNull
   public final Action2 getListener() {
      return this.listener;
   }
}
