/*
 * Declares the typed view holder for the dialog_connect_with_instagram layout. The do-not-show
 * checkbox, close icon, connect row and without-connection text are final fields, and the bound
 * ConnectWithInstagramVo is kept in mConnectWithInstagramVo. The inflate and bind factories all
 * pass through ViewDataBinding with that layout id, which yields the concrete subclass.
 * setConnectWithInstagramVo is abstract so that subclass can observe the object and schedule view
 * updates. A caller inflates or binds first, then sets the value object to fill the views.
 */
package tr.com.sysabex.ui.instapick.authentication;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ConnectWithInstagramVo;

public abstract class ConnectWithInstagramDialogBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbDoNotShow;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llConnectWithInstagram;
    @NonNull
    public final TextView tvWithoutConnection;
    /**
     * Null until a value object is set through the subclass setter, and the getter returns this
     * same reference.
     */
    @Bindable
    protected ConnectWithInstagramVo mConnectWithInstagramVo;

    protected ConnectWithInstagramDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                CheckBox cbDoNotShow, ImageView ivClose, LinearLayout llConnectWithInstagram,
                                                TextView tvWithoutConnection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDoNotShow = cbDoNotShow;
        this.ivClose = ivClose;
        this.llConnectWithInstagram = llConnectWithInstagram;
        this.tvWithoutConnection = tvWithoutConnection;
    }

    public abstract void setConnectWithInstagramVo(@Nullable ConnectWithInstagramVo connectWithInstagramVo);

    @Nullable
    public ConnectWithInstagramVo getConnectWithInstagramVo() {
        return mConnectWithInstagramVo;
    }

    /**
     * Shortcut that passes the default binding component to the four-argument form.
     */
    @NonNull
    public static ConnectWithInstagramDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated form does the actual inflation. root and attachToRoot follow LayoutInflater
     * semantics, so a null root yields a detached view.
     */
    @NonNull
    @Deprecated
    public static ConnectWithInstagramDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return ViewDataBinding.<ConnectWithInstagramDialogBinding>inflateInternal(inflater, R.layout.dialog_connect_with_instagram, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view comes back unattached and without container layout
     * parameters.
     */
    @NonNull
    public static ConnectWithInstagramDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectWithInstagramDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return ViewDataBinding.<ConnectWithInstagramDialogBinding>inflateInternal(inflater, R.layout.dialog_connect_with_instagram, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of creating a new one.
     */
    public static ConnectWithInstagramDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectWithInstagramDialogBinding bind(@NonNull View view, @Nullable Object component) {

        // The cast relies on the library returning the subclass registered for
        // dialog_connect_with_instagram.
        return (ConnectWithInstagramDialogBinding) bind(component, view, R.layout.dialog_connect_with_instagram);
    }
}
