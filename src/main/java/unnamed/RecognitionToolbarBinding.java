/*
 * Data-binding holder for the recognition_toolbar layout that keeps direct references to six of
 * its views and a bindable RecognitionVo. Concrete subclasses supply setRecognition. Instances
 * come from the static bind and inflate helpers, which all go through ViewDataBinding with the
 * default binding component unless a caller passes one to the deprecated variants.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.RecognitionVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class RecognitionToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addNavigationView;
    @NonNull
    public final ImageView showHideView;
    @NonNull
    public final ImageView toolbarBackView;
    @NonNull
    public final TextView textShowHideView;
    @NonNull
    public final ConstraintLayout toolbarView;
    @NonNull
    public final TextView toolbarTitleView;
    @Bindable
    protected RecognitionVo recognition;

    protected RecognitionToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivAddNavigation, ImageView ivShowHide, ImageView ivToolbarBack,
                                        TextView textShowHide, ConstraintLayout toolbar,
                                        TextView tvToolbarTitle) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks; the views are then stored exactly as the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.addNavigationView = ivAddNavigation;
        this.showHideView = ivShowHide;
        this.toolbarBackView = ivToolbarBack;
        this.textShowHideView = textShowHide;
        this.toolbarView = toolbar;
        this.toolbarTitleView = tvToolbarTitle;
    }

    @Nullable
    public RecognitionVo getRecognition() {
        return recognition;
    }

    public abstract void setRecognition(
            @Nullable RecognitionVo me);

    public static RecognitionToolbarBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static RecognitionToolbarBinding bindWithComponent(@NonNull View view,
                                                              @Nullable Object bindingComponent) {
        // Binds a view tree that has already been inflated from recognition_toolbar; the cast
        // holds only for views of that layout.
        return (RecognitionToolbarBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.recognition_toolbar);
    }

    @NonNull
    public static RecognitionToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecognitionToolbarBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup vg, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, vg, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RecognitionToolbarBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
                                                                 @Nullable ViewGroup vg, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated root is added to vg; when it is false, vg only
        // supplies layout params.
        return ViewDataBinding.<RecognitionToolbarBinding>inflateInternal(layoutInflater, R.layout.recognition_toolbar,
                vg, attachToParent, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static RecognitionToolbarBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
                                                                 @Nullable Object bindingComponent) {
        // Passes a null parent and false, which matches the one-argument inflate.
        return ViewDataBinding.<RecognitionToolbarBinding>inflateInternal(layoutInflater, R.layout.recognition_toolbar,
                null, false, bindingComponent);
    }
}
