/*
 * Data-binding class for the section_list layout that exposes its list, see-all label and title
 * label as final fields, which a concrete subclass's constructor sets once. Every static factory
 * ends in ViewDataBinding.bind or inflateInternal with the section_list layout id. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SectionListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView seeAllText;
    @NonNull
    public final TextView titleText;

    @Deprecated
    public static SectionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from section_list.
        return (SectionListBinding) ViewDataBinding.bind(component, view, R.layout.section_list);
    }

    @Deprecated
    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a view tree with no parent, so the caller
        // must add the binding's root view itself.
        return (SectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_list, null, false, component);
    }

    public static SectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, and the three views are stored
     * in the public fields in the order given.
     */
    protected SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, TextView txtViewSeeAll, TextView txtViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerview;
        this.seeAllText = txtViewSeeAll;
        this.titleText = txtViewTitle;
    }
}
