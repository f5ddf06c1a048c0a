/*
 * Data-binding class for the deletion_dialog layout, exposing three TextView fields that are
 * filled once by the constructor. The static factories either bind an existing view or inflate the
 * layout. Each short form supplies DataBindingUtil's default component and defers to a longer
 * form. The longest forms pass the deletion_dialog resource to ViewDataBinding and cast the result
 * back to this type.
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
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class DeletionDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancelDeletion;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final TextView secondTitleText;

    /**
     * The superclass first records the binding component, the root view and the count of local
     * fields, then the three views are stored. Instances come only from the static factories
     * below.
     */
    protected DeletionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancelDeletion, TextView btnContinue, TextView secondTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelDeletion = btnCancelDeletion;
        this.btnContinue = btnContinue;
        this.secondTitleText = secondTitleText;
    }

    public static DeletionDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeletionDialogBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeletionDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.deletion_dialog);
    }

    @NonNull
    public static DeletionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeletionDialogBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup layoutInflatable, boolean attachToLayoutInflatable) {
        // When attachToLayoutInflatable is true, the root is added to the given parent. A non-null
        // parent still supplies layout params even when the root is not attached.
        return inflateWithRootAndComponent(layoutInflater, layoutInflatable, attachToLayoutInflatable, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeletionDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup layoutInflatable, boolean attachToLayoutInflatable, @Nullable Object bindingComponent) {
        return (DeletionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.deletion_dialog, layoutInflatable, attachToLayoutInflatable, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DeletionDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false leaves the new root detached and without parent layout
        // params, so the caller must place it in a window or dialog itself.
        return (DeletionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.deletion_dialog, null, false, bindingComponent);
    }
}
