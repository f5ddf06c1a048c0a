/*
 * Binds an analyze-details dialog layout to an InstaPickAnalyzeDetailsDialogVo and an
 * AnalyzeDetailsView ui state. Setters and observed property changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, recomputes only the values
 * whose masks intersect them, and pushes those values to the views. The VO and its currently
 * selected InstaPickDetailsVo are both observed, in local field slots 1 and 0, so edits to either
 * arrive through onFieldChange. The ui state is not observed; it is read only when the photo frame
 * is clicked, through the forwarder built in the constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo;
import tr.com.sysabex.data.ui.InstaPickDetailsVo;

public class AnalyzeDetailsDialogBindingImpl extends InstaPickAnalyzeDetailsDialogBinding implements ClickForwarder.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes         = null;
    /**
     * Maps view ids to slot indexes in the array filled by mapBindings, so views without binding
     * expressions still receive a slot.
     */
    private static final SparseIntArray                  sViewsWithIds      = new SparseIntArray();

    // views that have an id but no binding expression
    static {
        // Each value is the index the view takes in the bindings array; slots 11 to 16 are all
        // handed to the superclass constructor.
        sViewsWithIds.put(2131362718, 11);
        sViewsWithIds.put(2131362834, 12);
        sViewsWithIds.put(2131362891, 13);
        sViewsWithIds.put(2131363242, 14);
        sViewsWithIds.put(2131362094, 15);
        sViewsWithIds.put(2131363605, 16);
    }

    @NonNull
    private final FrameLayout    rootFrame;
    @NonNull
    private final TextView       titleView;
    @NonNull
    private final TextView       detailsView;
    @NonNull
    private final TextView       scoreView;
    @NonNull
    private final LinearLayout   tagsContainer;
    @NonNull
    private final TextView       statusView;
    @NonNull
    private final TextView       ratingView;
    @NonNull
    private final LinearLayout   footerContainer;
    /**
     * Click listener for framePhoto, built with source id 1. executeBindings attaches it only when
     * bit 0x40 is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mListener;
    /**
     * Pending-change bits: 0x1 is the selected item or VO property 473, 0x2 the whole VO, 0x4 the
     * ui state, 0x8/0x10/0x20 VO properties 238/319/565, and 0x40 a full invalidation. It starts
     * at -1, but the constructor's invalidateAll replaces that with 0x40 before any binding runs.
     */
    private long mDirtyFlags = -1;

    public AnalyzeDetailsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated layout's views into an array of 17 slots indexed as the casts
        // below expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AnalyzeDetailsDialogBindingImpl(DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        // The 2 is the number of observable local fields, matching slot ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2,
            (com.google.android.material.chip.ChipGroup) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
        );
        // Clears each bound view's tag, which mapBindings used to locate it, so no binding tags
        // remain on the views.
        this.framePhoto.setTag(null);
        this.ivSelectedPhoto.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.detailsView = (android.widget.TextView) bindings[2];
        this.detailsView.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[3];
        this.scoreView.setTag(null);
        this.tagsContainer = (android.widget.LinearLayout) bindings[6];
        this.tagsContainer.setTag(null);
        this.statusView = (android.widget.TextView) bindings[7];
        this.statusView.setTag(null);
        this.ratingView = (android.widget.TextView) bindings[8];
        this.ratingView.setTag(null);
        this.footerContainer = (android.widget.LinearLayout) bindings[9];
        this.footerContainer.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mListener = new ClickForwarder(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
            // executeBindings includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x4 from a ui-state change that updates
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        // Variable ids 323 and 154 route to the two typed setters; any other id returns false.
        case 323 :
            setUiState((AnalyzeDetailsView) variable);
            return true;
        case 154 :
            setAnalyzeDetailsVo((tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setAnalyzeDetailsVo(@Nullable tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo AnalyzeDetailsVo) {
        // Moves the slot-1 observer from the previous VO to this one, so later property changes on
        // it reach onFieldChange.
        updateRegistration(1, AnalyzeDetailsVo);
        this.mAnalyzeDetailsVo = AnalyzeDetailsVo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setUiState(@Nullable AnalyzeDetailsView UiState) {
        // The ui state is stored but not observed. Setting it marks only 0x4, which lies outside
        // every mask that updates a view.
        this.mUiState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the selected InstaPickDetailsVo registered during executeBindings; slot 1
            // is the dialog VO from setAnalyzeDetailsVo.
            return onChangeDetailsVoSelectedItem((tr.com.sysabex.data.ui.InstaPickDetailsVo) object, fieldId);
        case 1 :
            return onChangeAnalyzeDetailsVo((tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsVoSelectedItem(tr.com.sysabex.data.ui.InstaPickDetailsVo AnalyzeDetailsVoSelectedItem, int fieldId) {
        // Field id 0 is the any-property notification and re-runs the selected-item block through
        // 0x1. Other ids on the selected item return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalyzeDetailsVo(tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo AnalyzeDetailsVo, int fieldId) {
        // Each known property id maps to its own bit, so executeBindings recomputes only the
        // dependent views. For example, 238 sets 0x8, which among the inner masks appears only in
        // 0x4a, the free/title visibility block. Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 565) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 473) {
            // Property 473 shares bit 0x1 with the selected item. It therefore re-reads
            // getSelectedItem2 and re-registers slot 0 on whatever item is now selected.
            synchronized (this) {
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
            // Snapshots and clears the bits under the lock. Changes arriving during binding set
            // fresh bits and request another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstaPickAnalyzeDetailsDialogVo analyzeDetailsVo = mAnalyzeDetailsVo;
        float footerWeight = 0.0f;
        Drawable statusBackground = null;
        int detailsTextColor = 0;
        String strLeftAnalysesCount = null;
        boolean analyzeDetailsVoFirstItem = false;
        Drawable analyzeDetailsVoIconDrawable = null;
        String valueOfSelectedItemRank = null;
        Drawable sendBackground = null;
        String analyzeDetailsVoMediumCacheKey = null;
        String analyzeDetailsVoMediumUrl = null;
        boolean analyzeDetailsVoHasMediaItem = false;
        int tagsVisibility = 0;
        int sendTextColor = 0;
        int scoreVisibility = 0;
        int ratingVisibility = 0;
        int titleVisibility = 0;

        // 0x7b is every bit except 0x4, so a change to the ui state alone skips all value
        // computation.
        if ((dirtyFlags & 0x7bL) != 0) {
            boolean hasMultipleItems = true;

            // Runs for a new VO, full invalidation, or properties 319 and 565; with a null VO both
            // counts stay 0.
            if ((dirtyFlags & 0x72L) != 0) {
                int analyzeDetailsVoTotalAnalysesCount2 = 0;
                int analyzeDetailsVoLeftAnalysesCount2 = 0;
                if (analyzeDetailsVo != null) {
                    analyzeDetailsVoTotalAnalysesCount2 = analyzeDetailsVo.getTotalAnalysesCount2();
                    analyzeDetailsVoLeftAnalysesCount2 = analyzeDetailsVo.getLeftAnalysesCount2();
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    // Example: a left count of 3 gives true and the first color resource; 0 or a
                    // negative count gives the second.
                    boolean hasLeftAnalyses = analyzeDetailsVoLeftAnalysesCount2 > 0;
                    if ((dirtyFlags & 0x52L) != 0) {
                        dirtyFlags |= hasLeftAnalyses ? 0x400000L : 0x200000L;
                    }
                    detailsTextColor = ViewDataBinding.getColorFromResource(detailsView, hasLeftAnalyses ? 2131100823 : 2131100748);
                }
                // Example: left 3 and total 10 are passed in that order as the string resource's
                // two format arguments.
                strLeftAnalysesCount = detailsView.getResources().getString(2131954617, analyzeDetailsVoLeftAnalysesCount2, analyzeDetailsVoTotalAnalysesCount2);
            }

            // Runs on selected-item changes, a new VO or full invalidation. Every per-item value
            // comes from a VO method given the selected item, which may be null.
            if ((dirtyFlags & 0x43L) != 0) {
                InstaPickDetailsVo selectedItem = null;
                boolean analyzeDetailsVoCanSelectItem = false;
                if (analyzeDetailsVo != null) {
                    selectedItem = analyzeDetailsVo.getSelectedItem2();
                }
                // Re-points slot 0 at the current selected item, so that item's own property
                // changes set 0x1 from now on.
                updateRegistration(0, selectedItem);
                // With no selected item the rank is 0.0f, so statusView shows "0.0".
                float selectedItemRank = selectedItem != null ? selectedItem.getRank() : 0.0f;
                if (analyzeDetailsVo != null) {
                    analyzeDetailsVoFirstItem = analyzeDetailsVo.isFirstItem(selectedItem);
                    analyzeDetailsVoCanSelectItem = analyzeDetailsVo.canSelectItem(selectedItem);
                    analyzeDetailsVoMediumCacheKey = analyzeDetailsVo.getMediumCacheKey(selectedItem);
                    analyzeDetailsVoMediumUrl = analyzeDetailsVo.getMediumUrl(selectedItem);
                    analyzeDetailsVoIconDrawable = analyzeDetailsVo.getIconDrawable(getRoot().getContext(), selectedItem);
                    analyzeDetailsVoHasMediaItem = analyzeDetailsVo.hasMediaItem(selectedItem);
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    dirtyFlags |= analyzeDetailsVoFirstItem ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    dirtyFlags |= analyzeDetailsVoCanSelectItem ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    dirtyFlags |= analyzeDetailsVoHasMediaItem ? 0x4050000L : 0x2028000L;
                }
                valueOfSelectedItemRank = String.valueOf(selectedItemRank);
                // Rating is shown only when the item can be selected; otherwise it is GONE and
                // takes no space.
                ratingVisibility = analyzeDetailsVoCanSelectItem ? View.VISIBLE : View.GONE;
                // Media presence picks the send view's background and text color; the tags
                // container is hidden whenever media exists.
                sendBackground = AppCompatResources.getDrawable(tvSend.getContext(), analyzeDetailsVoHasMediaItem ? 2131231054 : 2131231033);
                tagsVisibility = analyzeDetailsVoHasMediaItem ? View.GONE : View.VISIBLE;
                sendTextColor = ViewDataBinding.getColorFromResource(tvSend, analyzeDetailsVoHasMediaItem ? 2131100881 : 2131099833);
            }

            // Free mode shows the score and hides title and details, and non-free does the
            // reverse; a null VO counts as not free.
            if ((dirtyFlags & 0x4aL) != 0) {
                boolean analyzeDetailsVoIsFree = false;
                if (analyzeDetailsVo != null) {
                    analyzeDetailsVoIsFree = analyzeDetailsVo.isFree();
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    dirtyFlags |= analyzeDetailsVoIsFree ? 0x4100L : 0x2080L;
                }
                scoreVisibility = analyzeDetailsVoIsFree ? View.VISIBLE : View.GONE;
                titleVisibility = analyzeDetailsVoIsFree ? View.GONE : View.VISIBLE;
            }

            // Runs only for a new VO or full invalidation, since no observed property id sets a
            // bit in 0x42 apart from 0x2.
            if ((dirtyFlags & 0x42L) != 0) {
                List<InstaPickDetailsVo> analyzeDetailsVoItems = null;
                if (analyzeDetailsVo != null) {
                    analyzeDetailsVoItems = analyzeDetailsVo.getItems();
                }
                // Example: a null list or one item gives size 0 or 1, so hasMultipleItems becomes
                // false and footerWeight stays 0. Two or more items give a weight sum of 1.0.
                if ((analyzeDetailsVoItems != null ? analyzeDetailsVoItems.size() : 0) <= 1) {
                    hasMultipleItems = false;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= hasMultipleItems ? 0x100000L : 0x80000L;
                }
                if (hasMultipleItems) {
                    footerWeight = 1.0f;
                }
            }
        }

        // Mask 0x43 lies inside 0x7b, so firstItem and hasMediaItem were already computed above
        // whenever this block runs.
        if ((dirtyFlags & 0x43L) != 0) {
            // the first item with media gets the highlighted background
            boolean highlightStatus = analyzeDetailsVoFirstItem && analyzeDetailsVoHasMediaItem;
            if ((dirtyFlags & 0x43L) != 0) {
                dirtyFlags |= highlightStatus ? 0x400L : 0x200L;
            }
            if (highlightStatus) {
                statusBackground = AppCompatResources.getDrawable(statusView.getContext(), 2131231866);
            }
            else {
                statusBackground = AppCompatResources.getDrawable(statusView.getContext(), 2131231098);
            }
        }

        if ((dirtyFlags & 0x43L) != 0) {
            ViewBindingAdapter.setBackground(this.framePhoto, analyzeDetailsVoIconDrawable);
            ImageBindingAdapter.loadImage(this.ivSelectedPhoto, analyzeDetailsVoMediumUrl, null, null, ImageView.ScaleType.CENTER_CROP, null, analyzeDetailsVoMediumCacheKey, false, false, false, null, String.valueOf(15));
            tagsContainer.setVisibility(tagsVisibility);
            ViewBindingAdapter.setBackground(this.statusView, statusBackground);
            TextViewBindingAdapter.setText(this.statusView, valueOfSelectedItemRank);
            this.ratingView.setVisibility(ratingVisibility);
            ViewBindingAdapter.setBackground(this.tvSend, sendBackground);
            // Without media the send view is disabled, matching the non-media background and text
            // color picked above.
            this.tvSend.setEnabled(analyzeDetailsVoHasMediaItem);
            this.tvSend.setTextColor(sendTextColor);
        }
        // Only invalidateAll sets 0x40, so the listener is attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.framePhoto.setOnClickListener(mListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // titleVisibility drives both titleView and detailsView, so the details text hides
            // together with the title in free mode.
            this.titleView.setVisibility(titleVisibility);
            this.detailsView.setVisibility(titleVisibility);
            this.scoreView.setVisibility(scoreVisibility);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            TextViewBindingAdapter.setText(this.detailsView, strLeftAnalysesCount);
        }
        // The color uses mask 0x52, which leaves out 0x20, so property 565 updates the text but
        // not its color.
        if ((dirtyFlags & 0x52L) != 0) {
            this.detailsView.setTextColor(detailsTextColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindings.setWeightSum(this.footerContainer, footerWeight);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields at click time, so the callback sees the current VO and ui state rather
        // than the values from the last bind.
        tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo analyzeDetailsVo = mAnalyzeDetailsVo;
        AnalyzeDetailsView uiState = mUiState;

        // A click with either one unset does nothing; otherwise the VO's selected item at that
        // moment, possibly null, is passed on.
        if (uiState != null && analyzeDetailsVo != null) {
            uiState.onSelectedItemClick(analyzeDetailsVo.getSelectedItem2());
        }
    }
}
