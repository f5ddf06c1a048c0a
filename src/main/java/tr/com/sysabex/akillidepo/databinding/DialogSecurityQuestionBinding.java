/*
 * Gives typed access to the two identified views of the dialog_security_question layout, a close
 * ImageView and a RecyclerView, and supplies the factory methods that create such a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout, using the default
 * DataBindingUtil component unless one is passed. The bind overloads wrap a view that already
 * exists. The concrete subclass fills the view fields through the protected constructor.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSecurityQuestionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recycleView;

    protected DialogSecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , RecyclerView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recycleView = recycleView;
    }

    @NonNull
    public static DialogSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the view is inflated with no parent and is
        // not attached; the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSecurityQuestionBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.dialog_security_question, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSecurityQuestionBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.dialog_security_question, null, false, component);
    }

    public static DialogSecurityQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSecurityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_security_question, since the
        // lookup is made with that layout id.
        return (DialogSecurityQuestionBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.dialog_security_question);
    }
}
