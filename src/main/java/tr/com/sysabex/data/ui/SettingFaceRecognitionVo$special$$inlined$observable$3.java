/*
 * Backs the isImportFacebook flag of SettingFaceRecognitionVo, holding it as an ObservableProperty
 * that starts at the value it is given. After every assignment it reports binding id 272 on the
 * owner, so views bound to that property refresh.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 SettingFaceRecognitionVo.kt\ntr/com/sysabex/data/ui/SettingFaceRecognitionVo\n*L\n1#1,34:1\n28#2,2:35\n*E\n")
public final class SettingFaceRecognitionVo$special$$inlined$observable$3 extends ObservableProperty {
   final SettingFaceRecognitionVo settingFaceRecognitionVo;

   /**
    * The owner is kept so that change notices can be sent to its data binding listeners.
    */
   public SettingFaceRecognitionVo$special$$inlined$observable$3(Object initialValue, SettingFaceRecognitionVo vo) {
      super(initialValue);
      this.settingFaceRecognitionVo = vo;
   }

   @Override
   protected void afterChange(KProperty property, Object oldValue, Object newValue) {
      // Kotlin's ObservableProperty calls this after each set, even when the new value equals the
      // old one, so every setter call notifies.
      Intrinsics.checkNotNullParameter(property, "property");
      ((Boolean)newValue).booleanValue();
      ((Boolean)oldValue).booleanValue();
      // Tells data binding that the bound property changed
      this.settingFaceRecognitionVo.notifyPropertyChanged(272);
   }
}
