/*
 * Declares the binding for the animation card layout. It holds the title header and the two title
 * text views, stores the card and listener variables that a concrete subclass sets and observes,
 * and offers static factories. Each inflate and bind overload ends in inflating or binding
 * R.layout.item_card_animation, and the shorter forms supply the default binding component from
 * DataBindingUtil.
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
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.AnimationCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class AnimationCardItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout titleHeader;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass setters write this and mListener; the getters below only return them.
     */
    @Bindable
    protected AnimationCardVo mCardVo;
    @Bindable
    protected CardListener mListener;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the three views come
     * from its binding array.
     */
    protected AnimationCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleHeader, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleHeader = titleHeader;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setCardVo(@Nullable AnimationCardVo cardVo);

    @Nullable
    public AnimationCardVo getCardVo() {
        return mCardVo;
    }

    public abstract void setListener(@Nullable CardListener listener);

    @Nullable
    public CardListener getListener() {
        return mListener;
    }

    @NonNull
    public static AnimationCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnimationCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AnimationCardItemBinding>inflateInternal(inflater, R.layout.item_card_animation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AnimationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnimationCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<AnimationCardItemBinding>inflateInternal(inflater, R.layout.item_card_animation, null, false, bindingComponent);
    }

    public static AnimationCardItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnimationCardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout.
        return (AnimationCardItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_card_animation);
    }
}
