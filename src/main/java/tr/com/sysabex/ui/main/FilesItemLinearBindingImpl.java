/*
 * Binds one row of a linear file list to a FileItemVo and forwards taps on the row and on its menu
 * button to listeners. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a
 * rebind. Property changes on the registered item arrive through onFieldChange and set narrower
 * bits. executeBindings snapshots and clears the flags, recomputes only the values whose bit
 * groups are dirty, and pushes them into the views. Bit 0x200 means a full refresh, and bits from
 * 0x400 upward are set only inside executeBindings to record which branch a boolean took.
 */
package tr.com.sysabex.ui.main;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

/**
 * Implements OnClickListener.Listener so the two click wrappers built in the constructor call back
 * into this binding with their source id.
 */
public class FilesItemLinearBindingImpl extends FilesItemLinearBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra views located by id.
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
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView favoriteIcon;
    @NonNull
    private final FrameLayout backgroundFrame;
    @NonNull
    private final ImageView selectionIndicator;
    @NonNull
    private final ImageView fileSelectionIcon;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView sharedIcon;
    @NonNull
    private final ImageView menuButton;

    // OnClickListener
    @Nullable
    private final View.OnClickListener rowClickListener;
    @Nullable
    private final View.OnClickListener menuClickListener;

    /**
     * Low bits record what changed. 0x1 is the item or all its properties, 0x2 is showSharedIcon,
     * 0x4 and 0x8 are the two listeners, 0x10 to 0x100 are single item properties, and 0x200 is a
     * full refresh. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FilesItemLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 10 tagged views into an array indexed by their tag
        // number, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FilesItemLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here only the item at local id 0;
        // bindings[3] and bindings[7] become the base class's ivTypeFile and tvDestItem.
        super(bindingComponent, root, 1
                , (SquareImageView) bindings[3]
                , (TextView) bindings[7]
        );
        this.ivTypeFile.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.favoriteIcon = (ImageView) bindings[1];
        this.favoriteIcon.setTag(null);
        this.backgroundFrame = (FrameLayout) bindings[2];
        this.backgroundFrame.setTag(null);
        this.selectionIndicator = (ImageView) bindings[4];
        this.selectionIndicator.setTag(null);
        this.fileSelectionIcon = (ImageView) bindings[5];
        this.fileSelectionIcon.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.sharedIcon = (ImageView) bindings[8];
        this.sharedIcon.setTag(null);
        this.menuButton = (ImageView) bindings[9];
        this.menuButton.setTag(null);
        this.tvDestItem.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        rowClickListener = new OnClickListener(this, 1);
        menuClickListener = new OnClickListener(this, 2);
        // The first pass also sets click listeners and fonts, which only a full refresh applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x200 alone is enough because every group mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     * @param localFieldId The BR identifier for the variable
     * @param variable The new value of the variable
     */
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Unknown ids return false, so a generic caller can tell this layout declares no such
        // variable.
        boolean variableSet = true;
        if (373 == localFieldId) {
            // The Boolean is unboxed by setShowSharedIcon, so a null value throws
            // NullPointerException here.
            setShowSharedIcon((Boolean) variable);
        }
        else if (285 == localFieldId) {
            setPopupMenuListener((PopupActionsClickListener) variable);
        }
        else if (156 == localFieldId) {
            setFilesItemVo((FileItemVo) variable);
        }
        else if (221 == localFieldId) {
            setListener((SelectableItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowSharedIcon(boolean showSharedIcon) {
        this.mShowSharedIcon = showSharedIcon;
        synchronized (this) {
            // 0x2 appears only in mask 0x203, so this refreshes just the shared icon's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    /**
     * {@inheritDoc}
     * @param localFieldId The observable field ID that changed.
     * @param localFieldObj The observable object.
     * @param mBindingComponentFieldId The BR field ID of the property that changed.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object localFieldObj,
        int mBindingComponentFieldId
    ) {
        boolean mBindingComponentDispatched = false;
        // Only local id 0, the registered item, is observed; any other id reports no change and
        // triggers no rebind.
        switch (localFieldId) {
            case 0:
                mBindingComponentDispatched = onChangeFilesItemVo(
                    (FileItemVo) localFieldObj,
                    mBindingComponentFieldId
                );
                break;
        }
        return mBindingComponentDispatched;
    }

    @Override
    public void setPopupMenuListener(@Nullable PopupActionsClickListener popupMenuListener) {
        this.mPopupMenuListener = popupMenuListener;
        synchronized (this) {
            // Bit 0x4 is in no mask of executeBindings, because the listener is read at click
            // time, so this rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    private boolean onChangeFilesItemVo(
        FileItemVo filesItemVo,
        int mBindingComponentFieldId
    ) {
        // Property id 0 means all properties changed, so it sets 0x1 just as replacing the item
        // does.
        if (mBindingComponentFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        }
        else if (mBindingComponentFieldId == 337) {
            synchronized (this) {
                // 0x90 marks both the selection and thumbnail group (0x10, mask 0x211) and the
                // menu group (0x80, mask 0x381).
                mDirtyFlags |= 0x90L;
            }
        }
        else if (mBindingComponentFieldId == 331) {
            synchronized (this) {
                // 0x20 feeds only mask 0x221, the two selected/unselected drawables.
                mDirtyFlags |= 0x20L;
            }
        }
        else if (mBindingComponentFieldId == 250) {
            synchronized (this) {
                // 0x40 feeds only mask 0x241, the name text.
                mDirtyFlags |= 0x40L;
            }
        }
        else if (mBindingComponentFieldId == 414) {
            synchronized (this) {
                // 0x100 feeds only mask 0x381, the menu button visibility.
                mDirtyFlags |= 0x100L;
            }
        }
        else {
            // Properties no view depends on return false, so no rebind is scheduled.
            return false;
        }
        return true;
    }

    @Override
    public void setFilesItemVo(@Nullable FileItemVo filesItemVo) {
        // Moves the change listener from the previous item to this one, or drops it for null, so
        // later property changes arrive as local id 0.
        updateRegistration(0, filesItemVo);
        this.mFilesItemVo = filesItemVo;
        synchronized (this) {
            // 0x1 is in every item group mask, so replacing the item recomputes all item-derived
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable SelectableItemClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Like 0x4, bit 0x8 is tested by no mask; the row listener is only read when the row
            // is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change made during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean showSharedIcon = mShowSharedIcon;
        FileItemVo filesItemVo = mFilesItemVo;

        // branch bits set here are read further down to decide which values must be re-read
        if ((dirtyFlags & 0x203L) != 0L) {
            // 0x200000 records showSharedIcon as true; only then is isShared() consulted further
            // down.
            if (showSharedIcon) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        }

        String subtitleText;
        int subtitleVisibility;
        String favoriteDescription;
        boolean selectionMode;
        Drawable rootBackground;
        boolean hasThumbnail;
        boolean menuSelectionMode;
        Drawable selectionIndicatorDrawable;
        Drawable defaultDrawable;
        String thumbnailMedium;
        Drawable fileSelectionDrawable;
        int favoriteVisibility;
        String name;

        // 0x3f1 is the union of every item-dependent group; when none is dirty, all derived values
        // keep neutral defaults and no block below applies them.
        if ((dirtyFlags & 0x3f1L) != 0L) {
            // Group 0x201 covers item replacement or a full refresh. A null item falls back to
            // null text and drawable, a GONE subtitle and an INVISIBLE favorite icon.
            if ((dirtyFlags & 0x201L) != 0L) {
                boolean subtitleVisible;
                boolean favorite;
                if (filesItemVo != null) {
                    defaultDrawable = filesItemVo.getDefaultDrawable(getRoot().getContext());
                    subtitleText = filesItemVo.getSubtitleText(getRoot().getContext());
                    subtitleVisible = filesItemVo.isSubtitleVisible(getRoot().getContext());
                    favorite = filesItemVo.isFavorite();
                } else {
                    defaultDrawable = null;
                    subtitleText = null;
                    subtitleVisible = false;
                    favorite = false;
                }
                dirtyFlags |= subtitleVisible ? 0x20000L : 0x10000L;
                if (favorite) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                }
                subtitleVisibility = subtitleVisible ? View.VISIBLE : View.GONE;
                // INVISIBLE keeps the favorite icon's space in the row, while a hidden subtitle
                // uses GONE and collapses.
                favoriteVisibility = favorite ? View.VISIBLE : View.INVISIBLE;
                favoriteDescription = favoriteIcon.getResources()
                        .getString(favorite ? R.string.remove_from_favorites : R.string.add_to_favorites);
            } else {
                favoriteDescription = null;
                defaultDrawable = null;
                subtitleText = null;
                // Zero equals View.VISIBLE, but these values are applied only under mask 0x201,
                // which is false on this path.
                subtitleVisibility = 0;
                favoriteVisibility = 0;
            }

            // Mask 0x211 contains every bit of 0x201, so whenever the image is reloaded below,
            // thumbnailMedium has been read fresh here.
            if ((dirtyFlags & 0x211L) != 0L) {
                if (filesItemVo != null) {
                    selectionMode = filesItemVo.isSelectionMode();
                    thumbnailMedium = filesItemVo.getThumbnailMedium();
                } else {
                    thumbnailMedium = null;
                    selectionMode = false;
                }
                if (selectionMode) {
                    // 0x800000 (selection mode on) is the only case in which showFileSelection can
                    // become true further down.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                // The background depends on selection mode, so it is recomputed in the same group.
                rootBackground = filesItemVo != null
                        ? filesItemVo.getRootBackground(getRoot().getContext(), selectionMode)
                        : null;
                hasThumbnail = thumbnailMedium != null;
                dirtyFlags |= hasThumbnail ? 0x8000000L : 0x4000000L;
            } else {
                rootBackground = null;
                thumbnailMedium = null;
                selectionMode = false;
                hasThumbnail = false;
            }

            // The name is refreshed on item replacement, a full refresh or property bit 0x40.
            name = (dirtyFlags & 0x241L) != 0L && filesItemVo != null ? filesItemVo.getName() : null;

            // The menu group reads selection mode separately because 0x80 or 0x100 can dirty it
            // without dirtying group 0x211.
            if ((dirtyFlags & 0x381L) != 0L) {
                if (filesItemVo != null) {
                    menuSelectionMode = filesItemVo.isSelectionMode();
                } else {
                    menuSelectionMode = false;
                }
                if (menuSelectionMode) {
                    dirtyFlags |= 0x2000L;
                } else {
                    // 0x1000 (not in selection mode) is the only case where isThreeDotsMenuEnabled
                    // is checked below.
                    dirtyFlags |= 0x1000L;
                }
            } else {
                menuSelectionMode = false;
            }

            if ((dirtyFlags & 0x221L) != 0L) {
                boolean selected;
                if (filesItemVo != null) {
                    selected = filesItemVo.isSelected();
                } else {
                    selected = false;
                }
                if (selected) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                }
                // Both icons follow isSelected(); a null item shows the unselected drawables.
                selectionIndicatorDrawable = AppCompatResources.getDrawable(selectionIndicator.getContext(),
                        selected ? R.drawable.selected : R.drawable.unselected);
                fileSelectionDrawable = selected
                        ? AppCompatResources.getDrawable(fileSelectionIcon.getContext(), R.drawable.ic_file_selected)
                        : AppCompatResources.getDrawable(fileSelectionIcon.getContext(), R.drawable.unselected_file);
            } else {
                fileSelectionDrawable = null;
                selectionIndicatorDrawable = null;
            }
        }
        else {
            name = null;
            fileSelectionDrawable = null;
            favoriteDescription = null;
            rootBackground = null;
            subtitleText = null;
            selectionIndicatorDrawable = null;
            thumbnailMedium = null;
            defaultDrawable = null;
            favoriteVisibility = 0;
            selectionMode = false;
            subtitleVisibility = 0;
            hasThumbnail = false;
            menuSelectionMode = false;
        }

        boolean menuDisabled;
        boolean shared;
        // This runs if either branch marker is set: 0x1000 from the menu group or 0x200000 from
        // the shared-icon check.
        if ((dirtyFlags & 0x201000L) != 0L) {
            // Example: not in selection mode with the menu enabled gives false. A null item gives
            // true, so an empty row hides its menu.
            menuDisabled = (dirtyFlags & 0x1000L) != 0L
                    && !(filesItemVo != null && filesItemVo.isThreeDotsMenuEnabled());
            shared = (dirtyFlags & 0x200000L) != 0L && filesItemVo != null && filesItemVo.isShared();
        } else {
            shared = false;
            menuDisabled = false;
        }

        int selectionIndicatorVisibility;
        if ((dirtyFlags & 0x211L) != 0L) {
            // Example: thumbnail present and selection mode on gives VISIBLE; if either is missing
            // the result is INVISIBLE.
            boolean showSelectionIndicator = hasThumbnail && selectionMode;
            dirtyFlags |= showSelectionIndicator ? 0x8000L : 0x4000L;
            selectionIndicatorVisibility = showSelectionIndicator ? View.VISIBLE : View.INVISIBLE;
        } else {
            selectionIndicatorVisibility = 0;
        }

        // This requires selection mode and no thumbnail, the opposite thumbnail case from the
        // indicator above, so at most one of the two selection views is visible.
        boolean showFileSelection = (dirtyFlags & 0x800000L) != 0L && thumbnailMedium == null;

        int menuVisibility;
        if ((dirtyFlags & 0x381L) != 0L) {
            // The menu is hidden in selection mode or when the menu is disabled. INVISIBLE keeps
            // its space, so the row layout does not shift.
            boolean menuHidden = menuSelectionMode || menuDisabled;
            dirtyFlags |= menuHidden ? 0x20000000L : 0x10000000L;
            menuVisibility = menuHidden ? View.INVISIBLE : View.VISIBLE;
        } else {
            menuVisibility = 0;
        }

        // shared counts only when the shared-icon group is dirty and showSharedIcon is true;
        // otherwise it is forced to false.
        if ((dirtyFlags & 0x203L) == 0L || !showSharedIcon) {
            shared = false;
        }

        int fileSelectionVisibility;
        if ((dirtyFlags & 0x211L) != 0L) {
            if (!selectionMode) {
                showFileSelection = false;
            }
            dirtyFlags |= showFileSelection ? 0x800L : 0x400L;
            // GONE collapses the file selection icon, unlike the INVISIBLE selection indicator.
            fileSelectionVisibility = showFileSelection ? View.VISIBLE : View.GONE;
        } else {
            fileSelectionVisibility = 0;
        }

        // The image, favorite icon and subtitle change only on item replacement or a full refresh.
        // thumbnailMedium is passed with defaultDrawable alongside it.
        if ((dirtyFlags & 0x201L) != 0L) {
            ImageBindingAdapters.loadImage(ivTypeFile, thumbnailMedium, defaultDrawable, null,
                    ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
            favoriteIcon.setVisibility(favoriteVisibility);
            TextViewBindingAdapter.setText(tvDestItem, subtitleText);
            tvDestItem.setVisibility(subtitleVisibility);
            // setContentDescription is called only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                favoriteIcon.setContentDescription(favoriteDescription);
            }
        }
        // Click listeners and fonts depend on no variable, so they are applied only on the full
        // refresh started by invalidateAll.
        if ((dirtyFlags & 0x200L) != 0L) {
            rootLayout.setOnClickListener(rowClickListener);
            BindingAdapters.setFont(nameText, "SysabexSaturaReg", false);
            menuButton.setOnClickListener(menuClickListener);
            BindingAdapters.setFont(tvDestItem, "SysabexSaturaReg", false);
        }
        // Background and both selection visibilities share mask 0x211 because all depend on
        // selection mode and the thumbnail.
        if ((dirtyFlags & 0x211L) != 0L) {
            ViewBindingAdapter.setBackground(backgroundFrame, rootBackground);
            selectionIndicator.setVisibility(selectionIndicatorVisibility);
            fileSelectionIcon.setVisibility(fileSelectionVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            ImageBindingAdapters.setSrcCompat(selectionIndicator, selectionIndicatorDrawable);
            ImageBindingAdapters.setSrcCompat(fileSelectionIcon, fileSelectionDrawable);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            TextViewBindingAdapter.setText(nameText, name);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            sharedIcon.setVisibility(BindingConverters.convertBooleanToVisibility(shared));
        }
        if ((dirtyFlags & 0x381L) != 0L) {
            menuButton.setVisibility(menuVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match those given to the OnClickListener wrappers in the constructor.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                FileItemVo listenerFilesItemVo = mFilesItemVo;
                SelectableItemClickListener itemClickListener = mListener;
                if (itemClickListener != null) {
                    // The item is passed as is and may be null; with no listener set the tap is
                    // ignored.
                    itemClickListener.onItemClick(listenerFilesItemVo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PopupActionsClickListener popupMenuListener = mPopupMenuListener;
                FileItemVo theFilesItemVo = mFilesItemVo;
                if (popupMenuListener != null) {
                    // The clicked menu button view is passed along with the item.
                    popupMenuListener.onPopupActionsClicked(callbackArg_0, theFilesItemVo);
                }
                break;
            }
        }
    }
}
