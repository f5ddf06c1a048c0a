/*
 * Renders an InstaPickHistoryVo into the analyses status card: card visibility, purchase versus
 * see-details controls, a gradient background, and the left/total count text with its colour.
 * Setting the VO, or a property change on it, raises bits in mDirtyFlags, and requestRebind leads
 * to executeBindings. That method swaps the flags out under the lock and recomputes only the views
 * whose mask overlaps them. Bit 0x1 marks the whole VO, 0x2 to 0x10 mark single observed
 * properties, and 0x20 marks a full invalidation, which is also the only bit that applies fonts.
 */
package tr.com.sysabex.ui.instapick;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.InstaPickHistoryVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class AnalysesCardBindingImpl extends AnalysesCardBinding {

    /**
     * Both are null, so mapBindings resolves views only from the layout's binding tags, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Frame whose background becomes the gradient when no analyses are left.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Image whose visibility always matches tvPurchase in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public AnalysesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array by binding tag: slots 1, 2, 4 and 5 are the
        // TextViews handed to the base class, and 0, 3 and 6 stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AnalysesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the VO, registered as local field 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags held the binding markers that mapBindings used; clearing them leaves each
        // view's tag empty after lookup.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPurchase.setTag(null);
        this.tvSeeDetails.setTag(null);
        this.tvTitleAnalysesLeft.setTag(null);
        this.tvTitleAnalysesTotal.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Queues the first pass with 0x20 set, so every view and the fonts are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone is inside every mask tested in
                // executeBindings (0x3f, 0x39, 0x29, 0x27).
                mDirtyFlags = 0x20L;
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
        // Only variable id 193 is handled; any other id returns false, so the caller can tell the
        // variable was not applied.
        if (193 == variableId) {
            setInstaPickHistoryVo((InstaPickHistoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstaPickHistoryVo(@Nullable InstaPickHistoryVo InstaPickHistoryVo) {
        // Listens for property changes on the new VO as local field 0 and drops the listener on
        // any previous one; those changes reach onFieldChange.
        updateRegistration(0, InstaPickHistoryVo);
        this.mInstaPickHistoryVo = InstaPickHistoryVo;
        synchronized(this) {
            // 0x1 lies in every VO mask, so the next pass recomputes all VO-derived views, though
            // not the fonts.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own variable 193 about the change before the rebind is
        // queued.
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstaPickHistoryVo((InstaPickHistoryVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstaPickHistoryVo(InstaPickHistoryVo InstaPickHistoryVo, int fieldId) {
        // fieldId 0 means the whole object changed and is treated like a new VO. The other four
        // ids each map to one bit and return true, so a rebind follows. Unknown ids return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null VO produces: counts of 0 and every flag false.
        boolean isNoAnalysesLeft = false;
        boolean cardInitialized = false;
        boolean cardNotInitialized = false;
        java.lang.String tvTitleAnalysesTotalAndroidStringTvAnalysesLeftTotalCountString = null;
        int analysesTotal = 0;
        boolean isHasAnalysesLeft = false;
        android.graphics.drawable.Drawable mboundView3AndroidIdInstagramLikeGradientDrawable = null;
        int tvPurchaseAndroidVisibilityVISIBLEViewGONE = 0;
        boolean instaPickHistoryVoIsFree = false;
        boolean cardHidden = false;
        int cardVisible = 0;
        int tvSeeDetailsAndroidVisibilityGONEViewVISIBLE = 0;
        int tvTitleAnalysesTotalAndroidColorAnalysesLeft = 0;
        int analysesLeft = 0;

        InstaPickHistoryVo instaPickHistoryVo = mInstaPickHistoryVo;

        // 0x3f is the union of all six stored bits; if none is set, no view is touched in this
        // pass.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x39 is 0x1, 0x8, 0x10 and 0x20, so a change flagged only 0x2 or 0x4 skips the
            // counts entirely.
            if ((dirtyFlags & 0x39L) != 0) {

                // With a null VO both counts stay 0, which below counts as no analyses left.
                if (instaPickHistoryVo != null) {
                    // read instaPickHistoryVo.analysesTotal
                    analysesTotal = instaPickHistoryVo.getAnalysesTotal();
                    // read instaPickHistoryVo.analysesLeft
                    analysesLeft = instaPickHistoryVo.getAnalysesLeft();
                }

                // 0x29 leaves out 0x10, so a change flagged only 0x10 refreshes the count text but
                // not the visibilities or the colour.
                if ((dirtyFlags & 0x29L) != 0) {

                        // read analysesLeft == 0
                        isNoAnalysesLeft = (analysesLeft) == (0);
                        // read analysesLeft > 0
                        isHasAnalysesLeft = (analysesLeft) > (0);

                    // Both tests are needed because a negative count makes both false; for -1 the
                    // purchase controls are hidden and see-details is shown.
                    if(isNoAnalysesLeft) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    if(isHasAnalysesLeft) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }

                    // When analyses remain the drawable stays null, so setBackground below clears
                    // any earlier gradient.
                    if(isNoAnalysesLeft) {
                        mboundView3AndroidIdInstagramLikeGradientDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.instagram_like_gradient);
                    }
                    // analysesLeft 0 makes purchase (and mboundView6) visible and see-details
                    // gone; 3 does the reverse.
                    if(isNoAnalysesLeft) {
                        tvPurchaseAndroidVisibilityVISIBLEViewGONE = View.VISIBLE;
                    }
                    else {
                        tvPurchaseAndroidVisibilityVISIBLEViewGONE = View.GONE;
                    }
                    if(isNoAnalysesLeft) {
                        tvSeeDetailsAndroidVisibilityGONEViewVISIBLE = View.GONE;
                    }
                    else {
                        tvSeeDetailsAndroidVisibilityGONEViewVISIBLE = View.VISIBLE;
                    }
                    // analysesLeft 3 picks instapick_analyze_details_description, while 0 or a
                    // negative count picks no_analyses_left, because this test is > 0 and not ==
                    // 0.
                    tvTitleAnalysesTotalAndroidColorAnalysesLeft = androidx.databinding.ViewDataBinding.getColorFromResource(tvTitleAnalysesTotal, isHasAnalysesLeft ? R.color.instapick_analyze_details_description : R.color.no_analyses_left);
                }

                // Formats with analysesLeft first and analysesTotal second, so 3 of 10 passes (3,
                // 10) and a null VO passes (0, 0).
                tvTitleAnalysesTotalAndroidStringTvAnalysesLeftTotalCountString = tvTitleAnalysesTotal.getResources().getString(R.string.tv_analyses_left_total_count, analysesLeft, analysesTotal);
            }

            // 0x27 is 0x1, 0x2, 0x4 and 0x20, the bits that decide the card's visibility.
            if ((dirtyFlags & 0x27L) != 0) {

                // A null VO leaves cardInitialized false, so the card is hidden.
                if (instaPickHistoryVo != null) {
                    // read instaPickHistoryVo.cardInitialized
                    cardInitialized = instaPickHistoryVo.isCardInitialized();
                }
                // read !cardInitialized
                cardNotInitialized = !cardInitialized;

                // 0x1000 is set only for an initialized card, and it alone gates reading isFree
                // below.
                if(cardNotInitialized) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // the free flag is only read when the card is initialized
        if ((dirtyFlags & 0x1000L) != 0) {
            if (instaPickHistoryVo != null) {
                // read instaPickHistoryVo.free
                instaPickHistoryVoIsFree = instaPickHistoryVo.isFree();
            }
        }

        if ((dirtyFlags & 0x27L) != 0) {
            // An uninitialized card is hidden whatever isFree says. An initialized, non-free card
            // is VISIBLE; an initialized, free card is GONE.
            cardHidden = cardNotInitialized ? true : instaPickHistoryVoIsFree;
            if(cardHidden) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            cardVisible = cardHidden ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x27L) != 0) {
            // Each view write reuses the mask that computed its value, so a local that kept its
            // default is never applied.
            this.mboundView0.setVisibility(cardVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // mboundView6 reuses tvPurchase's visibility, so the image and the purchase text
            // always appear together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidIdInstagramLikeGradientDrawable);
            this.mboundView6.setVisibility(tvPurchaseAndroidVisibilityVISIBLEViewGONE);
            this.tvPurchase.setVisibility(tvPurchaseAndroidVisibilityVISIBLEViewGONE);
            this.tvSeeDetails.setVisibility(tvSeeDetailsAndroidVisibilityGONEViewVISIBLE);
            this.tvTitleAnalysesTotal.setTextColor(tvTitleAnalysesTotalAndroidColorAnalysesLeft);
        }
        // Fonts depend on no VO data, so they are set only on a full invalidation and not on each
        // VO change.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setFont(this.tvPurchase, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvSeeDetails, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvTitleAnalysesLeft, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.tvTitleAnalysesTotal, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Uses the same 0x39 mask as the string computation, so the text is never set from the
            // null default unless the VO itself is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleAnalysesTotal, tvTitleAnalysesTotalAndroidStringTvAnalysesLeftTotalCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
