/*
 * Binds the ogrenci_card layout to a BiOgrenciCardVo and a CardActionListener through Android data
 * binding. Every static factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with R.layout.ogrenci_card. Each one passes DataBindingUtil's default component unless the
 * caller supplies its own. The two bindable fields are read through plain getters, but their
 * setters are abstract, so a concrete subclass decides how a new value reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.BiOgrenciCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class OgrenciCardBinding extends ViewDataBinding {

    /**
     * Starts as null, so getOgrenciCard can return null until a value is set.
     */
    @Bindable
    protected BiOgrenciCardVo ogrenciCard;

    /**
     * Set once in the constructor from the ivThumbnail argument and never reassigned.
     */
    @NonNull
    public final ImageView thumbnail;

    @Bindable
    protected CardActionListener viewModel;

    /**
     * Passes the component, root view and local field count to ViewDataBinding unchanged, then
     * keeps the thumbnail reference.
     */
    protected OgrenciCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = ivThumbnail;
    }

    public static OgrenciCardBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view belongs to ogrenci_card, because ViewDataBinding.bind returns only
     * the base binding type.
     */
    @Deprecated
    public static OgrenciCardBinding bindWithComponent(@NonNull View view,
                                                       @Nullable Object component) {
        // 2131558847 is the layout resource id of this binding
        return (OgrenciCardBinding) ViewDataBinding.bind(component, view, R.layout.ogrenci_card);
    }

    /**
     * No parent is given, so the card is inflated detached and the caller must add the binding's
     * root view to a container.
     */
    @NonNull
    public static OgrenciCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * A parent lets LayoutInflater apply that parent's layout params to the root view, and
     * attachToRoot decides whether the view is also added to it.
     */
    @NonNull
    public static OgrenciCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OgrenciCardBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OgrenciCardBinding>inflateInternal(inflater, R.layout.ogrenci_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OgrenciCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<OgrenciCardBinding>inflateInternal(inflater, R.layout.ogrenci_card, null, false, component);
    }

    @Nullable
    public BiOgrenciCardVo getOgrenciCard() {
        return ogrenciCard;
    }

    /**
     * Abstract, so how a new card reaches the views is left to the subclass, while getOgrenciCard
     * only reads the protected field.
     */
    public abstract void setOgrenciCard(@Nullable BiOgrenciCardVo ogrenciCard);

    @Nullable
    public CardActionListener getViewModel() {
        return viewModel;
    }

    /**
     * Same split as for the card: the getter returns the protected field and the subclass
     * implements the setter.
     */
    public abstract void setViewModel(@Nullable CardActionListener viewModel);
}
