/*
 * A data-binding class for the see_all layout that holds three bindable values: two nullable
 * Booleans and a title String. It declares no view fields. The static bind and inflate overloads
 * mirror the usual generated pattern: the overloads without a component use
 * DataBindingUtil.getDefaultComponent() and cast the result from the see_all layout. Getters read
 * the protected fields, and a subclass must implement all three setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SeeAllBinding extends ViewDataBinding {
   /**
    * All three fields start as null, so the getters return null until the matching setter runs.
    */
   @Bindable
   protected Boolean isSeeAll;
   @Bindable
   protected Boolean isSeeAllVisible;
   @Bindable
   protected String title;

   /**
    * Only forwards to ViewDataBinding, because this binding keeps no references to child views.
    */
   protected SeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public static SeeAllBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SeeAllBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes the view came from R.layout.see_all; a view from a different layout does
      // not produce a SeeAllBinding.
      return (SeeAllBinding)bind(component, view, R.layout.see_all);
   }

   @NonNull
   public static SeeAllBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static SeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static SeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (SeeAllBinding)inflateInternal(inflater, R.layout.see_all, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static SeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent, so the root view is returned detached.
      return (SeeAllBinding)inflateInternal(inflater, R.layout.see_all, null, false, component);
   }

   /**
    * The subclass must store the value in the field and arrange for the views to refresh.
    */
   public abstract void setIsSeeAll(@Nullable Boolean isSeeAll);

   public abstract void setTitle(@Nullable String title);

   @Nullable
   public Boolean getIsSeeAll() {
      return this.isSeeAll;
   }

   @Nullable
   public Boolean getIsSeeAllVisible() {
      return this.isSeeAllVisible;
   }

   @Nullable
   public String getTitle() {
      return this.title;
   }

   /**
    * Abstract like the other setters; getIsSeeAllVisible returns whatever this implementation
    * stores.
    */
   public abstract void setIsSeeAllVisible(@Nullable Boolean isSeeAllVisible);
}
