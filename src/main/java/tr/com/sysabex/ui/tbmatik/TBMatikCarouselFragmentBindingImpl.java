/*
 * Implements the carousel page binding. setItemVo and setTitleId store their values, set a dirty
 * bit and request a rebind, and executeBindings then pushes the stored values to the views. Bit
 * 0x1 marks the item, 0x2 the title id and 0x4 a full refresh set by invalidateAll, so each pass
 * recomputes only the views whose inputs are dirty. A null item, or one whose isEmptyType returns
 * true, shows the empty background and title text and hides the thumbnail; otherwise the thumbnail
 * is loaded from getThumbnailLarge and shown. The item is registered as observable local field 0,
 * so a whole-object change notification from it also sets bit 0x1.
 */
package tr.com.sysabex.ui.tbmatik;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TBMatikCarouselFragmentBindingImpl extends TBMatikCarouselFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only fl_container is mapped by view id, to slot 4; the other bound views take slots 0 to
        // 3.
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.fl_container, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    // status bit map
    private long mDirtyFlags = -1L;

    public TBMatikCarouselFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the thumbnail at 1, the empty background at 2, the title text
        // at 3 and the container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TBMatikCarouselFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, which the item uses.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (tr.com.sysabex.ui.musicplayer.carousel.CarouselLinearLayout) bindings[0]
            );
        this.ivEmptyBackground.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own triggers every update block, because each mask it is tested
                // against (0x5, 0x6 and 0x4) contains it.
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
        // 418 selects the title id and 210 the item; any other id returns false so the caller
        // knows this binding has no such variable. Casting a null to int throws
        // NullPointerException.
        if (418 == variableId) {
            setTitleId((int) variable);
        }
        else if (210 == variableId) {
            setItemVo((tr.com.sysabex.data.ui.MediaItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleId(int TitleId) {
        this.mTitleId = TitleId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setItemVo(@Nullable tr.com.sysabex.data.ui.MediaItemVo ItemVo) {
        // Moves the observer from the previous item to the new one, so that changes on a replaced
        // item no longer mark this binding dirty.
        updateRegistration(0, ItemVo);
        this.mItemVo = ItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVo((tr.com.sysabex.data.ui.MediaItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVo(tr.com.sysabex.data.ui.MediaItemVo ItemVo, int fieldId) {
        // Only fieldId 0 marks the item dirty; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once, so the whole pass works from one snapshot even if a setter runs
        // during it.
        int titleId = mTitleId;
        tr.com.sysabex.data.ui.MediaItemVo itemVo = mItemVo;
        int androidxDatabindingViewDataBindingSafeUnboxTitleId = 0;
        java.lang.String itemVoGetThumbnailLarge = null;
        boolean itemVoIsEmptyType = false;
        int itemVoAndroidxDatabindingViewDataBindingSafeUnboxIsEmptyTypeViewVISIBLEViewGONE = 0;
        boolean itemVoIsEmptyTypeJavaLangObjectNull = false;
        android.text.Spanned htmlFromHtmlToStringTitleId = null;
        int itemVoIsEmptyTypeViewGONEViewVISIBLE = 0;

        // Runs when bit 0x2 or 0x4 is set: it resolves the title id with getString and converts
        // the string with TextUtils.fromHtml.
        if ((dirtyFlags & 0x6L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(titleId)
            androidxDatabindingViewDataBindingSafeUnboxTitleId = androidx.databinding.ViewDataBinding.safeUnbox(titleId);
            // read tr.com.sysabex.util.TextUtils.fromHtml(getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(titleId)))
            htmlFromHtmlToStringTitleId = tr.com.sysabex.util.TextUtils.fromHtml(getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxTitleId));
        }
        // Example: after setItemVo the flags are 0x1. A non-null item sets the local bit 0x10, so
        // the next block asks isEmptyType. A null item takes the 0x8/0x80 branch, which keeps
        // itemVoIsEmptyType true and the thumbnail URL null.
        if ((dirtyFlags & 0x5L) != 0) {


            // read (itemVo) != (null)
            itemVoIsEmptyTypeJavaLangObjectNull = (itemVo) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVoIsEmptyTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read (itemVo) != (null) ? itemVo.getThumbnailLarge() : null
            itemVoGetThumbnailLarge = ((itemVoIsEmptyTypeJavaLangObjectNull) ? (itemVo.getThumbnailLarge()) : (null));



            // read (itemVo) == (null)
            itemVoIsEmptyType = (itemVo) == (null);
        }
        // isEmptyType is read only for a non-null item; a null item was already counted as empty
        // above.
        if ((dirtyFlags & 0x10L) != 0) {


            if (itemVo != null) {
                // read itemVo.isEmptyType()
                itemVoIsEmptyType = itemVo.isEmptyType();
            }
        }
        // The two visibilities are always opposite: an empty item shows the background and title
        // text and hides the thumbnail.
        if ((dirtyFlags & 0x5L) != 0) {


            // read (itemVoIsEmptyType) ? (View.VISIBLE) : (View.GONE)
            itemVoAndroidxDatabindingViewDataBindingSafeUnboxIsEmptyTypeViewVISIBLEViewGONE = ((itemVoIsEmptyType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (itemVoIsEmptyType) ? (View.GONE) : (View.VISIBLE)
            itemVoIsEmptyTypeViewGONEViewVISIBLE = ((itemVoIsEmptyType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivEmptyBackground.setVisibility(itemVoAndroidxDatabindingViewDataBindingSafeUnboxIsEmptyTypeViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(itemVoIsEmptyTypeViewGONEViewVISIBLE);
            // Passes the thumbnail URL, which is null for a null item, with CENTER_INSIDE scaling;
            // every other argument is fixed.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView1, itemVoGetThumbnailLarge, null, null, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, null, false, false, false, null);
            this.mboundView3.setVisibility(itemVoAndroidxDatabindingViewDataBindingSafeUnboxIsEmptyTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the title id or the full-refresh bit changed, so item updates leave
            // the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, htmlFromHtmlToStringTitleId);
        }
        // The font is applied only on a full refresh, because nothing else changes it.
        if ((dirtyFlags & 0x4L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
        }
    }
}
