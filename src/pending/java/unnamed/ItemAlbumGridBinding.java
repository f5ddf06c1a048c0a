/*
 * Binds an album grid cell to a MyStreamItemVo: thumbnail, name, favorite icon, selection icon and
 * click handling on the card. Setters store the variable, set a bit in mDirtyFlags and request a
 * rebind; property changes of the observed item arrive through onFieldChange, which maps each
 * property id to its own bit. executeBindings takes the flags, resets them to zero under the lock,
 * and updates only the views whose mask meets the taken bits. Clicks and long clicks reach
 * onItemClick and onLongClick through two callback objects.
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

import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.ui.main.common.PopupMenuListener;

public class ItemAlbumGridBinding extends BaseDataBinding2 implements LongClickCallback.Listener, ClickForwarder.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView favoriteIcon;
    @Nullable
    private final View.OnLongClickListener longClickCallback;
    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final ImageView selectionIcon;
    @NonNull
    private final TextView nameText;
    private long mDirtyFlags;
    
    public ItemAlbumGridBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Requests 6 view slots: 0 root, 1 card, 2 thumbnail, 3 selection icon, 4 favorite icon, 5
        // name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ItemAlbumGridBinding.sIncludes, ItemAlbumGridBinding.sViewsWithIds));
    }
    
    private ItemAlbumGridBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1,
              (SquareImageView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.thumbnailImage.setTag((Object)null);
        (this.container = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.cardView = (CardView)bindings[1]).setTag((Object)null);
        (this.selectionIcon = (ImageView)bindings[3]).setTag((Object)null);
        (this.favoriteIcon = (ImageView)bindings[4]).setTag((Object)null);
        (this.nameText = (TextView)bindings[5]).setTag((Object)null);
        this.setRootTag(root);
        this.longClickCallback = new LongClickCallback(this, 1);
        this.clickCallback = new ClickForwarder(this, 2);
        this.invalidateAll();
    }
    
    /**
     * Maps a changed property of the observed item to a dirty bit: id 0 to 0x1, and 557, 474, 467
     * and 360 to 0x8, 0x10, 0x20 and 0x40. Unknown ids return false and leave the flags untouched.
     */
    private boolean updateDirtyFlags(final MyStreamItemVo myStreamItemVo, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 557) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (n == 474) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (n == 467) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (n == 360) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setListener(@Nullable final ItemSelectionListener listener) {
        this.listener = listener;
        // Bit 0x4 lies outside every mask in executeBindings, since the listener is read only when
        // a click arrives; the bit still makes hasPendingBindings true until the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(323);
        super.requestRebind();
    }
    
    @Override
    public void setPopupMenuListener(@Nullable final PopupMenuListener popupMenuListener) {
        // Stores the popup listener without marking anything dirty or requesting a rebind.
        this.popupMenuListener = popupMenuListener;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        String thumbnailMedium = null;
        int n = 0;
        Drawable d = null;
        int n2 = 0;
        String contentDescription = null;
        String name = null;
        // Taking and clearing the flags in one locked step means a change flagged while the views
        // are being updated is kept for the next pass rather than lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyStreamItemVo item = this.item;
        // 0xF9 is 0x80 together with every item-related bit; when none is set, no item getter is
        // called.
        if ((0xF9L & mDirtyFlags) != 0x0L) {
            // Each branch reads the item only if its mask matches: thumbnail 0x89, selection
            // drawable 0xA1, selection visibility 0x91, favorite 0x81, name 0xC1, each being 0x80
            // | 0x1 | that property's bit. Example: with only 0x10 taken, only the 0x91 branch
            // runs and only the selection icon's visibility changes.
            if ((mDirtyFlags & 0x89L) != 0x0L && item != null) {
                thumbnailMedium = item.getThumbnailMedium();
            }
            if ((mDirtyFlags & 0xA1L) != 0x0L) {
                boolean b = false;
                if (item != null) {
                    b = item.isSelected();
                }
                long n3;
                if ((mDirtyFlags & 0xA1L) != 0x0L) {
                    if (b) {
                        n3 = mDirtyFlags | 0x2000L;
                    }
                    else {
                        n3 = mDirtyFlags | 0x1000L;
                    }
                    mDirtyFlags = n3;
                }
                int id;
                // A null item counts as not selected and picks the second drawable.
                if (b) {
                    id = 2131232053;
                }
                else {
                    id = 2131232093;
                }
                d = AppCompatResources.getDrawable(this.selectionIcon.getContext(), id);
            }
            if ((mDirtyFlags & 0x91L) != 0x0L) {
                boolean b2 = false;
                if (item != null) {
                    b2 = item.isSelectionMode();
                }
                long n4;
                if ((mDirtyFlags & 0x91L) != 0x0L) {
                    if (b2) {
                        n4 = mDirtyFlags | 0x8000L;
                    }
                    else {
                        n4 = mDirtyFlags | 0x4000L;
                    }
                    mDirtyFlags = n4;
                }
                // Visibility stays 0 (View.VISIBLE) in selection mode and becomes 4
                // (View.INVISIBLE) otherwise, including for a null item.
                if (!b2) {
                    n = 4;
                }
            }
            if ((mDirtyFlags & 0x81L) != 0x0L) {
                boolean favorite = false;
                if (item != null) {
                    favorite = item.isFavorite();
                }
                long n5;
                if ((mDirtyFlags & 0x81L) != 0x0L) {
                    if (favorite) {
                        n5 = mDirtyFlags | 0xA00L;
                    }
                    else {
                        n5 = mDirtyFlags | 0x500L;
                    }
                    mDirtyFlags = n5;
                }
                // Same rule for the favorite icon: visible only when favorite, with its content
                // description string chosen by the same flag.
                if (!favorite) {
                    n2 = 4;
                }
                if (favorite) {
                    contentDescription = this.favoriteIcon.getResources().getString(2131954049);
                }
                else {
                    contentDescription = this.favoriteIcon.getResources().getString(2131951682);
                }
            }
            if ((mDirtyFlags & 0xC1L) != 0x0L && item != null) {
                name = item.getName();
            }
        }
        if ((mDirtyFlags & 0x89L) != 0x0L) {
            // Loads thumbnailMedium into the thumbnail with a fixed placeholder drawable; a null
            // URL from a null item is passed to the adapter as is.
            ImageBindingAdapter.loadImage(this.thumbnailImage, thumbnailMedium, AppCompatResources.getDrawable(this.thumbnailImage.getContext(), 2131231521), null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
        }
        // Listeners are attached only on a full rebind, since the two callback objects never
        // change and the handlers look up item and listener at click time.
        if ((mDirtyFlags & 0x80L) != 0x0L) {
            this.cardView.setOnLongClickListener(this.longClickCallback);
            this.cardView.setOnClickListener(this.clickCallback);
        }
        if ((mDirtyFlags & 0x91L) != 0x0L) {
            this.selectionIcon.setVisibility(n);
        }
        if ((mDirtyFlags & 0xA1L) != 0x0L) {
            ImageBindingAdapter.setImageDrawable(this.selectionIcon, d);
        }
        if ((mDirtyFlags & 0x81L) != 0x0L) {
            // The content description is set only when the build SDK level is at least 4, while
            // visibility is set on every build.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteIcon.setContentDescription(contentDescription);
            }
            this.favoriteIcon.setVisibility(n2);
        }
        if ((mDirtyFlags & 0xC1L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, (CharSequence)name);
        }
    }
    
    @Override
    public final void onItemClick(final int n, final View view) {
        // Fields are read at click time, so the item passed is whatever was bound last, possibly
        // null; with no listener the click does nothing.
        final MyStreamItemVo item = this.item;
        final ItemSelectionListener listener = this.listener;
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onLongClick(final int n, final View view) {
        // Returns the listener's answer for the current item, or false when no listener is set.
        final MyStreamItemVo item = this.item;
        final ItemSelectionListener listener = this.listener;
        boolean itemSelected = false;
        if (listener != null) {
            itemSelected = listener.isItemSelected(item);
        }
        return itemSelected;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x80, which every mask in executeBindings contains, so the next pass
            // refreshes all views and reattaches the click listeners; bits set earlier are
            // replaced.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, registered for the item in setItem, is handled; changes from any
        // other field return false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.updateDirtyFlags((MyStreamItemVo)o, n2);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Routes variable ids 414, 323 and 17 to the popup, selection and item setters; any other
        // id returns false.
        if (414 == n) {
            this.setPopupMenuListener((PopupMenuListener)o);
            return true;
        }
        if (323 == n) {
            this.setListener((ItemSelectionListener)o);
            return true;
        }
        if (17 != n) {
            return false;
        }
        this.setItem((MyStreamItemVo)o);
        return true;
    }
    
    @Override
    public void setItem(@Nullable final MyStreamItemVo item) {
        // Registers the new item as observed field 0 before storing it, so its property changes
        // reach onFieldChange and then updateDirtyFlags.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
