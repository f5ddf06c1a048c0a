/*
 * Lets code reach the views of the base_file_activity layout and the four values that layout binds
 * to. The static factories either inflate that layout or bind a view that already shows it.
 * Factories called without a component use the default component from DataBindingUtil, and each
 * casts the result of ViewDataBinding to this type. The constructor stores each view reference
 * once in a final field. The bound values live in protected fields written only through the
 * abstract setters that concrete subclasses implement, and the getters here just read those fields
 * back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.FileActionActivityVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.common.MusicCardBinding;
import tr.com.sysabex.ui.common.music.BaseMusicPresenter;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class BaseFileActivityBinding
        extends ViewDataBinding {


    @NonNull
    public final CoordinatorLayout musicLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MusicCardBinding includeMusicCard;

    @NonNull
    public final IncludeToolbarBinding includeToolbar;


    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView downloadFilesText;

    @NonNull
    public final TextView emptyListText;


    @NonNull
    public final TextView saveToMyLifeboxText;

    /**
     * Backing field for the file action value; it holds null until a subclass setter assigns it,
     * which is why its getter is marked nullable.
     */
    @Bindable
    protected FileActionActivityVo mFileActionActivity;

    @Bindable
    protected BaseMusicPresenter mMusicPresenter;

    @Bindable
    protected SaveToMyLifeboxPresenter mSaveToMyLifeboxPresenter;

    @Bindable
    protected FileItemVo mFileItem;


    /**
     * Receives views already found in the inflated layout and hands _localFieldCount to
     * ViewDataBinding unchanged; several arguments are stored under different names, such as
     * recyclerViewDynamicLink kept as recyclerView and clMusic as musicLayout.
     */
    protected BaseFileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CoordinatorLayout clMusic,
                                      FrameLayout container,
                                      ImageView imageView,
                                      MusicCardBinding includeMusicCard,
                                      IncludeToolbarBinding includeToolbar,
                                      RecyclerView recyclerViewDynamicLink,
                                      TextView tvDownloadFiles,
                                      TextView tvEmptyList,
                                      TextView tvSaveToMyLifebox) {
        super(_bindingComponent, _root, _localFieldCount);

        this.musicLayout = clMusic;
        this.container = container;
        this.imageView = imageView;
        this.includeMusicCard = includeMusicCard;
        this.includeToolbar = includeToolbar;

        this.recyclerView = recyclerViewDynamicLink;
        this.downloadFilesText = tvDownloadFiles;
        this.emptyListText = tvEmptyList;

        this.saveToMyLifeboxText = tvSaveToMyLifebox;

    }

    public static BaseFileActivityBinding bind(@NonNull View view) {

        // Passing the default component spares callers from supplying one, so this gives the same
        // result as bindWithComponent with that component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFileActivityBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // relies on that binding being of this type.
        return (BaseFileActivityBinding) bind(component, view, R.layout.base_file_activity);
    }


    @NonNull
    public static BaseFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static BaseFileActivityBinding inflateIntoRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateIntoRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseFileActivityBinding inflateIntoRootWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root gives the inflated view its layout params; the view is added to the root only
        // when attachToRoot is true.
        return (BaseFileActivityBinding) inflateInternal(inflater, R.layout.base_file_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseFileActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view comes back detached, with no parent and no
        // layout params taken from one.
        return (BaseFileActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_file_activity, null, false, component);
    }

    /**
     * Only declared here, so each setter below depends on the concrete subclass to store the value
     * in the matching protected field that the getters return.
     */
    public abstract void setFileActionActivity(@Nullable FileActionActivityVo fileActionActivityVo);

    public abstract void setFileItem(@Nullable FileItemVo fileItemVo);

    public abstract void setMusicPresenter(@Nullable BaseMusicPresenter dynamicLinkState);

    public abstract void setSaveToMyLifeboxPresenter(@Nullable SaveToMyLifeboxPresenter uploadState);

    @Nullable
    public FileActionActivityVo getFileActionActivity() {
        return mFileActionActivity;
    }

    @Nullable
    public FileItemVo getFileItem() {
        return mFileItem;
    }

    @Nullable
    public BaseMusicPresenter getMusicPresenter() {
        return mMusicPresenter;
    }

    @Nullable
    public SaveToMyLifeboxPresenter getSaveToMyLifeboxPresenter() {
        return mSaveToMyLifeboxPresenter;
    }
}
