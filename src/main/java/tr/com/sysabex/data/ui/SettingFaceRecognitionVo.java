/*
 * Holds five boolean face recognition settings as a data binding observable. Each flag lives in
 * its own ObservableProperty delegate, which stores the value and calls notifyPropertyChanged
 * after every set, so bound views update. Getters and setters pass the delegate this object and
 * the matching entry of $$delegatedProperties, then unbox the Boolean. The Parcelable wrapper
 * rebuilds instances with the no-argument constructor and these setters, and reads them back with
 * the getters.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * In BEAN mode Parceler goes through the public getter and setter pairs, so each flag needs both
 * to be carried across a parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
@SourceDebugExtension("SMAP\nSettingFaceRecognitionVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SettingFaceRecognitionVo.kt\ntr/com/sysabex/data/ui/SettingFaceRecognitionVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,40:1\n33#2,3:41\n33#2,3:44\n33#2,3:47\n33#2,3:50\n33#2,3:53\n*S KotlinDebug\n*F\n+ 1 SettingFaceRecognitionVo.kt\ntr/com/sysabex/data/ui/SettingFaceRecognitionVo\n*L\n17#1:41,3\n22#1:44,3\n27#1:47,3\n32#1:50,3\n37#1:53,3\n*E\n")
public final class SettingFaceRecognitionVo extends BaseObservable {
   /**
    * Every delegate is final and set once in the constructor, so the accessors never see a missing
    * delegate.
    */
   @NotNull
   private final ReadWriteProperty isFaceRecognition$delegate;
   @NotNull
   private final ReadWriteProperty isFacebookTag$delegate;
   @NotNull
   private final ReadWriteProperty isImportFacebook$delegate;
   @NotNull
   private final ReadWriteProperty faceImageFeatureAllowed$delegate;
   @NotNull
   private final ReadWriteProperty isFacebookEnabled$delegate;
   // Property references handed to the delegates, indexed in declaration order
   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingFaceRecognitionVo.class, "isFaceRecognition", "isFaceRecognition()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingFaceRecognitionVo.class, "isFacebookTag", "isFacebookTag()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingFaceRecognitionVo.class, "isImportFacebook", "isImportFacebook()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingFaceRecognitionVo.class, "faceImageFeatureAllowed", "getFaceImageFeatureAllowed()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingFaceRecognitionVo.class, "isFacebookEnabled", "isFacebookEnabled()Z", 0))};

   /**
    * Reads from the delegate built by the observable$1 class. The index 0 must match this
    * property's position in $$delegatedProperties.
    */
   @Bindable
   public final boolean isFaceRecognition() {
      return ((Boolean)this.isFaceRecognition$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
   }

   /**
    * Assigning through the delegate triggers the binding notification, so this setter should be
    * used instead of bypassing the delegate.
    */
   public final void setFaceRecognition(boolean value) {
      this.isFaceRecognition$delegate.setValue(this, $$delegatedProperties[0], value);
   }

   @Bindable
   public final boolean isFacebookTag() {
      return ((Boolean)this.isFacebookTag$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
   }

   public final void setFacebookTag(boolean value) {
      this.isFacebookTag$delegate.setValue(this, $$delegatedProperties[1], value);
   }

   @Bindable
   public final boolean isImportFacebook() {
      return ((Boolean)this.isImportFacebook$delegate.getValue(this, $$delegatedProperties[2])).booleanValue();
   }

   public final void setImportFacebook(boolean value) {
      this.isImportFacebook$delegate.setValue(this, $$delegatedProperties[2], value);
   }

   @Bindable
   public final boolean getFaceImageFeatureAllowed() {
      return ((Boolean)this.faceImageFeatureAllowed$delegate.getValue(this, $$delegatedProperties[3])).booleanValue();
   }

   public final void setFaceImageFeatureAllowed(boolean value) {
      this.faceImageFeatureAllowed$delegate.setValue(this, $$delegatedProperties[3], value);
   }

   @Bindable
   public final boolean isFacebookEnabled() {
      return ((Boolean)this.isFacebookEnabled$delegate.getValue(this, $$delegatedProperties[4])).booleanValue();
   }

   public final void setFacebookEnabled(boolean value) {
      this.isFacebookEnabled$delegate.setValue(this, $$delegatedProperties[4], value);
   }

   /**
    * The Parcelable wrapper's read builds objects through this constructor, so it must stay public
    * and take no arguments.
    */
   @Keep
   public SettingFaceRecognitionVo() {
      Delegates factory = Delegates.INSTANCE;
      // One boxed false is shared as the starting value of four delegates. Only
      // faceImageFeatureAllowed starts at true.
      Boolean initialValue = false;
      // Each delegate gets this object as its owner, so its notifications go to this instance's
      // listeners.
      this.isFaceRecognition$delegate = new SettingFaceRecognitionVo$special$$inlined$observable$1(initialValue, this);
      this.isFacebookTag$delegate = new SettingFaceRecognitionVo$special$$inlined$observable$2(initialValue, this);
      this.isImportFacebook$delegate = new SettingFaceRecognitionVo$special$$inlined$observable$3(initialValue, this);
      // Face image feature starts enabled, the other flags start disabled
      this.faceImageFeatureAllowed$delegate = new SettingFaceRecognitionVo$special$$inlined$observable$4(true, this);
      this.isFacebookEnabled$delegate = new SettingFaceRecognitionVo$special$$inlined$observable$5(initialValue, this);
   }
}
