/*
 * Binds a MusicItemVo to one grid cell: the name text, the thumbnail, the favorite marker, the
 * selection check, the border, and two click targets. Setters and observed property changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock, reads only the item properties whose bits are set, and updates only the views that
 * depend on them. Clicks on the two bound views go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards each click to the item listener or the popup listener.
 */
package tr.com.sysabex.ui.main.music.grid.holder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class MusicGridLoadedBindingImpl extends MusicGridLoadedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, every view reaches the bindings array through mapBindings alone, in
        // slots 0 through 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;

    public MusicGridLoadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views into slots 0 through 6; slot 2 is the thumbnail handed to
        // the superclass, and the other six are kept as fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MusicGridLoadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for musicVo, which setMusicVo
        // registers so that its property changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[2]
            );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 2);
        // Runs last, so every view field and callback exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings contains 0x40, so
                // a full invalidation refreshes all views and also attaches the click listeners
                // and the font.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set by any setter, observed property change or invalidation, and cleared at the
            // start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // musicVo
        if (246 == variableId) {
            setMusicVo((MusicItemVo) variable);
        }
        // popupMenuListener
        else if (285 == variableId) {
            setPopupMenuListener((PopupActionsClickListener) variable);
        }
        // listener
        else if (221 == variableId) {
            setListener((SelectableItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicVo(@Nullable MusicItemVo MusicVo) {
        // Registers the new item in observable slot 0 so its later property changes arrive through
        // onFieldChange; only musicVo is registered, not the listeners.
        updateRegistration(0, MusicVo);
        this.mMusicVo = MusicVo;
        synchronized(this) {
            // Bit 0x1 is part of every data mask in executeBindings, so a new item refreshes the
            // name, images, visibilities and border, but not the click listeners, which need 0x40.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    @Override
    public void setPopupMenuListener(@Nullable PopupActionsClickListener PopupMenuListener) {
        this.mPopupMenuListener = PopupMenuListener;
        synchronized(this) {
            // Bit 0x2 appears in no mask tested by executeBindings; the popup listener is read
            // only when a click arrives, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SelectableItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Like 0x2, bit 0x4 triggers no view update, because _internalCallbackOnClick reads
            // mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered musicVo, is observed; a change in any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicVo((MusicItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicVo(MusicItemVo MusicVo, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // musicVo.selected
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // musicVo.name
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // musicVo.selectionMode
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable musicVoPlaceholderDrawableGetRootContext = null;
        java.lang.String musicVoName = null;
        java.lang.String musicVoThumbnailMedium = null;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableViewSelectedUnselected = null;
        java.lang.String mboundView6AndroidStringMusicVoFavoriteRemoveFromFavoritesAddToFavorites = null;
        int musicVoFavoriteViewVISIBLEViewINVISIBLE = 0;
        int musicVoSelectionModeViewVISIBLEViewINVISIBLE = 0;
        boolean musicVoSelected = false;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableViewSelectedBorderImageviewBgBorderImageviewBgEmpty = null;
        int musicVoSelectionModeViewINVISIBLEViewVISIBLE = 0;
        boolean musicVoFavorite = false;
        boolean musicVoSelectionMode = false;

        MusicItemVo musicVo = mMusicVo;

        // 0x79 combines every bit that leads to a read of musicVo (0x1, 0x8, 0x10, 0x20 and 0x40);
        // when only the listener bits 0x2 or 0x4 are set, the whole read block is skipped.
        if ((dirtyFlags & 0x79L) != 0) {



                    if ((dirtyFlags & 0x51L) != 0) {
                        // read musicVo.name
                        musicVoName = ((musicVo != null) ? musicVo.getName() : null);
                    }
                if ((dirtyFlags & 0x49L) != 0) {
                    // read musicVo.selected
                    musicVoSelected = ((musicVo != null) ? musicVo.isSelected() : false);
                    if((dirtyFlags & 0x49L) != 0) {
                        if(musicVoSelected) {
                                // The high bits set here and in the matching branches below (0x80
                                // and above) occur in no later mask, so they do not change which
                                // views update.
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read musicVo.selected ? @drawable/border_imageview_bg : @drawable/border_imageview_bg_empty
                        mboundView1AndroidDrawableViewSelectedBorderImageviewBgBorderImageviewBgEmpty = musicVoSelected ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.border_imageview_bg) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.border_imageview_bg_empty);
                        // read musicVo.selected ? @drawable/selected : @drawable/unselected
                        mboundView5AndroidDrawableViewSelectedUnselected = musicVoSelected ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.selected) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.unselected);
                }
                // Selection mode drives two opposite visibilities. For example, true makes the
                // check icon (mboundView5) VISIBLE and the actions view (mboundView4) INVISIBLE,
                // so the hidden view keeps its space.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read musicVo.selectionMode
                    musicVoSelectionMode = ((musicVo != null) ? musicVo.isSelectionMode() : false);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(musicVoSelectionMode) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read musicVo.selectionMode ? View.INVISIBLE : View.VISIBLE
                        musicVoSelectionModeViewINVISIBLEViewVISIBLE = musicVoSelectionMode ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                        // read musicVo.selectionMode ? View.VISIBLE : View.INVISIBLE
                        musicVoSelectionModeViewVISIBLEViewINVISIBLE = musicVoSelectionMode ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                // Thumbnail, placeholder and favorite are read only for a new or wholly changed
                // item or on full invalidation (mask 0x41); the placeholder is built from the root
                // view's context.
                if ((dirtyFlags & 0x41L) != 0) {

                        // read musicVo.favorite
                        musicVoFavorite = ((musicVo != null) ? musicVo.isFavorite() : false);
                        // read musicVo.thumbnailMedium
                        musicVoThumbnailMedium = ((musicVo != null) ? musicVo.getThumbnailMedium() : null);
                        // read musicVo.getPlaceholderDrawable(root context)
                        musicVoPlaceholderDrawableGetRootContext = (((musicVo != null) ? musicVo.getPlaceholderDrawable(getRoot().getContext()) : null));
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


                    // read musicVo.favorite ? View.VISIBLE : View.INVISIBLE
                    musicVoFavoriteViewVISIBLEViewINVISIBLE = musicVoFavorite ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                        // read musicVo.favorite ? @string/remove_from_favorites : @string/add_to_favorites
                        mboundView6AndroidStringMusicVoFavoriteRemoveFromFavoritesAddToFavorites = (musicVoFavorite ? mboundView6.getResources().getString(R.string.remove_from_favorites) : mboundView6.getResources().getString(R.string.add_to_favorites));
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Loads the medium thumbnail with the item's placeholder drawable, passing CENTER_CROP
            // and then CENTER_INSIDE as the two scale types.
            ImageBindingAdapters.loadImage(this.ivThumbnail, musicVoThumbnailMedium, musicVoPlaceholderDrawableGetRootContext, null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
            // Non-favorites get INVISIBLE rather than GONE, so the marker keeps its space.
            this.mboundView6.setVisibility(musicVoFavoriteViewVISIBLEViewINVISIBLE);
            // The content description is set only when the build SDK level is at least 4. Its text
            // names the action opposite to the current state, so a favorite reads
            // remove_from_favorites.
            if (getBuildSdkInt() >= 4) {
                this.mboundView6.setContentDescription(mboundView6AndroidStringMusicVoFavoriteRemoveFromFavoritesAddToFavorites);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableViewSelectedBorderImageviewBgBorderImageviewBgEmpty);
            ImageBindingAdapters.setSrcCompat(this.mboundView5, mboundView5AndroidDrawableViewSelectedUnselected);
        }
        // Bit 0x40 comes from invalidateAll, so the click listeners and the font are applied on
        // full invalidation, not on every item change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback128);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            this.mboundView4.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Name changes alone (0x10) reach this branch without touching the images or
            // visibilities.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, musicVoName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(musicVoSelectionModeViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(musicVoSelectionModeViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        SelectableItemClickListener listener = mListener;
        // popupMenuListener
        PopupActionsClickListener popupMenuListener = mPopupMenuListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // popupMenuListener != null
        boolean popupMenuListenerJavaLangObjectNull = false;
        // musicVo
        MusicItemVo musicVo = mMusicVo;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);

        // The two booleans record which handler the source id selects, and each handler runs only
        // if its listener was non-null when the click arrived.
        boolean listenerMusicVo = false;
        // popupMenuListener
        popupMenuListenerJavaLangObjectNull = (popupMenuListener) != (null);
        boolean popupMenuListenerMusicVo = false;
        // Id 1 comes from mCallback128 on mboundView1 and calls onItemClick. Id 2 comes from
        // mCallback129 on mboundView4 and passes the clicked view to onPopupActionsClicked. Any
        // other id does nothing.
        if (sourceId == 1) {
            // listener.onItemClick(musicVo)
            listenerMusicVo = true;
        }
        else if (sourceId == 2) {
            // popupMenuListener.onPopupActionsClicked(callbackArg_0, musicVo)
            popupMenuListenerMusicVo = true;
        }
        if (popupMenuListenerMusicVo) {
            if (popupMenuListenerJavaLangObjectNull) {
                popupMenuListener.onPopupActionsClicked(callbackArg_0, musicVo);
            }
        }
        if (listenerMusicVo) {
            if (listenerJavaLangObjectNull) {
                listener.onItemClick(musicVo);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicVo
        flag 1 (0x2L): popupMenuListener
        flag 2 (0x4L): listener
        flag 3 (0x8L): musicVo.selected
        flag 4 (0x10L): musicVo.name
        flag 5 (0x20L): musicVo.selectionMode
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
