/*
 * Gives typed access to the views of the fragment_tbmatik_files layout: a blurred image, a close
 * image, a button row, a loading progress bar, timeline, share and title texts and a
 * CanDisableSwapViewPager for previews. It also carries one bindable TBMatikFilesVo. The getter
 * reads the protected field, and because setTbmatikFilesVo is abstract, each subclass decides how
 * that value reaches the views. The inflate overloads build the view tree from the layout through
 * inflateInternal, while bind wraps a view already inflated from it. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.tbmatik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.TBMatikFilesVo;
import tr.com.sysabex.ui.view.CanDisableSwapViewPager;

public abstract class TBMatikFilesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlurred;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ProgressBar pbLoadDetails;

  @NonNull
  public final TextView tvSeeTimeline;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CanDisableSwapViewPager vpPreview;

  /**
   * Null until setTbmatikFilesVo is called, and null is also accepted as a value.
   */
  @Bindable
  protected TBMatikFilesVo mTbmatikFilesVo;

  /**
   * Each view argument goes unchanged into a public final field, and the local field count is
   * passed straight to ViewDataBinding, which sizes its observable slots from it.
   */
  protected TBMatikFilesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlurred, ImageView ivClose, LinearLayout llButton, ProgressBar pbLoadDetails,
      TextView tvSeeTimeline, TextView tvShare, TextView tvTitle,
      CanDisableSwapViewPager vpPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlurred = ivBlurred;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.pbLoadDetails = pbLoadDetails;
    this.tvSeeTimeline = tvSeeTimeline;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.vpPreview = vpPreview;
  }

  @Nullable
  public TBMatikFilesVo getTbmatikFilesVo() {
    return mTbmatikFilesVo;
  }

  /**
   * The getter returns only what an implementation stores in mTbmatikFilesVo.
   */
  public abstract void setTbmatikFilesVo(@Nullable TBMatikFilesVo tbmatikFilesVo);

  @NonNull
  public static TBMatikFilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-parameter form without a component argument is the one to use, since the form taking
    // a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TBMatikFilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TBMatikFilesFragmentBinding>inflateInternal(inflater, R.layout.fragment_tbmatik_files, root, attachToRoot, component);
  }

  @NonNull
  public static TBMatikFilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TBMatikFilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<TBMatikFilesFragmentBinding>inflateInternal(inflater, R.layout.fragment_tbmatik_files, null, false, component);
  }

  public static TBMatikFilesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TBMatikFilesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_tbmatik_files, since the base bind call
    // resolves the binding by that layout id.
    return (TBMatikFilesFragmentBinding)bind(component, view, R.layout.fragment_tbmatik_files);
  }
}
