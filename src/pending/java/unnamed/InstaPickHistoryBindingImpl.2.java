/*
 * Binds a pick-history value object to a row layout. The whole row is hidden unless the card is
 * initialized and not free, and a status string is built from the analyses-left and total counts,
 * with a text color that depends on whether any analyses remain. The setter and the field-change
 * callbacks each set a bit in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, recomputes only the values whose bits are set, and applies them to the root and the status
 * view. The history object is observed through registration slot 0, so its property changes arrive
 * via onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InstaPickHistoryBindingImpl extends InstaPickHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry, so it is a tagged view; besides the root, status is the only
        // tagged view cleared in the constructor.
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.expand, 3);
        sViewsWithIds.put(R.id.pick_point, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InstaPickHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InstaPickHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit; every mask in executeBindings includes it, so
                // assigning it alone still forces all three view updates.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 278 is accepted; any other id returns false.
        if (278 == variableId) {
            setHistory((tr.com.sysabex.data.ui.InstaPickHistoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable tr.com.sysabex.data.ui.InstaPickHistoryVo History) {
        // Moves observation slot 0 to the new history object, so its property changes reach
        // onFieldChange with local id 0.
        updateRegistration(0, History);
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistory((tr.com.sysabex.data.ui.InstaPickHistoryVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistory(tr.com.sysabex.data.ui.InstaPickHistoryVo History, int fieldId) {
        // Each reported field id gets its own bit: whole object 0x1, id 79 0x2, id 238 0x4, id 27
        // 0x8, id 28 0x10. Unknown ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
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
            // Reading and clearing under one lock means changes made during this pass set bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.InstaPickHistoryVo history = this.mHistory;
        // Defaults: the row counts as hidden, and the visibility stays VISIBLE until the
        // visibility step decides.
        boolean historyHidden = true;
        int mboundView0Visibility = android.view.View.VISIBLE;
        java.lang.String historyPickLeftStatus = null;
        int historyStatusTextColor;
        boolean historyIsCardInitializedInverse;

        // 0x3f is the union of every input bit from 0x1 to 0x20; with none set, the else branch
        // only gives the locals defined values.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x39 means whole object, id 27, id 28 or invalidate, which are the inputs
                // of the status text; a null history counts as 0 left of 0 total.
                if ((dirtyFlags & 0x39L) != 0) {
                        int historyAnalysesTotal;
                        int historyAnalysesLeft;
                        if (history != null) {
                            // read history.getAnalysesTotal()
                            historyAnalysesTotal = history.getAnalysesTotal();
                            // read history.getAnalysesLeft()
                            historyAnalysesLeft = history.getAnalysesLeft();
                        }
                        else {
                            historyAnalysesTotal = 0;
                            historyAnalysesLeft = 0;
                        }
                        // Mask 0x29 leaves out id 28, so the color is recomputed only for whole
                        // object, id 27 or invalidate.
                        if ((dirtyFlags & 0x29L) != 0) {
                                boolean historyHasAnalysesLeft = historyAnalysesLeft > 0;
                                if (historyHasAnalysesLeft) {
                                        // Bits 0x100 and above are set only in the local copy, as
                                        // markers of which branch ran; mDirtyFlags is already
                                        // cleared, so they never persist.
                                        dirtyFlags |= 0x800L;
                                    }
                                    else {
                                        dirtyFlags |= 0x400L;
                                    }

                                // Chooses between two color resources by whether analysesLeft is
                                // above zero: for example, 3 left takes the first and 0 takes the
                                // second.
                                historyStatusTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.status, historyHasAnalysesLeft ? 2131100823 : 2131099920);
                        }
                        else {
                                historyStatusTextColor = 0;
                        }

                        // Formats the resource string with left, then total, as arguments, for
                        // example 2 and 5.
                        historyPickLeftStatus = this.status.getResources().getString(2131954617, historyAnalysesLeft, historyAnalysesTotal);
                }
                else {
                        historyStatusTextColor = 0;
                }
                // Mask 0x27 means whole object, id 79, id 238 or invalidate, which are the inputs
                // of row visibility.
                if ((dirtyFlags & 0x27L) != 0) {
                        boolean historyIsCardInitialized = false;
                        if (history != null) {
                            // read history.isCardInitialized()
                            historyIsCardInitialized = history.isCardInitialized();
                        }


                            historyIsCardInitializedInverse = !historyIsCardInitialized;


                        if (historyIsCardInitializedInverse) {
                                // 0x100 marks an initialized card, and it is the bit tested before
                                // isFree is read.
                                dirtyFlags |= 0x200L;
                            }
                            else {
                                dirtyFlags |= 0x100L;
                            }
                }
                else {
                        historyIsCardInitializedInverse = false;
                }
        }
        else {
                historyStatusTextColor = 0;
                historyIsCardInitializedInverse = false;
        }

        // isFree() is only read once the card is initialized
        boolean historyIsFree = (dirtyFlags & 0x100L) != 0 && history != null ? history.isFree() : false;
        // For example, a card that is not initialized keeps historyHidden true and the row becomes
        // GONE; an initialized card that is not free sets historyHidden false and the row stays
        // VISIBLE.
        if ((dirtyFlags & 0x27L) != 0) {
                if (!historyIsCardInitializedInverse) {
                        historyHidden = historyIsFree;
                }
                if (historyHidden) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                if (historyHidden) {
                        mboundView0Visibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Uses the same mask as the visibility computation, so the row is only touched when
            // its inputs changed.
            this.mboundView0.setVisibility(mboundView0Visibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // A null string from an unset pass clears the text, but this line runs only when mask
            // 0x39 recomputed the string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, historyPickLeftStatus);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // historyStatusTextColor is already a resolved color from getColorFromResource, not a
            // resource id, so setTextColor takes it directly.
            this.status.setTextColor(historyStatusTextColor);
        }
    }
}
