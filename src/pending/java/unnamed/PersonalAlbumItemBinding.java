/*
 * Binds a PersonalAlbumItemVo to an album card made of a square thumbnail, a title text and a
 * clickable card root. Setters and property-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and refreshes only the views whose mask matches.
 * Card clicks go through a ClickForwarder to onItemClick, which passes the current item to the
 * current listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.PersonalAlbumItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.akillidepo.R;

public class PersonalAlbumItemBinding extends PersonalAlbumItemBaseBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CardView cardRoot;
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final TextView titleView;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PersonalAlbumItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three views are mapped: index 0 is the card root, index 1 is the thumbnail and index 2
        // is the title, as the private constructor casts them.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private PersonalAlbumItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 matches the single observation slot, index 0, which setItem registers and
        // onFieldChange checks.
        super(component, root, 1, (SquareImageView) bindings[1]);
        mDirtyFlags = -1L;
        thumbnail.setTag(null);

        cardRoot = (CardView) bindings[0];
        cardRoot.setTag(null);

        titleView = (TextView) bindings[2];
        titleView.setTag(null);

        setRootTag(root);
        mCallback = new ClickForwarder(this, 1);
        // Replaces the -1 set above with the full-rebind bit alone, so the first pass binds every
        // view.
        invalidateAll();
    }

    // Flag bits: 0x1 item, 0x2 listener, 0x4 thumbnail, 0x8 name, 0x10 full rebind
    private boolean markDirtyField(PersonalAlbumItemVo item, int fieldId) {
        // Field id 0 marks the whole item as changed. Ids 556 and 360 mark only their own bits.
        // Any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 556) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 360) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PersonalAlbumItemVo item = this.item;
        String thumbnailUrl = null;
        String name = null;

        // 0x1d combines item, thumbnail, name and full rebind. If only id 556 changes, the flags
        // are 0x4: 0x4 & 0x15 is nonzero, so the image reloads, while 0x4 & 0x19 is 0, so the
        // title is left alone.
        if ((dirtyFlags & 0x1dL) != 0L) {
            // With a null item, both values stay null and are passed on as null.
            if ((dirtyFlags & 0x15L) != 0L && item != null) {
                thumbnailUrl = item.getThumbnail();
            }
            if ((dirtyFlags & 0x19L) != 0L && item != null) {
                name = item.getName();
            }
        }

        if ((dirtyFlags & 0x15L) != 0L) {
            ImageBindingAdapter.loadImage(
                thumbnail,
                thumbnailUrl,
                AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.placeholder_song_path),
                null,
                ImageView.ScaleType.CENTER_CROP,
                ImageView.ScaleType.CENTER_INSIDE,
                null,
                false,
                false,
                false,
                null,
                null
            );
        }

        // The callback object never changes, so it is attached only on a full rebind. The listener
        // bit 0x2 triggers no view update because onItemClick reads the listener at click time.
        if ((dirtyFlags & 0x10L) != 0L) {
            cardRoot.setOnClickListener(mCallback);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(titleView, name);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is ignored, and a null listener makes the click a no-op. The item is passed
        // on even when it is null.
        PersonalAlbumAdapter.OnAlbumItemClickListener listener = this.listener;
        PersonalAlbumItemVo item = this.item;
        if (listener != null) {
            listener.onAlbumItemClick(item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x10, so this forces all views to
            // refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed, so changes in any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return markDirtyField((PersonalAlbumItemVo) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 323 selects the listener and 389 the item; any other id is rejected with false.
        if (323 == variableId) {
            setListener((PersonalAlbumAdapter.OnAlbumItemClickListener) value);
            return true;
        }
        if (389 == variableId) {
            setItem((PersonalAlbumItemVo) value);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable PersonalAlbumAdapter.OnAlbumItemClickListener value) {
        super.listener = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts for the listener.
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable PersonalAlbumItemVo value) {
        // Moves observation from the old item to the new one, so the new item's property changes
        // reach onFieldChange through slot 0.
        updateRegistration(0, value);
        super.item = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }
}
