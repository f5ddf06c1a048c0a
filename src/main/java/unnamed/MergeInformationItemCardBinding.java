/*
 * Data-binding base for the merge_information_item_card layout. It holds the info text and title
 * views as final fields and one bindable MergeInformationItemCardVo item, whose setter a generated
 * subclass implements. Convenience inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the component-taking versions, which inflate or bind
 * R.layout.merge_information_item_card through the ViewDataBinding base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MergeInformationItemCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class MergeInformationItemCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTitle;

  /**
   * Backing field for getItem, assigned by the concrete setItem; it stays null until an item is
   * set.
   */
  @Bindable
  protected MergeInformationItemCardVo item;

  /**
   * Receives the text views already located in the inflated layout; the super call takes the root
   * and the count of observed local fields.
   */
  protected MergeInformationItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView infoText, TextView infoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.infoTitle = infoTitle;
  }

  public abstract void setItem(@Nullable MergeInformationItemCardVo item);

  @Nullable
  public MergeInformationItemCardVo getItem() {
    return item;
  }

  @NonNull
  public static MergeInformationItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeInformationItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeInformationItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MergeInformationItemCardBinding>inflateInternal(inflater, R.layout.merge_information_item_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MergeInformationItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached, and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<MergeInformationItemCardBinding>inflateInternal(inflater, R.layout.merge_information_item_card, null, false, component);
  }

  public static MergeInformationItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeInformationItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a merge_information_item_card layout.
    return (MergeInformationItemCardBinding)bind(component, view, R.layout.merge_information_item_card);
  }
}
