/*
 * Binds the timeline file item layout to a FileItemVo, showing its name and default drawable.
 * setFilesItemVo registers the item for property changes and marks bit 0x1, a change of property
 * 250 marks 0x4, and invalidateAll marks 0x8. executeBindings clears the flags and updates the
 * name for any of these bits. It updates the image only for 0x1 or 0x8, and the font only for 0x8.
 */
package tr.com.sysabex.ui.main;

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

import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class FilesItemTimelineBindingImpl extends FilesItemTimelineBinding {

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
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;

    private long mDirtyFlags = -1L;

    public FilesItemTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the layout's 3 tagged views: root, image and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilesItemTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the item at local id 0; bindings[1] becomes the base class's
        // ivTypeFile.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
        );
        this.ivTypeFile.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone suffices because both masks tested in executeBindings, 0x9 and 0xd,
            // include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     * @param localFieldId The BR identifier for the variable
     * @param variable The new value of the variable
     */
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so a generic caller knows this layout lacks that variable.
        if (156 == localFieldId) {
            setFilesItemVo((FileItemVo) variable);
        }
        else if (221 == localFieldId) {
            setListener((SelectableItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * {@inheritDoc}
     * @param localFieldId The observable field ID that changed.
     * @param localFieldObj The observable object.
     * @param mBindingComponentFieldId The BR field ID of the property that changed.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object localFieldObj,
        int mBindingComponentFieldId
    ) {
        boolean mBindingComponentDispatched = false;
        switch (localFieldId) {
            case 0:
                mBindingComponentDispatched = onChangeFilesItemVo(
                    (FileItemVo) localFieldObj,
                    mBindingComponentFieldId
                );
                break;
        }
        return mBindingComponentDispatched;
    }

    private boolean onChangeFilesItemVo(
        FileItemVo filesItemVo,
        int mBindingComponentFieldId
    ) {
        // Property id 0 means all properties changed, handled like replacing the item.
        if (mBindingComponentFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        }
        else if (mBindingComponentFieldId == 250) {
            // Property 250 only affects the name, through mask 0xd, and leaves the image alone.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        }
        else {
            // Other properties return false and schedule no rebind.
            return false;
        }
        return true;
    }

    @Override
    public void setFilesItemVo(@Nullable FileItemVo filesItemVo) {
        // Moves change observation from the previous item to this one, or drops it for null.
        updateRegistration(0, filesItemVo);
        this.mFilesItemVo = filesItemVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable SelectableItemClickListener listener) {
        // Only stores the listener: no flag is set, no rebind is requested, and executeBindings
        // reads no listener.
        this.mListener = listener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock keeps changes made during this pass for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        FileItemVo filesItemVo = mFilesItemVo;
        // Starts null, so a null item hands a null drawable to setSrcCompat; it is only read under
        // mask 0x9.
        Drawable ivTypeFileDefaultDrawable = null;
        String filesItemVoName;

        if ((dirtyFlags & 0xdL) != 0L) {
            filesItemVoName = filesItemVo != null ? filesItemVo.getName() : null;
            // The drawable is fetched only on item replacement or a full refresh, not on the
            // name-only bit 0x4.
            if ((dirtyFlags & 0x9L) != 0L && filesItemVo != null) {
                ivTypeFileDefaultDrawable = filesItemVo.getDefaultDrawable(getRoot().getContext());
            }
        }
        else {
            filesItemVoName = null;
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            ImageBindingAdapters.setSrcCompat(this.ivTypeFile, ivTypeFileDefaultDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, filesItemVoName);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The font is set only on the full refresh, since it depends on no variable.
            BindingAdapters.setFont(this.nameText, "SysabexSaturaReg", false);
        }
    }
}
