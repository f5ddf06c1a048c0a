/*
 * Keeps the HSL control's views in sync and forwards taps on it to the tools listener.
 * Construction maps three views, creates one click callback and calls invalidateAll, which sets
 * the full-rebind bit 0x2. executeBindings takes and clears the dirty flags under the object lock,
 * and on that bit it installs the click callback and applies a font to the text view. The listener
 * bit 0x1 set by setListener requests a rebind but changes no view, because the click handler
 * reads mListener at tap time.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;

public class PhotoEditHslControlBindingImpl extends PhotoEditHslControlBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is found by its id and stored in slot 2, while the root and the text view
        // fill slots 0 and 1 from their binding tags.
        sViewsWithIds.put(R.id.imageView2, 2);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public PhotoEditHslControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array from the root before the private constructor
        // casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoEditHslControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags on the bound views once they have been looked up, and setRootTag then
        // ties this binding to the root view.
        this.btnHsl.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the starting value of -1L is replaced and only the
                // full-rebind bit remains.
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
        // 221 is the same id that setListener passes to notifyPropertyChanged, and any other id
        // returns false to show the variable was not taken.
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.photoedit.PhotoEditToolsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.photoedit.PhotoEditToolsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new listener takes effect without any view
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so every field-change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind, so the click callback and the font are applied after
        // construction or invalidateAll and not on a listener change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnHsl.setOnClickListener(mClickCallback);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.textView2, "SysabexSaturaReg", false);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener
        tr.com.sysabex.ui.photoedit.PhotoEditToolsListener Listener = mListener;
        // Listener != null
        boolean javaLangObjectNull = false;
        // Listener != null



        javaLangObjectNull = (Listener) != (null);
        // A tap while no listener is set does nothing.
        if (javaLangObjectNull) {



            // tool type of the HSL control
            Listener.onItemClick(5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
