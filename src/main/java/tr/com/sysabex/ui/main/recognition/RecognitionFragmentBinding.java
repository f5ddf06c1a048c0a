/*
 * Typed view holder for the fragment_recognition layout. It exposes the included toolbar as its
 * own nested binding, a swipe-to-refresh container and an endless photo list. It also carries two
 * bindable variables, a RecognitionPresenter and a RecognitionVo, each with a getter here and an
 * abstract setter for the concrete binding. Every inflate and bind path passes this layout id to
 * the data binding library and returns the binding it builds.
 */
package tr.com.sysabex.ui.main.recognition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RecognitionVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class RecognitionFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, so the toolbar's views are reached through this
   * object.
   */
  @NonNull
  public final RecognitionToolbarFragmentBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvPhotos;

  /**
   * Refresh container around the photo list.
   */
  @NonNull
  public final SwipeRefreshLayout srlPhotos;

  /**
   * Null until setPresenter is called on the concrete binding.
   */
  @Bindable
  protected RecognitionPresenter mPresenter;

  /**
   * Null until setRecognitionVo is called on the concrete binding.
   */
  @Bindable
  protected RecognitionVo mRecognitionVo;

  protected RecognitionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecognitionToolbarFragmentBinding includeToolbar, EndlessRecyclerView rvPhotos,
      SwipeRefreshLayout srlPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvPhotos = rvPhotos;
    this.srlPhotos = srlPhotos;
  }

  /**
   * Declared abstract here; how the presenter reaches the views is left to the concrete binding.
   */
  public abstract void setPresenter(@Nullable RecognitionPresenter presenter);

  @Nullable
  public RecognitionPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setRecognitionVo(@Nullable RecognitionVo recognitionVo);

  @Nullable
  public RecognitionVo getRecognitionVo() {
    return mRecognitionVo;
  }

  @NonNull
  public static RecognitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<RecognitionFragmentBinding>inflateInternal(inflater, R.layout.fragment_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static RecognitionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<RecognitionFragmentBinding>inflateInternal(inflater, R.layout.fragment_recognition, null, false, component);
  }

  public static RecognitionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecognitionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_recognition.
    return (RecognitionFragmentBinding)bind(component, view, R.layout.fragment_recognition);
  }
}
