/*
 * Declares the binding for the include_toolbar_recognition layout: it holds the toolbar's four
 * views, the bindable RecognitionVo variable and static factories. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that call inflateInternal
 * with that layout. bind wraps an already inflated view of the same layout. Subclasses implement
 * setRecognitionVo to store the value and schedule the view updates.
 */
package tr.com.sysabex.ui.main.recognition;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class RecognitionToolbarFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivShowHide;
    @NonNull
    public final android.widget.ImageView ivToolbarBack;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvToolbarTitle;
    // variables
    @Bindable
    protected tr.com.sysabex.data.ui.RecognitionVo mRecognitionVo;

    protected RecognitionToolbarFragmentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivShowHide, android.widget.ImageView ivToolbarBack, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvToolbarTitle) {
        // _localFieldCount tells the base class how many observable objects the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShowHide = ivShowHide;
        this.ivToolbarBack = ivToolbarBack;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public abstract void setRecognitionVo(@Nullable tr.com.sysabex.data.ui.RecognitionVo recognitionVo);

    @Nullable
    public tr.com.sysabex.data.ui.RecognitionVo getRecognitionVo() {
        return mRecognitionVo;
    }

    @NonNull
    public static RecognitionToolbarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecognitionToolbarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<RecognitionToolbarFragmentBinding>inflateInternal(inflater, R.layout.include_toolbar_recognition, root, attachToRoot, component);
    }
    @NonNull
    public static RecognitionToolbarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecognitionToolbarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with attachToRoot false returns a detached view that has no parent layout
        // parameters.
        return ViewDataBinding.<RecognitionToolbarFragmentBinding>inflateInternal(inflater, R.layout.include_toolbar_recognition, null, false, component);
    }
    public static RecognitionToolbarFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecognitionToolbarFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when the view was inflated from include_toolbar_recognition, so that
        // the base class creates this binding type for it.
        return (RecognitionToolbarFragmentBinding)bind(component, view, R.layout.include_toolbar_recognition);
    }
}
