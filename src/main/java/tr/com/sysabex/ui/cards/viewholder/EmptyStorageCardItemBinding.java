/*
 * Gives typed access to the empty-storage card layout: it exposes the card's three text views and
 * stores the card value object and the click listener. Its static factories either inflate
 * item_card_empty_storage or attach to a view already inflated from it. The setters are abstract,
 * so the subclass decides how storing a variable marks the views for rebinding; the getters here
 * only return the stored fields. Every overload without a component argument passes the default
 * binding component to the overload that takes one.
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

public abstract class EmptyStorageCardItemBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setCardVo and may stay null. The subclass reads it at tap
     * time, not at bind time.
     */
    @Bindable
    protected tr.com.sysabex.data.ui.cards.EmptyStorageCardVo mCardVo;
    /**
     * May be null; the subclass ignores taps until a listener is set.
     */
    @Bindable
    protected tr.com.sysabex.ui.cards.CardListener mListener;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExpandStorage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the text views already found in the inflated layout. _localFieldCount is how many
     * observable variables the subclass watches.
     */
    protected EmptyStorageCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDesc, TextView tvExpandStorage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvExpandStorage = tvExpandStorage;
        this.tvTitle = tvTitle;
    }

    public abstract void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.EmptyStorageCardVo cardVo);

    @Nullable
    public tr.com.sysabex.data.ui.cards.EmptyStorageCardVo getCardVo() {
        return mCardVo;
    }

    public abstract void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener listener);

    @Nullable
    public tr.com.sysabex.ui.cards.CardListener getListener() {
        return mListener;
    }

    @NonNull
    public static EmptyStorageCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyStorageCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the parent supplies layout parameters but
        // the view is not added, which is what a list adapter expects.
        return ViewDataBinding.<EmptyStorageCardItemBinding>inflateInternal(inflater, R.layout.item_card_empty_storage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyStorageCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyStorageCardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from a container until it
        // is attached.
        return ViewDataBinding.<EmptyStorageCardItemBinding>inflateInternal(inflater, R.layout.item_card_empty_storage, null, false, bindingComponent);
    }
    public static EmptyStorageCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyStorageCardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding already stored on the view, or creates one by mapping its children
        // against item_card_empty_storage.
        return (EmptyStorageCardItemBinding)bind(bindingComponent, view, R.layout.item_card_empty_storage);
    }
}
