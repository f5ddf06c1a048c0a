/*
 * Abstract data-binding class for the hidden_bin layout, holding its bottom bar, container frame
 * and option list views plus a bindable HiddenBinActivityVo. Views are fixed at construction by a
 * subclass, and the variable is written through the abstract setter and read back by the getter.
 * Static factories either inflate the layout or bind an already inflated view. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.HiddenBinActivityVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class HiddenBinBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBarContainer;
    @NonNull
    public final FrameLayout flContainerHiddenFiles;
    @NonNull
    public final RecyclerView rvOption;
    /**
     * Protected so the implementing setter can store it; getHiddenBinVo only returns this field.
     */
    @Bindable
    protected HiddenBinActivityVo hiddenBinVo;

    /**
     * The three views must already be resolved from _root by the caller, since the fields are
     * final and set only here.
     */
    protected HiddenBinBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout bottomBarContainer
            , FrameLayout flContainerHiddenFiles
            , RecyclerView rvOption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarContainer = bottomBarContainer;
        this.flContainerHiddenFiles = flContainerHiddenFiles;
        this.rvOption = rvOption;
    }

    public abstract void setHiddenBinVo(@Nullable HiddenBinActivityVo hiddenBinVo);

    @Nullable
    public HiddenBinActivityVo getHiddenBinVo() {
        return hiddenBinVo;
    }

    @NonNull
    public static HiddenBinBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static HiddenBinBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static HiddenBinBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.hidden_bin; with attachToRoot true the new view is added to root,
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<HiddenBinBinding>inflateInternal(inflater, R.layout.hidden_bin, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static HiddenBinBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HiddenBinBinding>inflateInternal(inflater, R.layout.hidden_bin, null, false, component);
    }


    public static HiddenBinBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static HiddenBinBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already shows the hidden_bin layout instead of inflating a new one,
        // and casts the result to this type.
        return (HiddenBinBinding) bind(component, view, R.layout.hidden_bin);
    }



}
