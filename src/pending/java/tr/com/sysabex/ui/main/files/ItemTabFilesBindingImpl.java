package tr.com.sysabex.ui.main.files;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.ItemTabFilesVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

/**
 * Binds an item-tab row: the title TextView shows only when a title is present, and the ImageView
 * shows only when an image id is present.
 */
public class ItemTabFilesBindingImpl extends ItemTabFilesBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemTabFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTabFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the font flag. It makes executeBindings apply the font once, and all
                // other masks below include it, so a full rebind also refreshes the title and
                // image.
                mDirtyFlags = 0x8L;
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
        if (210 == variableId) {
            setItemVo((ItemTabFilesVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVo(@Nullable ItemTabFilesVo ItemVo) {
        // Registers the VO as local field 0 so its property changes arrive in onFieldChange.
        // Passing null drops the previous listener.
        updateRegistration(0, ItemVo);
        this.mItemVo = ItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 210 is the same id that setVariable accepts for this VO.
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVo((ItemTabFilesVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVo(ItemTabFilesVo ItemVo, int fieldId) {
        // Field id 0 means the whole VO changed, so it is treated like a new VO. 417 and 185 mark
        // only the title or only the image as dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 417) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during binding
            // set fresh flags and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTabFilesVo ItemVo = mItemVo;
        String titleItemVo = null;
        boolean itemVoTitleNotNull = false;
        Integer imageIdItemVo = null;
        Drawable ItemVoImageMboundView2AndroidDrawableNull = null;
        boolean ItemVoImageIdNotNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers VO, image id and font (0x1|0x4|0x8). A title-only change (0x2) skips the
            // image work.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ItemVo != null) {
                    // read ItemVo.imageId
                    imageIdItemVo = ItemVo.getImageId();
                }
                // read (ItemVo.imageId) != null
                ItemVoImageIdNotNull = (imageIdItemVo) != (null);
                if (ItemVo != null) {
                    // read ItemVo.getImage(context, ItemVo.imageId)
                    ItemVoImageMboundView2AndroidDrawableNull = ItemVo.getIconDrawable(getRoot().getContext(), imageIdItemVo);
                }
            }
            // 0xb covers VO, title and font (0x1|0x2|0x8).
            if ((dirtyFlags & 0xbL) != 0) {
                if (ItemVo != null) {
                    // read ItemVo.title
                    titleItemVo = ItemVo.getTitle();
                }
                // read (ItemVo.title) != null
                itemVoTitleNotNull = (titleItemVo) != (null);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(BindingConverters.convertBooleanToVisibility(itemVoTitleNotNull));
            TextViewBindingAdapter.setText(this.mboundView1, titleItemVo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(BindingConverters.convertBooleanToVisibility(ItemVoImageIdNotNull));
            ImageBindingAdapters.setSrcCompat(this.mboundView2, ItemVoImageMboundView2AndroidDrawableNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVo
        flag 1 (0x2L): itemVo.title
        flag 2 (0x4L): itemVo.imageId
        flag 3 (0x8L): null
    flag mapping end*/
}
