/*
 * Keeps the share screen's views in step with a ShareVo and routes two taps to a SharePresenter.
 * Setters and property-change callbacks from the observed ShareVo only set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * in one step, reads only the ShareVo properties whose bits are set, and writes them to the
 * matching views. The two click listeners are built once in the constructor and call back into
 * _internalCallbackOnClick with ids 1 and 2, which reads the current presenter and ShareVo at tap
 * time.
 */
package tr.com.sysabex.ui.share;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Implements the callback Listener so both click wrappers can report back to this binding with
 * their source id.
 */
public class ShareActivityBindingImpl extends ShareActivityBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; mapBindings puts them at indexes 7 to
        // 9, which the constructor passes on as ivLeft, rvUploadFiles and ivRight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_left, 7);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.rv_upload_files, 8);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_right, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ShareActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: indexes 0 to 6 hold the views with binding
        // expressions, 7 to 9 the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the ShareVo registered in
        // setShareVo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag drops the binding marker the view carried for mapBindings, so the live
        // view keeps no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback1 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so fonts, the progress max and
        // mboundView1's listener are applied even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 is part of every mask in executeBindings
                // (0x7d, 0x51, 0x49, 0x45, 0x61), so this one bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet taken and cleared the pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 291, which goes to setPresenter, or 343, which goes to setShareVo,
        // returns false and stores nothing.
        boolean variableSet = true;
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.share.SharePresenter) variable);
        }
        else if (343 == variableId) {
            setShareVo((tr.com.sysabex.data.ui.ShareVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.share.SharePresenter Presenter) {
        // The presenter is not registered for observation, and its bit 0x2 is in none of the
        // executeBindings masks, so setting it writes no views; clicks pick it up from mPresenter
        // at tap time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setShareVo(@Nullable tr.com.sysabex.data.ui.ShareVo ShareVo) {
        // Moves the change listener from any previous ShareVo to this one, so later property
        // changes arrive in onFieldChange for the current object only.
        updateRegistration(0, ShareVo);
        this.mShareVo = ShareVo;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new ShareVo refreshes file name, path and image,
            // upload state and progress together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the ShareVo, is observed; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareVo((tr.com.sysabex.data.ui.ShareVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareVo(tr.com.sysabex.data.ui.ShareVo ShareVo, int fieldId) {
        // fieldId 0 is a whole-object change notification, so it is handled like setting a new
        // ShareVo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // uploadStarted
        else if (fieldId == 438) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // uploadFilePath
        else if (fieldId == 436) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // uploadFileName
        else if (fieldId == 435) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // uploadProgress
        else if (fieldId == 437) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false for other properties tells the base class that no rebind is needed.
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so changes arriving during the pass
     * set fresh bits for the next one. Example: a change to uploadProgress alone sets 0x20. Of the
     * write masks only 0x61 matches, so only mboundView5.setProgress runs, and fonts, colors and
     * the image are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareVoUploadFileName = null;
        boolean shareVoUploadStarted = false;
        boolean shareVoUploadNotStarted = false;
        tr.com.sysabex.data.ui.ShareVo shareVo = mShareVo;
        java.lang.String shareVoUploadFilePath = null;
        int shareVoUploadProgress = 0;
        int uploadStatusVisibility = 0;
        int cancelButtonTextColor = 0;
        int uploadButtonTextColor = 0;
        android.graphics.drawable.Drawable shareVoPlaceholderDrawable = null;

        if ((dirtyFlags & 0x7dL) != 0) {


            // With a null ShareVo every value keeps its default (null strings, false, 0), and
            // those defaults are what the views receive.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (shareVo != null) {
                        // read shareVo.uploadFileName
                        shareVoUploadFileName = shareVo.getUploadFileName();
                    }
            }
            // Path and placeholder are read together because loadImage needs both; the placeholder
            // is built with the root view's Context.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (shareVo != null) {
                        // read shareVo.uploadFilePath
                        shareVoUploadFilePath = shareVo.getUploadFilePath();
                        // read shareVo.getPlaceholderDrawable(getRoot().getContext())
                        shareVoPlaceholderDrawable = shareVo.getPlaceholderDrawable(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (shareVo != null) {
                        // read shareVo.uploadStarted
                        shareVoUploadStarted = shareVo.getUploadStarted();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(shareVoUploadStarted) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read !shareVo.uploadStarted
                shareVoUploadNotStarted = (!shareVoUploadStarted);
                // Colors swap with upload state: while an upload runs, mboundView1 takes
                // main_tab_selected and mboundView2 main_tab_unselected, and the reverse
                // otherwise.
                cancelButtonTextColor = ((shareVoUploadStarted) ? (getColorFromResource(this.mboundView1, R.color.main_tab_selected)) : (getColorFromResource(this.mboundView1, R.color.main_tab_unselected)));
                uploadButtonTextColor = ((shareVoUploadStarted) ? (getColorFromResource(this.mboundView2, R.color.main_tab_unselected)) : (getColorFromResource(this.mboundView2, R.color.main_tab_selected)));
                    // read shareVo.uploadStarted ? View.VISIBLE : View.GONE
                uploadStatusVisibility = ((shareVoUploadStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            }
            // Progress stays 0 when ShareVo is null, which shows an empty bar.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (shareVo != null) {
                        // read shareVo.uploadProgress
                        shareVoUploadProgress = shareVo.getUploadProgress();
                    }
            }
        }
        // Setup that depends on no variable runs only on a full rebind (bit 0x40). The progress
        // range 0 to 100 means uploadProgress is taken as a percentage.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
            this.mboundView5.setMax(100);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView6, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView1.setTextColor(cancelButtonTextColor);
            this.mboundView2.setTextColor(uploadButtonTextColor);
            // Clickable is passed as !uploadStarted, so mboundView2 stops taking taps while an
            // upload runs and takes them again once uploadStarted turns false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback2, shareVoUploadNotStarted);
            // GONE rather than INVISIBLE, so the progress bar and status text take no space until
            // an upload starts.
            this.mboundView5.setVisibility(uploadStatusVisibility);
            this.mboundView6.setVisibility(uploadStatusVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView3, shareVoUploadFilePath, shareVoPlaceholderDrawable, null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shareVoUploadFileName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setProgress(shareVoUploadProgress);
        }
    }
    /**
     * Id 1 comes from mboundView1 and id 2 from mboundView2; nothing is called while the needed
     * variable is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shareVo != null
        boolean shareVoJavaLangObjectNull = false;
        // shareVo.uploadStarted
        boolean shareVoUploadStarted = false;
        // presenter
        tr.com.sysabex.ui.share.SharePresenter presenter = mPresenter;
        // shareVo
        tr.com.sysabex.data.ui.ShareVo shareVo = mShareVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        switch(sourceId) {
            // In touch use this fires only while no upload runs, because mboundView2 is made
            // non-clickable when uploadStarted is true.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.startUpload();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // shareVo != null
                shareVoJavaLangObjectNull = (shareVo) != (null);
                // uploadStarted is read at tap time, not taken from the last bound value: a
                // running upload goes to cancelUpload, otherwise cancelAll is called. With a null
                // ShareVo the tap does nothing, even if a presenter is set.
                if (shareVoJavaLangObjectNull) {


                    shareVoUploadStarted = shareVo.getUploadStarted();


                    if (shareVoUploadStarted) {
                        if (presenterJavaLangObjectNull) {


                            presenter.cancelUpload();
                        }
                    }
                    else {
                        if (presenterJavaLangObjectNull) {


                            presenter.cancelAll();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareVo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): shareVo.uploadStarted
        flag 3 (0x8L): shareVo.uploadFilePath
        flag 4 (0x10L): shareVo.uploadFileName
        flag 5 (0x20L): shareVo.uploadProgress
        flag 6 (0x40L): all bindings
        flags 7-12 (0x80L-0x1000L): branches on shareVo.uploadStarted
    flag mapping end*/
}
