/*
 * Declares the typed API for the layout item_card_spotify_import_status: the music image view plus
 * a card and a listener variable. The setters are abstract and implemented by the subclass. Every
 * static factory inflates or binds that one layout, falling back to DataBindingUtil's default
 * component when none is given.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo;
import tr.com.sysabex.ui.cards.CardListener;

abstract public class SpotifyImportStatusCardItemBinding extends ViewDataBinding {

    /**
     * Taken from binding slot 3, which the subclass locates by the iv_music view id.
     */
    @NonNull
    public final ImageView ivMusic;

    /**
     * Held here so getCardVo can return it. Only the subclass setter assigns it.
     */
    @Bindable
    protected SpotifyImportStatusCardVo mCardVo;

    @Bindable
    protected CardListener mListener;

    /**
     * Stores the image view after the base class has registered the local field count for
     * observation.
     */
    protected SpotifyImportStatusCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMusic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusic = ivMusic;
    }

    public abstract void setCardVo(@Nullable SpotifyImportStatusCardVo cardVo);

    /**
     * Returns whatever the last setCardVo call stored, which is null before any call.
     */
    @Nullable
    public SpotifyImportStatusCardVo getCardVo() {
        return mCardVo;
    }

    public abstract void setListener(@Nullable CardListener listener);

    @Nullable
    public CardListener getListener() {
        return mListener;
    }

    /**
     * The three-argument overload delegates to the four-argument one with the default binding
     * component.
     */
    @NonNull
    public static SpotifyImportStatusCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the fixed layout into root, attaching it only when attachToRoot is true. The
     * returned binding is cast to this type, so a mismatched binding would throw
     * ClassCastException.
     */
    @NonNull
    @Deprecated
    public static SpotifyImportStatusCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SpotifyImportStatusCardItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_card_spotify_import_status, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller is responsible for attaching the root view.
     */
    @NonNull
    public static SpotifyImportStatusCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpotifyImportStatusCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SpotifyImportStatusCardItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_card_spotify_import_status, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default binding
     * component.
     */
    public static SpotifyImportStatusCardItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpotifyImportStatusCardItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SpotifyImportStatusCardItemBinding)bind(bindingComponent, view, tr.com.sysabex.akillidepo.R.layout.item_card_spotify_import_status);
    }
}
