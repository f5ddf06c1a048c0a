/*
 * Implements the row binding by recording which inputs changed as bits in a dirty-flag set and, on
 * each pass, updating only the views those bits cover. Setters and observed-property callbacks OR
 * bits into mDirtyFlags under the object lock. executeBindings takes and clears the flags in one
 * step, then applies masked blocks: thumbnail, selection overlay and icon, rank and photo-count
 * text, and the fonts and click listener that are set once. The details object and its media item
 * are observed through registrations 1 and 0, and a row click calls the listener with whichever
 * details object is bound at that moment.
 */
package tr.com.sysabex.ui.instapick.history;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BaseFileItemVo;

public class InstaPickHistoryViewHolderBindingImpl extends InstaPickHistoryViewHolderBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Guidelines carry no binding expressions, so they are located by id and placed in slots 7
        // to 10 of the eleven-slot bindings array; the other slots are found from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.guideline, 7);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.guideline2, 8);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.guideline3, 9);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.guideline4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Bit set of pending changes: 0x1 media item, 0x2 details object, 0x4 listener, 0x8 and 0x10
     * two observed details properties, 0x20 full rebind. It starts at -1, so everything counts as
     * pending until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public InstaPickHistoryViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the view indices 0 to 10 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InstaPickHistoryViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for the media item and slot 1 for the details
        // object, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The tags served only to locate views, so they are cleared once the views are captured.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView.setTag(null);
        // Tagging the root lets a later bind or lookup on this view find this binding.
        setRootTag(root);
        // listeners
        mCallback71 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass so that fonts, the click listener and the data are all
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask executeBindings tests, so it
                // alone refreshes all views and makes narrower bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x4 from setListener, even though no view update
            // reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 221 and 191 are the ones setListener and setInstaPickDetailsVo notify; any other id
        // returns false, telling the caller this layout lacks that variable.
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.instapick.history.InstaPickHistoryAdapter.InstaPickHistoryItemListener) variable);
        }
        else if (191 == variableId) {
            setInstaPickDetailsVo((tr.com.sysabex.data.ui.InstaPickDetailsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.instapick.history.InstaPickHistoryAdapter.InstaPickHistoryItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in none of executeBindings' masks, because the listener is read at click
            // time rather than copied into a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setInstaPickDetailsVo(@Nullable tr.com.sysabex.data.ui.InstaPickDetailsVo InstaPickDetailsVo) {
        // Moves observation of slot 1 to the new object before storing it, so change events from
        // the previous details object stop marking this row dirty.
        updateRegistration(1, InstaPickDetailsVo);
        this.mInstaPickDetailsVo = InstaPickDetailsVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstaPickDetailsVoMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) object, fieldId);
            case 1 :
                return onChangeInstaPickDetailsVo((tr.com.sysabex.data.ui.InstaPickDetailsVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstaPickDetailsVoMediaItemVo(tr.com.sysabex.data.ui.MediaItemVo InstaPickDetailsVoMediaItemVo, int fieldId) {
        // Any change on the media item arrives here as the all-fields id and sets 0x1, which
        // refreshes only the thumbnail.
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstaPickDetailsVo(tr.com.sysabex.data.ui.InstaPickDetailsVo InstaPickDetailsVo, int fieldId) {
        // A whole-object change sets 0x2, which every data mask includes; the two specific
        // property ids set 0x8 and 0x10, which only the 0x3a mask reads, so they refresh just the
        // selection overlay and icon.
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means changes arriving during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instaPickDetailsVoMediaItemVoThumbnailMedium = null;
        boolean instaPickDetailsVoSelected = false;
        android.graphics.drawable.Drawable instaPickDetailsVoGetSelectionDrawable = null;
        float instaPickDetailsVoRank = 0f;
        int instaPickDetailsVoPhotoCount = 0;
        tr.com.sysabex.data.ui.InstaPickDetailsVo instaPickDetailsVo = mInstaPickDetailsVo;
        boolean instaPickDetailsVoSelectionMode = false;
        java.lang.String javaLangStringOfInstaPickDetailsVoRank = null;
        BaseFileItemVo instaPickDetailsVoMediaItemVo = null;
        java.lang.String textViewResourcesGetStringInstapickPhotosCountInstaPickDetailsVoPhotoCount = null;

        // 0x3b is the union of the data bits 0x1, 0x2, 0x8 and 0x10 with 0x20; a listener-only
        // change skips all these reads.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x3aL) != 0) {

                // With a null details object both flags stay false and the drawable stays null.
                if (instaPickDetailsVo != null) {
                    // read instaPickDetailsVo.selectionMode
                    instaPickDetailsVoSelectionMode = instaPickDetailsVo.isSelectionMode();
                    // read instaPickDetailsVo.selected
                    instaPickDetailsVoSelected = instaPickDetailsVo.isSelected();
                }
                if(instaPickDetailsVoSelectionMode) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                if (instaPickDetailsVo != null) {
                    // read instaPickDetailsVo.getSelectionDrawable(this.getRoot().getContext(), instaPickDetailsVo.selectionMode, instaPickDetailsVo.selected)
                    instaPickDetailsVoGetSelectionDrawable = instaPickDetailsVo.getSelectionDrawable(getRoot().getContext(), instaPickDetailsVoSelectionMode, instaPickDetailsVoSelected);
                }
            }
            // Rank and count update only for a new details object or a full rebind; a null object
            // yields rank "0.0" and a count of 0. For example rank 4.5f renders as "4.5" and 4f as
            // "4.0".
            if ((dirtyFlags & 0x22L) != 0) {

                if (instaPickDetailsVo != null) {
                    // read instaPickDetailsVo.rank
                    instaPickDetailsVoRank = instaPickDetailsVo.getRank();
                    // read instaPickDetailsVo.photoCount
                    instaPickDetailsVoPhotoCount = instaPickDetailsVo.getPhotoCount();
                }

                // read String.valueOf(instaPickDetailsVo.rank)
                javaLangStringOfInstaPickDetailsVoRank = java.lang.String.valueOf(instaPickDetailsVoRank);
                // read String.format(textView.getResources().getString(R.string.instapick_photos_count), instaPickDetailsVo.photoCount)
                textViewResourcesGetStringInstapickPhotosCountInstaPickDetailsVoPhotoCount = java.lang.String.format(textView.getResources().getString(R.string.instapick_photos_count), instaPickDetailsVoPhotoCount);
            }
        }
        // A media-item change (0x1) reaches only this block.
        if ((dirtyFlags & 0x23L) != 0) {

                if (instaPickDetailsVo != null) {
                    // read instaPickDetailsVo.mediaItemVo
                    instaPickDetailsVoMediaItemVo = instaPickDetailsVo.getMediaItemVo();
                }
                // Observation of slot 0 follows the current media item; passing null when the
                // details object or its item is null stops observing the previous item.
                updateRegistration(0, instaPickDetailsVoMediaItemVo);

                if (instaPickDetailsVoMediaItemVo != null) {
                    // read instaPickDetailsVo.mediaItemVo.thumbnailMedium
                    instaPickDetailsVoMediaItemVoThumbnailMedium = instaPickDetailsVoMediaItemVo.getThumbnailMedium();
                }
        }
        int androidxDatabindingViewDataBindingSafeUnboxInstaPickDetailsVoSelected0 = 0;
        if ((dirtyFlags & 0x3aL) != 0) {

                // read (instaPickDetailsVo.selectionMode && instaPickDetailsVo.selected) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxInstaPickDetailsVoSelected0 = ((instaPickDetailsVoSelectionMode) ? (instaPickDetailsVoSelected) : (false)) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The thumbnail loads centre-cropped into the square frame, and a null URL is passed
            // through when there is no media item.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.frameLayout, instaPickDetailsVoMediaItemVoThumbnailMedium, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, true, false, false, null);
        }
        // Only a full rebind sets the click listener and fonts, because these values never change
        // with the data.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback71);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.textView, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInstaPickDetailsVoSelected0);
            // The drawable comes from getSelectionDrawable with the current mode and selection,
            // and it is null when no details object is bound.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView5, instaPickDetailsVoGetSelectionDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringOfInstaPickDetailsVoRank);
            TextViewBindingAdapter.setText(this.textView, textViewResourcesGetStringInstapickPhotosCountInstaPickDetailsVoPhotoCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the latest listener and details object are used;
        // sourceId is not consulted because callback 1 is the only one.
        tr.com.sysabex.data.ui.InstaPickDetailsVo instaPickDetailsVo = mInstaPickDetailsVo;
        tr.com.sysabex.ui.instapick.history.InstaPickHistoryAdapter.InstaPickHistoryItemListener listener = mListener;
        boolean listenerOnItemClickJavaLangObjectNull = false;



        // With no listener set the click is dropped; with a listener set, a null details object is
        // still passed through.
        listenerOnItemClickJavaLangObjectNull = (listener) != (null);
        if (listenerOnItemClickJavaLangObjectNull) {


            listener.onItemClick(instaPickDetailsVo);
        }
    }
}
