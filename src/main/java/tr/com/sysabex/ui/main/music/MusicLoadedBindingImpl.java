/*
 * Binds one music row. Setters store a MusicItemVo and two listeners and mark bits in mDirtyFlags,
 * observed property changes on the item add finer bits, and executeBindings later reads those bits
 * to push only the affected values into the views. The bits are 0x1 for a replaced item, 0x2 and
 * 0x4 for the listeners, 0x8, 0x10 and 0x20 for single item properties, and 0x40 for a full
 * refresh. Clicks arrive through _internalCallbackOnClick with source id 1 for the row and 2 for
 * the more icon. Listeners are read at click time, so 0x2 and 0x4 never trigger view updates.
 */
package tr.com.sysabex.ui.main.music;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import tr.com.sysabex.akillidepo.R;

public class MusicLoadedBindingImpl extends MusicLoadedBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only fl_music is found by id, into slot 6. Slots 0 to 5 are filled by mapBindings from
        // the layout's binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_music, 6);
    }
    /**
     * mboundView0 is the root LinearLayout, whose click delivers the row click. mboundView1 is the
     * favorite indicator, whose visibility and description come from musicVo.favorite.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Both callbacks forward to _internalCallbackOnClick: mCallback98 carries source id 2 for
     * ivMore, and mCallback97 carries 1 for the root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public MusicLoadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MusicLoadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed MusicItemVo, registered in setMusicVo.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivMore.setTag(null);
        this.ivMusic.setTag(null);
        this.ivSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMusicTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback97 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before the first binding pass, because that pass attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass. Every mask tested in executeBindings
                // (0x79, 0x61, 0x41, 0x49, 0x51) contains it, so all views refresh and the
                // listeners and font are set.
                mDirtyFlags = 0x40L;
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

    /**
     * Routes by the same ids the setters pass to notifyPropertyChanged: 246 goes to setMusicVo,
     * 285 to setPopupMenuListener and 221 to setListener. Any other id returns false with nothing
     * changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (246 == variableId) {
            setMusicVo((tr.com.sysabex.data.ui.MusicItemVo) variable);
        }
        else if (285 == variableId) {
            setPopupMenuListener((tr.com.sysabex.ui.main.common.PopupActionsClickListener) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.common.SelectableItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicVo(@Nullable tr.com.sysabex.data.ui.MusicItemVo MusicVo) {
        // Registers the new item as local field 0 so its property changes reach onFieldChange; the
        // previous item stops being observed.
        updateRegistration(0, MusicVo);
        this.mMusicVo = MusicVo;
        synchronized(this) {
            // 0x1 is part of every update mask, so replacing the item refreshes title, image,
            // favorite and selection state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    @Override
    public void setPopupMenuListener(@Nullable tr.com.sysabex.ui.main.common.PopupActionsClickListener PopupMenuListener) {
        this.mPopupMenuListener = PopupMenuListener;
        // No view reads this listener during binding, so setting it only marks 0x2, and the new
        // value takes effect from the next click.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the MusicItemVo, is observed. Returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicVo((tr.com.sysabex.data.ui.MusicItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicVo(tr.com.sysabex.data.ui.MusicItemVo MusicVo, int fieldId) {
        // fieldId 0 means the whole item changed and maps to 0x1. The other ids each map to a bit
        // read by exactly one block: 331 sets 0x8 for the selected block, 337 sets 0x10 for the
        // selectionMode block and 250 sets 0x20 for the name block. Unknown ids return false, so
        // no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes arriving during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean musicVoSelected = false;
        android.graphics.drawable.Drawable musicVoSelectedIvSelectedAndroidDrawableSelectedIvSelectedAndroidDrawableUnselected = null;
        android.graphics.drawable.Drawable musicVoSelectedIvMusicAndroidDrawableBorderImageviewTransparentIvMusicAndroidDrawableBorderImageviewEmptyTransparent = null;
        java.lang.String musicVoThumbnailMedium = null;
        java.lang.String musicVoNameJavaLangStringMusicVoName = null;
        boolean musicVoFavorite = false;
        // All reads go through this local copy. A null item leaves every value at its default:
        // null title text, no thumbnail, not favorite, not selected and not in selection mode.
        tr.com.sysabex.data.ui.MusicItemVo musicVo = mMusicVo;
        boolean musicVoSelectionMode = false;
        android.graphics.drawable.Drawable musicVoPlaceholderDrawableGetRootContext = null;
        java.lang.String musicVoFavoriteRemoveFromFavoritesAddToFavorites = null;
        int musicVoFavoriteViewVISIBLEViewINVISIBLE = 0;
        int musicVoSelectionModeViewINVISIBLEViewVISIBLE = 0;
        int musicVoSelectionModeViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (musicVo != null) {
                        // read musicVo.name
                        musicVoNameJavaLangStringMusicVoName = musicVo.getName();
                    }
            }
            // Matches only 0x1 or 0x40, since no bit of its own exists for favorite or thumbnail
            // changes. These refresh only when the item is replaced or the whole row is
            // invalidated.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (musicVo != null) {
                        // read musicVo.favorite
                        musicVoFavorite = musicVo.isFavorite();
                        // read musicVo.thumbnailMedium
                        musicVoThumbnailMedium = musicVo.getThumbnailMedium();
                        // read musicVo.getPlaceholderDrawable(getRoot().getContext())
                        musicVoPlaceholderDrawableGetRootContext = musicVo.getPlaceholderDrawable(getRoot().getContext());
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(musicVoFavorite) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read musicVo.favorite ? @string/remove_from_favorites : @string/add_to_favorites
                    musicVoFavoriteRemoveFromFavoritesAddToFavorites = ((musicVoFavorite) ? (mboundView1.getResources().getString(tr.com.sysabex.akillidepo.R.string.remove_from_favorites)) : (mboundView1.getResources().getString(tr.com.sysabex.akillidepo.R.string.add_to_favorites)));
                    // read musicVo.favorite ? View.VISIBLE : View.INVISIBLE
                    musicVoFavoriteViewVISIBLEViewINVISIBLE = ((musicVoFavorite) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: a change on fieldId 331 sets 0x8, so 0x49 matches while 0x61, 0x41 and 0x51
            // do not. Only the two selection drawables are recomputed and reapplied.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (musicVo != null) {
                        // read musicVo.selected
                        musicVoSelected = musicVo.isSelected();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(musicVoSelected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read musicVo.selected ? @drawable/selected : @drawable/unselected
                    musicVoSelectedIvSelectedAndroidDrawableSelectedIvSelectedAndroidDrawableUnselected = ((musicVoSelected) ? (AppCompatResources.getDrawable(ivSelected.getContext(), R.drawable.selected)) : (AppCompatResources.getDrawable(ivSelected.getContext(), R.drawable.unselected)));
                    // read musicVo.selected ? @drawable/border_imageview_transparent : @drawable/border_imageview_empty_transparent
                    musicVoSelectedIvMusicAndroidDrawableBorderImageviewTransparentIvMusicAndroidDrawableBorderImageviewEmptyTransparent = ((musicVoSelected) ? (AppCompatResources.getDrawable(ivMusic.getContext(), R.drawable.border_imageview_transparent)) : (AppCompatResources.getDrawable(ivMusic.getContext(), R.drawable.border_imageview_empty_transparent)));
            }
            // selectionMode swaps which of ivMore and ivSelected is visible. True makes ivMore
            // INVISIBLE and ivSelected VISIBLE; false does the reverse.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (musicVo != null) {
                        // read musicVo.selectionMode
                        musicVoSelectionMode = musicVo.isSelectionMode();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(musicVoSelectionMode) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read musicVo.selectionMode ? View.INVISIBLE : View.VISIBLE
                    musicVoSelectionModeViewINVISIBLEViewVISIBLE = ((musicVoSelectionMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read musicVo.selectionMode ? View.VISIBLE : View.INVISIBLE
                    musicVoSelectionModeViewVISIBLEViewINVISIBLE = ((musicVoSelectionMode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Runs only on a full refresh, because the click callbacks and the title font do not
        // depend on the item.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivMore.setOnClickListener(mCallback98);
            this.mboundView0.setOnClickListener(mCallback97);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvMusicTitle, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.ivMore.setVisibility(musicVoSelectionModeViewINVISIBLEViewVISIBLE);
            this.ivSelected.setVisibility(musicVoSelectionModeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivMusic, musicVoSelectedIvMusicAndroidDrawableBorderImageviewTransparentIvMusicAndroidDrawableBorderImageviewEmptyTransparent);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivSelected, musicVoSelectedIvSelectedAndroidDrawableSelectedIvSelectedAndroidDrawableUnselected);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The same placeholder value fills two drawable parameters of loadImage, and the
            // thumbnail URL may be null.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivMusic, musicVoThumbnailMedium, musicVoPlaceholderDrawableGetRootContext, musicVoPlaceholderDrawableGetRootContext, null, null, null, false, false, false, null);
            // The indicator's visibility and its content description both follow favorite,
            // switching between the remove and add favorite strings.
            this.mboundView1.setVisibility(musicVoFavoriteViewVISIBLEViewINVISIBLE);
            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(musicVoFavoriteRemoveFromFavoritesAddToFavorites);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicTitle, musicVoNameJavaLangStringMusicVoName);
        }
    }
    /**
     * sourceId picks the target: 1 from the row root calls listener.onItemClick, and 2 from ivMore
     * calls onPopupActionsClicked with the clicked view. A null listener makes the click a no-op,
     * and musicVo is passed even when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.main.common.SelectableItemClickListener listener = mListener;
        // popupMenuListener != null
        boolean popupMenuListenerJavaLangObjectNull = false;
        // popupMenuListener
        tr.com.sysabex.ui.main.common.PopupActionsClickListener popupMenuListener = mPopupMenuListener;
        // musicVo
        tr.com.sysabex.data.ui.MusicItemVo musicVo = mMusicVo;



        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClick(musicVo);
                }
                break;
            }
            case 2: {
                // popupMenuListener != null
                popupMenuListenerJavaLangObjectNull = (popupMenuListener) != (null);
                if (popupMenuListenerJavaLangObjectNull) {



                    popupMenuListener.onPopupActionsClicked(callbackArg_0, musicVo);
                }
                break;
            }
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this value with 0x40 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
