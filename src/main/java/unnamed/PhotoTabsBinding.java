/*
 * Abstract data-binding class for the photo_tabs layout: four tab TextViews, a
 * CanDisableSwapViewPager and an included toolbar binding, plus bindable swipeEnabled and
 * tabIndex. The getters only read the protected fields, so their values come from what the
 * subclass setters store. The inflate and bind factories resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.photo_tabs, and the overloads without a component pass
 * DataBindingUtil's default component.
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

import tr.com.sysabex.ui.view.CanDisableSwapViewPager;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PhotoTabsBinding extends ViewDataBinding {
    /**
     * False until a subclass setter runs, since Java defaults booleans to false.
     */
    @Bindable
    protected boolean swipeEnabled;
    /**
     * 0 until setTabIndex runs.
     */
    @Bindable
    protected int tabIndex;
    @NonNull
    public final TextView albumTab;
    @NonNull
    public final TextView analyzeTab;
    @NonNull
    public final TextView favTab;
    @NonNull
    public final TextView photoTab;
    @NonNull
    public final CanDisableSwapViewPager photoPager;
    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * Each view is assigned to its field once; localFieldCount goes unchanged to ViewDataBinding.
     */
    protected PhotoTabsBinding(Object bindingComponent, View root, int localFieldCount, IncludeToolbarBinding includeToolbar, TextView tvAlbumTab, TextView tvAnalyze, TextView tvFavTab, TextView tvPhotoTab, CanDisableSwapViewPager vpPhoto) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = includeToolbar;
        this.albumTab = tvAlbumTab;
        this.analyzeTab = tvAnalyze;
        this.favTab = tvFavTab;
        this.photoTab = tvPhotoTab;
        this.photoPager = vpPhoto;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public abstract void setTabIndex(int tabIndex);

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public abstract void setSwipeEnabled(boolean swipeEnabled);

    @NonNull
    public static PhotoTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Three-argument form: the caller chooses the parent and whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PhotoTabsBinding)inflateInternal(inflater, R.layout.photo_tabs, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back detached.
        return (PhotoTabsBinding)inflateInternal(inflater, R.layout.photo_tabs, (ViewGroup)null, false, component);
    }

    public static PhotoTabsBinding bind(@NonNull View bView) {
        return bind(bView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoTabsBinding bind(@NonNull View bView, @Nullable Object bComp) {
        // Binds an existing view instead of inflating a new one, casting the base result to this
        // type.
        return (PhotoTabsBinding)bind(bComp, bView, R.layout.photo_tabs);
    }
}
