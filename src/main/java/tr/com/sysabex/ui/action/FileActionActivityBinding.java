/*
 * Declares the binding for the activity_file_action layout. It exposes four views from that layout
 * as final fields. It also holds a FileActionActivityVo and a BaseMusicPresenter, with getters
 * here and abstract setters left to a subclass that pushes their values into the views. The static
 * inflate and bind overloads all hand the same layout resource to ViewDataBinding, either building
 * a new view tree or wrapping an existing one. The overloads without a component fill in
 * DataBindingUtil's default component. A caller gets an instance from one factory and then sets
 * the two variables.
 */
package tr.com.sysabex.ui.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FileActionActivityVo;
import tr.com.sysabex.ui.common.MusicCardBinding;
import tr.com.sysabex.ui.common.music.BaseMusicPresenter;

abstract public class FileActionActivityBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout clMusic;
    @NonNull
    public final FrameLayout flContent;
    /**
     * A nested binding for an included layout rather than a plain view, so the card's own
     * variables and rebinds go through this object.
     */
    @NonNull
    public final MusicCardBinding includeMusicCard;
    @NonNull
    public final RecyclerView rvOption;
    /**
     * Backing fields read by the getters below; they stay null until a subclass setter assigns
     * them, and each getter returns whatever value was last set.
     */
    @Bindable
    protected FileActionActivityVo mFileActionActivityVo;
    @Bindable
    protected BaseMusicPresenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observable slots to track for change
     * callbacks. The view references arrive already resolved and, being final, stay fixed for the
     * life of the binding.
     */
    protected FileActionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CoordinatorLayout clMusic, FrameLayout flContent, MusicCardBinding includeMusicCard,
                                        RecyclerView rvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMusic = clMusic;
        this.flContent = flContent;
        this.includeMusicCard = includeMusicCard;
        this.rvOption = rvOption;
    }

    public abstract void setFileActionActivityVo(@Nullable FileActionActivityVo fileActionActivityVo);

    @Nullable
    public FileActionActivityVo getFileActionActivityVo() {
        return mFileActionActivityVo;
    }

    @Nullable
    public BaseMusicPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable BaseMusicPresenter presenter);


    /**
     * With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FileActionActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileActionActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_action, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static FileActionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileActionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_action, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of inflating one. The cast in the overload
     * below assumes the view came from activity_file_action.
     */
    public static FileActionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileActionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FileActionActivityBinding) bind(component, view, R.layout.activity_file_action);
    }
}
