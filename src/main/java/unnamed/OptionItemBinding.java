/*
 * Holds the two views of one option row and the SortListVo bound to it; setItem is left to a
 * concrete subclass, while getItem only reads mItem, so it returns null until something assigns
 * that field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.files.SortListVo;

/**
 * Binding of layout option_item, as the data binding compiler generates it: one row of an options
 * sheet (icon and text of a SortListVo), used by SortOptionsAdapter.
 */
public abstract class OptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    @Nullable
    protected SortListVo mItem;

    /**
     * Both view references are final, so they stay the same views for the binding's whole
     * lifetime.
     */
    protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    public abstract void setItem(@Nullable SortListVo item);

    @Nullable
    public SortListVo getItem() {
        return mItem;
    }
}
