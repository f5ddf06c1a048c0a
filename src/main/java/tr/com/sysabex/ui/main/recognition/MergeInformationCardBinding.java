/*
 * Typed view holder for the item_merge_information_cardview layout, exposing its title and text
 * TextViews and one bindable MergeInformationItemCardVo. Every inflate and bind method passes this
 * layout id to the data binding library and returns the concrete binding the library builds. The
 * abstract setter is how a subclass is told to push a new card into the views.
 */
package tr.com.sysabex.ui.main.recognition;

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
import tr.com.sysabex.data.ui.MergeInformationItemCardVo;

public abstract class MergeInformationCardBinding extends ViewDataBinding {
  /**
   * Receives the view the subclass passes in; the card's text resource is written into it.
   */
  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Backing value for getMergeCardItemVo; only a subclass setter assigns it, so it stays null
   * until one is called.
   */
  @Bindable
  protected MergeInformationItemCardVo mMergeCardItemVo;

  protected MergeInformationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfoText, TextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoText = tvInfoText;
    this.tvInfoTitle = tvInfoTitle;
  }

  public abstract void setMergeCardItemVo(@Nullable MergeInformationItemCardVo mergeCardItemVo);

  @Nullable
  public MergeInformationItemCardVo getMergeCardItemVo() {
    return mMergeCardItemVo;
  }

  @NonNull
  public static MergeInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<MergeInformationCardBinding>inflateInternal(inflater, R.layout.item_merge_information_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static MergeInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<MergeInformationCardBinding>inflateInternal(inflater, R.layout.item_merge_information_cardview, null, false, component);
  }

  public static MergeInformationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeInformationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast assumes that view was inflated from
    // item_merge_information_cardview.
    return (MergeInformationCardBinding)bind(component, view, R.layout.item_merge_information_cardview);
  }
}
