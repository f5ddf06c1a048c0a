/*
 * Declares the data-bound fragment view for the shared stream. It exposes the see-all LinearLayout
 * and the EndlessRecyclerView as fields and holds the SharedStreamVo that drives the rest of the
 * layout. The subclass implements the setter, including dirty marking and observation. All inflate
 * and bind overloads resolve to the fragment_shares_stream layout, using DataBindingUtil's default
 * component where none is passed.
 */
package tr.com.sysabex.ui.shares;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SharedStreamVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class SharesStreamFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final EndlessRecyclerView rvAlbum;

  /**
   * Stays null until setSharesStreamVo runs; while it is null, the binding treats the stream as
   * not empty.
   */
  @Bindable
  protected SharedStreamVo mSharesStreamVo;

  protected SharesStreamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSeeAll, EndlessRecyclerView rvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSeeAll = llSeeAll;
    this.rvAlbum = rvAlbum;
  }

  public abstract void setSharesStreamVo(@Nullable SharedStreamVo sharesStreamVo);

  @Nullable
  public SharedStreamVo getSharesStreamVo() {
    return mSharesStreamVo;
  }

  @NonNull
  public static SharesStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharesStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharesStreamFragmentBinding>inflateInternal(inflater, R.layout.fragment_shares_stream, root, attachToRoot, component);
  }

  @NonNull
  public static SharesStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharesStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root itself.
    return ViewDataBinding.<SharesStreamFragmentBinding>inflateInternal(inflater, R.layout.fragment_shares_stream, null, false, component);
  }

  public static SharesStreamFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharesStreamFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_shares_stream.
    return (SharesStreamFragmentBinding)bind(component, view, R.layout.fragment_shares_stream);
  }
}
