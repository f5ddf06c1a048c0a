/*
 * Stores the showOptionsBar value for a CollageActivityVo. After each write it reports property id
 * 504 on that owner, so bound views refresh.
 */
package tr.com.sysabex.data.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 CollageActivityVo.kt\ntr/com/sysabex/data/ui/CollageActivityVo\n*L\n1#1,34:1\n12#2,2:35\n*E\n"})
public final class ShowOptionsBarObservable extends ObservableProperty {
   final CollageActivityVo owner;

   // The owner is kept so afterChange can notify it; initialValue is the stored value until the
   // first set.
   public ShowOptionsBarObservable(Object initialValue, CollageActivityVo owner) {
      super(initialValue);
      this.owner = owner;
   }

   // Notifies data binding that showOptionsBar changed.
   @Override
   protected void afterChange(KProperty property, Object oldValue, Object newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      this.owner.notifyPropertyChanged(504);
   }
}
