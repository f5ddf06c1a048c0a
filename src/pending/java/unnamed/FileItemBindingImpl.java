/*
 * Binds one file entry to a list-row layout: name, subtitle, thumbnail, selection, favorite and
 * shared markers, and a three-dots menu button, and forwards clicks to the listeners it was given.
 * Setters and observed item property changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes only the
 * values whose bit mask matches, and writes them to the views. Bit 0x400, set by invalidateAll, is
 * in every mask and forces a full refresh, while the item bit 0x1 refreshes every item-dependent
 * view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.ui.main.common.PopupMenuListener;
import tr.com.sysabex.akillidepo.R;

/**
 * Implements both callback interfaces so the ClickForwarder and LongClickCallback instances built
 * in the constructor report back here, tagged with source ids 1, 2 and 3.
 */
public class FileItemBindingImpl extends FileItemBinding implements ClickForwarder.Listener, LongClickCallback.ItemLongClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    @Nullable
    private final View.OnClickListener itemClickListener;

    @Nullable
    private final View.OnClickListener menuClickListener;

    @Nullable
    private final View.OnLongClickListener itemLongClickListener;

    @NonNull
    private final LinearLayout containerView;

    @NonNull
    private final LinearLayout itemView;

    @NonNull
    private final TextView name;

    // Bit set of the bindings that still have to be re-evaluated.
    private long mDirtyFlags;

    @NonNull
    private final ImageView selectionIcon;

    @NonNull
    private final ImageView sharedIcon;

    @NonNull
    private final ImageView favoriteIcon;

    @NonNull
    private final ImageView menuButton;

    public FileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps nine views out of the layout; the private constructor reads indices 0 through 8
        // from the resulting array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed slot, id 0, used by updateRegistration in setItem
        // and checked in onFieldChange; views 3 and 5 go to the base class.
        super(bindingComponent, root, 1, (SquareImageView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;

        this.thumbnailView.setTag(null);
        this.containerView = (LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.itemView = (LinearLayout) bindings[1];
        this.itemView.setTag(null);
        this.selectionIcon = (ImageView) bindings[2];
        this.selectionIcon.setTag(null);
        this.name = (TextView) bindings[4];
        this.name.setTag(null);
        this.sharedIcon = (ImageView) bindings[6];
        this.sharedIcon.setTag(null);
        this.favoriteIcon = (ImageView) bindings[7];
        this.favoriteIcon.setTag(null);
        this.menuButton = (ImageView) bindings[8];
        this.menuButton.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Source ids tie each listener to a branch: 3 opens the popup menu, 1 selects the item,
        // and 2 drives the long-click handler.
        this.menuClickListener = new ClickForwarder(this, 3);
        this.itemClickListener = new ClickForwarder(this, 1);
        this.itemLongClickListener = new LongClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x400 alone; that is enough
            // because every mask tested in executeBindings includes 0x400.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0, the current item, is observed; any other slot is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onItemFieldChanged((FileItemVo) obj, fieldId);
    }

    private boolean onItemFieldChanged(FileItemVo fileItemVo, int fieldId) {
        // Each known property id sets the bits of the masks that read it: id 474 sets 0x10 and
        // 0x100, so both the selection icon (mask 0x411) and the menu button (mask 0x701) update,
        // and id 0 sets 0x1, which every item mask includes. Unknown ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 360) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 467) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 474) {
            synchronized (this) {
                this.mDirtyFlags |= 272L;
            }
            return true;
        } else if (fieldId == 555) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId != 557) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
    }

    @Override
    public void setItem(@Nullable FileItemVo item) {
        // Registering the new item in slot 0 is what routes its later property changes into
        // onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemSelectionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setPopupMenuListener(@Nullable PopupMenuListener popupMenuListener) {
        this.mPopupMenuListener = popupMenuListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }

    @Override
    public void setShowSharedIcon(boolean showSharedIcon) {
        this.mShowSharedIcon = showSharedIcon;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(512);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits for the next rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean showSharedIcon = this.mShowSharedIcon;
        FileItemVo item = this.mItem;
        // Mask 0x403 covers the item, showSharedIcon and full-refresh bits; when any is set, the
        // showSharedIcon branch is recorded, and bit 0x4000000 later decides whether isShared is
        // read.
        long flags = dirtyFlags & 0x403L;
        if (flags != 0L && flags != 0L) {
            if (showSharedIcon) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        }
        Drawable thumbnailDrawable = null;
        boolean sharedIconShown = false;
        int subtitleVis;
        int favoriteIconVis;
        boolean isSelectionMode;
        String subtitleText;
        Drawable defDrawable;
        String thumbnailMedium;
        int selectionIconVis;
        String favoriteIconDescription;
        String title;
        // Mask 0x7f1 joins every item-dependent bit; if none is set, the item-derived values keep
        // defaults, and each view write below has its own mask test, so none of them runs.
        if ((0x7f1L & dirtyFlags) != 0L) {
            long favoriteFlags = dirtyFlags & 0x401L;
            if (favoriteFlags != 0L) {
                boolean subtitleVisible;
                boolean favorite;
                if (item != null) {
                    subtitleVisible = item.isSubtitleVisible(getRoot().getContext());
                    subtitleText = item.getSubtitleText(getRoot().getContext());
                    favorite = item.isFavorite();
                } else {
                    subtitleText = null;
                    subtitleVisible = false;
                    favorite = false;
                }
                if (favoriteFlags != 0L) {
                    dirtyFlags |= subtitleVisible ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x401L) != 0L) {
                    dirtyFlags |= favorite ? 16793600L : 8396800L;
                }
                // These are View constants, 0 VISIBLE and 8 GONE, so a non-favorite item hides the
                // favorite icon and a null item hides both it and the subtitle.
                subtitleVis = subtitleVisible ? 0 : 8;
                favoriteIconDescription = favorite
                        ? this.favoriteIcon.getResources().getString(R.string.favourites_each_content_item_on_rated_music_on_music_inner_item_contextual_remove_favourites)
                        : this.favoriteIcon.getResources().getString(R.string.favourites_each_content_item_on_not_rated_music_on_music_inner_item_contextual_add_favourites);
                favoriteIconVis = favorite ? 0 : 8;
            } else {
                subtitleText = null;
                favoriteIconDescription = null;
                subtitleVis = 0;
                favoriteIconVis = 0;
            }
            // Selection mode is read under mask 0x701 and recorded as bit 0x1000 or 0x800; 0x800,
            // meaning not in selection mode, is what lets the menu test below ask the item whether
            // its menu is enabled.
            long selectionModeFlags = dirtyFlags & 0x701L;
            if (selectionModeFlags != 0L) {
                if (item != null) {
                    isSelectionMode = item.isSelectionMode();
                } else {
                    isSelectionMode = false;
                }
                if (selectionModeFlags != 0L) {
                    if (isSelectionMode) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                isSelectionMode = false;
            }
            // Thumbnail inputs are fetched only when the thumbnail mask 0x441 matches and an item
            // exists; otherwise both stay null.
            if ((dirtyFlags & 0x441L) != 0L && item != null) {
                defDrawable = item.getDefaultDrawable(getRoot().getContext());
                thumbnailMedium = item.getThumbnailMedium();
            } else {
                defDrawable = null;
                thumbnailMedium = null;
            }
            long selectionIconFlags = dirtyFlags & 0x411L;
            if (selectionIconFlags != 0L) {
                boolean selectionModeForIcon;
                if (item != null) {
                    selectionModeForIcon = item.isSelectionMode();
                } else {
                    selectionModeForIcon = false;
                }
                if (selectionIconFlags != 0L) {
                    dirtyFlags |= selectionModeForIcon ? 1048576L : 524288L;
                }
                // The selection icon is visible only in selection mode and GONE otherwise,
                // including when there is no item.
                if (!selectionModeForIcon) {
                    selectionIconVis = 8;
                } else {
                    selectionIconVis = 0;
                }
            } else {
                selectionIconVis = 0;
            }
            title = (dirtyFlags & 0x481L) != 0L && item != null ? item.getName() : null;
            long isSelectedRaw = dirtyFlags & 0x421L;
            if (isSelectedRaw != 0L) {
                boolean isSelected;
                if (item != null) {
                    isSelected = item.isSelected();
                } else {
                    isSelected = false;
                }
                if (isSelectedRaw != 0L) {
                    dirtyFlags |= isSelected ? 4194304L : 2097152L;
                }
                // The drawable chosen from isSelected is applied to selectionIcon, not the
                // thumbnail, by the 0x421 write below; a null item counts as unselected.
                thumbnailDrawable = AppCompatResources.getDrawable(this.selectionIcon.getContext(), isSelected ? R.drawable.playlist_board_content_selected : R.drawable.playlist_board_content_non_selected);
            }
        } else {
            thumbnailDrawable = null;
            title = null;
            favoriteIconDescription = null;
            subtitleText = null;
            thumbnailMedium = null;
            defDrawable = null;
            subtitleVis = 0;
            favoriteIconVis = 0;
            selectionIconVis = 0;
            isSelectionMode = false;
        }
        boolean hideMenu = true;
        boolean menuDisabled;
        boolean isShared;
        if ((dirtyFlags & 0x4000800L) != 0L) {
            // menuDisabled is true when bit 0x800 is set and the item is null or its three-dots
            // menu is not enabled; isShared is queried only when showSharedIcon was true.
            menuDisabled = (dirtyFlags & 0x800L) != 0L ? !(item != null ? item.isThreeDotsMenuEnabled() : false) : false;
            isShared = (dirtyFlags & 0x4000000L) != 0L && item != null ? item.isShared() : false;
        } else {
            isShared = false;
            menuDisabled = false;
        }
        long menuFlags = dirtyFlags & 0x701L;
        int threeDotsVis;
        if (menuFlags != 0L) {
            // In selection mode hideMenu stays true, so the button is INVISIBLE (4) and keeps its
            // space; otherwise it follows menuDisabled. For example, outside selection mode with
            // the menu enabled, menuDisabled is false, hideMenu false and visibility 0.
            if (!isSelectionMode) {
                hideMenu = menuDisabled;
            }
            if (menuFlags != 0L) {
                dirtyFlags |= hideMenu ? 65536L : 32768L;
            }
            if (hideMenu) {
                threeDotsVis = 4;
            } else {
                threeDotsVis = 0;
            }
        } else {
            threeDotsVis = 0;
        }
        long showSharedFlags = dirtyFlags & 0x403L;
        // The shared icon is marked shown only when showSharedIcon is true and the item reports
        // isShared; a null item leaves it false.
        if (showSharedFlags != 0L && showSharedIcon) {
            sharedIconShown = isShared;
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            // Passes the item's medium thumbnail and its default drawable; without an item both
            // are null.
            ImageBindingAdapter.loadImage(this.thumbnailView, thumbnailMedium, defDrawable, null, null, null, null, false, false, false, null,
                    String.valueOf(8));
        }
        // The listener objects never change, so they are attached only on a full refresh, which
        // the constructor's invalidateAll makes the first pass.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.itemView.setOnClickListener(this.itemClickListener);
            this.itemView.setOnLongClickListener(this.itemLongClickListener);
            this.menuButton.setOnClickListener(this.menuClickListener);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            this.selectionIcon.setVisibility(selectionIconVis);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            ImageBindingAdapter.setImageDrawable(this.selectionIcon, thumbnailDrawable);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(this.name, title);
        }
        if (showSharedFlags != 0L) {
            this.sharedIcon.setVisibility(VisibilityUtils.toVisibility(sharedIconShown));
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteIcon.setContentDescription(favoriteIconDescription);
            }
            this.favoriteIcon.setVisibility(favoriteIconVis);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.subtitleView.setVisibility(subtitleVis);
        }
        if ((dirtyFlags & 0x701L) != 0L) {
            this.menuButton.setVisibility(threeDotsVis);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including 0x400 after invalidateAll, means a rebind is pending.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches by source id: 1 passes the current item to the selection listener, 3 opens the
     * popup menu at the clicked view, and any other id, or a missing listener, does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 3) {
                PopupMenuListener popupMenuListener = this.mPopupMenuListener;
                FileItemVo fileItemVo = this.mItem;
                if (popupMenuListener != null) {
                    popupMenuListener.showPopupMenu(view, fileItemVo);
                    return;
                }
                return;
            }
            return;
        }
        FileItemVo fileItemVo2 = this.mItem;
        ItemSelectionListener itemSelectionListener = this.mListener;
        if (itemSelectionListener != null) {
            itemSelectionListener.onItemSelected(fileItemVo2);
        }
    }

    /**
     * Ignores the source id; the answer comes from the selection listener's isItemSelected for the
     * current item, and is false without a listener.
     */
    @Override
    public final boolean onItemLongCallback(int sourceId, View view) {
        FileItemVo fileItemVo = this.mItem;
        ItemSelectionListener itemSelectionListener = this.mListener;
        if (itemSelectionListener != null) {
            return itemSelectionListener.isItemSelected(fileItemVo);
        }
        return false;
    }

    /**
     * Routes each variable id to the setter that passes the same id to notifyPropertyChanged; for
     * id 512 the value is unboxed, so null there throws a NullPointerException. Unknown ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (512 != variableId) {
            if (414 == variableId) {
                setPopupMenuListener((PopupMenuListener) variable);
                return true;
            } else if (220 == variableId) {
                setItem((FileItemVo) variable);
                return true;
            } else if (323 != variableId) {
                return false;
            } else {
                setListener((ItemSelectionListener) variable);
                return true;
            }
        } else {
            setShowSharedIcon(((Boolean) variable).booleanValue());
            return true;
        }
    }
}
