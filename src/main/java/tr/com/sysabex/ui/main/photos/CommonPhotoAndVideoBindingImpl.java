/*
 * Implements the photo and video tile binding. It keeps a bit mask of which inputs changed, and on
 * each binding pass it recomputes and pushes to the views only the values that depend on those
 * bits. Setting the item, the listener or the cloud-icon flag sets a bit and requests a rebind,
 * and property changes on the observed item arrive through onFieldChange and set further bits.
 * executeBindings takes and clears the mask, derives visibilities, drawables and the favorites
 * description from the item, then applies them.
 */
package tr.com.sysabex.ui.main.photos;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.ui.view.SyncingStateProgressBar;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class CommonPhotoAndVideoBindingImpl extends CommonPhotoAndVideoBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id lookups.
     */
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
    private final FrameLayout mboundView0;
    /**
     * Unnamed layout views indexed by tag: 2 and 3 take the highlight and bottom-gradient
     * visibility, 4 the progress visibility, 6 the fresh-sync blink, 7 the selection icon and 8
     * the favorite star.
     */
    @NonNull
    private final SquareImageView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final SyncingStateProgressBar mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    /**
     * Thumbnail click handler with source id 1; its clicks land in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    public CommonPhotoAndVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's nine tagged views into an array indexed by tag number,
        // 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonPhotoAndVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the item; bindings[5] and bindings[1] become the public
        // ivSynced and ivThumbnail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            );
        this.ivSynced.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (tr.com.sysabex.ui.view.SquareImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (tr.com.sysabex.ui.view.SyncingStateProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root so that the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback147 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-rebind bit, and every mask tested in executeBindings includes it,
            // so all views are refreshed. Assigning it instead of OR-ing loses nothing, since it
            // covers every other bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps generated variable ids to setters: 221 is the listener, 354 the cloud-icon flag and
        // 230 the item. Any other id returns false, telling the caller that this layout has no
        // such variable.
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.common.SelectableItemClickListener) variable);
        }
        else if (354 == variableId) {
            setShowCloudIcon((boolean) variable);
        }
        else if (230 == variableId) {
            setMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener) {
        // Bit 0x2 is not tested by any mask in executeBindings, so a listener change alone updates
        // no view. The click callback reads mListener at click time instead.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setShowCloudIcon(boolean ShowCloudIcon) {
        this.mShowCloudIcon = ShowCloudIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    @Override
    public void setMediaItemVo(@Nullable tr.com.sysabex.data.ui.MediaItemVo MediaItemVo) {
        // Observes the new item as local field 0 in place of any previous one, so its
        // property-change notifications reach onFieldChange. A null item just stops the
        // observation.
        updateRegistration(0, MediaItemVo);
        this.mMediaItemVo = MediaItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaItemVo(tr.com.sysabex.data.ui.MediaItemVo MediaItemVo, int fieldId) {
        // Field id 0 marks the whole item as changed, which sets the same bit as replacing it. The
        // other ids each get their own bit, which narrows what executeBindings redoes. An unknown
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showCloudIcon = mShowCloudIcon;
        MediaItemVo mediaItemVo = mMediaItemVo;
        int mboundView7Visibility = 0;
        Drawable selectionDrawable = null;
        int mboundView3Visibility = 0;
        String favoritesContentDescription = null;
        int mboundView4Visibility = 0;
        int mboundView2Visibility = 0;
        Drawable syncIcon = null;
        Drawable favoriteDrawable = null;
        boolean mediaItemVoIsFreshSynced = false;

        // 0xfd is every input bit except the listener's 0x2, so nothing is recomputed when only
        // the listener changed.
        if ((dirtyFlags & 0xfdL) != 0) {

            // Mask 0xe1 covers the item, field bits 0x20 and 0x40, and a full rebind. A null item
            // leaves selection off and the drawable null.
            if ((dirtyFlags & 0xe1L) != 0) {
                boolean selected = false;
                boolean selectionMode = false;
                if (mediaItemVo != null) {
                    selected = mediaItemVo.isSelected();
                    selectionMode = mediaItemVo.isSelectionMode();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (selectionMode) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                selectionDrawable = mediaItemVo != null
                        ? mediaItemVo.getSelectionDrawable(getRoot().getContext(), selectionMode, selected)
                        : null;
                if ((dirtyFlags & 0xa1L) != 0) {
                    // INVISIBLE rather than GONE keeps the selection icon's space in the layout
                    // when selection mode is off.
                    mboundView7Visibility = selectionMode ? View.VISIBLE : View.INVISIBLE;
                }
            }
            // Mask 0x8d covers the item, the cloud-icon flag 0x4, field bit 0x8 and a full rebind.
            // For example, setShowCloudIcon alone leaves flags at 0x4: this branch and its view
            // writes run, while the selection, favorite, blink and progress branches, whose masks
            // lack 0x4, are skipped.
            if ((dirtyFlags & 0x8dL) != 0) {
                // The sync state is read once and passed to each derived value so that they all
                // agree.
                int mediaItemVoSyncState = mediaItemVo != null ? mediaItemVo.getSyncState() : 0;
                boolean highlightForegroundVisible = false;
                boolean bottomGradientVisible = false;
                if (mediaItemVo != null) {
                    syncIcon = mediaItemVo.getSyncIcon(getRoot().getContext(), showCloudIcon, mediaItemVoSyncState);
                    highlightForegroundVisible = mediaItemVo.isHighlightForegroundVisible(mediaItemVoSyncState, showCloudIcon);
                    bottomGradientVisible = mediaItemVo.isBottomGradientVisible(mediaItemVoSyncState, showCloudIcon);
                }
                if (highlightForegroundVisible) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                if (bottomGradientVisible) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                // With a null item both values stay false and both views are hidden.
                mboundView2Visibility = highlightForegroundVisible ? View.VISIBLE : View.GONE;
                mboundView3Visibility = bottomGradientVisible ? View.VISIBLE : View.GONE;
                // Progress does not depend on the cloud-icon flag, so its mask drops 0x4.
                if ((dirtyFlags & 0x89L) != 0) {
                    boolean progressVisible = mediaItemVo != null ? mediaItemVo.isProgressVisible(mediaItemVoSyncState) : false;
                    if (progressVisible) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                    mboundView4Visibility = progressVisible ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                // With a null item the flag is false, so the star is cleared and the
                // add-to-favorites description is used.
                boolean mediaItemVoFavorite = mediaItemVo != null ? mediaItemVo.isFavorite() : false;
                if (mediaItemVoFavorite) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
                favoritesContentDescription = mboundView8.getResources().getString(
                        mediaItemVoFavorite ? R.string.remove_from_favorites : R.string.add_to_favorites);
                favoriteDrawable = mediaItemVoFavorite
                        ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_star)
                        : null;
            }
            // Field bit 0x10 affects only the fresh-sync blink.
            if ((dirtyFlags & 0x91L) != 0 && mediaItemVo != null) {
                mediaItemVoIsFreshSynced = mediaItemVo.isFreshSynced();
            }
        }
        // Runs even with a null item, in which case the blink adapter is passed false.
        if ((dirtyFlags & 0x91L) != 0) {
            ImageBindingAdapters.blinkAnimation(this.mboundView6, mediaItemVoIsFreshSynced);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            ImageBindingAdapters.setSrcCompat(this.mboundView7, selectionDrawable);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The content description is set only from API level 4 up; the star drawable is set in
            // either case.
            if (getBuildSdkInt() >= 4) {
                this.mboundView8.setContentDescription(favoritesContentDescription);
            }
            ImageBindingAdapters.setSrcCompat(this.mboundView8, favoriteDrawable);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full rebind because the callback object never changes; it reads
            // the current values when tapped.
            this.ivThumbnail.setOnClickListener(mCallback147);
        }
        // Skipped for a null item, so the view keeps whatever image it last showed.
        if ((dirtyFlags & 0x81L) != 0 && mediaItemVo != null) {
            // the photo's thumbnail, its placeholder while it loads or when it can't
            android.graphics.drawable.Drawable placeholder = mediaItemVo.getPlaceholderDrawable(getRoot().getContext());
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivThumbnail, mediaItemVo.getThumbnailMedium(),
                    placeholder, placeholder, android.widget.ImageView.ScaleType.CENTER_CROP,
                    android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
        // Applied together because all three come from the same sync-state computation.
        if ((dirtyFlags & 0x8dL) != 0) {
            ImageBindingAdapters.setSrcCompat(this.ivSynced, syncIcon);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.main.common.SelectableItemClickListener listener = null;
        // mediaItemVo
        tr.com.sysabex.data.ui.MediaItemVo mediaItemVo = null;

        listener = mListener;
        mediaItemVo = mMediaItemVo;

        // A null listener makes taps do nothing; the item passed may be null if none was set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(mediaItemVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
