/*
 * Declares the data-binding contract for the photo-collage selection card layout: a card value
 * object and a card listener as bindable variables, plus direct references to the continue and
 * title text views. Every static bind and inflate overload resolves to the same layout resource.
 * The shorter overloads fill in the default binding component and delegate to the longer ones. The
 * setters are abstract, so a concrete subclass decides how a new card or listener reaches the
 * views, while the getters just return the stored fields.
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

import tr.com.sysabex.data.ui.cards.SelectPhotoCollageCardVo;
import tr.com.sysabex.ui.cards.CardListener;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SelectPhotoCollageCardBinding extends ViewDataBinding {
    @Bindable
    protected SelectPhotoCollageCardVo card;
    @Bindable
    protected CardListener cardDetails;
    @NonNull
    public final TextView continueButton;
    @NonNull
    public final TextView syncTitleView;

    /**
     * The two text views arrive already resolved from the inflated layout, so this class never
     * looks them up itself; the local field count goes straight to the base class.
     */
    protected SelectPhotoCollageCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContinue, TextView tvTitleSync) {
        super(_bindingComponent, _root, _localFieldCount);
        continueButton = tvContinue;
        syncTitleView = tvTitleSync;
    }

    public static SelectPhotoCollageCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectPhotoCollageCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result to this type; the layout id selects which binding the base
        // attaches to the existing view.
        return (SelectPhotoCollageCardBinding)(bind(component, view, R.layout.select_photo_collage_card));
    }

    @NonNull
    public static SelectPhotoCollageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectPhotoCollageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPhotoCollageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SelectPhotoCollageCardBinding)(inflateInternal(inflater, R.layout.select_photo_collage_card, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static SelectPhotoCollageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return (SelectPhotoCollageCardBinding)(inflateInternal(inflater, R.layout.select_photo_collage_card, (ViewGroup)null, false, component));
    }

    public abstract void setCard(@Nullable SelectPhotoCollageCardVo card);

    @Nullable
    public SelectPhotoCollageCardVo getCard() {
        return this.card;
    }

    public abstract void setCardDetails(@Nullable CardListener cardDetails);

    @Nullable
    public CardListener getCardDetails() {
        return this.cardDetails;
    }
}
