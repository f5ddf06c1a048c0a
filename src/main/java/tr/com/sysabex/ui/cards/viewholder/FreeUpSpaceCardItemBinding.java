/*
 * Gives typed access to the free-space card layout: it exposes the card view as freeUpCard and
 * stores the card value object and the click listener. Its static factories either inflate
 * item_card_free_space or attach to a view already inflated from it. The setters are abstract, so
 * storing a variable and scheduling any view update is left to a subclass, while the getters
 * return the stored fields. Overloads without a component argument pass the default binding
 * component to the ones that take one.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class FreeUpSpaceCardItemBinding extends ViewDataBinding {

    /**
     * Holds whatever the last setCardVo call stored and may be null.
     */
    @Bindable
    protected tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo mCardVo;
    /**
     * May be null until setListener is called.
     */
    @Bindable
    protected tr.com.sysabex.ui.cards.CardListener mListener;
    /**
     * The only view exposed by this layout's binding.
     */
    @NonNull
    public final CardView freeUpCard;

    /**
     * _localFieldCount tells the base class how many observable variables the subclass watches.
     */
    protected FreeUpSpaceCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView freeUpCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeUpCard = freeUpCard;
    }

    public abstract void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo cardVo);

    @Nullable
    public tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo getCardVo() {
        return mCardVo;
    }

    public abstract void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener listener);

    @Nullable
    public tr.com.sysabex.ui.cards.CardListener getListener() {
        return mListener;
    }

    @NonNull
    public static FreeUpSpaceCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreeUpSpaceCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root supplies layout parameters but does not receive
        // the view.
        return ViewDataBinding.<FreeUpSpaceCardItemBinding>inflateInternal(inflater, R.layout.item_card_free_space, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FreeUpSpaceCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreeUpSpaceCardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is passed, so container layout parameters are not applied here.
        return ViewDataBinding.<FreeUpSpaceCardItemBinding>inflateInternal(inflater, R.layout.item_card_free_space, null, false, bindingComponent);
    }
    public static FreeUpSpaceCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FreeUpSpaceCardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding already on the view, or maps the view against item_card_free_space
        // to create one.
        return (FreeUpSpaceCardItemBinding)bind(bindingComponent, view, R.layout.item_card_free_space);
    }
}
