/*
 * Abstract data binding for the search_bar layout that exposes its search field, back and clear
 * icons and toolbar, plus a bindable search value object. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.search_bar. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass must
 * implement setSearchVo, while getSearchVo just returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.BaseSearchVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchField;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so subclasses can read and assign it when binding; getSearchVo returns it
     * unchanged, and it may be null.
     */
    @Bindable
    protected BaseSearchVo searchVo;

    /**
     * Stores the four view references passed in by the subclass after the base class has recorded
     * the binding component, root and local field count.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBackSearch, ImageView ivClear, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = etSearch;
        this.backButton = ivBackSearch;
        this.clearButton = ivClear;
        this.toolbar = toolbar;
    }

    public static SearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchBarBinding) bind(component, view, R.layout.search_bar);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchBarBinding) inflateInternal(inflater, R.layout.search_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the inflated view is not attached
        // to any parent.
        return (SearchBarBinding) inflateInternal(inflater, R.layout.search_bar, (ViewGroup) null, false, component);
    }

    @Nullable
    public BaseSearchVo getSearchVo() {
        return this.searchVo;
    }

    public abstract void setSearchVo(@Nullable BaseSearchVo searchVo);
}
