/*
 * Binds an AddNameItemVo and a RecognitionItemVo onto a LinearLayout holding two ImageViews. The
 * recognition item gives the first image its picture and content description, and the add-name
 * item does the same for the second. Setters and observed property changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose masks they hit. Bits 1 and 2 mark a replaced or wholly
 * changed item, 4 and 8 mark add-name fields 360 and 556, 16 marks recognition field 360, and 32
 * marks a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.AddNameItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public class AddNameRecognitionBinding extends ViewDataBinding2 {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AddNameRecognitionBinding(@Nullable DataBindingComponent databindingComponent, @NonNull View root) {
        // mapBindings is told the layout has 3 views: index 0 is the root layout, and 1 and 2 are
        // the two images handed to the superclass.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddNameRecognitionBinding(DataBindingComponent databindingComponent, View root, Object[] bindings) {
        super(databindingComponent, root, 2, (ImageView) bindings[1], (ImageView) bindings[2]);
        mDirtyFlags = -1L;

        firstImage.setTag(null);
        secondImage.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        // invalidateAll replaces the -1 set above with the full-refresh bit 32, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local id 0 is the slot the add-name setter registers under and 1 is the
                // recognition setter's slot, so each case matches its setter.
                return this.onAddNameChanged((AddNameItemVo)object, fieldId);
            case 1:
                return this.onRecognitionChanged((RecognitionItemVo)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAddNameChanged(AddNameItemVo addNameItemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 360) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 556) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onRecognitionChanged(RecognitionItemVo recognitionItemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 360) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a change that arrives while views are being updated
            // sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        AddNameItemVo addNameItemVo = this.addNameItem;
        RecognitionItemVo recognitionItemVo = this.recognitionItem;
        String firstContentDescription = null;
        String secondContentDescription = null;
        String firstImageUrl = null;
        String secondImageUrl = null;
        if ((45L & dirtyFlags) != 0L) {
            // Mask 37 is bits 32, 4 and 1, and mask 41 is bits 32, 8 and 1. For example, a field
            // 556 change alone (flags 8) passes the outer 45 test but only re-reads the thumbnail,
            // so only the second image reloads.
            if ((dirtyFlags & 37L) != 0L && addNameItemVo != null) {
                firstContentDescription = addNameItemVo.getName();
            }

            if ((dirtyFlags & 41L) != 0L && addNameItemVo != null) {
                secondImageUrl = addNameItemVo.getThumbnail();
            }
        }

        if ((50L & dirtyFlags) != 0L) {
            if (recognitionItemVo != null) {
                secondContentDescription = recognitionItemVo.getName();
            }

            // Mask 34 leaves out bit 16, so a recognition field 360 change refreshes the first
            // image's content description but not its picture.
            if ((dirtyFlags & 34L) != 0L && recognitionItemVo != null) {
                firstImageUrl = recognitionItemVo.getThumbnail();
            }
        }

        if ((50L & dirtyFlags) != 0L && getBuildSdkInt() >= 4) {
            this.firstImage.setContentDescription(secondContentDescription);
        }

        if ((dirtyFlags & 34L) != 0L) {
            // With a null recognition item, loadImage is still called, with a null URL.
            ImageBindingAdapter.loadImage(firstImage, firstImageUrl, null, null, ImageView.ScaleType.CENTER_CROP,
                    null, null, false,false, false, null, null
            );
        }

        if ((37L & dirtyFlags) != 0L && getBuildSdkInt() >= 4) {
            this.secondImage.setContentDescription(firstContentDescription);
        }

        if ((dirtyFlags & 41L) != 0L) {
            ImageBindingAdapter.loadImage(secondImage, secondImageUrl, null, null, ImageView.ScaleType.CENTER_CROP,
                    null, null, false,false, false, null, null
            );
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 9 and 441 are accepted. Any other id returns false and changes nothing.
        if (9 == variableId) {
            this.setAddNameItem((AddNameItemVo)variable);
        } else if (441 == variableId) {
            this.setRecognitionItem((RecognitionItemVo)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAddNameItem(@Nullable AddNameItemVo addNameItem) {
        // Registering under local id 0 routes the item's property changes to onFieldChange case 0.
        // Bit 1 then makes both add-name masks fire on the next pass.
        this.updateRegistration(0, addNameItem);
        this.addNameItem = addNameItem;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setRecognitionItem(@Nullable RecognitionItemVo recognitionItem) {
        this.updateRegistration(1, recognitionItem);
        this.recognitionItem = recognitionItem;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(441);
        super.requestRebind();
    }
}
