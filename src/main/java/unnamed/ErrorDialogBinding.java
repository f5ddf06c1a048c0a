/*
 * Data-binding class for the dialog_error layout. It holds the five views found in that layout and
 * the ErrorDialogVo bound to it. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, both with R.layout.dialog_error. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The bound
 * value is written through the abstract setErrorDialog and read through getErrorDialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ErrorDialogVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ErrorDialogBinding extends ViewDataBinding {
    /**
     * Bindable, so the layout's expressions can read it; getErrorDialog returns it as is, which is
     * null until setErrorDialog has been called.
     */
    @Bindable
    protected ErrorDialogVo errorDialogVo;
    @NonNull
    public final ImageView iconClose;
    @NonNull
    public final ImageView iconInfo;
    @NonNull
    public final TextView textSubtitleAction;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView tvConfirm;

    public abstract void setErrorDialog(@Nullable ErrorDialogVo errorDialogVo);

    /**
     * The view arguments are assigned by position: the first ImageView to iconClose, the second to
     * iconInfo, then the three TextViews to textSubtitleAction, textTitle and tvConfirm. Swapping
     * arguments silently wires the wrong views.
     */
    protected ErrorDialogBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView,
                                 TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.iconClose = imageView;
        this.iconInfo = imageView2;
        this.textSubtitleAction = textView;
        this.textTitle = textView2;
        this.tvConfirm = textView3;
    }

    @NonNull
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ErrorDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_error, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ErrorDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_error, null, false, obj);
    }

    public static ErrorDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes view is the root of a dialog_error layout; ViewDataBinding.bind looks
        // up the binding for that layout id.
        return (ErrorDialogBinding)ViewDataBinding.bind(obj, view, R.layout.dialog_error);
    }

    @Nullable
    public ErrorDialogVo getErrorDialog() {
        return this.errorDialogVo;
    }


}
