/*
 * Gives typed access to the cancel and delete texts of the delete-track dialog layout, along with
 * the factories that create it. Every inflate and bind overload resolves to the same layout
 * resource, and the shorter ones supply DataBindingUtil's default component. This binding has no
 * bindable variables, so after creation it serves as typed access to the two views.
 */
package tr.com.sysabex.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class DeleteSpotifyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * The local field count is handed to ViewDataBinding unchanged. The subclass passes 0.
   */
  protected DeleteSpotifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DeleteSpotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteSpotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view attaches to root only when attachToRoot is true. Otherwise root, which may be null,
    // only supplies layout params.
    return ViewDataBinding.<DeleteSpotifyDialogBinding>inflateInternal(inflater, R.layout.dialog_delete_spotify_track, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteSpotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteSpotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root view.
    return ViewDataBinding.<DeleteSpotifyDialogBinding>inflateInternal(inflater, R.layout.dialog_delete_spotify_track, null, false, component);
  }

  public static DeleteSpotifyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteSpotifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and layout id.
    return (DeleteSpotifyDialogBinding)bind(component, view, R.layout.dialog_delete_spotify_track);
  }
}
