/*
 * Declares the data-binding class for a free-up-space card layout, exposing its CardView and two
 * bindable variables: a CardActionListener presenter and a FreeUpSpaceCardVo. The setters are
 * abstract and left to a concrete binding subclass, while the getters return the stored fields.
 * Every static inflate and bind overload ends in ViewDataBinding with the same layout resource id,
 * and they differ only in whether a parent view and a binding component are supplied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo;
import java.lang.Deprecated;

public abstract class FreeUpSpaceCardBinding extends ViewDataBinding {

  /**
   * Protected so a subclass setter can assign the value before it triggers a rebind.
   */
  @Bindable
  protected CardActionListener presenter;

  @Bindable
  protected FreeUpSpaceCardVo cardVo;

  @NonNull
  public final CardView freeUpCard;

  protected FreeUpSpaceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView freeUpCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeUpCard = freeUpCard;
  }

  public abstract void setPresenter(@Nullable CardActionListener presenter);

  @Nullable
  public CardActionListener getPresenter() {
    return presenter;
  }

  public abstract void setCardVo(@Nullable FreeUpSpaceCardVo cardVo);

  @Nullable
  public FreeUpSpaceCardVo getCardVo() {
    return cardVo;
  }

  @NonNull
  public static FreeUpSpaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeUpSpaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the inflated layout producing a FreeUpSpaceCardBinding, because
    // inflateInternal chooses the binding class from the layout it inflates.
    return (FreeUpSpaceCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558859, root, attachToRoot, component);
  }

  @NonNull
  public static FreeUpSpaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeUpSpaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created unattached and gets no parent-generated
    // layout params.
    return (FreeUpSpaceCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558859, null, false, component);
  }

  public static FreeUpSpaceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeUpSpaceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the view must come from the
    // same layout id.
    return (FreeUpSpaceCardBinding)bind(component, view, 2131558859);
  }
}
