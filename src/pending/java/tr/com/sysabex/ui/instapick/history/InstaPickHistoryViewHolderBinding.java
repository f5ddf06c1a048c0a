/*
 * Declares the row binding for the item_instapick_history layout: public handles to its square
 * thumbnail, four guideline views and photo-count text, plus two bindable variables, the row's
 * InstaPickDetailsVo and an item listener. Every static inflate and bind overload routes through
 * ViewDataBinding with this layout id. The concrete subclass implements the abstract setters so
 * that assigning a variable schedules a rebind of the row.
 */
package tr.com.sysabex.ui.instapick.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.InstaPickDetailsVo;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class InstaPickHistoryViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView frameLayout;

  @NonNull
  public final View guideline;

  @NonNull
  public final View guideline2;

  @NonNull
  public final View guideline3;

  @NonNull
  public final View guideline4;

  @NonNull
  public final TextView textView;

  /**
   * Row data read during each binding pass; it stays null until setInstaPickDetailsVo is called,
   * and the getter returns it as stored.
   */
  @Bindable
  protected InstaPickDetailsVo mInstaPickDetailsVo;

  /**
   * Click target for the row; while it is null, a click on the row does nothing.
   */
  @Bindable
  protected InstaPickHistoryAdapter.InstaPickHistoryItemListener mListener;

  protected InstaPickHistoryViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareImageView frameLayout, View guideline, View guideline2,
      View guideline3, View guideline4, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.textView = textView;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted and binds default
   * values such as rank 0.0.
   */
  public abstract void setInstaPickDetailsVo(@Nullable InstaPickDetailsVo instaPickDetailsVo);

  @Nullable
  public InstaPickDetailsVo getInstaPickDetailsVo() {
    return mInstaPickDetailsVo;
  }

  public abstract void setListener(
      @Nullable InstaPickHistoryAdapter.InstaPickHistoryItemListener listener);

  @Nullable
  public InstaPickHistoryAdapter.InstaPickHistoryItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static InstaPickHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers avoid the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstaPickHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is left
    // detached.
    return ViewDataBinding.<InstaPickHistoryViewHolderBinding>inflateInternal(inflater, R.layout.item_instapick_history, root, attachToRoot, component);
  }

  @NonNull
  public static InstaPickHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstaPickHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no layout parameters from a
    // parent.
    return ViewDataBinding.<InstaPickHistoryViewHolderBinding>inflateInternal(inflater, R.layout.item_instapick_history, null, false, component);
  }

  public static InstaPickHistoryViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstaPickHistoryViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_instapick_history root view to this binding type.
    return (InstaPickHistoryViewHolderBinding)bind(component, view, R.layout.item_instapick_history);
  }
}
