/*
 * Data binding for the activity_recognition layout, exposing its FrameLayout container and
 * RecyclerView optionList as fields and holding a bindable RecognitionActivityVo. The static
 * factories either bind an existing view or inflate the layout. The short forms pass
 * DataBindingUtil's default component to the deprecated forms that take a component. Writing the
 * variable is left to a concrete subclass through the abstract setter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.RecognitionActivityVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class RecognitionActivityBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final RecyclerView optionList;
   @Bindable
   protected RecognitionActivityVo recognitionActivity;

   /**
    * Stores the two views handed in by the subclass; _localFieldCount goes to ViewDataBinding
    * unchanged.
    */
   protected RecognitionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView optionList) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.optionList = optionList;
   }

   public static RecognitionActivityBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RecognitionActivityBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      // The cast assumes the view comes from activity_recognition, since ViewDataBinding chooses
      // the binding class by that layout id.
      return (RecognitionActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_recognition);
   }

   @NonNull
   public static RecognitionActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static RecognitionActivityBinding inflateIntoParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateIntoParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RecognitionActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent and without attaching, so no parent layout params are applied.
      return (RecognitionActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recognition, null, false, component);
   }

   @Deprecated
   @NonNull
   public static RecognitionActivityBinding inflateIntoParentWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (RecognitionActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recognition, root, attachToRoot, component);
   }

   @Nullable
   public RecognitionActivityVo getRecognitionActivity() {
      return this.recognitionActivity;
   }

   /**
    * Only a subclass can write recognitionActivity; the getter just returns whatever was last
    * stored.
    */
   public abstract void setRecognitionActivity(@Nullable RecognitionActivityVo recognitionActivity);
}
