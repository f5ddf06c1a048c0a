/*
 * Declares the typed binding for the fragment_my_stream layout: it holds the RecyclerView found in
 * that layout and the bindable MyStreamVo, while subclasses supply setMyStreamVo and the update
 * logic. Every static inflate and bind factory funnels into ViewDataBinding.inflateInternal or
 * bind with that one layout id, so callers get this type back instead of a plain ViewDataBinding.
 */
package tr.com.sysabex.ui.main.stream;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MyStreamVo;

public abstract class MyStreamFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAlbum;

  @Bindable
  protected MyStreamVo mMyStreamVo;

  /**
   * The RecyclerView arrives already resolved from the inflated views; the subclass pulls it out
   * of its bindings array before calling here.
   */
  protected MyStreamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbum = rvAlbum;
  }

  public abstract void setMyStreamVo(@Nullable MyStreamVo myStreamVo);

  @Nullable
  public MyStreamVo getMyStreamVo() {
    return mMyStreamVo;
  }

  @NonNull
  public static MyStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters registered through
    // DataBindingUtil apply without passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyStreamFragmentBinding>inflateInternal(inflater, R.layout.fragment_my_stream, root, attachToRoot, component);
  }

  @NonNull
  public static MyStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view comes back detached and the caller must
    // add it.
    return ViewDataBinding.<MyStreamFragmentBinding>inflateInternal(inflater, R.layout.fragment_my_stream, null, false, component);
  }

  public static MyStreamFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyStreamFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by the fragment_my_stream layout id, so the view passed in is expected
    // to come from that layout.
    return (MyStreamFragmentBinding)bind(component, view, R.layout.fragment_my_stream);
  }
}
