/*
 * Data-binding holder for the partial_item_home_personal_my_albums layout. It exposes the layout's
 * album LinearLayout and RecyclerView and holds a bindable PersonalAlbumsVo. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind; the shorter forms fill in DataBindingUtil's default component.
 * setAlbum is left to a concrete subclass, and getAlbum only returns the mAlbum field.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.PersonalAlbumsVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PersonalAlbumsBinding3 extends ViewDataBinding {
    /**
     * getAlbum reads this field; it stays null until a subclass writes it, because nothing here
     * assigns it.
     */
    @androidx.databinding.Bindable
    protected PersonalAlbumsVo mAlbum;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView albumRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout albumLayout;
    /**
     * Receives the views already found in the inflated layout: llAlbum becomes albumLayout and
     * rvAlbum becomes albumRecyclerView. The other arguments pass straight to ViewDataBinding.
     */
    protected PersonalAlbumsBinding3(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout llAlbum
        , androidx.recyclerview.widget.RecyclerView rvAlbum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumLayout = llAlbum;
        this.albumRecyclerView = rvAlbum;
    }
    public abstract void setAlbum(@androidx.annotation.Nullable PersonalAlbumsVo album);
    @androidx.annotation.Nullable
    public PersonalAlbumsVo getAlbum() {
        return mAlbum;
    }
    @androidx.annotation.NonNull
    public static PersonalAlbumsBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PersonalAlbumsBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalAlbumsBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent, so the
        // caller must add it.
        return androidx.databinding.ViewDataBinding.<PersonalAlbumsBinding3>inflateInternal(inflater, R.layout.partial_item_home_personal_my_albums, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalAlbumsBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<PersonalAlbumsBinding3>inflateInternal(inflater, R.layout.partial_item_home_personal_my_albums, root, attachToRoot, component);
    }
    public static PersonalAlbumsBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalAlbumsBinding3 bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast assumes the view came from partial_item_home_personal_my_albums, because that
        // layout id is the one passed to bind.
        return (PersonalAlbumsBinding3)bind(component, view, R.layout.partial_item_home_personal_my_albums);
    }
}
