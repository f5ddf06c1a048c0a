/*
 * Data binding base class for the auto_sync_off_card layout. It exposes the layout's title
 * TextView and holds two bindable variables, the card value object and a CardActionListener, whose
 * setters concrete subclasses implement. It also supplies static inflate and bind factories. Every
 * inflate overload ends in inflateInternal with R.layout.auto_sync_off_card, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AutoSyncOffCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleSync;

  /**
   * Backing field for the card variable; only subclasses write it through setCard, and getCard
   * returns it as is, so it stays null until setCard runs.
   */
  @Bindable
  protected AutoSyncOffCardVo card;

  @Bindable
  protected CardActionListener viewModel;

  /**
   * Subclasses pass the binding component, inflated root view and local field count straight to
   * ViewDataBinding, plus the TextView from the layout that becomes titleSync.
   */
  protected AutoSyncOffCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView tvTitleSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSync = tvTitleSync;
  }

  public abstract void setCard(@Nullable final AutoSyncOffCardVo card);

  @Nullable
  public AutoSyncOffCardVo getCard() {
    return card;
  }

  public abstract void setViewModel(@Nullable final CardActionListener viewModel);

  @Nullable
  public CardActionListener getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AutoSyncOffCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoSyncOffCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoSyncOffCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true and a non-null root the inflated view is added to root; root may be
    // null, as the two-argument overload below passes.
    return ViewDataBinding.<AutoSyncOffCardBinding>inflateInternal(inflater, R.layout.auto_sync_off_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AutoSyncOffCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false inflates the view detached, so no parent supplies
    // layout params for its root element.
    return ViewDataBinding.<AutoSyncOffCardBinding>inflateInternal(inflater, R.layout.auto_sync_off_card, null, false, component);
  }

  public static AutoSyncOffCardBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoSyncOffCardBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds to a view that already exists instead of inflating one; the layout id tells
    // ViewDataBinding which binding to create, and the result is cast to this type.
    return (AutoSyncOffCardBinding)bind(component, view, R.layout.auto_sync_off_card);
  }
}
