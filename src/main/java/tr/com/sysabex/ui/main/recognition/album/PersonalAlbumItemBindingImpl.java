/*
 * Keeps one personal album cell in step with its item value. Setters and observable field changes
 * OR bits into mDirtyFlags and request a rebind. executeBindings later clears those bits under the
 * lock and refreshes only the views they affect. The item is watched through observable slot 0,
 * while the listener is only stored and is read when a click arrives. One click callback, created
 * in the constructor, is attached to the root layout on a full rebind and hands the current item
 * to the listener.
 */
package tr.com.sysabex.ui.main.recognition.album;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class PersonalAlbumItemBindingImpl extends PersonalAlbumItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback21;

    /**
     * mapBindings fills three slots: the root layout at 0, the photo at 1 and the text view that
     * shows the name at 2.
     */
    public PersonalAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            );
        // Once the views are captured, the tags used to find them are cleared, and setRootTag
        // stores this binding on the root view.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback21 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the single rebind-all bit. The first pass
        // therefore reads both fields, loads the image and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.recognition.album.PersonalAlbumAdapter.ItemClickListener) variable);
        }
        else if (270 == variableId) {
            setPersonalAlbumItemVo((tr.com.sysabex.data.ui.PersonalAlbumItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.recognition.album.PersonalAlbumAdapter.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no executeBindings mask, so a new listener changes no view. Clicks
            // still pick it up, because the callback reads mListener when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setPersonalAlbumItemVo(@Nullable tr.com.sysabex.data.ui.PersonalAlbumItemVo PersonalAlbumItemVo) {
        // Moves observable slot 0 from the previous item to this one, so later property changes on
        // the new item reach onFieldChange; a null item just unregisters.
        updateRegistration(0, PersonalAlbumItemVo);
        this.mPersonalAlbumItemVo = PersonalAlbumItemVo;
        synchronized(this) {
            // Bit 0x1 lies in both the thumbnail mask 0x15 and the name mask 0x19, so a new item
            // refreshes both the image and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalAlbumItemVo((tr.com.sysabex.data.ui.PersonalAlbumItemVo) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed and sets the whole-item bit; the other two ids each
     * set one bit. For example, id 415 sets only 0x4, so the image reloads while the text is left
     * alone. Unlisted ids return false and cause no rebind.
     */
    private boolean onChangePersonalAlbumItemVo(tr.com.sysabex.data.ui.PersonalAlbumItemVo PersonalAlbumItemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. Changes made while binding runs then set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalAlbumItemVoThumbnail = null;
        java.lang.String personalAlbumItemVoName = null;
        tr.com.sysabex.data.ui.PersonalAlbumItemVo personalAlbumItemVo = mPersonalAlbumItemVo;

        // 0x1d is the union of both masks. Flags 0x8 pass this test and the name test 0x19 but
        // fail the thumbnail test 0x15, so only getName is called.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {

                    // With a null item both strings stay null: the loader gets a null source and
                    // the text view is emptied.
                    if (personalAlbumItemVo != null) {
                        // read personalAlbumItemVo.thumbnail
                        personalAlbumItemVoThumbnail = personalAlbumItemVo.getThumbnail();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (personalAlbumItemVo != null) {
                        // read personalAlbumItemVo.name
                        personalAlbumItemVoName = personalAlbumItemVo.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivPhoto, personalAlbumItemVoThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhoto.getContext(), R.drawable.ic_file_image), null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personalAlbumItemVoName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens, so the listener sees the latest item. With
        // no listener the click is dropped, and a null item is passed on as is.
        tr.com.sysabex.ui.main.recognition.album.PersonalAlbumAdapter.ItemClickListener listener = mListener;
        tr.com.sysabex.data.ui.PersonalAlbumItemVo personalAlbumItemVo = mPersonalAlbumItemVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(personalAlbumItemVo);
        }
    }
    // dirty flags: 0x1 item, 0x2 listener, 0x4 thumbnail, 0x8 name, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
