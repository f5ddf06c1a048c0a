/*
 * Binds one file-list item: a FileItemVo, a shared-badge flag and two listeners are pushed into a
 * card of ten mapped views. Each setter and each observed property change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads only
 * the item getters whose mask is hit, and updates only the matching views. Clicks and long clicks
 * arrive through ClickForwarder and LongClickCallback with a numeric source id and go to whichever
 * listener is set at that moment.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.ui.main.common.PopupMenuListener;

public class FileItemViewBinding extends FileItemBindingBase implements ClickForwarder.Listener, LongClickCallback.ItemLongClickHandler {

    // Vars
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView thumbnailView;
    @NonNull
    private final ImageView sharedIcon;
    @NonNull
    private final ImageView favoriteIcon;
    @NonNull
    private final ImageView menuButton;
    @Nullable
    private final View.OnClickListener itemClickListener;
    @Nullable
    private final View.OnClickListener menuClickListener;
    @Nullable
    private final View.OnLongClickListener longClickListener;
    // Bits 0x1-0x8: fileItem, showSharedIcon, popupMenuListener, listener; 0x10-0x100: fileItem properties; 0x200: full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    public FileItemViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the 10 views of the layout into an array by binding index; the
        // private constructor then casts fixed slots, handing slots 2, 6 and 4 to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private FileItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the file item registered
        // at slot 0 in setFileItem.
        super(bindingComponent, root, 1, (SquareImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[4]);
        this.squareThumbnailView.setTag(null);
        this.selectionIconView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.thumbnailView = (ImageView) bindings[5];
        this.thumbnailView.setTag(null);
        this.sharedIcon = (ImageView) bindings[7];
        this.sharedIcon.setTag(null);
        this.favoriteIcon = (ImageView) bindings[8];
        this.favoriteIcon.setTag(null);
        this.menuButton = (ImageView) bindings[9];
        this.menuButton.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Source ids 2 and 3 are what onItemClick switches on: 2 for the content area, 3 for the
        // menu button; the long-click callback uses 1, which handleLongClickCallback ignores.
        this.itemClickListener = new ClickForwarder(this, 2);
        this.menuClickListener = new ClickForwarder(this, 3);
        this.longClickListener = new LongClickCallback(this, 1);
        // invalidateAll overwrites the initial -1 with only bit 512, so the first executeBindings
        // computes every value and also attaches the three listeners, which happens only on that
        // full-rebind bit.
        invalidateAll();
    }

    /**
     * Maps a property id reported by the observed item to a dirty bit: 0 marks the whole item (bit
     * 1, as setFileItem does) and each of the five other known ids marks one bit from 16 to 256;
     * returning true is what lets the change trigger a rebind, and any other id returns false.
     */
    private boolean onFileItemFieldChange(FileItemVo fileItemVo, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (propertyId == 557) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (propertyId == 360) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (propertyId == 474) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (propertyId == 467) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (propertyId == 555) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setFileItem(@Nullable FileItemVo fileItem) {
        // Registering at local field 0 routes later property changes of this item to onFieldChange
        // case 0; passing a new item moves the registration to it.
        updateRegistration(0, fileItem);
        this.fileItem = fileItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemSelectionListener itemSelectionListener) {
        // Bit 8 is set but no mask in executeBindings includes it: this listener is read at click
        // time in onItemClick and handleLongClickCallback, so a new one takes effect without
        // rebinding.
        this.itemSelectionListener = itemSelectionListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setPopupMenuListener(@Nullable PopupMenuListener popupMenuListener) {
        // Like the selection listener, bit 4 drives no view update; onItemClick reads this field
        // when the menu button is tapped.
        this.popupMenuListener = popupMenuListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }

    @Override
    public void setShowSharedIcon(boolean showSharedIcon) {
        // Bit 2 is only part of mask 515, so changing this flag re-evaluates just the shared
        // badge.
        this.showSharedIcon = showSharedIcon;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(512);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int thumbnailVisibility;
        int subtitleVisibility;
        int favoriteVisibility;
        boolean itemSelectionMode;
        boolean selectionMode;
        int selectionIconVisibility;
        int menuVisibility;
        boolean isFavorite;
        boolean showSubtitle;
        String subtitleDescription;
        String subtitleText;
        String thumbnailMedium;
        String name;
        Drawable stateImage;
        boolean selected;
        Drawable defaultDrawable;
        boolean threeDotVisible;
        long dirtyFlags;
        long currentDirtyFlags;
        boolean shared;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter running during this pass leaves its
            // bit for the next pass instead of being lost.
            currentDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean shwSharedIcon = this.showSharedIcon;
        FileItemVo fileItemVo = this.fileItem;
        // When the item, the shared flag or a full rebind is dirty, the extra bit 134217728 is
        // added only if the badge is enabled, and that bit later gates the isShared lookup.
        if ((515 & currentDirtyFlags) == 0 || (515 & currentDirtyFlags) == 0) {
            dirtyFlags = currentDirtyFlags;
        } else if (shwSharedIcon) {
            dirtyFlags = currentDirtyFlags | 134217728;
        } else {
            dirtyFlags = currentDirtyFlags | 67108864;
        }
        // Each nested mask is 512|1 plus the bit of the value it reads, e.g. 529 = 512+16+1 for
        // the thumbnail, 545 for the name, 577 for selection mode, 641 for the selected state;
        // subtitle and favorite use only 513, so they refresh only when the whole item is replaced
        // or fully rebound.
        if ((1009 & dirtyFlags) != 0) {
            if ((513 & dirtyFlags) != 0) {
                if (fileItemVo != null) {
                    // A null item is treated as hidden subtitle, no subtitle text and not
                    // favorite.
                    showSubtitle = fileItemVo.isSubtitleVisible(getRoot().getContext());
                    subtitleText = fileItemVo.getSubtitleText(getRoot().getContext());
                    isFavorite = fileItemVo.isFavorite();
                } else {
                    showSubtitle = false;
                    subtitleText = null;
                    isFavorite = false;
                }
                if ((513 & dirtyFlags) != 0) {
                    dirtyFlags |= showSubtitle ? 2097152 : 1048576;
                }
                if ((513 & dirtyFlags) != 0) {
                    dirtyFlags |= isFavorite ? 8519680 : 4259840;
                }
                // Visibility values are 0 VISIBLE, 4 INVISIBLE, 8 GONE: a hidden subtitle is GONE
                // and frees its space, while a non-favorite icon is INVISIBLE and keeps its slot.
                if (showSubtitle) {
                    subtitleVisibility = 0;
                } else {
                    subtitleVisibility = 8;
                }
                if (isFavorite) {
                    // The favorite icon's content description switches between two string
                    // resources by the favorite flag.
                    subtitleDescription = this.favoriteIcon.getResources().getString(2131954049);
                } else {
                    subtitleDescription = this.favoriteIcon.getResources().getString(2131951682);
                }
                if (isFavorite) {
                    favoriteVisibility = 0;
                } else {
                    favoriteVisibility = 4;
                }
            } else {
                subtitleDescription = null;
                subtitleVisibility = 0;
                subtitleText = null;
                favoriteVisibility = 0;
            }
            // Selection mode feeds the selection icon and thumbnail visibility under mask 577 and
            // the menu button under 833, which adds property bit 256.
            if ((833 & dirtyFlags) != 0) {
                if (fileItemVo != null) {
                    itemSelectionMode = fileItemVo.isSelectionMode();
                } else {
                    itemSelectionMode = false;
                }
                if ((833 & dirtyFlags) != 0) {
                    // Bit 1024 is set only when not in selection mode; it is what later allows
                    // isThreeDotsMenuEnabled to be read.
                    dirtyFlags |= itemSelectionMode ? 2048 : 1024;
                }
                if ((577 & dirtyFlags) != 0) {
                    dirtyFlags |= itemSelectionMode ? 33554432 : 16777216;
                }
                if ((577 & dirtyFlags) != 0) {
                    if (itemSelectionMode) {
                        selectionIconVisibility = 0;
                    } else {
                        selectionIconVisibility = 4;
                    }
                    if ((577 & dirtyFlags) != 0) {
                        if (itemSelectionMode) {
                            dirtyFlags |= 4096;
                        } else {
                            dirtyFlags |= 8192;
                        }
                    }
                    // In selection mode the thumbnail view is GONE and the selection icon VISIBLE;
                    // otherwise the thumbnail shows and the icon is INVISIBLE.
                    if (itemSelectionMode) {
                        thumbnailVisibility = 8;
                    } else {
                        thumbnailVisibility = 0;
                    }
                    selectionMode = itemSelectionMode;
                } else {
                    selectionIconVisibility = 0;
                    selectionMode = itemSelectionMode;
                    thumbnailVisibility = 0;
                }
            } else {
                selectionIconVisibility = 0;
                selectionMode = false;
                thumbnailVisibility = 0;
            }
            if ((529 & dirtyFlags) != 0) {
                if (fileItemVo != null) {
                    // Only the default drawable needs a Context; with no item both values stay
                    // null and the image adapter gets null inputs.
                    defaultDrawable = fileItemVo.getDefaultDrawable(getRoot().getContext());
                    thumbnailMedium = fileItemVo.getThumbnailMedium();
                } else {
                    defaultDrawable = null;
                    thumbnailMedium = null;
                }
            } else {
                defaultDrawable = null;
                thumbnailMedium = null;
            }
            if ((545 & dirtyFlags) != 0) {
                if (fileItemVo != null) {
                    name = fileItemVo.getName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((641 & dirtyFlags) != 0) {
                if (fileItemVo != null) {
                    selected = fileItemVo.isSelected();
                } else {
                    selected = false;
                }
                if ((641 & dirtyFlags) != 0) {
                    dirtyFlags |= selected ? 32768 : 16384;
                }
                // The selection icon swaps between two drawables by the selected state; a null
                // item counts as not selected.
                if (selected) {
                    stateImage = AppCompatResources.getDrawable(this.selectionIconView.getContext(), 2131231617);
                } else {
                    stateImage = AppCompatResources.getDrawable(this.selectionIconView.getContext(), 2131231618);
                }
            } else {
                stateImage = null;
            }
        } else {
            stateImage = null;
            name = null;
            thumbnailMedium = null;
            subtitleText = null;
            subtitleDescription = null;
            subtitleVisibility = 0;
            favoriteVisibility = 0;
            selectionMode = false;
            selectionIconVisibility = 0;
            defaultDrawable = null;
            thumbnailVisibility = 0;
        }
        // Mask 134218752 is 134217728|1024: the two derived bits set earlier decide whether the
        // menu and shared lookups run at all.
        if ((134218752 & dirtyFlags) != 0) {
            if ((dirtyFlags & 1024) != 0) {
                if (fileItemVo != null) {
                    threeDotVisible = fileItemVo.isThreeDotsMenuEnabled();
                } else {
                    threeDotVisible = false;
                }
                // After the negation the value is true when the menu is disabled, so here it means
                // hide the menu.
                threeDotVisible = !threeDotVisible;
            } else {
                threeDotVisible = false;
            }
            if ((dirtyFlags & 134217728) != 0) {
                if (fileItemVo != null) {
                    shared = fileItemVo.isShared();
                } else {
                    shared = false;
                }
            } else {
                shared = false;
            }
        } else {
            threeDotVisible = false;
            shared = false;
        }
        if ((833 & dirtyFlags) != 0) {
            // The menu button is INVISIBLE in selection mode or when its menu is disabled; e.g.
            // not in selection mode with the menu enabled gives threeDotVisible false, result
            // false and visibility 0.
            boolean result = selectionMode ? true : threeDotVisible;
            if ((833 & dirtyFlags) != 0) {
                dirtyFlags |= result ? 524288 : 262144;
            }
            if (result) {
                menuVisibility = 4;
            } else {
                menuVisibility = 0;
            }
        } else {
            menuVisibility = 0;
        }
        // The shared state is forced false unless the badge flag is on and its mask is dirty, so
        // isShared alone never shows the badge.
        if ((515 & dirtyFlags) == 0 || !shwSharedIcon) {
            shared = false;
        }
        if ((529 & dirtyFlags) != 0) {
            Drawable drawable = defaultDrawable;
            // The square view gets the medium thumbnail with the item's default drawable as
            // fallback, while the plain thumbnail view further down only receives the default
            // drawable.
            ImageBindingAdapter.loadImage(this.squareThumbnailView, thumbnailMedium, drawable, null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
        }
        if ((577 & dirtyFlags) != 0) {
            this.selectionIconView.setVisibility(selectionIconVisibility);
            this.thumbnailView.setVisibility(thumbnailVisibility);
        }
        if ((641 & dirtyFlags) != 0) {
            ImageBindingAdapter.setImageDrawable(this.selectionIconView, stateImage);
        }
        // Listeners are attached only on a full rebind (bit 512), which invalidateAll sets;
        // ordinary item updates leave them in place.
        if ((512 & dirtyFlags) != 0) {
            this.contentLayout.setOnLongClickListener(this.longClickListener);
            this.contentLayout.setOnClickListener(this.itemClickListener);
            this.menuButton.setOnClickListener(this.menuClickListener);
        }
        if ((545 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 513) != 0) {
            ImageBindingAdapter.loadImage(this.thumbnailView, null, defaultDrawable, null, null, null, null, false, false, false, null, null);
            this.favoriteIcon.setVisibility(favoriteVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.subtitleView.setVisibility(subtitleVisibility);
            if (getBuildSdkInt() >= 4) {
                this.favoriteIcon.setContentDescription(subtitleDescription);
            }
        }
        if ((dirtyFlags & 515) != 0) {
            this.sharedIcon.setVisibility(VisibilityUtils.toVisibility(shared));
        }
        if ((dirtyFlags & 833) != 0) {
            this.menuButton.setVisibility(menuVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // Source 2 goes to the selection listener, source 3 to the popup listener along with the
        // clicked view; other ids and a null listener are ignored. Item and listeners are read at
        // click time, so the latest values set are used.
        if (sourceId != 2) {
            if (sourceId == 3) {
                PopupMenuListener popupMenuListener = this.popupMenuListener;
                FileItemVo fileItemVo = this.fileItem;
                if (popupMenuListener != null) {
                    popupMenuListener.onMenuClick(callbackArg0, fileItemVo);
                    return;
                }
                return;
            }
            return;
        }
        FileItemVo fileItemVo2 = this.fileItem;
        ItemSelectionListener itemSelectionListener = this.itemSelectionListener;
        if (itemSelectionListener != null) {
            itemSelectionListener.onItemSelected(fileItemVo2);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        // Any remaining dirty bit, including one set while a pass was running, counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean handleLongClickCallback(int sourceId, View callbackArg0) {
        // The source id is ignored; the result is whatever isItemSelected returns for the current
        // item, or false when no selection listener is set.
        FileItemVo fileItemVo = this.fileItem;
        ItemSelectionListener itemSelectionListener = this.itemSelectionListener;
        if (itemSelectionListener != null) {
            return itemSelectionListener.isItemSelected(fileItemVo);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning only 512 is enough because every view-update mask in executeBindings
            // includes 512.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the file item, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onFileItemFieldChange((FileItemVo) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each variable id matches the id its setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (512 == variableId) {
            setShowSharedIcon(((Boolean) variable).booleanValue());
            return true;
        } else if (414 == variableId) {
            setPopupMenuListener((PopupMenuListener) variable);
            return true;
        } else if (220 == variableId) {
            setFileItem((FileItemVo) variable);
            return true;
        } else if (323 == variableId) {
            setListener((ItemSelectionListener) variable);
            return true;
        } else {
            return false;
        }
    }
}
