/*
 * Binds a details dialog's views to a dialog value object and a photo-click listener, and redraws
 * only the views whose inputs changed. Setters and change callbacks raise bits in one shared dirty
 * mask under a lock, then ask for a rebind. executeBindings takes and clears that mask, reads the
 * needed values from the dialog object, and writes them to the views in groups chosen by mask
 * tests. The listener is never read during binding: a click on the photo frame reads it at that
 * moment, with the dialog object, and passes along the selected item.
 */
package tr.com.sysabex.ui.instapick.analyze.details;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

/**
 * Besides binding, this class receives click callbacks through the Listener interface, keyed by
 * the source id given when the click wrapper is built in the constructor.
 */
public class InstaPickAnalyzeDetailsDialogFragmentBindingImpl extends InstaPickAnalyzeDetailsDialogFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag; slots 15 and 16
     * feed the close image and chip group handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_close, 15);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.chipGroup, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    /**
     * Bit set of pending changes: 0x1 selected item, 0x2 dialog object, 0x4 listener,
     * 0x8/0x10/0x20 single dialog properties, 0x40 everything. The all-ones start value is
     * replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InstaPickAnalyzeDetailsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, one entry per bound view index used below, before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InstaPickAnalyzeDetailsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, ids 0 (selected item) and 1 (dialog
        // object), that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Tags on the mapped views are cleared after lookup so only the root carries the binding
        // tag that setRootTag sets below.
        this.ivSelectedPhoto.setTag(null);
        this.llPhotosNotSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCopy.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings also applies fonts and the click
        // listener, which happen only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is included in every mask executeBindings tests,
                // so it alone forces every group to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use, so a pending bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the two variable ids to typed setters; returns false for any other id so the caller can
     * tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 221: listener
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.instapick.analyze.details.SelectPhotoClickListener) variable);
        }
        // 104: dialogVo
        else if (104 == variableId) {
            setDialogVo((tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.instapick.analyze.details.SelectPhotoClickListener Listener) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is not part of any mask tested in executeBindings, since the listener is
            // read at click time in _internalCallbackOnClick instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setDialogVo(@Nullable tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo DialogVo) {
        // Registers the new object as observable field 1, so its property changes come back
        // through onFieldChange case 1; a null argument leaves nothing registered there.
        updateRegistration(1, DialogVo);
        this.mDialogVo = DialogVo;
        synchronized(this) {
            // Bit 0x2 is in every group mask, so a new dialog object refreshes all data-driven
            // views, but not fonts or the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    /**
     * Routes a property change by which registered object raised it; a true result means a bit was
     * set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogVoSelectedItem((tr.com.sysabex.data.ui.InstaPickDetailsVo) object, fieldId);
            case 1 :
                return onChangeDialogVo((tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogVoSelectedItem(tr.com.sysabex.data.ui.InstaPickDetailsVo DialogVoSelectedItem, int fieldId) {
        // Only field id 0, a change of the whole object, marks the selected-item group; other
        // property ids on the selected item are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogVo(tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo DialogVo, int fieldId) {
        // Field id 0 means the whole dialog object changed, so it sets the same bit as
        // setDialogVo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 335) {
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
        // Copying and clearing the mask in one locked step means changes arriving during this pass
        // set fresh bits and get their own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.InstaPickDetailsVo dialogVoSelectedItem = null;
        float dialogVoItemsSizeLargeOneF10F = 0f;
        java.lang.String stringValueOfDialogVoSelectedItemRank = null;
        boolean dialogVoIsPickedByDefault = false;
        float dialogVoSelectedItemRank = 0f;
        java.lang.String dialogVoSelectedPhotoUrl = null;
        boolean dialogVoIsMediaItemAvailable = false;
        // The field is read once into a local so every group in this pass works from the same
        // dialog object.
        tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo dialogVo = mDialogVo;
        java.lang.String dialogVoSelectedCacheKey = null;
        java.lang.String mboundView3AndroidStringTvAnalysesLeftTotalCountDialogVoLeftAnalysesCountDialogVoTotalAnalysesCount = null;
        boolean dialogVoIsPickedTextVisible = false;
        java.util.List<tr.com.sysabex.data.ui.InstaPickDetailsVo> dialogVoItems = null;
        int dialogVoLeftAnalysesCount = 0;
        int dialogVoTotalAnalysesCount = 0;
        android.graphics.drawable.Drawable dialogVoGetSelectedPhotoBackgroundGetRootGetContextDialogVoSelectedItem = null;
        int dialogVoIsPickedTextVisibleViewVISIBLEViewGONE = 0;
        boolean dialogVoIsPickedByDefaultAndDialogVoIsMediaItemAvailable = false;
        android.graphics.drawable.Drawable dialogVoIsPickedByDefaultAndDialogVoIsMediaItemAvailableMboundView7Drawable = null;
        android.graphics.drawable.Drawable dialogVoIsMediaItemAvailableTvSendAndroidDrawableBgButtonDarkTvSendAndroidDrawableBgButtonBlackFrame = null;
        int dialogVoIsMediaItemAvailableViewGONEViewVISIBLE = 0;
        int dialogVoIsMediaItemAvailableTvSendTintAndroidColorWhiteTvSendTintAndroidColorInstapickShareButtonDisabled = 0;
        boolean dialogValueOfDialogVoLeftAnalysesCount0 = false;
        int dialogValueOfMboundView3AndroidColorDialogVoLeftAnalysesCount0MboundView3AndroidColorInstapickAnalyzeDetailsDescriptionMboundView3AndroidColorNoAnalysesLeft = 0;
        boolean dialogVoFree = false;
        int dialogVoFreeViewVISIBLEViewGONE = 0;
        int dialogVoFreeViewGONEViewVISIBLE = 0;
        int dialogVoItemsSizeInt0DialogVoItemsSize0 = 0;

        // 0x7b covers every bit except the listener bit 0x4, so a pass caused only by setListener
        // computes and writes nothing.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x43 is full refresh, dialog object or selected item; with a null dialog object all
            // values below keep their defaults.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (dialogVo != null) {
                        // read dialogVo.selectedItem
                        dialogVoSelectedItem = dialogVo.getSelectedItem();
                    }
                // Re-registers field 0 on each pass so change events follow the current selected
                // item; a null item clears that registration.
                updateRegistration(0, dialogVoSelectedItem);


                if (dialogVoSelectedItem != null) {
                    // read dialogVo.selectedItem.rank
                    dialogVoSelectedItemRank = dialogVoSelectedItem.getRank();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (dialogVo != null) {
                        // read dialogVo.isPickedByDefault(dialogVo.selectedItem)
                        dialogVoIsPickedByDefault = dialogVo.isFirstItem(dialogVoSelectedItem);
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(dialogVoIsPickedByDefault) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                if (dialogVo != null) {
                    // read dialogVo.isPickedTextVisible(dialogVo.selectedItem)
                    dialogVoIsPickedTextVisible = dialogVo.canSelectItem(dialogVoSelectedItem);
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(dialogVoIsPickedTextVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read dialogVo.isPickedTextVisible(dialogVo.selectedItem) ? View.VISIBLE : View.GONE
                dialogVoIsPickedTextVisibleViewVISIBLEViewGONE = ((dialogVoIsPickedTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Photo URL, cache key, frame background and media availability all come from the
                // dialog object for the selected item; with no dialog object they stay null or
                // false.
                if (dialogVo != null) {
                    // read dialogVo.getSelectedCacheKey(dialogVo.selectedItem)
                    dialogVoSelectedCacheKey = dialogVo.getMediumCacheKey(dialogVoSelectedItem);
                    // read dialogVo.getSelectedPhotoUrl(dialogVo.selectedItem)
                    dialogVoSelectedPhotoUrl = dialogVo.getMediumUrl(dialogVoSelectedItem);
                    // read dialogVo.getSelectedPhotoBackground(getRoot().getContext(), dialogVo.selectedItem)
                    dialogVoGetSelectedPhotoBackgroundGetRootGetContextDialogVoSelectedItem = dialogVo.getIconDrawable(getRoot().getContext(), dialogVoSelectedItem);
                    // read dialogVo.isMediaItemAvailable(dialogVo.selectedItem)
                    dialogVoIsMediaItemAvailable = dialogVo.hasMediaItem(dialogVoSelectedItem);
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(dialogVoIsMediaItemAvailable) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(dialogVoIsMediaItemAvailable) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read stringValueOf(dialogVo.selectedItem.rank)
                stringValueOfDialogVoSelectedItemRank = java.lang.String.valueOf(dialogVoSelectedItemRank);
                // read dialogVo.isPickedByDefault(dialogVo.selectedItem) && dialogVo.isMediaItemAvailable(dialogVo.selectedItem)
                dialogVoIsPickedByDefaultAndDialogVoIsMediaItemAvailable = ((dialogVoIsPickedByDefault) ? (dialogVoIsMediaItemAvailable) : (false));
                if((dirtyFlags & 0x43L) != 0) {
                    if(dialogVoIsPickedByDefaultAndDialogVoIsMediaItemAvailable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (picked by default and media item available) ? @drawable/instapick_gradient_round : @drawable/bg_instapick_photo
                dialogVoIsPickedByDefaultAndDialogVoIsMediaItemAvailableMboundView7Drawable = ((dialogVoIsPickedByDefaultAndDialogVoIsMediaItemAvailable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.instapick_gradient_round)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bg_instapick_photo)));
                // read dialogVo.isMediaItemAvailable(dialogVo.selectedItem) ? @drawable/bg_button_dark : @drawable/bg_button_black_frame
                dialogVoIsMediaItemAvailableTvSendAndroidDrawableBgButtonDarkTvSendAndroidDrawableBgButtonBlackFrame = ((dialogVoIsMediaItemAvailable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSend.getContext(), R.drawable.bg_button_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSend.getContext(), R.drawable.bg_button_black_frame)));


                // read dialogVo.isMediaItemAvailable(dialogVo.selectedItem) ? View.GONE : View.VISIBLE
                dialogVoIsMediaItemAvailableViewGONEViewVISIBLE = ((dialogVoIsMediaItemAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dialogVo.isMediaItemAvailable(dialogVo.selectedItem) ? @color/white : @color/instapick_share_button_disabled
                dialogVoIsMediaItemAvailableTvSendTintAndroidColorWhiteTvSendTintAndroidColorInstapickShareButtonDisabled = ((dialogVoIsMediaItemAvailable) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvSend, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvSend, R.color.instapick_share_button_disabled)));
            }
            // Count text needs full refresh, dialog object, or either of the 0x10 and 0x20
            // properties.
            if ((dirtyFlags & 0x72L) != 0) {


                if ((dirtyFlags & 0x72L) != 0) {

                        if (dialogVo != null) {
                            // read dialogVo.totalAnalysesCount
                            dialogVoTotalAnalysesCount = dialogVo.getTotalAnalysesCount();
                            // read dialogVo.leftAnalysesCount
                            dialogVoLeftAnalysesCount = dialogVo.getLeftAnalysesCount();
                        }


                    // Formats the string resource with left count then total count; with a null
                    // dialog object both arguments are 0.
                    mboundView3AndroidStringTvAnalysesLeftTotalCountDialogVoLeftAnalysesCountDialogVoTotalAnalysesCount = mboundView3.getResources().getString(R.string.tv_analyses_left_total_count, dialogVoLeftAnalysesCount, dialogVoTotalAnalysesCount);
                }
                // The colour depends only on the left count, so it leaves out the 0x20 bit that
                // the count text also reacts to.
                if ((dirtyFlags & 0x52L) != 0) {

                        // read dialogVo.leftAnalysesCount > 0
                        dialogValueOfDialogVoLeftAnalysesCount0 = (dialogVoLeftAnalysesCount) > (0);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(dialogValueOfDialogVoLeftAnalysesCount0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read dialogVo.leftAnalysesCount > 0 ? @color/instapick_analyze_details_description : @color/no_analyses_left
                    dialogValueOfMboundView3AndroidColorDialogVoLeftAnalysesCount0MboundView3AndroidColorInstapickAnalyzeDetailsDescriptionMboundView3AndroidColorNoAnalysesLeft = ((dialogValueOfDialogVoLeftAnalysesCount0) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R.color.instapick_analyze_details_description))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R.color.no_analyses_left))));
                }
            }
            // Free-flag group: full refresh, dialog object, or property 166.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (dialogVo != null) {
                    // read dialogVo.free
                    dialogVoFree = dialogVo.isFree();
                }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(dialogVoFree) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read dialogVo.free ? View.VISIBLE : View.GONE
                dialogVoFreeViewVISIBLEViewGONE = ((dialogVoFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read dialogVo.free ? View.GONE : View.VISIBLE
                dialogVoFreeViewGONEViewVISIBLE = ((dialogVoFree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Items depend only on full refresh or the dialog object; no single property bit
            // selects this group.
            if ((dirtyFlags & 0x42L) != 0) {


                if (dialogVo != null) {
                    // read dialogVo.items
                    dialogVoItems = dialogVo.getItems();
                }


                // read dialogVo.items != null ? dialogVo.items.size() : 0
                dialogVoItemsSizeInt0DialogVoItemsSize0 = (((dialogVoItems) != (null)) ? (dialogVoItems.size()) : (0));
                // read dialogVo.items.size() > 1 ? 1.0f : 0.0f
                dialogVoItemsSizeLargeOneF10F = ((((dialogVoItemsSizeInt0DialogVoItemsSize0) > (1))) ? (1.0f) : (0.0f));
                if((dirtyFlags & 0x42L) != 0) {
                    if(((dialogVoItemsSizeInt0DialogVoItemsSize0) > (1))) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // Second phase: computed values are written to views under the same mask tests, so a view
        // is touched only when an input it depends on changed.
        if ((dirtyFlags & 0x7bL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {
                // The cache key from the dialog object goes with the URL; with a null dialog
                // object both are null.
                tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivSelectedPhoto, dialogVoSelectedPhotoUrl, null, null, null, null, dialogVoSelectedCacheKey, true, false, false, null);
                // The picked text view is shown only when canSelectItem returns true for the
                // selected item.
                this.mboundView10.setVisibility(dialogVoIsPickedTextVisibleViewVISIBLEViewGONE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, dialogVoGetSelectedPhotoBackgroundGetRootGetContextDialogVoSelectedItem);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, dialogVoIsPickedByDefaultAndDialogVoIsMediaItemAvailableMboundView7Drawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfDialogVoSelectedItemRank);
                this.mboundView8.setVisibility(dialogVoIsMediaItemAvailableViewGONEViewVISIBLE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSend, dialogVoIsMediaItemAvailableTvSendAndroidDrawableBgButtonDarkTvSendAndroidDrawableBgButtonBlackFrame);
                this.tvSend.setEnabled(dialogVoIsMediaItemAvailable);
                this.tvSend.setTextColor(dialogVoIsMediaItemAvailableTvSendTintAndroidColorWhiteTvSendTintAndroidColorInstapickShareButtonDisabled);
            }
            if ((dirtyFlags & 0x42L) != 0) {

                tr.com.sysabex.util.android.databinding.BindingAdapters.layoutWeight(this.llPhotosNotSelected, dialogVoItemsSizeLargeOneF10F);
            }
            if ((dirtyFlags & 0x72L) != 0) {

                // Sets text through the binding adapter rather than directly on the view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringTvAnalysesLeftTotalCountDialogVoLeftAnalysesCountDialogVoTotalAnalysesCount);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                this.mboundView3.setTextColor(dialogValueOfMboundView3AndroidColorDialogVoLeftAnalysesCount0MboundView3AndroidColorInstapickAnalyzeDetailsDescriptionMboundView3AndroidColorNoAnalysesLeft);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                // When free, mboundView2 and mboundView3 are hidden and mboundView4 is shown;
                // otherwise the reverse.
                this.mboundView2.setVisibility(dialogVoFreeViewGONEViewVISIBLE);
                this.mboundView3.setVisibility(dialogVoFreeViewGONEViewVISIBLE);
                this.mboundView4.setVisibility(dialogVoFreeViewVISIBLEViewGONE);
            }
            // Runs only on the full-refresh bit, so fonts and the click listener are set once
            // after invalidateAll, not on data changes.
            if ((dirtyFlags & 0x40L) != 0) {

                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView10, "SysabexSaturaBol", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView12, "SysabexSaturaDem", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaDem", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaDem", false);
                // mboundView5 holds the photo frame whose background is set above; its click goes
                // through mCallback93 to _internalCallbackOnClick with source id 1.
                this.mboundView5.setOnClickListener(mCallback93);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView7, "SysabexSaturaBol", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView9, "SysabexSaturaDem", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvCopy, "SysabexSaturaBol", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSend, "SysabexSaturaReg", false);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialogVo
        tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo dialogVo = mDialogVo;
        // dialogVo.selectedItem
        tr.com.sysabex.data.ui.InstaPickDetailsVo dialogVoSelectedItem = null;
        // dialogVo != null
        boolean dialogJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.instapick.analyze.details.SelectPhotoClickListener listener = mListener;



        // Both references were copied into locals above, so they cannot change between these null
        // checks and their use.
        dialogJavaLangObjectNull = (dialogVo) != (null);
        listenerJavaLangObjectNull = (listener) != (null);
        // A click does nothing unless both the listener and the dialog object are set at the
        // moment of the click.
        if (listenerJavaLangObjectNull) {
            if (dialogJavaLangObjectNull) {


                // dialogVo.selectedItem
                dialogVoSelectedItem = dialogVo.getSelectedItem();


                // The selected item is read at click time, not from the last binding pass, and may
                // be null.
                listener.onItemClick(dialogVoSelectedItem);
            }
        }
    }
}
