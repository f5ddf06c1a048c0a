/*
 * Binds an upload or share screen to a ShareVo and a Presenter5. Setters and observed property
 * changes set bits in mDirtyFlags, and requestRebind schedules executeBindings, which takes and
 * clears those bits under the lock and updates only the views they cover. The share's
 * uploadStarted value drives the text colours, the visibility of the progress and status views,
 * and whether the action text accepts clicks. The file path and placeholder drawable feed the
 * thumbnail, the file name feeds its label, and uploadProgress feeds the bar. Clicks on the
 * primary and action texts pass through two ClickForwarder instances back to
 * _internalCallbackOnItemClick, which reads the presenter and share only when the click happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.ShareVo;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class ActivityShareBinding extends BaseBinding implements unnamed.ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the three views located by id are given binding indices 7, 8 and 9,
        // after the seven views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_handle, 7);
        sViewsWithIds.put(R.id.view_sheet_progress, 8);
        sViewsWithIds.put(R.id.view_bottom_handle, 9);
    }

    @NonNull
    private final android.widget.ScrollView scrollRoot_dataBinding;
    @NonNull
    private final android.widget.TextView primaryText_dataBinding;
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener_dataBinding;
    @NonNull
    private final android.widget.TextView actionText_dataBinding;
    @NonNull
    private final android.widget.ImageView thumbnail_dataBinding;
    @NonNull
    private final android.widget.TextView fileName_dataBinding;
    @NonNull
    private final android.widget.ProgressBar progressBar_dataBinding;
    @NonNull
    private final android.widget.TextView statusText_dataBinding;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener_dataBinding;

    /**
     * Bit 0x1 is the share object and 0x2 the presenter. Bits 0x4, 0x8, 0x10 and 0x20 are the
     * observed uploadStarted, uploadFilePath, uploadFileName and uploadProgress properties, and
     * 0x40 is a full rebind. The field starts at -1 until the constructor's invalidateAll narrows
     * it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings collects 10 views: indices 0 to 6 come from binding tags in the layout and 7
        // to 9 from the ids in sViewsWithIds.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityShareBinding(DataBindingComponent component, View root, Object[] boundItems) {
        // One local field, the share, is observed; the three id-mapped views go to the base class
        // in index order 7, 9, 8.
        super(component, root, 1
                , (ImageView) boundItems[7]
                , (ImageView) boundItems[9]
                , (RecyclerView) boundItems[8]
        );
        this.scrollRoot_dataBinding = (android.widget.ScrollView) boundItems[0];
        // The views have already been located by their binding tags, so each tag is cleared once
        // its view is captured.
        this.scrollRoot_dataBinding.setTag(null);
        this.primaryText_dataBinding = (android.widget.TextView) boundItems[1];
        this.primaryText_dataBinding.setTag(null);
        this.actionText_dataBinding = (android.widget.TextView) boundItems[2];
        this.actionText_dataBinding.setTag(null);
        this.thumbnail_dataBinding = (android.widget.ImageView) boundItems[3];
        this.thumbnail_dataBinding.setTag(null);
        this.fileName_dataBinding = (android.widget.TextView) boundItems[4];
        this.fileName_dataBinding.setTag(null);
        this.progressBar_dataBinding = (android.widget.ProgressBar) boundItems[5];
        this.progressBar_dataBinding.setTag(null);
        this.statusText_dataBinding = (android.widget.TextView) boundItems[6];
        this.statusText_dataBinding.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener_dataBinding = new unnamed.ClickForwarder(this, 1);
        cancelClickListener_dataBinding = new unnamed.ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, yet every view group in executeBindings runs, because each of its
            // masks (0x45, 0x49, 0x51, 0x61) includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the constructor's 0x40, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters below pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (421 == variableId) {
            setPresenter((Presenter5) variable);
        } else if (484 == variableId) {
            setShare((ShareVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Presenter5 Presenter5) {
        this.mPresenter = Presenter5;
        synchronized (this) {
            // Bit 0x2 is in none of the masks that executeBindings tests, so a new presenter
            // updates no view; it is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public void setShare(@Nullable ShareVo Share) {
        // Registers the share as observed local field 0, replacing any earlier registration, so
        // its property notifications arrive through onFieldChange.
        updateRegistration(0, Share);
        this.mShare = Share;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(484);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeShare((ShareVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShare(ShareVo Share, int fieldId) {
        // BR._all means the whole share changed, so it sets the same bit as assigning a new share,
        // which reruns every share-based group.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 583) {
            // uploadStarted
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 581) {
            // uploadFilePath
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 580) {
            // uploadFileName
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 582) {
            // uploadProgress
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Property ids not listed leave the flags untouched and return false, so they trigger no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags inside the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareVo Share = this.mShare;
        int uploadProgressUploadProgress = 0;
        java.lang.String dShareUploadFileName = null;
        java.lang.String dShareUploadFilePath = null;
        int statusStartedViewGONEViewVISIBLEViewGONE = 0;
        boolean dShareUploadStarted = false;
        int dShareUploadStartedPrimaryColorText = 0;
        android.graphics.drawable.Drawable dSharePlaceholderDrawableGetContext = null;
        int dShareUploadStartedActionColorText = 0;
        boolean notDShareUploadStarted = false;

        // 0x7d covers every bit except the presenter's 0x2. For example, a progress change sets
        // 0x20, which passes 0x7d and 0x61 but fails 0x45, 0x49 and 0x51, so only setProgress
        // runs.
        if ((dirtyFlags & 0x7dL) != 0) {

            if (((dirtyFlags & 0x51L) != 0)) {
                // read share.uploadFileName
                dShareUploadFileName = Share != null ? Share.getUploadFileName() : null;
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                // read share.uploadFilePath
                dShareUploadFilePath = Share != null ? Share.getUploadFilePath() : null;
                // read share.getPlaceholderDrawable(getRoot().getContext())
                dSharePlaceholderDrawableGetContext = (Share != null ? Share.getPlaceholderDrawable(getRoot().getContext()) : null);
            }
            // With a null share, uploadStarted counts as false, so the screen shows the
            // not-started state: progress and status hidden, and the action text clickable.
            if ((dirtyFlags & 0x45L) != 0) {
                // read share.uploadStarted
                dShareUploadStarted = (Share != null) ? Share.getUploadStarted() : false;
                if ((dirtyFlags & 0x45L) != 0) {
                    if (dShareUploadStarted) {
                        dirtyFlags |= 0x1500L;
                    } else {
                        dirtyFlags |= 0xa80L;
                    }
                }

                // read !share.uploadStarted
                notDShareUploadStarted = !dShareUploadStarted;
                // Each text's colour is chosen between two colour resource ids according to the
                // started state.
                dShareUploadStartedActionColorText = dShareUploadStarted ? getColorFromResource(actionText_dataBinding, 2131099802) : getColorFromResource(actionText_dataBinding, 2131100513);
                dShareUploadStartedPrimaryColorText = dShareUploadStarted ? getColorFromResource(primaryText_dataBinding, 2131100513) : getColorFromResource(primaryText_dataBinding, 2131100514);
                // read share.uploadStarted ? View.VISIBLE : View.GONE
                statusStartedViewGONEViewVISIBLEViewGONE = dShareUploadStarted ? View.VISIBLE : View.GONE;
            }
            // A null share shows progress 0.
            if (((dirtyFlags & 0x61L) != 0)) {
                // read share.uploadProgress
                uploadProgressUploadProgress = (Share != null) ? Share.getUploadProgress() : 0;
            }
        }
        // Settings that depend on no data run only on a full rebind: the primary text's click
        // listener and a progress maximum of 100, so uploadProgress is shown out of 100.
        if ((dirtyFlags & 0x40L) != 0) {
            this.primaryText_dataBinding.setOnClickListener(this.primaryClickListener_dataBinding);
            this.progressBar_dataBinding.setMax(100);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.primaryText_dataBinding.setTextColor(dShareUploadStartedPrimaryColorText);
            this.actionText_dataBinding.setTextColor(dShareUploadStartedActionColorText);
            // Attaches the cancel forwarder and sets clickability to the negation of
            // uploadStarted, so the action text takes clicks only before an upload starts.
            ViewBindingAdapter.setOnClick(this.actionText_dataBinding, this.cancelClickListener_dataBinding, notDShareUploadStarted);
            this.progressBar_dataBinding.setVisibility(statusStartedViewGONEViewVISIBLEViewGONE);
            this.statusText_dataBinding.setVisibility(statusStartedViewGONEViewVISIBLEViewGONE);
        }
        // The thumbnail reloads when the share or its file path changes; the placeholder drawable
        // is built by the share from the root view's context.
        if ((dirtyFlags & 0x49L) != 0) {
            ImageBindingAdapter.loadImage(this.thumbnail_dataBinding, dShareUploadFilePath, dSharePlaceholderDrawableGetContext, null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.fileName_dataBinding, dShareUploadFileName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar_dataBinding.setProgress(uploadProgressUploadProgress);
        }
    }

    // Source 1 is the primary text, source 2 the action text.
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, android.view.View callbackArg_0) {
        boolean dJavaLangObjectNull = false;
        boolean dShareUploadStarted = false;
        ShareVo Share = this.mShare;
        Presenter5 Presenter5 = this.mPresenter;
        boolean ePresenterJavaLangObjectNull = false;

        // Case 1 does nothing when the share is null. Otherwise it calls onStopUploadClick if the
        // upload has started and onUploadClick if not, each skipped when the presenter is null.
        // Any unknown source id falls through with no action.
        switch (sourceId) {
            case 1: {
                Presenter5 = this.mPresenter;
                ePresenterJavaLangObjectNull = (Presenter5) != (null);
                dJavaLangObjectNull = (Share) != (null);
                if (dJavaLangObjectNull) {
                    dShareUploadStarted = Share.getUploadStarted();
                }
                if (dJavaLangObjectNull) {
                    if (dShareUploadStarted) {
                        if (ePresenterJavaLangObjectNull) {
                            Presenter5.onStopUploadClick();
                        }
                    } else {
                        if (ePresenterJavaLangObjectNull) {
                            Presenter5.onUploadClick();
                        }
                    }
                }
                break;
            }
            // Case 2 needs only the presenter; the share is not consulted.
            case 2: {
                boolean ePresenterJavaLangObjectNull1 = (Presenter5) != (null);
                if (ePresenterJavaLangObjectNull1) {
                    Presenter5.onCancelClick();
                }
                break;
            }
        }
    }
}
