/*
 * Exposes one bindable flag, showOptionsBar, stored in a ShowOptionsBarObservable delegate that
 * starts false. Reads and writes go through that delegate with the KProperty key below. Every
 * write makes the delegate notify this object's binding observers.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nCollageActivityVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollageActivityVo.kt\ntr/com/sysabex/data/ui/CollageActivityVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,16:1\n33#2,3:17\n*S KotlinDebug\n*F\n+ 1 CollageActivityVo.kt\ntr/com/sysabex/data/ui/CollageActivityVo\n*L\n11#1:17,3\n*E\n"})
public final class CollageActivityVo extends BaseObservable {
   @NotNull
   private final ReadWriteProperty showOptionsBarDelegate = new ShowOptionsBarObservable(Boolean.FALSE, this);
   // A single-entry key array; index 0 is the only key the accessors use.
   static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(CollageActivityVo.class, "showOptionsBar", "getShowOptionsBar()Z", 0))};

   @Bindable
   public final boolean getShowOptionsBar() {
      return ((Boolean)this.showOptionsBarDelegate.getValue(this, delegatedProperties[0])).booleanValue();
   }

   // Kotlin's ObservableProperty runs afterChange on every set, so setting the same value again
   // still sends a notification.
   public final void setShowOptionsBar(boolean showOptionsBar) {
      this.showOptionsBarDelegate.setValue(this, delegatedProperties[0], showOptionsBar);
   }
}
