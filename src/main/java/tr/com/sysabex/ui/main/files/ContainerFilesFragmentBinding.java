/*
 * Holds typed references to the toolbar, the search and more icons, the tab strip and the
 * ViewPager2 of the fragment_container_files layout, plus the single bindable ContainerFilesVo.
 * The static inflate and bind factories pass that layout id to ViewDataBinding, which creates the
 * concrete subclass; the constructor only keeps the views it is handed. The setter is abstract, so
 * observing the Vo and rebinding happen in the subclass. The getter returns whatever was last
 * stored, which is null before any set.
 */
package tr.com.sysabex.ui.main.files;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ContainerFilesVo;

public abstract class ContainerFilesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tlContainerFilesTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpContainerFiles;

  /**
   * Written by the subclass setter and read during its binding pass.
   */
  @Bindable
  protected ContainerFilesVo mContainerFilesVo;

  /**
   * Views arrive already found in the inflated hierarchy and are stored as given; _localFieldCount
   * is the number of observed objects the subclass tracks.
   */
  protected ContainerFilesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivSearch, TabLayout tlContainerFilesTab, Toolbar toolbar,
      ViewPager2 vpContainerFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.tlContainerFilesTab = tlContainerFilesTab;
    this.toolbar = toolbar;
    this.vpContainerFiles = vpContainerFiles;
  }

  public abstract void setContainerFilesVo(@Nullable ContainerFilesVo containerFilesVo);

  @Nullable
  public ContainerFilesVo getContainerFilesVo() {
    return mContainerFilesVo;
  }

  @NonNull
  public static ContainerFilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerFilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContainerFilesFragmentBinding>inflateInternal(inflater, R.layout.fragment_container_files, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerFilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerFilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ContainerFilesFragmentBinding>inflateInternal(inflater, R.layout.fragment_container_files, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_container_files; the result is cast to this type.
   */
  public static ContainerFilesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerFilesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContainerFilesFragmentBinding)bind(component, view, R.layout.fragment_container_files);
  }
}
