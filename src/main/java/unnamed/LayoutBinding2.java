/*
 * Data-binding class for the fragment_create layout, holding twelve included title-layout bindings
 * as public final fields. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. The
 * overloads that take no component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The class is abstract, so a concrete subclass supplies the
 * included bindings through the protected constructor, which stores each of them once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class LayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final TitleLayoutBinding includeAddedFromLifebox;

    @NonNull
    public final TitleLayoutBinding includeCreateAlbum;

    @NonNull
    public final TitleLayoutBinding includeCreateCell;

    @NonNull
    public final TitleLayoutBinding includeCreateFolder;

    @NonNull
    public final TitleLayoutBinding includeCreateFromPhotoPrint;

    @NonNull
    public final TitleLayoutBinding includeCreateSlide;

    @NonNull
    public final TitleLayoutBinding includeCreateStory;

    @NonNull
    public final TitleLayoutBinding includeCreateWord;

    @NonNull
    public final TitleLayoutBinding includeNewCollage;

    @NonNull
    public final TitleLayoutBinding includeNewInstapick;

    @NonNull
    public final TitleLayoutBinding includeUploadPhoto;

    @NonNull
    public final TitleLayoutBinding includeUseCamera;

    protected LayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             TitleLayoutBinding includeAddedFromLifebox, TitleLayoutBinding includeCreateAlbum,
                             TitleLayoutBinding includeCreateCell, TitleLayoutBinding includeCreateFolder,
                             TitleLayoutBinding includeCreateFromPhotoPrint,
                             TitleLayoutBinding includeCreateSlide, TitleLayoutBinding includeCreateStory,
                             TitleLayoutBinding includeCreateWord, TitleLayoutBinding includeNewCollage,
                             TitleLayoutBinding includeNewInstapick,
                             TitleLayoutBinding includeUploadPhoto, TitleLayoutBinding includeUseCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeAddedFromLifebox = includeAddedFromLifebox;
        this.includeCreateAlbum = includeCreateAlbum;
        this.includeCreateCell = includeCreateCell;
        this.includeCreateFolder = includeCreateFolder;
        this.includeCreateFromPhotoPrint = includeCreateFromPhotoPrint;
        this.includeCreateSlide = includeCreateSlide;
        this.includeCreateStory = includeCreateStory;
        this.includeCreateWord = includeCreateWord;
        this.includeNewCollage = includeNewCollage;
        this.includeNewInstapick = includeNewInstapick;
        this.includeUploadPhoto = includeUploadPhoto;
        this.includeUseCamera = includeUseCamera;
    }

    @NonNull
    public static LayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached, so the
        // caller must add it to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create, null, false, component);
    }

    @NonNull
    public static LayoutBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBinding2 bind(@NonNull View view) {
        // The view must already have been inflated from fragment_create, because the two-argument
        // bind looks the binding up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, root supplies layout params for the inflated view even
        // when attachToRoot is false, and it becomes the parent only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
    }


    @Deprecated
    public static LayoutBinding2 bind(@NonNull View view, @Nullable Object component) {
        // This calls ViewDataBinding's static bind with the fragment_create layout id and casts
        // the result to this type.
        return (LayoutBinding2) bind(component, view, R.layout.fragment_create);
    }

}
