/*
 * Declares the binding for one item_option row. It holds an icon ImageView and a title TextView,
 * plus two bindable variables: the OptionItemVo the row is drawn from and the
 * OptionsAdapter.Listener that receives its clicks. inflate builds a new row from the layout,
 * while bind wraps an existing row view; both return the concrete subclass. Both setters are
 * abstract, so the subclass can set its dirty bits and schedule a rebind.
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.OptionItemVo;

public abstract class OptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOptionIcon;

  @NonNull
  public final TextView tvTitleOption;

  /**
   * The subclass reads this listener when a click happens; if it is null, clicks are ignored.
   */
  @Bindable
  protected tr.com.sysabex.ui.main.options.OptionsAdapter.Listener mListener;

  /**
   * The item the row is drawn from. The subclass observes it for property changes.
   */
  @Bindable
  protected OptionItemVo mOptionItemVo;

  /**
   * Stores the two views the subclass located. The int is the count of observed local fields,
   * which the subclass passes as 1.
   */
  protected OptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOptionIcon, TextView tvTitleOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptionIcon = ivOptionIcon;
    this.tvTitleOption = tvTitleOption;
  }

  public abstract void setListener(@Nullable tr.com.sysabex.ui.main.options.OptionsAdapter.Listener listener);

  @Nullable
  public tr.com.sysabex.ui.main.options.OptionsAdapter.Listener getListener() {
    return mListener;
  }

  public abstract void setOptionItemVo(@Nullable OptionItemVo OptionItemVo);

  @Nullable
  public OptionItemVo getOptionItemVo() {
    return mOptionItemVo;
  }

  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root. When root is null, nothing is
    // attached.
    return ViewDataBinding.<OptionsItemBinding>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionsItemBinding>inflateInternal(inflater, R.layout.item_option, null, false, component);
  }

  public static OptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_option hierarchy.
    return (OptionsItemBinding)bind(component, view, R.layout.item_option);
  }
}
