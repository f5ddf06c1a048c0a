/*
 * Declares the binding type for the insta_pick_item layout: it exposes the card, border and
 * photo-count views, holds the item value object and click listener as bindable variables, and
 * leaves their setters to a concrete subclass. The static inflate and bind overloads all end in
 * inflateInternal or ViewDataBinding.bind with this layout; the shorter ones fill in the default
 * binding component.
 */
package tr.com.sysabex.ui.instapick.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.InstaPickDetailsVo;

public abstract class InstaPickItemBinding extends ViewDataBinding {
   @NonNull
   public final CardView cardView;
   @NonNull
   public final LinearLayout border;
   @NonNull
   public final TextView photoCountView;
   @Bindable
   protected InstaPickDetailsVo vo;
   @Bindable
   protected InstaPickHistoryAdapter.OnDetailsClickListener listener;

   /**
    * _localFieldCount tells the base class how many observable objects the subclass may register
    * for change callbacks.
    */
   protected InstaPickItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout border, TextView photoCountView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cardView = cardView;
      this.border = border;
      this.photoCountView = photoCountView;
   }

   @Nullable
   public InstaPickHistoryAdapter.OnDetailsClickListener getListener() {
      return this.listener;
   }

   @Nullable
   public InstaPickDetailsVo getVo() {
      return this.vo;
   }

   /**
    * The subclass in this package only marks a dirty bit and requests a rebind here, so callers
    * need executePendingBindings to see the change at once.
    */
   public abstract void setListener(@Nullable InstaPickHistoryAdapter.OnDetailsClickListener listener);

   public abstract void setVo(@Nullable InstaPickDetailsVo vo);

   @NonNull
   public static InstaPickItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static InstaPickItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static InstaPickItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (InstaPickItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.insta_pick_item, (ViewGroup)null, false, component);
   }

   @Deprecated
   @NonNull
   public static InstaPickItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (InstaPickItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.insta_pick_item, root, attachToRoot, component);
   }

   /**
    * Binds an already inflated view of this layout under the default component.
    */
   public static InstaPickItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static InstaPickItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (InstaPickItemBinding)ViewDataBinding.bind(component, view, R.layout.insta_pick_item);
   }
}
