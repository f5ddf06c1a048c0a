/*
 * Declares the views and the bindable album variable for the personal albums fragment layout,
 * leaving setPersonalAlbumsVo and all rebinding to a concrete subclass. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_personal_albums, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package tr.com.sysabex.ui.main.recognition.addname;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PersonalAlbumsVo;

public abstract class PersonalAlbumsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * Read by getPersonalAlbumsVo; the subclass setter writes it and schedules a rebind.
   */
  @Bindable
  protected PersonalAlbumsVo mPersonalAlbumsVo;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view fields are
   * final and set only here.
   */
  protected PersonalAlbumsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAlbum, RecyclerView rvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlbum = llAlbum;
    this.rvAlbum = rvAlbum;
  }

  public abstract void setPersonalAlbumsVo(@Nullable PersonalAlbumsVo personalAlbumsVo);

  @Nullable
  public PersonalAlbumsVo getPersonalAlbumsVo() {
    return mPersonalAlbumsVo;
  }

  @NonNull
  public static PersonalAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with a null root there is
    // nothing to attach to.
    return ViewDataBinding.<PersonalAlbumsFragmentBinding>inflateInternal(inflater, R.layout.fragment_personal_albums, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<PersonalAlbumsFragmentBinding>inflateInternal(inflater, R.layout.fragment_personal_albums, null, false, component);
  }

  public static PersonalAlbumsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAlbumsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for view, so the cast holds only
    // for a view of that layout.
    return (PersonalAlbumsFragmentBinding)bind(component, view, R.layout.fragment_personal_albums);
  }
}
