/*
 * Declares the typed binding for the progress layout, holding its progress bar and a bindable
 * media item slot whose setter a subclass supplies. Every static inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_progress layout
 * id. When the caller passes no component, DataBindingUtil's default component is filled in. The
 * concrete subclass is therefore created by the data binding runtime rather than by direct
 * construction.
 */
package tr.com.sysabex.ui.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MediaItemVo;

public abstract class ProgressFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar pbLoad;

  @Bindable
  protected MediaItemVo mMediaItemVo;

  /**
   * Subclasses pass the number of observable local fields they track and the progress bar they
   * have already located; the base class keeps the bar as a final public field.
   */
  protected ProgressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoad = pbLoad;
  }

  public abstract void setMediaItemVo(@Nullable MediaItemVo mediaItemVo);

  @Nullable
  public MediaItemVo getMediaItemVo() {
    return mMediaItemVo;
  }

  @NonNull
  public static ProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only root and attachToRoot decide whether the
    // inflated tree is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<ProgressFragmentBinding>inflateInternal(inflater, R.layout.fragment_progress, root,
            attachToRoot, component);
  }

  @NonNull
  public static ProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy comes back unattached and the
    // caller must add it itself.
    return ViewDataBinding
        .<ProgressFragmentBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false,
            component);
  }

  public static ProgressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_progress, because the runtime
    // picks the binding by that layout id.
    return (ProgressFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_progress);
  }
}
