/*
 * Holds typed references to the views of the fragment_select_contacts_private_share layout, plus
 * the binding of its included toolbar. The subclass constructor passes in every field once. The
 * view model is kept in the bindable field mViewModel, which only the subclass writes through
 * setViewModel. All the static inflate and bind helpers resolve to that one layout: inflate
 * creates the views, and bind wraps an existing view. The overloads without a component use
 * DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.privateshare;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarCloseAndThreeDotsBinding;

public abstract class SelectContactsPrivateShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablMusic;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IncludeToolbarCloseAndThreeDotsBinding includeToolbar;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RecyclerView rvSelectPeople;

  @NonNull
  public final RecyclerView rvShareDuration;

  @NonNull
  public final RecyclerView rvShareWith;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final TextView tvDefaultRole;

  @NonNull
  public final TextView tvShare;

  /**
   * Read by getViewModel. Stays null until a subclass's setViewModel assigns it, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected SelectContactsPrivateShareViewModel mViewModel;

  /**
   * The subclass resolves every view and passes it in. _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  protected SelectContactsPrivateShareFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablMusic, EditText etSearch,
      IncludeToolbarCloseAndThreeDotsBinding includeToolbar, ImageView ivPlus,
      RecyclerView rvSelectPeople, RecyclerView rvShareDuration, RecyclerView rvShareWith,
      RecyclerView rvSuggestion, TextView tvDefaultRole, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablMusic = ablMusic;
    this.etSearch = etSearch;
    this.includeToolbar = includeToolbar;
    this.ivPlus = ivPlus;
    this.rvSelectPeople = rvSelectPeople;
    this.rvShareDuration = rvShareDuration;
    this.rvShareWith = rvShareWith;
    this.rvSuggestion = rvSuggestion;
    this.tvDefaultRole = tvDefaultRole;
    this.tvShare = tvShare;
  }

  public abstract void setViewModel(@Nullable SelectContactsPrivateShareViewModel viewModel);

  @Nullable
  public SelectContactsPrivateShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectContactsPrivateShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the result matches DataBindingUtil.inflate
    // with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactsPrivateShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. When attachToRoot is true, the inflated views are added to
    // root.
    return ViewDataBinding.<SelectContactsPrivateShareFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_contacts_private_share, root, attachToRoot, component);
  }

  @NonNull
  public static SelectContactsPrivateShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactsPrivateShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied
    // until the caller adds the root view somewhere.
    return ViewDataBinding.<SelectContactsPrivateShareFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_contacts_private_share, null, false, component);
  }

  public static SelectContactsPrivateShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectContactsPrivateShareFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout and view, and the cast narrows it to this
    // type.
    return (SelectContactsPrivateShareFragmentBinding)bind(component, view, R.layout.fragment_select_contacts_private_share);
  }
}
