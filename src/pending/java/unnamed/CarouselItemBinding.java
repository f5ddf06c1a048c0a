/*
 * Binding for a carousel item that shows a CarouselVo's large thumbnail in an ImageView inside a
 * CarouselLinearLayout. Setting the vo, directly or through setVariable with id 81, registers it
 * as observed field 0, sets flag 0x1 and requests a rebind. A change notification with field id 0
 * from that vo sets the same flag. executeBindings takes and clears the flags under the lock,
 * then, when flag 0x1 or 0x2 is set, reloads the image through ImageBindingAdapter.loadImage.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.CarouselVo;
import tr.com.sysabex.ui.musicplayer.carousel.CarouselLinearLayout;

public class CarouselItemBinding extends CarouselBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): carouselVo
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public CarouselItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2-slot array holds the carousel layout at index 0 and the thumbnail at index 1,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CarouselItemBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // A local field count of 1 matches the single observed slot 0 that setVo registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (CarouselLinearLayout) bindings[0]
        );
        this.ivThumbnail.setTag(null);
        this.carouselLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag with no variable behind it, and it still passes the 0x3 mask:
                // 0x2 & 0x3 = 2, so the first pass calls loadImage even before any vo is set, with
                // a null URL.
                mDirtyFlags = 0x2L;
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
        // Any other variable id leaves the binding untouched and returns false, telling the caller
        // the variable does not belong to this layout.
        if (81 == variableId) {
            setVo((CarouselVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable CarouselVo Vo) {
        // Registering in slot 0 replaces any earlier vo there, so only field changes from the
        // current vo reach onFieldChange.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged is sent before the rebind request, so observers of this binding
        // hear about the new vo even though the image is only reloaded later in executeBindings.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselVo((CarouselVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarouselVo(CarouselVo CarouselVo, int fieldId) {
        // Field id 0 is data binding's id for a change to all properties; a change reported under
        // any other property id returns false and schedules no rebind.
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
            // Copying and zeroing the flags inside the lock means a setVo arriving during this
            // pass sets fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarouselVo CarouselVo = this.mVo;
        // Stays null when no vo is set, in which case loadImage receives a null URL.
        String ComSysabexDataUiCarouselVoThumbnailLarge = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (CarouselVo != null) {
                    ComSysabexDataUiCarouselVoThumbnailLarge = CarouselVo.getThumbnailLarge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.ivThumbnail, ComSysabexDataUiCarouselVoThumbnailLarge, AppCompatResources.getDrawable(this.ivThumbnail.getContext(), 2131231662), AppCompatResources.getDrawable(this.ivThumbnail.getContext(), 2131231662), null, null, null, false, false, false, null, null);
        }
    }
}
