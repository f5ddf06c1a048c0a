/*
 * Fills the empty-home background layout. It has a root frame, a content layout and five copies of
 * one description bottom-bar include, for home, photos, upload, contacts and docs. It binds no
 * variables and observes no fields, so its only dirty bit is 0x1, which is set at start and by
 * invalidateAll. When that bit is set, executeBindings loads each bar's arrow drawable and label
 * from resources and passes them to the child bindings, together with fixed line counts and
 * weights. It then runs every child. Invalidation, pending checks and the lifecycle owner are
 * passed on to all five children.
 */
package tr.com.sysabex.ui.main.home.info;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public class BackgroundEmptyHomeBindingImpl extends BackgroundEmptyHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root frame, 1 the content layout, and 2 to 6 the five
        // bottom-bar includes, in the order home, photos, upload, contacts, docs. All five
        // includes are declared inside slot 1 and use the same layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_home_empty_desc_bottom_bar", "include_home_empty_desc_bottom_bar", "include_home_empty_desc_bottom_bar", "include_home_empty_desc_bottom_bar", "include_home_empty_desc_bottom_bar"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_home_empty_desc_bottom_bar, tr.com.sysabex.akillidepo.R.layout.include_home_empty_desc_bottom_bar, tr.com.sysabex.akillidepo.R.layout.include_home_empty_desc_bottom_bar, tr.com.sysabex.akillidepo.R.layout.include_home_empty_desc_bottom_bar, tr.com.sysabex.akillidepo.R.layout.include_home_empty_desc_bottom_bar});
        // No view is looked up by id, so every slot is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * The five include bindings are assigned once in the constructor from slots 2 to 6 and then
     * used directly by every method below.
     */
    @Nullable
    private final tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBinding bottomBarHome;
    @Nullable
    private final tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBinding bottomBarPhotos;
    @Nullable
    private final tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBinding bottomBarUpload;
    @Nullable
    private final tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBinding bottomBarContacts;
    @Nullable
    private final tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBinding bottomBarDocs;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public BackgroundEmptyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the seven slots from the root before the private constructor assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BackgroundEmptyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomBarHome = (tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBinding) bindings[2];
        // Each include is attached to this binding as its container right after it is read from
        // its slot.
        setContainedBinding(this.bottomBarHome);
        this.bottomBarPhotos = (tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBinding) bindings[3];
        setContainedBinding(this.bottomBarPhotos);
        this.bottomBarUpload = (tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBinding) bindings[4];
        setContainedBinding(this.bottomBarUpload);
        this.bottomBarContacts = (tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBinding) bindings[5];
        setContainedBinding(this.bottomBarContacts);
        this.bottomBarDocs = (tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBinding) bindings[6];
        setContainedBinding(this.bottomBarDocs);
        // Ends with a full invalidation, so the first pass fills all five bars.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so setting it selects the single block
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Each child is invalidated too, so it rebinds the values this pass gives it.
        bottomBarHome.invalidateAll();
        bottomBarPhotos.invalidateAll();
        bottomBarUpload.invalidateAll();
        bottomBarContacts.invalidateAll();
        bottomBarDocs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding is dirty or if any one of the five children still
        // has pending bindings. The checks stop at the first child that does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBarHome.hasPendingBindings()) {
            return true;
        }
        if (bottomBarPhotos.hasPendingBindings()) {
            return true;
        }
        if (bottomBarUpload.hasPendingBindings()) {
            return true;
        }
        if (bottomBarContacts.hasPendingBindings()) {
            return true;
        }
        if (bottomBarDocs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so it accepts no id. Whatever id is given is reported
        // as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each of the five children after this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBarHome.setLifecycleOwner(lifecycleOwner);
        bottomBarPhotos.setLifecycleOwner(lifecycleOwner);
        bottomBarUpload.setLifecycleOwner(lifecycleOwner);
        bottomBarContacts.setLifecycleOwner(lifecycleOwner);
        bottomBarDocs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so an invalidation during this pass sets
        // the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable bottomBarHomeAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarHomeRootContextIcArrowHome = null;
        java.lang.String bottomBarPhotosTextHomeEmptyPhotosAndVideos = null;
        android.content.res.Resources bottomBarUploadTextAndroidContentResResourcesRootResourcesUpload = null;
        java.lang.String bottomBarHomeTextAndroidContentResResourcesRootResourcesHome = null;
        java.lang.String bottomBarContactsTextAndroidContentResResourcesRootResourcesContacts = null;
        java.lang.String bottomBarDocsTextAndroidContentResResourcesRootResourcesDosc = null;
        android.graphics.drawable.Drawable bottomBarUploadAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarUploadRootContextIcArrowUpload = null;
        android.graphics.drawable.Drawable bottomBarContactsAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarContactsRootContextIcArrowContacts = null;
        android.graphics.drawable.Drawable bottomBarPhotosAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarPhotosRootContextIcArrowPhotos = null;
        android.graphics.drawable.Drawable bottomBarDocsAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarDocsRootContextIcArrowDocs = null;

        // The bit is set only at start and by invalidateAll, so drawables and strings are reloaded
        // only on a full invalidation and not on every pass.
        if ((dirtyFlags & 0x1L) != 0) {

            // Drawables load through AppCompatResources with the root view's context. Strings come
            // from the root view's resources.
            bottomBarHomeAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarHomeRootContextIcArrowHome = AppCompatResources.getDrawable(getRoot().getContext(), tr.com.sysabex.akillidepo.R.drawable.ic_arrow_home);
            bottomBarPhotosTextHomeEmptyPhotosAndVideos = getRoot().getResources().getString(tr.com.sysabex.akillidepo.R.string.home_empty_photos_and_videos);
            // For upload the Resources object itself is kept, and its string is read later, when
            // setText is called.
            bottomBarUploadTextAndroidContentResResourcesRootResourcesUpload = getRoot().getResources();
            bottomBarHomeTextAndroidContentResResourcesRootResourcesHome = getRoot().getResources().getString(tr.com.sysabex.akillidepo.R.string.home);
            bottomBarContactsTextAndroidContentResResourcesRootResourcesContacts = getRoot().getResources().getString(tr.com.sysabex.akillidepo.R.string.contacts);
            bottomBarDocsTextAndroidContentResResourcesRootResourcesDosc = getRoot().getResources().getString(tr.com.sysabex.akillidepo.R.string.dosc);
            bottomBarUploadAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarUploadRootContextIcArrowUpload = AppCompatResources.getDrawable(getRoot().getContext(), tr.com.sysabex.akillidepo.R.drawable.ic_arrow_upload);
            bottomBarContactsAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarContactsRootContextIcArrowContacts = AppCompatResources.getDrawable(getRoot().getContext(), tr.com.sysabex.akillidepo.R.drawable.ic_arrow_contacts);
            bottomBarPhotosAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarPhotosRootContextIcArrowPhotos = AppCompatResources.getDrawable(getRoot().getContext(), tr.com.sysabex.akillidepo.R.drawable.ic_arrow_photos);
            bottomBarDocsAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarDocsRootContextIcArrowDocs = AppCompatResources.getDrawable(getRoot().getContext(), tr.com.sysabex.akillidepo.R.drawable.ic_arrow_docs);

            this.bottomBarHome.setDrawable(bottomBarHomeAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarHomeRootContextIcArrowHome);
            // Home takes one line, a top weight of 1.0 and a bottom weight of 3.0.
            this.bottomBarHome.setLines(1);
            this.bottomBarHome.setText(bottomBarHomeTextAndroidContentResResourcesRootResourcesHome);
            this.bottomBarHome.setWeightBottomView(3.0f);
            this.bottomBarHome.setWeightTopView(1.0f);
            this.bottomBarPhotos.setDrawable(bottomBarPhotosAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarPhotosRootContextIcArrowPhotos);
            // Photos is the only bar given two lines, and it uses weights of 2.0 top and 2.0
            // bottom.
            this.bottomBarPhotos.setLines(2);
            this.bottomBarPhotos.setText(bottomBarPhotosTextHomeEmptyPhotosAndVideos);
            this.bottomBarPhotos.setWeightBottomView(2.0f);
            this.bottomBarPhotos.setWeightTopView(2.0f);
            this.bottomBarUpload.setDrawable(bottomBarUploadAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarUploadRootContextIcArrowUpload);
            this.bottomBarUpload.setLines(1);
            this.bottomBarUpload.setText(bottomBarUploadTextAndroidContentResResourcesRootResourcesUpload.getString(tr.com.sysabex.akillidepo.R.string.upload));
            // Upload and contacts share the same settings: one line, top 2.0, bottom 2.8.
            this.bottomBarUpload.setWeightBottomView(2.8f);
            this.bottomBarUpload.setWeightTopView(2.0f);
            this.bottomBarContacts.setDrawable(bottomBarContactsAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarContactsRootContextIcArrowContacts);
            this.bottomBarContacts.setLines(1);
            this.bottomBarContacts.setText(bottomBarContactsTextAndroidContentResResourcesRootResourcesContacts);
            this.bottomBarContacts.setWeightBottomView(2.8f);
            this.bottomBarContacts.setWeightTopView(2.0f);
            this.bottomBarDocs.setDrawable(bottomBarDocsAndroidxAppcompatWidgetAppCompatResourcesGetDrawableBottomBarDocsRootContextIcArrowDocs);
            this.bottomBarDocs.setLines(1);
            this.bottomBarDocs.setText(bottomBarDocsTextAndroidContentResResourcesRootResourcesDosc);
            // Docs takes one line, a top weight of 3.0 and a bottom weight of 1.3.
            this.bottomBarDocs.setWeightBottomView(1.3f);
            this.bottomBarDocs.setWeightTopView(3.0f);
        }
        // The children run after their values have been set above, so each bar shows this pass's
        // drawable, text, lines and weights.
        executeBindingsOn(bottomBarHome);
        executeBindingsOn(bottomBarPhotos);
        executeBindingsOn(bottomBarUpload);
        executeBindingsOn(bottomBarContacts);
        executeBindingsOn(bottomBarDocs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
