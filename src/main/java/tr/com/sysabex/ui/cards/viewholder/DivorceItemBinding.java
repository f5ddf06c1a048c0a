/*
 * Declares the binding for a divorce card: six public view references from item_card_divorce plus
 * card and listener variables. Static factories either inflate the layout or bind an existing
 * view, and the non-deprecated ones supply DataBindingUtil's default component. A subclass hands
 * in the views through the constructor and implements the two setters, while the getters return
 * the stored fields.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.DivorceCardVo;
import tr.com.sysabex.ui.cards.CardListener;

/**
 * The view fields are final and set once in the constructor, so each binding stays tied to one
 * view tree.
 */
public abstract class DivorceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseButton;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final TextView tvShowPhotos;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so the divider can be any view type in the layout.
     */
    @NonNull
    public final View vDivider;

    // variables
    @Bindable
    protected DivorceCardVo mCardVo;
    /**
     * Like mCardVo, this is null until its setter stores a value.
     */
    @Bindable
    protected CardListener mListener;

    protected DivorceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCloseButton, ImageView ivPlay, ImageView ivThumbnail, TextView tvShowPhotos
        , TextView tvTitle, View vDivider) {
        // Only the local field count goes to the base class; the views are kept here as fields.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.ivCloseButton = ivCloseButton;
        this.ivPlay = ivPlay;
        this.ivThumbnail = ivThumbnail;
        this.tvShowPhotos = tvShowPhotos;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }
    /**
     * Left to a subclass. getCardVo just returns whatever was stored in mCardVo.
     */
    public abstract void setCardVo(@Nullable DivorceCardVo cardVo);
    @Nullable
    public DivorceCardVo getCardVo() {
        return mCardVo;
    }
    public abstract void setListener(@Nullable CardListener listener);
    @Nullable
    public CardListener getListener() {
        return mListener;
    }
    /**
     * Inflates the view represented by this Binding.
     */
    @NonNull
    public static DivorceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
            // Fills in DataBindingUtil's default component and delegates to the four-argument
            // overload.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * <p>This method is deprecated. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}</p>
     */
    @Deprecated
    @NonNull
    public static DivorceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object bindingComponent) {
            // Passes the caller's parent and attach flag straight through. With attachToRoot
            // false, the parent only supplies layout params.
            return (DivorceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_card_divorce, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view represented by this Binding.
     */
    @NonNull
    public static DivorceItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * <p>This method is deprecated. Use {@link #inflate(LayoutInflater)}</p>
     */
    @Deprecated
    @NonNull
    public static DivorceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Inflates with no parent and no attach, so the caller has to place the root view.
            return (DivorceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_card_divorce, null, false, bindingComponent);
    }

    /**
     * Binds the provided View and returns the inflated {@link DivorceItemBindingImpl}.
     */
    public static DivorceItemBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * <p>This method is deprecated. Use {@link #bind(View)}</p>
     */
    @Deprecated
    public static DivorceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // Binds a view already inflated from item_card_divorce instead of inflating a new one.
            return (DivorceItemBinding)bind(bindingComponent, view, R.layout.item_card_divorce);
    }
}
