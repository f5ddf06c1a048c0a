/*
 * Abstract data-binding class for a photo album screen. It holds the toolbar include, a card list,
 * three tab TextViews and a pager whose swiping can be disabled, plus two bindable ints for page
 * state and album count. Every static bind and inflate overload resolves to one layout resource
 * id, and the overloads without a component argument fill in DataBindingUtil's default binding
 * component. A concrete subclass implements the int setters, and the getters read the protected
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.ui.view.CanDisableSwapViewPager;
import java.lang.Deprecated;

public abstract  class PhotoAlbumBinding2 extends ViewDataBinding {
    @NonNull
    public final IncludedToolbarBinding toolbar;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final TextView albumTab;

    @NonNull
    public final TextView favTab;

    @NonNull
    public final TextView photoTab;

    @NonNull
    public final CanDisableSwapViewPager photoPager;

    @Bindable
    protected int pageState;

    @Bindable
    protected int albumCount;

    protected PhotoAlbumBinding2(Object object, View view, int i, IncludedToolbarBinding includedToolbarBinding, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, CanDisableSwapViewPager canDisableSwapViewPager) {
        // The int is ViewDataBinding's count of local observable fields that this binding tracks.
        super(object, view, i);
        this.toolbar = includedToolbarBinding;
        this.cardList = recyclerView;
        this.albumTab = textView;
        this.favTab = textView2;
        this.photoTab = textView3;
        this.photoPager = canDisableSwapViewPager;
    }

    public static  PhotoAlbumBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static  PhotoAlbumBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated view; the layout id selects the generated binder for this
        // layout.
        return (PhotoAlbumBinding2) bind(obj, view,  2131558431);
    }

    @NonNull
    public static  PhotoAlbumBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static  PhotoAlbumBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static  PhotoAlbumBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates the layout into a new view tree and returns its binding; when z is true the
        // root is attached to viewGroup.
        return (PhotoAlbumBinding2) inflateInternal(layoutInflater, 2131558431, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static  PhotoAlbumBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root's XML layout params are not resolved against any
        // container.
        return (PhotoAlbumBinding2) inflateInternal(layoutInflater, 2131558431, null, false, obj);
    }

    public abstract void setPageState(int i);

    public abstract void setAlbumCount(int i);

    public int getPageState() {
        return pageState;
    }

    public int getAlbumCount() {
        return albumCount;
    }
}
