/*
 * Binds one recognition grid item to a RecognitionItemVo. It loads the thumbnail into the square
 * photo view, shows the name over a gradient when the name is not empty, shows an overlay when the
 * item is not visible, and forwards photo clicks to the listener. Setters and observed VO changes
 * OR bits into mDirtyFlags, and executeBindings takes and clears them and updates only the
 * matching views. Bit 0x1 is a new VO, 0x4 and 0x8 are VO field changes, and 0x10 is full
 * invalidation.
 */
package tr.com.sysabex.ui.main.recognition;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public class RecognitionItemBindingImpl extends RecognitionItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects only the 4 tagged
        // views: container, photo, name and overlay.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout llContainer;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.FrameLayout flOverlay;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public RecognitionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecognitionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the item VO at index 0.
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            );
        this.ivPhoto.setTag(null);
        this.llContainer = (android.widget.FrameLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.flOverlay = (android.widget.FrameLayout) bindings[3];
        this.flOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every data mask, so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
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
        // Id 308 sets the item VO and 221 sets the listener; any other id returns false.
        if (308 == variableId) {
            setRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.recognition.RecognitionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecognitionItemVo(@Nullable tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo) {
        // Observes the new VO as local field 0 in place of the previous one, so its property
        // changes come back through onFieldChange.
        updateRegistration(0, RecognitionItemVo);
        this.mRecognitionItemVo = RecognitionItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.recognition.RecognitionListener Listener) {
        // Bit 0x2 appears in no mask in executeBindings, so this only records the listener that
        // the click callback reads when a click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, meaning all properties, marks the whole VO dirty. Id 250 sets 0x4, which refreshes
     * only the name and its background, and 456 sets 0x8, which refreshes only the overlay.
     */
    private boolean onChangeRecognitionItemVo(tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo, int fieldId) {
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
        else if (fieldId == 456) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recognitionItemVoName = null;
        int overlayVisibility = 0;
        android.graphics.drawable.Drawable nameBackground = null;
        java.lang.String recognitionItemVoThumbnail = null;
        boolean recognitionItemVoNameEmpty = false;
        boolean recognitionItemVoVisible = false;
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItemVo = mRecognitionItemVo;

        // 0x1d covers every data-driven step. The inner masks then pick the name (0x15), the
        // thumbnail (0x11) and the visibility (0x19).
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (recognitionItemVo != null) {
                        // read recognitionItemVo.name
                        recognitionItemVoName = recognitionItemVo.getName();
                    }


                    // A null name, including one from a null VO, leaves the empty flag false.
                    if (recognitionItemVoName != null) {
                        // read recognitionItemVo.name.empty()
                        recognitionItemVoNameEmpty = recognitionItemVoName.isEmpty();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(recognitionItemVoNameEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: name "" gives no background, while a non-empty or null name gets
                    // the face_image_gradient drawable resolved with the name view's context.
                    if (!recognitionItemVoNameEmpty) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvName.getContext(), R.drawable.face_image_gradient)
                        nameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvName.getContext(), R.drawable.face_image_gradient);
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (recognitionItemVo != null) {
                        // read recognitionItemVo.thumbnail
                        recognitionItemVoThumbnail = recognitionItemVo.getThumbnail();
                    }
            }
            // visible true hides the overlay (GONE); false, or a null VO, shows it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (recognitionItemVo != null) {
                        // read recognitionItemVo.visible()
                        recognitionItemVoVisible = recognitionItemVo.isVisible();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(recognitionItemVoVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read recognitionItemVo.visible() ? View.GONE : View.VISIBLE
                    overlayVisibility = ((recognitionItemVoVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The click listener and the font do not depend on data, so they are set only on full
        // invalidation, such as the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivPhoto.setOnClickListener(mCallback22);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvName, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Loads the thumbnail, which may be null, with the ic_grid_image drawable and the two
            // scale types given; the remaining arguments are passed as null or false.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivPhoto, recognitionItemVoThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhoto.getContext(), R.drawable.ic_grid_image), null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Background and text are set together because both come from the name.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvName, nameBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, recognitionItemVoName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.flOverlay.setVisibility(overlayVisibility);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {tr.com.sysabex.ui.main.recognition.RecognitionListener listener = mListener;
    // Fields are copied to locals first so a concurrent setter cannot change them between the null
    // check and the call. A click with no listener is dropped, and the VO passed on may be null.
    tr.com.sysabex.data.ui.RecognitionItemVo recognitionItemVo = mRecognitionItemVo;
    // localize variables for thread safety
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {



        listener.onItemClick(recognitionItemVo);
    }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
