/*
 * Binds one card layout to a nullable card value and a nullable click listener, and exposes the
 * one title text view the layout gives an id. Callers create it through the static inflate
 * overloads, which inflate the card layout, or through bind, which wraps a view that already
 * exists. Overloads that take no component use the library's default one. The two setters are
 * abstract so the concrete subclass can record which variable changed and schedule a rebind. The
 * getters return the protected fields that subclass writes.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class AutoSyncOffCardItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitleSync;
    @Bindable
    @Nullable
    protected AutoSyncOffCardVo mCardVo;
    @Bindable
    @Nullable
    protected CardListener mListener;
    /**
     * The subclass supplies the title view after it maps the inflated views, so the field is set
     * once and never changes. localFieldCount tells the base class how many observable slots to
     * keep.
     */
    protected AutoSyncOffCardItemBinding(Object component, View root, int localFieldCount, TextView tvTitleSync) {
        super(component, root, localFieldCount);
        this.tvTitleSync = tvTitleSync;
    }
    
    @Nullable
    public AutoSyncOffCardVo getCardVo() {
        return mCardVo;
    }
    
    public abstract void setCardVo(@Nullable AutoSyncOffCardVo cardVo);
    
    @Nullable
    public CardListener getListener() {
        return mListener;
    }
    
    public abstract void setListener(@Nullable CardListener listener);
    
    @NonNull
    public static AutoSyncOffCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AutoSyncOffCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated card is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_autosync_off, root,
                attachToRoot, component);
    }
    
    @NonNull
    public static AutoSyncOffCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AutoSyncOffCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the card gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_autosync_off, null,
                false, component);
    }
    
    public static AutoSyncOffCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AutoSyncOffCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this card layout.
        return (AutoSyncOffCardItemBinding) bind(component, view, R.layout.item_card_autosync_off);
    }
}
