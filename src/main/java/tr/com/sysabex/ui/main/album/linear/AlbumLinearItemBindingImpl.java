/*
 * Binds one album row's views to a MyStreamItemVo and turns clicks on the row root into listener
 * calls. Setters and property change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The album item is registered as observable slot 0, so its property changes
 * reach onFieldChange and mark only the matching group of views. Bits used by the masks: 0x1 whole
 * item, 0x4 listener, 0x8, 0x10 and 0x20 the three item properties handled in onChangeAlbumItemVo,
 * 0x40 full refresh.
 */
package tr.com.sysabex.ui.main.album.linear;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class AlbumLinearItemBindingImpl extends AlbumLinearItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and frame ids map to slots 5 and 6, so mapBindings stores those views at those
        // indexes even though no expression uses them.
        sViewsWithIds.put(R.id.cv_album, 5);
        sViewsWithIds.put(R.id.fl_music, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Every bit set at first; the constructor's invalidateAll call narrows this to the full
     * refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AlbumLinearItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 7 views; the private constructor
        // below picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlbumLinearItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable variables; only the album item, in slot 0, is ever
        // registered.
        super(bindingComponent, root, 1
            , (CardView) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the binding markers that mapBindings used to find these views, so the tags are
        // free again.
        this.ivMusic.setTag(null);
        this.ivSelected.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMusicTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone yields a complete refresh, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x4 that no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed here leave nothing set and return false, telling the caller the variable
        // does not belong to this layout.
        if (285 == variableId) {
            setPopupMenuListener((PopupActionsClickListener) variable);
        }
        else if (221 == variableId) {
            setListener((SelectableItemClickListener) variable);
        }
        else if (11 == variableId) {
            setAlbumItemVo((MyStreamItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupMenuListener(@Nullable PopupActionsClickListener PopupMenuListener) {
        // Only stored: no dirty bit is set and no rebind is requested, so changing it alone
        // refreshes no view.
        this.mPopupMenuListener = PopupMenuListener;
    }
    @Override
    public void setListener(@Nullable SelectableItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 is part of no mask in executeBindings; the click callback reads mListener at
            // click time instead, so a new listener takes effect without redrawing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setAlbumItemVo(@Nullable MyStreamItemVo AlbumItemVo) {
        // Moves the observer from the previous item to the new one in slot 0, so later property
        // changes on it arrive in onFieldChange.
        updateRegistration(0, AlbumItemVo);
        this.mAlbumItemVo = AlbumItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true tells ViewDataBinding a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumItemVo((MyStreamItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumItemVo(MyStreamItemVo AlbumItemVo, int fieldId) {
        // whole item changed
        if (fieldId == 0) {
            // Same bit as setAlbumItemVo, so every view that depends on the item is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property driving the selection drawables
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // property driving the selection indicator visibility
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // property driving the title text
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoFavorite = false;
        Drawable placeholderDrawable = null;
        Drawable androidxAppcompatContentResResourcesGetDrawableAndroidIvSelectedContextAndroidRIdSelectedIvSelectedContextRIdUnselected = null;
        String albumItemVoGetThumbnailMedium = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoIsSelected = false;
        String stringRemoveFromFavorites = null;
        int ivSelectedViewVISIBLEIvMusicViewGONE = 0;
        Drawable androidxAppcompatContentResResourcesGetDrawableIvMusicContextRIdBorderImageviewEmptyTransparentRIdBorderImageviewTransparent = null;
        int ivMusicViewGONEIvFavoriteViewVISIBLE = 0;
        String albumItemVoGetName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoIsSelectionMode = false;
        // Read once into a local so every view in this pass sees the same item even if the field
        // is replaced meanwhile.
        MyStreamItemVo albumItemVo = mAlbumItemVo;

        // 0x79 is the union of the four masks below; if none of their bits are set, no item value
        // is read.
        if ((dirtyFlags & 0x79L) != 0) {


            // 0x41 means a new item or a full refresh; favourite state, thumbnail and placeholder
            // are re-read only then, never on a single property change. A null item reads as not
            // favourite, so the favourite icon goes INVISIBLE and gets the add_to_favorites
            // description.
            if ((dirtyFlags & 0x41L) != 0) {
                    // read albumItemVo.favorite
                    androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoFavorite = albumItemVo != null && albumItemVo.isFavorite();
                    // read albumItemVo.thumbnailMedium
                    albumItemVoGetThumbnailMedium = albumItemVo == null ? null : albumItemVo.getThumbnailMedium();
                if((dirtyFlags & 0x41L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoFavorite) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read albumItemVo.placeholderDrawable(getRoot().getContext())
                placeholderDrawable = albumItemVo == null ? null : albumItemVo.getPlaceholderDrawable(getRoot().getContext());
                // read albumItemVo.favorite ? View.VISIBLE : View.INVISIBLE
                ivMusicViewGONEIvFavoriteViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoFavorite) ? (View.VISIBLE) : (View.INVISIBLE));
                // read albumItemVo.favorite ? @string/remove_from_favorites : @string/add_to_favorites
                stringRemoveFromFavorites = ((androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoFavorite) ? (mboundView1.getResources().getString(R.string.remove_from_favorites)) : (mboundView1.getResources().getString(R.string.add_to_favorites)));
            }

            // 0x49 adds the 0x8 property: selected picks the selected icon and the transparent
            // border, unselected the unselected icon and the empty border.
            if ((dirtyFlags & 0x49L) != 0) {
                    // read albumItemVo.selected
                    androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoIsSelected = albumItemVo != null && albumItemVo.isSelected();
                if((dirtyFlags & 0x49L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoIsSelected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                {
                    // read albumItemVo.selected ? @drawable/selected : @drawable/unselected
                    androidxAppcompatContentResResourcesGetDrawableAndroidIvSelectedContextAndroidRIdSelectedIvSelectedContextRIdUnselected = (((androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoIsSelected) ? (AppCompatResources.getDrawable(ivSelected.getContext(), R.drawable.selected)) : (AppCompatResources.getDrawable(ivSelected.getContext(), R.drawable.unselected))));
                }
                // read albumItemVo.selected ? @drawable/border_imageview_transparent : @drawable/border_imageview_empty_transparent
                androidxAppcompatContentResResourcesGetDrawableIvMusicContextRIdBorderImageviewEmptyTransparentRIdBorderImageviewTransparent = ((androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoIsSelected) ? (AppCompatResources.getDrawable(ivMusic.getContext(), R.drawable.border_imageview_transparent)) : (AppCompatResources.getDrawable(ivMusic.getContext(), R.drawable.border_imageview_empty_transparent)));
            }

            // 0x51 adds the 0x10 property; outside selection mode the selection icon is INVISIBLE,
            // which keeps its space in the layout.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read albumItemVo.selectionMode
                    androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoIsSelectionMode = albumItemVo != null && albumItemVo.isSelectionMode();
                if((dirtyFlags & 0x51L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoIsSelectionMode) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read albumItemVo.selectionMode ? View.VISIBLE : View.INVISIBLE
                ivSelectedViewVISIBLEIvMusicViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAlbumItemVoIsSelectionMode) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x61 adds the 0x20 property; a null item yields a null title.
            if ((dirtyFlags & 0x61L) != 0) {



                    // read albumItemVo.name
                    albumItemVoGetName = (albumItemVo == null) ? null : albumItemVo.getName();
            }
        }
        // Views are written under the same masks as the reads above; otherwise a view could
        // receive a local still holding its default instead of a computed value.
        if ((dirtyFlags & 0x49L) != 0) {

            ViewBindingAdapter.setBackground(this.ivMusic, androidxAppcompatContentResResourcesGetDrawableIvMusicContextRIdBorderImageviewEmptyTransparentRIdBorderImageviewTransparent);
            ImageBindingAdapters.setSrcCompat(this.ivSelected, androidxAppcompatContentResResourcesGetDrawableAndroidIvSelectedContextAndroidRIdSelectedIvSelectedContextRIdUnselected);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Loads the medium thumbnail with the item's placeholder, passing CENTER_CROP and
            // CENTER_INSIDE as the two scale types; a null item passes a null address and a null
            // placeholder.
            ImageBindingAdapters.loadImage(this.ivMusic, albumItemVoGetThumbnailMedium, placeholderDrawable, null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
            this.mboundView1.setVisibility(ivMusicViewGONEIvFavoriteViewVISIBLE);
            // The content description is set only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(stringRemoveFromFavorites);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.ivSelected.setVisibility(ivSelectedViewVISIBLEIvMusicViewGONE);
        }
        // Only a full refresh attaches the click callback and sets the title font, since neither
        // depends on the item.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
            BindingAdapters.setFont(this.tvMusicTitle, "SysabexSaturaReg", false);
        }
        // A null name clears the title text.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvMusicTitle, albumItemVoGetName);
        }
    }
    /**
     * sourceId is not checked because this binding has a single callback, id 1. Listener and item
     * are copied to locals first, so a setter running meanwhile cannot change them between the
     * null check and the call. A null listener makes the click do nothing, while a null item is
     * passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        SelectableItemClickListener listener = mListener;
        // albumItemVo
        MyStreamItemVo albumItemVo = mAlbumItemVo;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(albumItemVo);
        }
    }
}
