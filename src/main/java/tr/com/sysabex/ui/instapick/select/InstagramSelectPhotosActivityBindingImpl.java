/*
 * Pushes the two bindable values of the photo-selection screen into its views. The cancel flag
 * picks the toolbar icon, and the selected count drives a formatted label and a frame layout's
 * visibility. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock and
 * schedules a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * updates only the views whose inputs changed. invalidateAll, run at the end of construction, sets
 * the bit that forces every update, including the one-time font setup.
 */
package tr.com.sysabex.ui.instapick.select;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class InstagramSelectPhotosActivityBindingImpl extends InstagramSelectPhotosActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to their slots in the bindings array; the slots 0 to 4 are not
        // listed here, and the constructor clears the tags of those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.toolbar, 5);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.tl_photo, 6);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.vp_photo, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public InstagramSelectPhotosActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, which the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InstagramSelectPhotosActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because neither bound value is observed for changes of its
        // own; onFieldChange therefore handles no slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (tr.com.sysabex.ui.view.CanDisableSwapViewPager) bindings[7]
            );
        this.ivToolbarCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAnalyze.setTag(null);
        setRootTag(root);
        // Queues the first full binding, so the views show the Java defaults (false and 0) before
        // any setter runs: arrow icon, the label formatted with 0, and mboundView3 hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already passes every mask that
                // executeBindings tests (0x5, 0x6 and 0x4), so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts unbox, so a null or non-Boolean/Integer value throws rather than returning
        // false; an unknown id changes nothing and returns false.
        if (199 == variableId) {
            setIsCancel((boolean) variable);
        }
        else if (87 == variableId) {
            setCountSelected((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCancel(boolean IsCancel) {
        // The value is stored before the flag is set, so the rebind that the flag schedules reads
        // the new value.
        this.mIsCancel = IsCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable maps to this setter.
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setCountSelected(int CountSelected) {
        this.mCountSelected = CountSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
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
        // Snapshot and clear happen under the lock, so a setter that runs during the updates below
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCancel = mIsCancel;
        int countSelected = mCountSelected;
        boolean countSelectedInt0 = false;
        java.lang.String countSelectedJavaLangObjectNullCountSelectedTvAnalyzeAndroidStringInstagramSelectedPhotosCount = null;
        android.graphics.drawable.Drawable ivToolbarCancelIsCancelIvToolbarCancelAndroidDrawableIcCloseCardWhiteIvToolbarCancelAndroidxAppcompatResourcesGetDrawableIvToolbarCancelContextR2DrawableArrowBack = null;
        int countSelectedInt0TvAnalyzeVISIBLETvAnalyzeGONE = 0;

        // Mask 0x5 is the isCancel bit plus the full-refresh bit, so the drawable is reloaded only
        // when isCancel changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isCancel) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read isCancel ? @drawable/ic_close_card_white : @drawable/arrow_back
            ivToolbarCancelIsCancelIvToolbarCancelAndroidDrawableIcCloseCardWhiteIvToolbarCancelAndroidxAppcompatResourcesGetDrawableIvToolbarCancelContextR2DrawableArrowBack = ((isCancel) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivToolbarCancel.getContext(), R.drawable.ic_close_card_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivToolbarCancel.getContext(), R.drawable.arrow_back)));
        }
        // Mask 0x6 is the count bit plus the full-refresh bit. For example, count 3 formats the
        // string resource with 3 and gives 0 (View.VISIBLE) for mboundView3, while count 0 gives 8
        // (View.GONE).
        if ((dirtyFlags & 0x6L) != 0) {

                // read (countSelected) == (0)
                countSelectedInt0 = (countSelected) == (0);
                // read String.format(mboundView2.getResources().getString(R.string.instagram_selected_photos_count), countSelected)
                countSelectedJavaLangObjectNullCountSelectedTvAnalyzeAndroidStringInstagramSelectedPhotosCount = java.lang.String.format(mboundView2.getResources().getString(R.string.instagram_selected_photos_count), countSelected);
            if((dirtyFlags & 0x6L) != 0) {
                if(countSelectedInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (countSelectedInt0) ? (View.GONE) : (View.VISIBLE)
                countSelectedInt0TvAnalyzeVISIBLETvAnalyzeGONE = ((countSelectedInt0) ? (8) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The drawable was resolved with AppCompatResources against the icon's own context
            // before being handed to the adapter.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivToolbarCancel, ivToolbarCancelIsCancelIvToolbarCancelAndroidDrawableIcCloseCardWhiteIvToolbarCancelAndroidxAppcompatResourcesGetDrawableIvToolbarCancelContextR2DrawableArrowBack);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countSelectedJavaLangObjectNullCountSelectedTvAnalyzeAndroidStringInstagramSelectedPhotosCount);
            this.mboundView3.setVisibility(countSelectedInt0TvAnalyzeVISIBLETvAnalyzeGONE);
        }
        // Only the full-refresh bit sets fonts, so they are applied after construction or
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvAnalyze, "SysabexSaturaBol", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): isCancel
        flag 1 (0x2L): countSelected
        flag 2 (0x4L): null
        flag 3 (0x8L): isCancel is false: @drawable/arrow_back
        flag 4 (0x10L): isCancel is true: @drawable/ic_close_card_white
        flag 5 (0x20L): countSelected != 0: View.VISIBLE
        flag 6 (0x40L): countSelected == 0: View.GONE
    flag mapping end*/
}
