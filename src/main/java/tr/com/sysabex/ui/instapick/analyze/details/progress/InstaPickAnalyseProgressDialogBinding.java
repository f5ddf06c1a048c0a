/*
 * Declares the typed view holder for the dialog_progress_instapick layout. It exposes the avatar
 * image, close icon and title views as final fields, and it keeps the bound ProgressInstaPickVo in
 * mProgressVo. Every static inflate and bind factory ends in ViewDataBinding with that layout id,
 * which supplies the concrete subclass. The setter is abstract so the subclass can observe the
 * value object and schedule view updates. A caller inflates or binds first, then calls
 * setProgressVo to fill the views.
 */
package tr.com.sysabex.ui.instapick.analyze.details.progress;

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

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ProgressInstaPickVo;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class InstaPickAnalyseProgressDialogBinding extends ViewDataBinding {
    @NonNull
    public final SquareImageView ivAvatar;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only through the subclass setter, so it stays null until a value object is set, and
     * getProgressVo hands back this same reference.
     */
    @Bindable
    protected ProgressInstaPickVo mProgressVo;

    protected InstaPickAnalyseProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    SquareImageView ivAvatar, ImageView ivClose, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    public abstract void setProgressVo(@Nullable ProgressInstaPickVo progressVo);

    @Nullable
    public ProgressInstaPickVo getProgressVo() {
        return mProgressVo;
    }

    /**
     * Supplies the default binding component to the four-argument form. root and attachToRoot
     * follow LayoutInflater rules, so with a null root the view comes back detached.
     */
    @NonNull
    public static InstaPickAnalyseProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InstaPickAnalyseProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return ViewDataBinding.<InstaPickAnalyseProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_progress_instapick, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so no layout parameters from a container are applied to the root view.
     */
    @NonNull
    public static InstaPickAnalyseProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InstaPickAnalyseProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return ViewDataBinding.<InstaPickAnalyseProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_progress_instapick,
                null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static InstaPickAnalyseProgressDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstaPickAnalyseProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {

        return (InstaPickAnalyseProgressDialogBinding) bind(component, view, R.layout.dialog_progress_instapick);
    }
}
