/*
 * Binds the recognition_item layout, whose one exposed view is a square thumbnail, to a
 * RecognitionItemVo and an ItemSelectionListener through Android data binding. The bind, inflate
 * and inflateAttached entry points pass DataBindingUtil's default component to their WithComponent
 * counterparts. Those counterparts hand the recognition_item layout id to ViewDataBinding and cast
 * the result. The item and listener fields are read through getters and written only by the
 * abstract setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class RecognitionItemBinding5 extends ViewDataBinding {
    @Bindable
    protected RecognitionItemVo item;
    @NonNull
    public final SquareImageView thumbnail;
    @Bindable
    protected ItemSelectionListener viewState;

    @Deprecated
    public static RecognitionItemBinding5 bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecognitionItemBinding5) ViewDataBinding.bind(bindingComponent, view, R.layout.recognition_item);
    }

    @Deprecated
    @NonNull
    public static RecognitionItemBinding5 inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecognitionItemBinding5) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recognition_item, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecognitionItemBinding5 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false returns an unattached root, which the caller must
        // add to a hierarchy itself.
        return (RecognitionItemBinding5) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recognition_item, null, false, bindingComponent);
    }

    /**
     * This setter is abstract, so a concrete subclass defines how setting the item updates the
     * layout.
     */
    public abstract void setItem(@Nullable RecognitionItemVo recognitionItemVo);

    public abstract void setViewState(@Nullable ItemSelectionListener itemSelectionListener);

    /**
     * The field is final, so the thumbnail reference is fixed here and never reassigned.
     */
    protected RecognitionItemBinding5(Object bindingComponent, View root, int localFieldCount, SquareImageView squareImageView) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = squareImageView;
    }

    public static RecognitionItemBinding5 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecognitionItemBinding5 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecognitionItemBinding5 inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Whether the root joins viewGroup depends solely on attachToRoot.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ItemSelectionListener getViewState() {
        return this.viewState;
    }

    @Nullable
    public RecognitionItemVo getItem() {
        return this.item;
    }
}
