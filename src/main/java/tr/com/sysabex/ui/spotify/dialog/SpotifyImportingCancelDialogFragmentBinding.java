/*
 * Exposes the two tappable text views of the cancel-importing dialog layout and builds the binding
 * for it. Each inflate overload without a component argument forwards to its deprecated sibling
 * with DataBindingUtil's default component, and that sibling calls inflateInternal with
 * R.layout.dialog_cancel_spotify_importing. The bind overloads do the same for a view that is
 * already inflated. Both fields are final and are set once, when a concrete subclass passes the
 * located views to the constructor.
 */
package tr.com.sysabex.ui.spotify.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class SpotifyImportingCancelDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  /**
   * Called by a concrete subclass after it has found the views. _localFieldCount tells the base
   * class how many observable slots to track, and the dialog's subclass passes 0.
   */
  protected SpotifyImportingCancelDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static SpotifyImportingCancelDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers need not supply a component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotifyImportingCancelDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SpotifyImportingCancelDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_cancel_spotify_importing, root, attachToRoot, component);
  }

  @NonNull
  public static SpotifyImportingCancelDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotifyImportingCancelDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false. The new view is therefore not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<SpotifyImportingCancelDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_cancel_spotify_importing, null, false, component);
  }

  public static SpotifyImportingCancelDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotifyImportingCancelDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from dialog_cancel_spotify_importing, or the cast of
    // the result does not hold.
    return (SpotifyImportingCancelDialogFragmentBinding)bind(component, view, R.layout.dialog_cancel_spotify_importing);
  }
}
