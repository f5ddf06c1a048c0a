/*
 * Keeps one value in a Kotlin ObservableProperty and reports a change to its owning
 * ObtainDuplicateContactsVo after each assignment.
 */
package tr.com.sysabex.data.ui;

import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class ObtainDuplicateContactsVo$special$$inlined$observable$1 extends ObservableProperty {
   final ObtainDuplicateContactsVo owner;

   public ObtainDuplicateContactsVo$special$$inlined$observable$1(Object initialValue, ObtainDuplicateContactsVo owner) {
      super(initialValue);
      this.owner = owner;
   }

   // Tells data binding that the progress value has changed.
   @Override
   protected void afterChange(KProperty property, Object oldValue, Object newValue) {
      // Runs after every set, even when the new value equals the old one, so each setProgress call
      // sends a notification.
      this.owner.notifyPropertyChanged(300);
   }
}
