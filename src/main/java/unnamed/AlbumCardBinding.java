/*
 * Abstract data-binding class for the album_card layout that holds final references to three of
 * its views and two bindable variables, an AlbumCardVo and a CardActionListener. The setters for
 * both variables are left to a concrete subclass, while the getters only return the protected
 * fields that subclass is expected to fill. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads that
 * take no binding component pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.AlbumCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AlbumCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout ivFavourite;

    @NonNull
    public final LinearLayout titleHeader;

    @NonNull
    public final TextView tvCountData;

    @Bindable
    protected AlbumCardVo mAlbumCard;

    @Bindable
    protected CardActionListener mPresenter;

    /**
     * The view references arrive already resolved by the subclass, so this constructor only stores
     * them after handing the root and local field count to ViewDataBinding.
     */
    protected AlbumCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout ivFavourite, LinearLayout titleHeader, TextView tvCountData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavourite = ivFavourite;
        this.titleHeader = titleHeader;
        this.tvCountData = tvCountData;
    }

    /**
     * Implemented by the concrete binding; getAlbumCard reflects only what that implementation
     * stores in mAlbumCard.
     */
    public abstract void setAlbumCard(@Nullable AlbumCardVo albumCard);

    @Nullable
    public AlbumCardVo getAlbumCard() {
        return mAlbumCard;
    }

    public abstract void setPresenter(@Nullable CardActionListener presenter);

    @Nullable
    public CardActionListener getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static AlbumCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload so both paths share one inflateInternal call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached, so the caller
        // must add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.album_card, null, false,
            bindingComponent);
    }

    @NonNull
    public static AlbumCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root immediately; with false,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.album_card, root, attachToRoot, bindingComponent);
    }

    public static AlbumCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from R.layout.album_card, the layout id
        // passed here.
        return (AlbumCardBinding)bind(bindingComponent, view, R.layout.album_card);
    }
}
