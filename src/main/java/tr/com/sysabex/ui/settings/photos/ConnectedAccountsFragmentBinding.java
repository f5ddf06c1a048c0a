/*
 * Declares the typed data-binding class for the connected-accounts layout. It holds references to
 * that layout's views and to the bindings of its included toolbar and switch layouts, plus two
 * bindable variables: a view object and a presenter. A concrete subclass supplies the variable
 * setters and the binding logic, and this class only stores what that subclass passes to its
 * constructor. Callers get an instance through inflate, which builds the view tree from
 * R.layout.fragment_connected_accounts, or through bind, which wraps a view already inflated from
 * that layout. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package tr.com.sysabex.ui.settings.photos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.ConnectedAccountsVo;

public abstract class ConnectedAccountsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final ImageView ivDropbox;

  @NonNull
  public final ImageView ivProgressDropbox;

  @NonNull
  public final ImageView ivProgressSpotify;

  @NonNull
  public final LinearLayout lLDropBox;

  @NonNull
  public final LinearLayout lLFacebook;

  @NonNull
  public final LinearLayout lLInstagram;

  /**
   * Each switch field is the binding of an included layout rather than a view, so the switch's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeSwitchWithIconBinding switchFacebook;

  @NonNull
  public final IncludeSwitchWithIconBinding switchInstagram;

  @NonNull
  public final IncludeSwitchWithIconBinding switchInstapick;

  @NonNull
  public final IncludeSwitchWithIconBinding switchGoogleLogin;

  @NonNull
  public final IncludeSwitchWithIconBinding switchAppleLogin;

  @NonNull
  public final TextView tvConnectedUserInstagram;

  @NonNull
  public final TextView tvRemoveConnectionDropbox;

  @NonNull
  public final TextView tvRemoveConnectionFacebook;

  @NonNull
  public final TextView tvRemoveConnectionInstagram;

  @NonNull
  public final TextView tvRemoveConnectionSpotify;

  /**
   * Read back by getConnectedAccountsVo and written only by the subclass, since the setter
   * declared here has no body.
   */
  @Bindable
  protected ConnectedAccountsVo mConnectedAccountsVo;

  @Bindable
  protected ConnectedAccountsPresenter mPresenter;

  /**
   * The parameters are positional and their order differs from the field declarations:
   * switchGoogleLogin and switchAppleLogin come last, after the text views. A subclass passing
   * entries from its bindings array must follow this order, not the field order. _localFieldCount
   * goes to ViewDataBinding and sets how many observed local fields the subclass tracks.
   */
  protected ConnectedAccountsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithHomeButtonBinding includeToolbar, ImageView ivDropbox,
      ImageView ivProgressDropbox, ImageView ivProgressSpotify, LinearLayout lLDropBox,
      LinearLayout lLFacebook, LinearLayout lLInstagram, IncludeSwitchWithIconBinding switchFacebook, IncludeSwitchWithIconBinding switchInstagram,
      IncludeSwitchWithIconBinding switchInstapick, TextView tvConnectedUserInstagram,
      TextView tvRemoveConnectionDropbox, TextView tvRemoveConnectionFacebook,
      TextView tvRemoveConnectionInstagram, TextView tvRemoveConnectionSpotify,
      IncludeSwitchWithIconBinding switchGoogleLogin, IncludeSwitchWithIconBinding switchAppleLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivDropbox = ivDropbox;
    this.ivProgressDropbox = ivProgressDropbox;
    this.ivProgressSpotify = ivProgressSpotify;
    this.lLDropBox = lLDropBox;
    this.lLFacebook = lLFacebook;
    this.lLInstagram = lLInstagram;
    this.switchFacebook = switchFacebook;
    this.switchInstagram = switchInstagram;
    this.switchInstapick = switchInstapick;
    this.tvConnectedUserInstagram = tvConnectedUserInstagram;
    this.tvRemoveConnectionDropbox = tvRemoveConnectionDropbox;
    this.tvRemoveConnectionFacebook = tvRemoveConnectionFacebook;
    this.tvRemoveConnectionInstagram = tvRemoveConnectionInstagram;
    this.tvRemoveConnectionSpotify = tvRemoveConnectionSpotify;
    this.switchGoogleLogin = switchGoogleLogin;
    this.switchAppleLogin = switchAppleLogin;
  }

  /**
   * The concrete binding class implements this setter. The getter below only reads the protected
   * field, so it returns null until a setter has stored a value.
   */
  public abstract void setConnectedAccountsVo(@Nullable ConnectedAccountsVo connectedAccountsVo);

  @Nullable
  public ConnectedAccountsVo getConnectedAccountsVo() {
    return mConnectedAccountsVo;
  }

  public abstract void setPresenter(@Nullable ConnectedAccountsPresenter presenter);

  @Nullable
  public ConnectedAccountsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates a new view tree. With attachToRoot true the layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ConnectedAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectedAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns a ViewDataBinding chosen by layout id, so this cast holds only
    // because fragment_connected_accounts maps to a subclass of this type.
    return (ConnectedAccountsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_accounts, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with root null and attachToRoot false, so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ConnectedAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectedAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ConnectedAccountsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_accounts, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view and passes the fragment_connected_accounts layout id to the inherited
   * bind, which picks the matching binding class.
   */
  public static ConnectedAccountsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectedAccountsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ConnectedAccountsFragmentBinding)bind(bindingComponent, view, R.layout.fragment_connected_accounts);
  }
}
