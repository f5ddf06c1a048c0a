/*
 * Declares the typed view fields for the print fragment layout and the static factories that build
 * a binding for it, either by inflating the layout or by wrapping an already inflated view; the
 * concrete subclass fills the fields.
 */
package tr.com.sysabex.ui.print;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class PrintFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoadPage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final WebView wvPrint;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected PrintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ProgressBar pbLoadPage, Toolbar toolbar, TextView tvFile,
      WebView wvPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pbLoadPage = pbLoadPage;
    this.toolbar = toolbar;
    this.tvFile = tvFile;
    this.wvPrint = wvPrint;
  }

  /**
   * root, if given, supplies layout parameters, and with attachToRoot true the inflated layout is
   * also added to it.
   */
  @NonNull
  public static PrintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrintFragmentBinding>inflateInternal(inflater, R.layout.fragment_print, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static PrintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrintFragmentBinding>inflateInternal(inflater, R.layout.fragment_print, null, false, component);
  }

  /**
   * Meant for a view that already holds the print layout; the cast relies on the binding made for
   * R.layout.fragment_print.
   */
  public static PrintFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrintFragmentBinding)bind(component, view, R.layout.fragment_print);
  }
}
