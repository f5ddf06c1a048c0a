/*
 * Binds the collage card layout to a nullable collage card value and a nullable click listener. It
 * exposes the title header container and the title and subtitle text views. Instances come from
 * the inflate overloads, which inflate the collage card layout, or from bind, which wraps an
 * existing view. Overloads without a component use the library's default one. Both setters are
 * abstract so a concrete subclass can record what changed and schedule a rebind, while the getters
 * return the protected fields that subclass sets.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.CollageCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class CollageCardItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout titleHeader;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    @Nullable
    protected CollageCardVo mCardVo;
    @Bindable
    @Nullable
    protected CardListener mListener;
    /**
     * The three views are handed in from the subclass's mapped view array and stay fixed for the
     * life of the binding; localFieldCount sets how many observable slots the base keeps.
     */
    protected CollageCardItemBinding(Object component, View root, int localFieldCount, LinearLayout titleHeader,
            TextView tvSubtitle, TextView tvTitle) {
        super(component, root, localFieldCount);
        this.titleHeader = titleHeader;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
    
    @Nullable
    public CollageCardVo getCardVo() {
        return mCardVo;
    }
    
    public abstract void setCardVo(@Nullable CollageCardVo cardVo);
    
    @Nullable
    public CardListener getListener() {
        return mListener;
    }
    
    public abstract void setListener(@Nullable CardListener listener);
    
    @NonNull
    public static CollageCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static CollageCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_collage, root,
                attachToRoot, component);
    }
    
    @NonNull
    public static CollageCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static CollageCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The card gets no parent and is not attached, so the caller must add it to a container
        // later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_collage, null, false,
                component);
    }
    
    public static CollageCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CollageCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the collage card layout.
        return (CollageCardItemBinding) bind(component, view, R.layout.item_card_collage);
    }
}
