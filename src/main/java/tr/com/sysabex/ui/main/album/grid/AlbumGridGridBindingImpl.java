/*
 * Implements the album grid cell binding by recording what changed in a bit mask and then applying
 * only the affected view updates when a rebind runs. Setting the album item or listener ORs a flag
 * into mDirtyFlags and asks for a rebind, and so does a property change reported by the observed
 * album item. executeBindings then takes and clears the mask under the lock and recomputes values
 * from the item. It pushes those values into the thumbnail, selection mark, favorite icon, name
 * text and border. Clicks on the cell container go through a callback object back to this class,
 * which forwards the current item to the listener.
 */
package tr.com.sysabex.ui.main.album.grid;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class AlbumGridGridBindingImpl extends AlbumGridGridBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects the six bound views with no included layouts
     * and no extra id lookups.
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
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Single click callback used by the cell container; its source id 1 is what
     * _internalCallbackOnClick receives.
     */
    @Nullable
    private final View.OnClickListener mCallback116;

    // dirty flag
    private long mDirtyFlags = -1L;

    public AlbumGridGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from the root, matching the indices 0 to 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AlbumGridGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the album item, which setAlbumItemVo registers as field 0.
        super(bindingComponent, root, 1
                , (SquareImageView) bindings[2]
        );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 1);
        // Invalidating here makes the first executeBindings push every value even before any
        // variable is set; with no item, the thumbnail and name are bound as null and the favorite
        // icon is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit; 0x1 tracks the album item, 0x4 the listener, and 0x8,
            // 0x10 and 0x20 single item properties. Every view-update mask in executeBindings
            // contains 0x40, so after this call each update runs once.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x40, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids this layout does not declare leave this false, so the caller can tell whether the
        // variable was applied.
        boolean variableSet = true;
        // 285: popupMenuListener, 221: listener, 11: albumItemVo
        if (285 == variableId) {
            setPopupMenuListener((PopupActionsClickListener) variable);
        } else if (221 == variableId) {
            setListener((SelectableItemClickListener) variable);
        } else if (11 == variableId) {
            setAlbumItemVo((MyStreamItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopupMenuListener(@Nullable PopupActionsClickListener PopupMenuListener) {
        this.mPopupMenuListener = PopupMenuListener;
    }

    @Override
    public void setListener(@Nullable SelectableItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding see the change under the same id that setVariable accepts for
        // the listener.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setAlbumItemVo(@Nullable MyStreamItemVo AlbumItemVo) {
        // Moves observation to the new item, so its property changes reach onFieldChange as local
        // field 0.
        updateRegistration(0, AlbumItemVo);
        this.mAlbumItemVo = AlbumItemVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the album item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAlbumItemVo((MyStreamItemVo) object, fieldId);
        }
        return false;
    }

    /**
     * Translates a change reported by the album item into dirty bits. Field 0 (the whole item)
     * sets 0x1, which every item-dependent mask contains. Ids 331, 337 and 250 set 0x8, 0x10 and
     * 0x20, so executeBindings reruns only the selection, selection-mode or name branch.
     */
    private boolean onChangeAlbumItemVo(MyStreamItemVo AlbumItemVo, int fieldId) {
        // 0 marks the whole item as changed; the other ids mark single bound properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 331) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else if (fieldId == 337) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == 250) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else {
            // An unknown property id returns false, telling the caller that nothing here depends
            // on it.
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once, so every branch below sees the same item.
        MyStreamItemVo albumItemVo = this.mAlbumItemVo;

        int mboundView4Androidvisibility;
        String mboundView4MboundView4AndroidStringAddToFavoritesMboundView4AndroidStringRemoveFromFavorites;

        Drawable mboundView3Drawablemboundview3AndroidSelectedMboundView3AndroidUnselected;
        int mboundView3Androidvisibility;

        Drawable mboundView1AndroidDrawableBorderImageviewTransparentMboundView1AndroidDrawableBorderImageviewEmptyTransparent;

        String ivThumbnailThumbnailMedium;
        Drawable albumItemVoPlaceholderDrawableGetRoot;

        String albumItemVoName;

        // 0x79 is the union of the four item-dependent masks below (0x41, 0x49, 0x51, 0x61). When
        // none of them is dirty, every value is nulled or zeroed and none of them is applied
        // further down.
        if ((dirtyFlags & 0x79L) != 0) {

            // The thumbnail URL, placeholder and favorite state are read together because the
            // thumbnail load and the favorite icon are both applied under the same 0x41 check.
            if ((dirtyFlags & 0x41L) != 0) {
                boolean albumItemVoIsFavorite;

                if (albumItemVo != null) {
                    ivThumbnailThumbnailMedium = albumItemVo.getThumbnailMedium();
                    albumItemVoPlaceholderDrawableGetRoot = albumItemVo.getPlaceholderDrawable(getRoot().getContext());
                    albumItemVoIsFavorite = albumItemVo.isFavorite();
                } else {
                    ivThumbnailThumbnailMedium = null;
                    albumItemVoPlaceholderDrawableGetRoot = null;
                    // With no item, the cell is treated as not favorite.
                    albumItemVoIsFavorite = false;
                }
                if (albumItemVoIsFavorite) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                // Example: a favorite item gives VISIBLE and the remove-from-favorites text, while
                // any other item gives INVISIBLE and the add text.
                mboundView4Androidvisibility = ((albumItemVoIsFavorite) ? (View.VISIBLE) : (View.INVISIBLE));
                mboundView4MboundView4AndroidStringAddToFavoritesMboundView4AndroidStringRemoveFromFavorites = ((albumItemVoIsFavorite) ? (mboundView4.getResources().getString(R.string.remove_from_favorites)) : (mboundView4.getResources().getString(R.string.add_to_favorites)));
            } else {
                ivThumbnailThumbnailMedium = null;
                albumItemVoPlaceholderDrawableGetRoot = null;
                mboundView4MboundView4AndroidStringAddToFavoritesMboundView4AndroidStringRemoveFromFavorites = null;
                mboundView4Androidvisibility = 0;
            }

            // Also reruns when property 331 changes. A selected item gets the selected mark and
            // the transparent border; an unselected or missing item gets the unselected mark and
            // the empty border.
            if ((dirtyFlags & 0x49L) != 0) {
                boolean albumItemVoIsSelected;

                if (albumItemVo != null) {
                    albumItemVoIsSelected = albumItemVo.isSelected();
                } else {
                    albumItemVoIsSelected = false;
                }
                if (albumItemVoIsSelected) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                mboundView3Drawablemboundview3AndroidSelectedMboundView3AndroidUnselected = AppCompatResources.getDrawable(mboundView3.getContext(), albumItemVoIsSelected ? R.drawable.selected : R.drawable.unselected);
                mboundView1AndroidDrawableBorderImageviewTransparentMboundView1AndroidDrawableBorderImageviewEmptyTransparent = AppCompatResources.getDrawable(mboundView1.getContext(), albumItemVoIsSelected ? R.drawable.border_imageview_transparent : R.drawable.border_imageview_empty_transparent);
            } else {
                mboundView1AndroidDrawableBorderImageviewTransparentMboundView1AndroidDrawableBorderImageviewEmptyTransparent = null;
                mboundView3Drawablemboundview3AndroidSelectedMboundView3AndroidUnselected = null;
            }

            // Selection mode only toggles the mark's visibility, so a 0x10 change recomputes this
            // value without reloading the drawables.
            if ((dirtyFlags & 0x51L) != 0) {
                boolean albumItemVoIsSelectionMode;

                if (albumItemVo != null) {
                    albumItemVoIsSelectionMode = albumItemVo.isSelectionMode();
                } else {
                    albumItemVoIsSelectionMode = false;
                }
                dirtyFlags |= albumItemVoIsSelectionMode ? 0x4000L : 0x2000L;
                mboundView3Androidvisibility = ((albumItemVoIsSelectionMode) ? (View.VISIBLE) : (View.INVISIBLE));
            } else {
                mboundView3Androidvisibility = 0;
            }

            // The name is fetched only when an item exists; otherwise the text is cleared.
            if ((dirtyFlags & 0x61L) != 0 && albumItemVo != null) {
                albumItemVoName = albumItemVo.getName();
            } else {
                albumItemVoName = null;
            }
        } else {
            mboundView3Drawablemboundview3AndroidSelectedMboundView3AndroidUnselected = null;
            albumItemVoName = null;
            mboundView4Androidvisibility = 0;
            mboundView4MboundView4AndroidStringAddToFavoritesMboundView4AndroidStringRemoveFromFavorites = null;
            mboundView1AndroidDrawableBorderImageviewTransparentMboundView1AndroidDrawableBorderImageviewEmptyTransparent = null;
            mboundView3Androidvisibility = 0;
            ivThumbnailThumbnailMedium = null;
            albumItemVoPlaceholderDrawableGetRoot = null;
        }

        // Thumbnail, favorite icon visibility and its content description change together,
        // whenever the item is replaced or everything is invalidated.
        if ((dirtyFlags & 0x41L) != 0) {
            ImageBindingAdapters.loadImage(this.ivThumbnail, ivThumbnailThumbnailMedium, albumItemVoPlaceholderDrawableGetRoot, null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
            this.mboundView4.setVisibility(mboundView4Androidvisibility);
            if (getBuildSdkInt() >= 4) {
                this.mboundView4.setContentDescription(mboundView4MboundView4AndroidStringAddToFavoritesMboundView4AndroidStringRemoveFromFavorites);
            }
        }
        // Runs only on a full rebind, so the click callback and font are set once and are not
        // redone on later item changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback116);
            BindingAdapters.setFont(this.mboundView5, "SysabexSaturaReg", false);
        }
        // Name text follows item replacement or property 250.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, albumItemVoName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView3.setVisibility(mboundView3Androidvisibility);
        }
        // The border and selection-mark drawables, computed together above, are applied together.
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBorderImageviewTransparentMboundView1AndroidDrawableBorderImageviewEmptyTransparent);
            ImageBindingAdapters.setSrcCompat(this.mboundView3, mboundView3Drawablemboundview3AndroidSelectedMboundView3AndroidUnselected);
        }
    }

    /**
     * Copies the listener and item into locals, then forwards the click only when a listener is
     * set; the item passed on may still be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SelectableItemClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        MyStreamItemVo albumItemVo = mAlbumItemVo;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(albumItemVo);
        }
    }
}
