/*
 * Data-binding class for the terms layout, exposing its button and header containers, scroll view,
 * close image, submit text view and term text view as final public fields. It declares no bindable
 * variables. Every inflate overload reaches ViewDataBinding.inflateInternal with R.layout.terms
 * and both bind overloads reach ViewDataBinding.bind with that layout, using DataBindingUtil's
 * default component unless one is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TermsBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout buttonContainer;

   @NonNull
   public final LinearLayout headerContainer;

   @NonNull
   public final ScrollView termsScroll;

   @NonNull
   public final ImageView closeButton;

   @NonNull
   public final TextView submitButton;

   @NonNull
   public final TextView termText;

   /**
    * Hands the binding component, root and local field count to ViewDataBinding, then maps the
    * svTerms, tvClose, tvSubmit and tvTerm arguments onto the renamed fields.
    */
   protected TermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout buttonContainer, LinearLayout headerContainer, ScrollView svTerms,
       ImageView tvClose, TextView tvSubmit, TextView tvTerm) {
      super(_bindingComponent, _root, _localFieldCount);
      this.buttonContainer = buttonContainer;
      this.headerContainer = headerContainer;
      this.termsScroll = svTerms;
      this.closeButton = tvClose;
      this.submitButton = tvSubmit;
      this.termText = tvTerm;
   }

   @NonNull
   public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
      // layout parameters.
      return ViewDataBinding.<TermsBinding>inflateInternal(inflater, R.layout.terms, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<TermsBinding>inflateInternal(inflater, R.layout.terms, null, false, component);
   }

   public static TermsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TermsBinding bind(@NonNull View view, @Nullable Object component) {
      // Casts the existing or newly created binding for a view inflated from terms.
      return (TermsBinding)bind(component, view, R.layout.terms);
   }
}
