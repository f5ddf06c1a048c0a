/*
 * Keeps a dialog's two face images and two text views in step with two observable item objects,
 * drawing the recognition item into ivFirst and the add-name item into ivSecond. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes to the views only what the set bits call
 * for. Each item is registered in its own observer slot, 0 and 1, so a property change on either
 * arrives through onFieldChange with that slot number. The two text views get their fonts only on
 * a full rebind.
 */
package tr.com.sysabex.ui.main.recognition.addname;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public class MergeFacesDialogBindingImpl extends MergeFacesDialogBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view by its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Collects the five tagged views under root into an array indexed 0 to 4 and hands it to the
     * private constructor.
     */
    public MergeFacesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MergeFacesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, one per item variable; bindings[1] and
        // bindings[2] become the parent's two image view fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared once the views are mapped; setRootTag then links root back to this
        // binding, and invalidateAll schedules the first full bind.
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x20, yet every mask tested in executeBindings
                // includes 0x20, so all views refresh, including the fonts, which no other bit
                // triggers.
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
        // Returns false for ids other than 6 and 308 so the caller can tell the variable is not
        // part of this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 6: addNameItemVo, 308: recognitionItemVo
        if (6 == variableId) {
            setAddNameItemVo((tr.com.sysabex.data.ui.AddNameItemVo) variable);
        }
        else if (308 == variableId) {
            setRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddNameItemVo(@Nullable tr.com.sysabex.data.ui.AddNameItemVo AddNameItemVo) {
        // Moves the slot-0 observer from the previous item to the new one, so only the current
        // item's changes reach onChangeAddNameItemVo; bit 0x1 then makes the next bind re-read
        // both its name and thumbnail.
        updateRegistration(0, AddNameItemVo);
        this.mAddNameItemVo = AddNameItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its bindable property 6 changed, then asks for a
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setRecognitionItemVo(@Nullable tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo) {
        // Same steps as the add-name setter, using observer slot 1, bit 0x2 and property id 308.
        updateRegistration(1, RecognitionItemVo);
        this.mRecognitionItemVo = RecognitionItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    /**
     * Returning true for a change it marked dirty lets the framework schedule a rebind; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddNameItemVo((tr.com.sysabex.data.ui.AddNameItemVo) object, fieldId);
            case 1 :
                return onChangeRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to a narrow bit so only the matching view is touched: name sets
     * 0x4, which drives ivSecond's description, and thumbnail sets 0x8, which drives ivSecond's
     * image.
     */
    private boolean onChangeAddNameItemVo(tr.com.sysabex.data.ui.AddNameItemVo AddNameItemVo, int fieldId) {
        // 0: all properties, 250: name, 415: thumbnail
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * There is no thumbnail case here, so a thumbnail-only change on the recognition item sets no
     * bit; ivFirst's image reloads only on 0x2 or 0x20.
     */
    private boolean onChangeRecognitionItemVo(tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo, int fieldId) {
        // 0: all properties, 250: name
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 250) {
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
            // Copying and zeroing the flags under the lock means a change arriving during this
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // addNameItemVo
        tr.com.sysabex.data.ui.AddNameItemVo addNameItemVo = mAddNameItemVo;
        // recognitionItemVo
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItemVo = mRecognitionItemVo;
        // recognitionItemVo.thumbnail
        java.lang.String recognitionItemVoThumbnail = null;
        // addNameItemVo.name
        java.lang.String addNameItemVoName = null;
        // addNameItemVo.thumbnail
        java.lang.String addNameItemVoThumbnail = null;
        // recognitionItemVo.name
        java.lang.String recognitionItemVoName = null;

        // 0x2d is 0x20|0x8|0x4|0x1, every bit that can affect the add-name item. Example: a name
        // change sets only 0x4, so the name is read (0x4 & 0x25 is nonzero) but the thumbnail is
        // not (0x4 & 0x29 is 0), and ivSecond's image is not reloaded.
        if ((dirtyFlags & 0x2dL) != 0) {



            if (((dirtyFlags & 0x25L) != 0)) {

                    if (addNameItemVo != null) {
                        // read addNameItemVo.name
                        addNameItemVoName = addNameItemVo.getName();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (addNameItemVo != null) {
                        // read addNameItemVo.thumbnail
                        addNameItemVoThumbnail = addNameItemVo.getThumbnail();
                    }
            }
        }
        // 0x32 is 0x20|0x10|0x2; a null item leaves the name null, and that null becomes ivFirst's
        // content description.
        if ((dirtyFlags & 0x32L) != 0) {



                if (recognitionItemVo != null) {
                    // read recognitionItemVo.name
                    recognitionItemVoName = recognitionItemVo.getName();
                }
            if (((dirtyFlags & 0x22L) != 0)) {

                    if (recognitionItemVo != null) {
                        // read recognitionItemVo.thumbnail
                        recognitionItemVoThumbnail = recognitionItemVo.getThumbnail();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setContentDescription needs API level 4, hence the guard.
            if (getBuildSdkInt() >= 4) {
                this.ivFirst.setContentDescription(recognitionItemVoName);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The thumbnail string may be null when the item is null; the image is scaled with
            // CENTER_CROP.
            ImageBindingAdapters.loadImage(this.ivFirst, recognitionItemVoThumbnail, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivSecond.setContentDescription(addNameItemVoName);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ImageBindingAdapters.loadImage(this.ivSecond, addNameItemVoThumbnail, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
        }
        // Runs only when 0x20 is set, which happens only through invalidateAll, both at
        // construction and on later calls.
        if ((dirtyFlags & 0x20L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addNameItemVo
        flag 1 (0x2L): recognitionItemVo
        flag 2 (0x4L): addNameItemVo.name
        flag 3 (0x8L): addNameItemVo.thumbnail
        flag 4 (0x10L): recognitionItemVo.name
        flag 5 (0x20L): null
    flag mapping end*/
}
