/*
 * Binds one photo item with a rank. It loads the thumbnail of an InstaPickDetailsVo into a square
 * image, shows the rank as text, picks backgrounds for the frame and the rank label from the
 * selection and media-availability flags, and toggles a layout's visibility. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock, derives extra branch bits in its local copy, and then updates only the
 * views whose masks match. _internalCallbackOnClick serves mCallback1 and passes the current value
 * object to the click listener that is current at that moment.
 */
package tr.com.sysabex.ui.instapick.analyze.details;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class InstaPickAnalyzeDetailsBindingImpl extends InstaPickAnalyzeDetailsBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are reached by id alone and no layouts are included, so all six views are found
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final tr.com.sysabex.ui.view.SquareImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public InstaPickAnalyzeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 6 views lines up with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InstaPickAnalyzeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 holds the details value object.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tr.com.sysabex.ui.view.SquareImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full pass. It is part of the masks 0x11, 0x1a and 0x18, so the
                // first pass sets the image, rank, backgrounds, visibility, fonts and click
                // listener.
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
        // Four variable ids are accepted; any other id returns false.
        if (191 == variableId) {
            setInstaPickDetailsVo((tr.com.sysabex.data.ui.InstaPickDetailsVo) variable);
        }
        else if (332 == variableId) {
            setSelectedByDefault((boolean) variable);
        }
        else if (64 == variableId) {
            setClickListener((tr.com.sysabex.ui.instapick.analyze.details.SelectPhotoClickListener) variable);
        }
        else if (204 == variableId) {
            setIsMediaItemAvailable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstaPickDetailsVo(@Nullable tr.com.sysabex.data.ui.InstaPickDetailsVo InstaPickDetailsVo) {
        // Only the value object is observed. The two booleans and the listener are plain fields
        // whose changes arrive only through their setters.
        updateRegistration(0, InstaPickDetailsVo);
        this.mInstaPickDetailsVo = InstaPickDetailsVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setSelectedByDefault(boolean SelectedByDefault) {
        this.mSelectedByDefault = SelectedByDefault;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable tr.com.sysabex.ui.instapick.analyze.details.SelectPhotoClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 is in no executeBindings mask, so setting a listener changes no view. The click
            // handler reads mClickListener when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setIsMediaItemAvailable(boolean IsMediaItemAvailable) {
        this.mIsMediaItemAvailable = IsMediaItemAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstaPickDetailsVo((tr.com.sysabex.data.ui.InstaPickDetailsVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstaPickDetailsVo(tr.com.sysabex.data.ui.InstaPickDetailsVo InstaPickDetailsVo, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the value object dirty. Changes to single
        // properties return false and leave the views as they are.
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
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the value object is null: rank 0.0f gives the text "0.0", and
        // a null URL and null cache key go to loadImage.
        float instaPickDetailsVoRank = 0.0f;
        tr.com.sysabex.data.ui.InstaPickDetailsVo instaPickDetailsVo = mInstaPickDetailsVo;
        boolean selectedByDefault = mSelectedByDefault;
        boolean isMediaItemAvailable = mIsMediaItemAvailable;
        java.lang.String instaPickDetailsVoRankJavaLangString = null;
        java.lang.String instaPickDetailsVoThumbnailUrl = null;
        java.lang.String instaPickDetailsVoThumbnailCacheKey = null;
        int isMediaItemAvailableViewGONEViewVISIBLE = 0;
        boolean notIsMediaItemAvailable = false;
        boolean selectedByDefaultAndIsMediaItemAvailable = false;
        android.graphics.drawable.Drawable mboundView5Background = null;
        android.graphics.drawable.Drawable selectedByDefaultBackground = null;
        android.graphics.drawable.Drawable mboundView1Background = null;

        // 0x11 matches a value-object change or a full pass.
        if ((dirtyFlags & 0x11L) != 0) {
                if (instaPickDetailsVo != null) {
                    // read instaPickDetailsVo.thumbnailUrl
                    instaPickDetailsVoThumbnailUrl = instaPickDetailsVo.getThumbnailUrl();
                    // read instaPickDetailsVo.rank
                    instaPickDetailsVoRank = instaPickDetailsVo.getRank();
                    // read instaPickDetailsVo.thumbnailCacheKey
                    instaPickDetailsVoThumbnailCacheKey = instaPickDetailsVo.getThumbnailCacheKey();
                }
                // read String.valueOf(instaPickDetailsVo.rank)
                instaPickDetailsVoRankJavaLangString = java.lang.String.valueOf(instaPickDetailsVoRank);
        }
        // 0x1a matches a change to selectedByDefault, a change to isMediaItemAvailable, or a full
        // pass. Bits from 0x20 upward live only in the local copy and record which branch of each
        // condition was taken.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (selectedByDefault) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (selectedByDefault) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The layout is hidden when media is available and shown otherwise; for example,
            // isMediaItemAvailable true gives View.GONE.
            if ((dirtyFlags & 0x18L) != 0) {
                if (isMediaItemAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read isMediaItemAvailable ? View.GONE : View.VISIBLE
                isMediaItemAvailableViewGONEViewVISIBLE = (((dirtyFlags & 0x18L) != 0) && isMediaItemAvailable) ? View.GONE : View.VISIBLE;
                // read !isMediaItemAvailable
                notIsMediaItemAvailable = !isMediaItemAvailable;
            // 0x2000 is set only when media is available. It gates the selection-background lookup
            // below, so that drawable is fetched only when the frame will use it.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (notIsMediaItemAvailable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The rank label gets the gradient only when the item is both selected and has media. For
        // example, selected true with media false gives bg_instapick_photo.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read selectedByDefault && isMediaItemAvailable
                selectedByDefaultAndIsMediaItemAvailable = selectedByDefault && isMediaItemAvailable;
            if ((dirtyFlags & 0x1aL) != 0) {
                if (selectedByDefaultAndIsMediaItemAvailable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read selectedByDefault && isMediaItemAvailable ? @drawable/instapick_gradient_round : @drawable/bg_instapick_photo
                mboundView5Background = (selectedByDefaultAndIsMediaItemAvailable) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.instapick_gradient_round) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_instapick_photo);
        }
        // This runs only when media is available: a selected item gets the gradient, and an
        // unselected one gets the photo background.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read selectedByDefault ? @drawable/instapick_gradient_round : @drawable/bg_instapick_photo
                selectedByDefaultBackground = (selectedByDefault) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.instapick_gradient_round) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_instapick_photo);
        }
        // Without media the frame shows the avatar background; otherwise it shows the selection
        // background. For example, selected with media gives the gradient on both the frame and
        // the label and hides the layout. Selected without media gives the avatar on the frame,
        // the photo background on the label, and a visible layout.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read !isMediaItemAvailable ? @drawable/bg_instapick_avatar : the selection background
                mboundView1Background = (notIsMediaItemAvailable) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_instapick_avatar) : selectedByDefaultBackground;
        }
        // The click listener and the two fonts are set only in a full pass, so data changes never
        // reapply them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView5, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
        }
        // loadImage receives the thumbnail URL and cache key, and every other argument is fixed.
        if ((dirtyFlags & 0x11L) != 0) {
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView2, instaPickDetailsVoThumbnailUrl, null, null, null, null, instaPickDetailsVoThumbnailCacheKey, true, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, instaPickDetailsVoRankJavaLangString);
        }
        // 0x18 matches a media-availability change or a full pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setVisibility(isMediaItemAvailableViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // Both fields are read at click time, and sourceId is ignored. A null listener makes the
        // click do nothing, while a null value object is still passed on.
        tr.com.sysabex.ui.instapick.analyze.details.SelectPhotoClickListener clickListener = mClickListener;
        tr.com.sysabex.data.ui.InstaPickDetailsVo instaPickDetailsVo = mInstaPickDetailsVo;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onItemClick(instaPickDetailsVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instaPickDetailsVo
        flag 1 (0x2L): selectedByDefault
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): isMediaItemAvailable
        flag 4 (0x10L): null
    flag mapping end*/
}
