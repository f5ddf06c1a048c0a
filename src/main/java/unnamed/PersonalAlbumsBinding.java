/*
 * Binding for the personal_albums layout that holds a toolbar include, an EndlessRecyclerView of
 * photos and its SwipeRefreshLayout, plus one bindable ChangeCoverVo variable. inflate and bind
 * are the entry points. The overloads without a component fill in DataBindingUtil's default and
 * delegate to the deprecated forms, which pass R.layout.personal_albums to ViewDataBinding. A
 * subclass supplies setChangeCoverVo.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.data.ui.ChangeCoverVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PersonalAlbumsBinding extends ViewDataBinding {
   @NonNull
   public final IncludeToolbarBinding2 includeToolbar;
   @NonNull
   public final EndlessRecyclerView photosRecycler;
   @NonNull
   public final SwipeRefreshLayout photosRefresh;
   @Bindable
   protected ChangeCoverVo changeCoverVo;

   /**
    * The three views are final, so they are assigned once here and stay fixed; the remaining
    * arguments go unchanged to ViewDataBinding.
    */
   protected PersonalAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding2 includeToolbar, EndlessRecyclerView rvPhotos, SwipeRefreshLayout srlPhotos) {
      super(_bindingComponent, _root, _localFieldCount);
      this.includeToolbar = includeToolbar;
      this.photosRecycler = rvPhotos;
      this.photosRefresh = srlPhotos;
   }

   public abstract void setChangeCoverVo(@Nullable ChangeCoverVo changeCoverVo);

   /**
    * Reads back the protected field, which is null until it is set.
    */
   @Nullable
   public ChangeCoverVo getChangeCoverVo() {
      return this.changeCoverVo;
   }

   @NonNull
   public static PersonalAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PersonalAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PersonalAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The returned binding is cast to this type, which holds only for the personal_albums layout
      // id passed here.
      return (PersonalAlbumsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_albums, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static PersonalAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Uses no parent and attachToRoot false, so the caller adds the root view to a hierarchy
      // itself.
      return (PersonalAlbumsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_albums, (ViewGroup)null, false, component);
   }

   public static PersonalAlbumsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PersonalAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps an existing view, which must be the root of a personal_albums layout for the cast to
      // succeed.
      return (PersonalAlbumsBinding)ViewDataBinding.bind(component, view, R.layout.personal_albums);
   }
}
