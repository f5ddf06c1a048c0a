/*
 * Abstract data-binding class for the selection_item layout with five bindable values: an icon, an
 * int count, a label, and optional minimum and maximum Float values. Subclasses assign each value
 * through its abstract setter and update the bound views, while the getters return the stored
 * fields. The static inflate and bind overloads route to ViewDataBinding with the selection_item
 * layout id, using DataBindingUtil's default component unless the caller passes one, and cast the
 * result.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SelectionItemBinding extends ViewDataBinding {
    @Bindable
    protected Drawable icon;
    /**
     * Primitive int, so it reads 0 until setCount runs, unlike the other fields, which read null.
     */
    @Bindable
    protected int count;
    @Bindable
    protected String label;
    /**
     * maxValue and minValue are boxed Floats, so null can mean "no bound" separately from 0f.
     */
    @Bindable
    protected Float maxValue;
    @Bindable
    protected Float minValue;

    public abstract void setIcon(@Nullable Drawable drawable);

    public abstract void setCount(int i);

    public abstract void setLabel(@Nullable String str);

    /**
     * No check here keeps minValue at or below maxValue; both setters accept any value, including
     * null.
     */
    public abstract void setMinValue(@Nullable Float f);

    public abstract void setMaxValue(@Nullable Float f);

    @Nullable
    public Drawable getIcon() {
        return this.icon;
    }

    public int getCount() {
        return this.count;
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    @Nullable
    public Float getMaxValue() {
        return this.maxValue;
    }

    @Nullable
    public Float getMinValue() {
        return this.minValue;
    }

    /**
     * Only generated subclasses construct this; callers get instances through inflate or bind.
     */
    protected SelectionItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static SelectionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the root is added to viewGroup; with false the parent, if given, is used
        // only for layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SelectionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.selection_item, viewGroup, z, obj);
    }

    @NonNull
    public static SelectionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return (SelectionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.selection_item, null, false, obj);
    }

    public static SelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectionItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast depends on the view having been inflated from selection_item.
        return (SelectionItemBinding) ViewDataBinding.bind(obj, view, R.layout.selection_item);
    }
}
