/*
 * Binds five values onto four views: two nullable Float weights go to the plain View and the
 * ImageView, a line count and a string go to the TextView, and a Drawable becomes the ImageView's
 * image. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask contains
 * a set bit. Bit 0x20 is the full-refresh bit set by invalidateAll, and every mask in
 * executeBindings includes it.
 */
package tr.com.sysabex.ui.main.home.info;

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

import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class ItemDescriptionBottomBarBindingImpl extends ItemDescriptionBottomBarBinding {

    /**
     * With no included layouts and no views looked up by id, every bound view comes from the four
     * indexed slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ItemDescriptionBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count; the returned array is indexed 0 to 3 in the same order as the
        // mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDescriptionBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The initial flags are all ones, and this call replaces them with 0x20, so the first
        // executeBindings applies every value plus the fixed font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x20 alone already selects
                // every branch in executeBindings.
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
        // Each id is paired with its setter and an unknown id returns false; a value of the wrong
        // type throws ClassCastException at the cast.
        if (461 == variableId) {
            setWeightTopView((Float) variable);
        }
        else if (219 == variableId) {
            // Unboxing to int throws NullPointerException when the value is null, whereas the
            // Float weights accept null.
            setLines((int) variable);
        }
        else if (460 == variableId) {
            setWeightBottomView((Float) variable);
        }
        else if (112 == variableId) {
            setDrawable((Drawable) variable);
        }
        else if (409 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeightTopView(@Nullable Float WeightTopView) {
        this.mWeightTopView = WeightTopView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }
    @Override
    public void setLines(int Lines) {
        this.mLines = Lines;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setWeightBottomView(@Nullable Float WeightBottomView) {
        this.mWeightBottomView = WeightBottomView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter that runs after this point
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float weightTopView = mWeightTopView;
        int lines = mLines;
        Float weightBottomView = mWeightBottomView;
        Drawable drawable = mDrawable;
        String text = mText;

        // Example: after only setLines(3), dirtyFlags is 0x2, and 0x2 & 0x22 is nonzero, so only
        // the line count is applied; 0x2 & 0x30 is zero, so the text, weights and image stay as
        // they were.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.layoutWeight(this.mboundView1, weightTopView);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setLines(lines);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
        // The font never changes, so only the full-refresh bit applies it, and no single setter
        // triggers it.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.layoutWeight(this.mboundView3, weightBottomView);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ImageBindingAdapters.setSrcCompat(this.mboundView3, drawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weightTopView
        flag 1 (0x2L): lines
        flag 2 (0x4L): weightBottomView
        flag 3 (0x8L): drawable
        flag 4 (0x10L): text
        flag 5 (0x20L): null
    flag mapping end*/
}
