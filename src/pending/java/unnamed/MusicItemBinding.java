/*
 * Binds one music list item to its views. An observed MusicItemVo drives the texts, images and
 * visibilities, while a selection listener and a popup-menu listener receive clicks. Every change
 * ORs bits into the shared dirtyFlags mask under the object lock and asks for a rebind.
 * executeBindings then takes and clears the mask and refreshes only the view groups whose mask
 * bits are set. Bit 128 means everything, bit 1 the whole item, bits 8, 16, 32 and 64 single item
 * properties, and bits 2 and 4 the two listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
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

import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.ui.main.common.PopupMenuListener;

public class MusicItemBinding extends BaseMusicItemBinding implements ClickForwarder.Listener, LongClickCallback.ItemLongClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView thumbnailView;
    @NonNull
    private final ImageView playingIcon;
    @NonNull
    private final ImageView favoriteIcon;
    /**
     * Created once in the constructor with fixed source ids and attached to views only on a full
     * bind.
     */
    private final View.OnClickListener itemClickListener;
    private final View.OnClickListener containerClickListener;
    private final View.OnLongClickListener favoriteLongClickListener;
    private final View.OnLongClickListener containerLongClickListener;
    private final View.OnClickListener selectionClickListener;
    /**
     * Pending-change bits; outside the constructor they are read and written inside synchronized
     * (this), so setters and executeBindings see one value.
     */
    private long dirtyFlags;

    static {
        // Both are null: the layout has no included layouts and no views resolved through an
        // id-to-slot table.
        includedLayouts = null;
        viewIdMap = null;
    }

    public MusicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private MusicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the musicItem registration used
        // by setMusicItem and onFieldChange.
        super(bindingComponent, root, 1, (ImageView) bindings[8], (SquareImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.selectionIcon.setTag(null);
        this.coverImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.thumbnailView = (ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.playingIcon = (ImageView) bindings[6];
        this.playingIcon.setTag(null);
        this.favoriteIcon = (ImageView) bindings[7];
        this.favoriteIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Ids 1, 3 and 5 go to click forwarders and ids 2 and 4 to long-click callbacks;
        // onItemClick and onLongCallback switch on these same numbers.
        this.itemClickListener = new ClickForwarder(this, 3);
        this.containerClickListener = new ClickForwarder(this, 1);
        this.favoriteLongClickListener = new LongClickCallback(this, 4);
        this.containerLongClickListener = new LongClickCallback(this, 2);
        this.selectionClickListener = new ClickForwarder(this, 5);
        // Sets the mask to 128, so the first executeBindings wires the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            // True while any bit is set, including listener bits 2 and 4.
            if (this.dirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: every mask tested in executeBindings includes 128, so this
            // one bit stands for all the others.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMusicFieldChanged((MusicItemVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onMusicFieldChanged(MusicItemVo Field, int fieldId) {
        // Field id 0 means the whole object changed; it sets bit 1, which every item-value mask
        // includes.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 474) {
            synchronized (this) {
                this.dirtyFlags |= 72;
            }
            return true;
        } else if (fieldId == 467) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 360) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (358 == variableId) {
            setMusicItem((MusicItemVo) variable);
        } else if (414 == variableId) {
            setPopupMenuListener((PopupMenuListener) variable);
        } else if (323 == variableId) {
            setListener((ItemSelectionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMusicItem(@Nullable MusicItemVo musicItem) {
        // Registers the new item in local slot 0 before storing it, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, musicItem);
        this.musicItem = musicItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemSelectionListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask in executeBindings tests bit 2 or bit 4, because onItemClick and
            // onLongCallback read the listener fields when a click arrives.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setPopupMenuListener(@Nullable PopupMenuListener popupMenuListener) {
        this.popupMenuListener = popupMenuListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means changes made during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every block below works on the same item even if setMusicItem runs
        // meanwhile.
        MusicItemVo musicItem = this.musicItem;
        // With a null item all getters are skipped. Texts, URL and drawables stay null, the
        // subtitle becomes GONE (8), the favorite icon INVISIBLE (4), the thumbnail GONE (8), and
        // the selection icon stays VISIBLE (0).
        Drawable selectedDrawable = null;
        boolean shared = false;
        String name = null;
        String bottomText = null;
        String favoriteIconDescription = null;
        Drawable thumbnailImageDrawable = null;
        String imageUrl = null;
        int subTitleVisibility = 0;
        int favoriteIconVisibility = 0;
        int thumbnailVisibility = 0;
        int selectionIconVisibility = 0;
        // 249 is 128+64+32+16+8+1, every bit that touches the item; a change to a listener alone
        // skips all item reads.
        if ((249 & dirtyFlags) != 0) {
            if ((dirtyFlags & 161) != 0 && musicItem != null) {
                name = musicItem.getName();
            }
            // Mask 129 (128+1) covers values that are refreshed only when the whole item is set or
            // notified: shared flag, subtitle, favorite state, default drawable and thumbnail URL.
            if ((dirtyFlags & 129) != 0) {
                boolean subtitleVisible = false;
                boolean favorite = false;
                if (musicItem != null) {
                    shared = musicItem.isShared();
                    subtitleVisible = musicItem.isSubtitleVisible(getRoot().getContext());
                    favorite = musicItem.isFavorite();
                    bottomText = musicItem.getSubtitleText(getRoot().getContext());
                    thumbnailImageDrawable = musicItem.getDefaultDrawable(getRoot().getContext());
                    imageUrl = musicItem.getThumbnailMedium();
                }
                if (subtitleVisible) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
                if (favorite) {
                    dirtyFlags |= 131584;
                } else {
                    dirtyFlags |= 65792;
                }
                // 0 is VISIBLE; a hidden subtitle is GONE (8) and gives up its space, while a
                // non-favorite icon is INVISIBLE (4) and keeps its slot.
                subTitleVisibility = subtitleVisible ? 0 : 8;
                favoriteIconVisibility = favorite ? 0 : 4;
                Resources resources;
                int descriptionId;
                // The favorite state picks one of two string resources, loaded from the icon's own
                // Resources, for its content description.
                if (favorite) {
                    resources = this.favoriteIcon.getResources();
                    descriptionId = 2131954049;
                } else {
                    resources = this.favoriteIcon.getResources();
                    descriptionId = 2131951682;
                }
                favoriteIconDescription = resources.getString(descriptionId);
            }
            // Mask 137 (128+8+1): selection mode shows the thumbnail view (0); otherwise it
            // becomes GONE (8).
            if ((dirtyFlags & 137) != 0) {
                boolean selectionMode = false;
                if (musicItem != null) {
                    selectionMode = musicItem.isSelectionMode();
                }
                if (selectionMode) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
                thumbnailVisibility = selectionMode ? 0 : 8;
            }
            // Mask 145 (128+16+1): the selected flag picks one of two drawables for the thumbnail
            // view, resolved through AppCompatResources with that view's Context.
            if ((dirtyFlags & 145) != 0) {
                boolean selected = false;
                if (musicItem != null) {
                    selected = musicItem.isSelected();
                }
                if (selected) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
                Context context;
                int drawableId;
                if (selected) {
                    context = this.thumbnailView.getContext();
                    drawableId = 2131231617;
                } else {
                    context = this.thumbnailView.getContext();
                    drawableId = 2131231618;
                }
                selectedDrawable = AppCompatResources.getDrawable(context, drawableId);
            }
            // Mask 193 (128+64+1): selection mode makes the selection icon INVISIBLE (4);
            // otherwise it keeps the default VISIBLE (0).
            if ((dirtyFlags & 193) != 0) {
                boolean selectionMode = false;
                if (musicItem != null) {
                    selectionMode = musicItem.isSelectionMode();
                }
                if (selectionMode) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
                if (selectionMode) {
                    selectionIconVisibility = 4;
                }
            }
        }
        // Only a full bind attaches listeners; later partial rebinds leave them in place.
        if ((dirtyFlags & 128) != 0) {
            this.selectionIcon.setOnClickListener(this.selectionClickListener);
            this.contentLayout.setOnClickListener(this.containerClickListener);
            this.contentLayout.setOnLongClickListener(this.containerLongClickListener);
            this.favoriteIcon.setOnClickListener(this.itemClickListener);
            this.favoriteIcon.setOnLongClickListener(this.favoriteLongClickListener);
        }
        if ((dirtyFlags & 193) != 0) {
            this.selectionIcon.setVisibility(selectionIconVisibility);
        }
        if ((dirtyFlags & 129) != 0) {
            // This block runs only under mask 129, so a changed URL, drawable, shared flag or
            // favorite flag shows only after a whole-item notify (bit 1) or a new item.
            ImageBindingAdapter.loadImage(this.coverImage, imageUrl, thumbnailImageDrawable, null, null, null, null, false, false, false, null, String.valueOf(8));
            this.playingIcon.setVisibility(VisibilityUtils.toVisibility(shared));
            this.favoriteIcon.setVisibility(favoriteIconVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, bottomText);
            this.subtitleView.setVisibility(subTitleVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteIcon.setContentDescription(favoriteIconDescription);
            }
        }
        if ((dirtyFlags & 137) != 0) {
            this.thumbnailView.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 145) != 0) {
            ImageBindingAdapter.setImageDrawable(this.thumbnailView, selectedDrawable);
        }
        if ((dirtyFlags & 161) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View rootView) {
        // Ids 1 (content layout) and 3 (favorite icon) pass the item to onItemSelected. Id 5
        // (selection icon) passes rootView and the item to onPopupMenuClick. With the needed
        // listener unset, the click is dropped.
        switch (sourceId) {
            case 1:
                MusicItemVo musicItem = this.musicItem;
                ItemSelectionListener listener = this.listener;
                if (listener != null) {
                    listener.onItemSelected(musicItem);
                    return;
                }
                return;
            case 3:
                MusicItemVo musicItem2 = this.musicItem;
                ItemSelectionListener listener2 = this.listener;
                if (listener2 != null) {
                    listener2.onItemSelected(musicItem2);
                    return;
                }
                return;
            case 5:
                PopupMenuListener popupMenuListener = this.popupMenuListener;
                MusicItemVo musicItemVo = this.musicItem;
                if (popupMenuListener != null) {
                    popupMenuListener.onPopupMenuClick(rootView, musicItemVo);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onLongCallback(int sourceId, View rootView) {
        boolean z = false;
        // Ids 2 (content layout) and 4 (favorite icon) return the listener's isItemSelected
        // result; with no listener, or for any other id, the result is false.
        switch (sourceId) {
            case 2:
                MusicItemVo musicItem = this.musicItem;
                ItemSelectionListener listener = this.listener;
                return listener != null ? listener.isItemSelected(musicItem) : false;
            case 4:
                MusicItemVo musicItem2 = this.musicItem;
                ItemSelectionListener listener2 = this.listener;
                return listener2 != null ? listener2.isItemSelected(musicItem2) : false;
            default:
                return z;
        }
    }
}
