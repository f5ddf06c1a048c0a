/*
 * Drives the sort-and-allocation header views from a SortAndAllocationVo and three boolean
 * switches through Android data binding. Each setter, and each observed change on the Vo, ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Bit 128 is the full-refresh bit
 * and appears in every mask, so invalidateAll, which the constructor calls, pushes every value on
 * the first pass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.SortAndAllocationVo;
import tr.com.sysabex.akillidepo.R;

public class SortAllocationBinding extends SortAllocationBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 Vo replaced, 2 showMore, 4 hideArrangement, 8 showSize, 16/32/64 Vo fields
     * 523/474/34 changed, 128 everything; always accessed under synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SortAllocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: index 0 is the root ConstraintLayout, and 1 to 4 are the tagged
        // children handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SortAllocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // Clears the tags that were used to locate these views during mapBindings.
        this.arrangementIcon.setTag(null);
        this.showMoreIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortViewSection.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by generated property id, and an unknown id returns false so the caller knows
        // this binding has no such variable. The Boolean variables must be non-null because the
        // setters take primitives.
        if (524 == variableId) {
            setSortVo((SortAndAllocationVo) variable);
        } else if (310 == variableId) {
            setShowMore((Boolean) variable);
        } else if (261 == variableId) {
            setHideArrangement((Boolean) variable);
        } else if (312 == variableId) {
            setShowSize((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSortVo(@Nullable SortAndAllocationVo SortVo) {
        // Moves the field observer from any previous Vo to this one under local field 0, so that
        // property changes on it arrive in onFieldChange.
        updateRegistration(0, SortVo);
        this.sortVo = SortVo;
        synchronized (this) {
            // Bit 1 is part of every Vo mask (241, 161, 193, 145), so replacing the Vo refreshes
            // all Vo-driven views.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }

    @Override
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    @Override
    public void setHideArrangement(boolean hideArrangement) {
        this.hideArrangement = hideArrangement;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setShowSize(boolean showSize) {
        this.showSize = showSize;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleSortVoChange((SortAndAllocationVo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means every property changed and maps to bit 1; ids 523, 474 and 34 map to bits
     * 16, 32 and 64; any other id returns false and is ignored.
     */
    private boolean handleSortVoChange(SortAndAllocationVo SortVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 523) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 474) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 34) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        boolean sortVoSelectionMode;
        boolean sortVoArrangementFiles;
        Drawable arrangementIconCC = null;
        boolean sortVoArrangementFiles2 = false;
        synchronized (this) {
            // The bits are read and reset in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SortAndAllocationVo SortVo = this.sortVo;
        boolean showMoreO = this.showMore;
        boolean hideArrangementO = this.hideArrangement;
        boolean showSizeO = this.showSize;
        boolean selectionMode = false;
        // 241 covers bits 1, 16, 32, 64 and 128, so the Vo getters run only when a Vo change or a
        // full refresh is pending.
        if ((241 & dirtyFlags2) != 0) {
            // 161 (bits 1, 32, 128) gates isSelectionMode. The icon is clickable only when
            // selection mode is off, and a null Vo counts as not being in selection mode.
            if ((161 & dirtyFlags2) != 0) {
                selectionMode = SortVo != null ? SortVo.isSelectionMode() : false;
                sortVoSelectionMode = !selectionMode;
            } else {
                sortVoSelectionMode = false;
            }
            if ((193 & dirtyFlags2) != 0) {
                int sortVoArrangementFiles3 = SortVo != null ? SortVo.getArrangementFiles() : 0;
                // A null Vo reads as 0. Any value other than 1 shows
                // ic_arrow_down_arrow_b_bk_m_cc, and 1 shows ic_arrow_down_arrow_bk_m_cc.
                if (sortVoArrangementFiles3 != 1) {
                    sortVoArrangementFiles = true;
                } else {
                    sortVoArrangementFiles = false;
                }
                if ((193 & dirtyFlags2) != 0) {
                    if (sortVoArrangementFiles) {
                        dirtyFlags2 |= 512;
                    } else {
                        dirtyFlags2 |= 256;
                    }
                }
                if (sortVoArrangementFiles) {
                    arrangementIconCC = AppCompatResources.getDrawable(this.arrangementIcon.getContext(), R.drawable.ic_arrow_down_arrow_b_bk_m_cc);
                } else {
                    arrangementIconCC = AppCompatResources.getDrawable(this.arrangementIcon.getContext(), R.drawable.ic_arrow_down_arrow_bk_m_cc);
                }
            }
            // 145 (bits 1, 16, 128) gates the section visibility read; with a null Vo the value
            // stays false.
            if ((dirtyFlags2 & 145) != 0 && SortVo != null) {
                sortVoArrangementFiles2 = SortVo.getSortViewSectionVisibility();
            }
        } else {
            sortVoSelectionMode = false;
        }
        // The arrangement icon is shown only when hideArrangement is false; hideArrangement true,
        // or no bit 4 or 128, passes false.
        boolean showMoreO2 = (dirtyFlags2 & 132) != 0 ? !hideArrangementO : false;
        // Only the result of the mask test is kept here; the showSize value itself is applied
        // below.
        boolean hideArrangementO2 = (136 & dirtyFlags2) != 0;
        if ((161 & dirtyFlags2) != 0) {
            this.arrangementIcon.setClickable(sortVoSelectionMode);
        }
        if ((dirtyFlags2 & 132) != 0) {
            this.arrangementIcon.setVisibility(VisibilityUtils.toVisibility(showMoreO2));
        }
        if ((193 & dirtyFlags2) != 0) {
            BindingAdapters.setImageDrawable(this.arrangementIcon, arrangementIconCC);
        }
        if ((dirtyFlags2 & 130) != 0) {
            this.showMoreIcon.setVisibility(VisibilityUtils.toVisibility(showMoreO));
        }
        if ((145 & dirtyFlags2) != 0) {
            this.sortViewSection.setVisibility(VisibilityUtils.toVisibility(sortVoArrangementFiles2));
        }
        // Bit 8 or a full refresh re-applies sizeText visibility from showSize.
        if (hideArrangementO2) {
            this.sizeText.setVisibility(VisibilityUtils.toVisibility(showSizeO));
        }
    }
}
