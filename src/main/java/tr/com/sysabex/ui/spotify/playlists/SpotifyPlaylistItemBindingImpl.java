/*
 * Keeps a playlist row's six views in step with the bound state through a bitmask of pending
 * changes. Each setter or observed property change ORs in a bit and requests a rebind, and
 * executeBindings then takes and clears the mask under the lock and updates only the views whose
 * bits are set. Bits 0x1, 0x2 and 0x4 mark the item, the selection flag and the listener, 0x8 and
 * 0x10 mark item property ids 331 and 250, and 0x20 forces every view to refresh. Clicks on the
 * row and on its selection icon return through _internalCallbackOnClick, which reads the current
 * listener and item at click time.
 */
package tr.com.sysabex.ui.spotify.playlists;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class SpotifyPlaylistItemBindingImpl extends SpotifyPlaylistItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every read and write happens inside synchronized(this), because setters and property
     * callbacks can arrive while executeBindings is draining the mask.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The views come from slots 0 to 5 of the mapBindings array; slot 0 is the row's root layout
     * and slot 1 the selection icon, the only two views given click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Built with source ids 2 and 1, which _internalCallbackOnClick switches on, so each id must
     * stay matched with its case there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public SpotifyPlaylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views, with no included layouts and no extra id
        // lookups, and the private constructor casts them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SpotifyPlaylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, which setSpotifyPlaylistsItemVo uses so the item's
        // property changes reach onFieldChange.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns this
        // object.
        setRootTag(root);
        this.mCallback106 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        this.mCallback105 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first executeBindings finds every field assigned and refreshes all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 is inside every mask executeBindings tests, so that
            // one bit is enough to redo every view.
            mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match the ones each setter passes to notifyPropertyChanged. Any other id leaves
        // all state untouched and returns false. A null passed with id 372 throws
        // NullPointerException when it is unboxed to boolean.
        boolean variableSet = true;
        if (372 == variableId) {
            setShowSelection((boolean) variable);
        } else if (221 == variableId) {
            setListener((SelectionItemClickListener) variable);
        } else if (387 == variableId) {
            setSpotifyPlaylistsItemVo((tr.com.sysabex.data.ui.SpotifyPlaylistItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowSelection(boolean ShowSelection) {
        this.mShowSelection = ShowSelection;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified first. requestRebind only schedules executeBindings and does not
        // run it at once.
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable SelectionItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x4 is in no mask that executeBindings tests, so a new listener updates no view.
            // A click still uses it, because the callback reads mListener at the moment it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setSpotifyPlaylistsItemVo(@Nullable tr.com.sysabex.data.ui.SpotifyPlaylistItemVo SpotifyPlaylistsItemVo) {
        // Moves observable slot 0 from the previous item to this one, so only the current item's
        // property changes reach onFieldChange; null simply leaves the slot empty.
        updateRegistration(0, SpotifyPlaylistsItemVo);
        this.mSpotifyPlaylistsItemVo = SpotifyPlaylistsItemVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSpotifyPlaylistsItemVo((tr.com.sysabex.data.ui.SpotifyPlaylistItemVo) object, fieldId);
        }
        return false;
    }

    /**
     * Id 0 means the whole item changed and is treated like a newly set item. Ids 331 and 250 set
     * narrower bits. Returning true makes the caller request a rebind, and any other id is
     * ignored.
     */
    private boolean onChangeSpotifyPlaylistsItemVo(tr.com.sysabex.data.ui.SpotifyPlaylistItemVo SpotifyPlaylistsItemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 331) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 250) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means changes that arrive during the update
            // set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSelection = this.mShowSelection;
        boolean isSelected = false;
        java.lang.String previewUrlSpotifyPlaylistsItemVoGetThumbnailMedium = null;
        int showSelectionVisibility = 0;
        android.graphics.drawable.Drawable spotifyPlaylistsItemVoIsSelectedMboundView1AndroidDrawableSelectedMboundView1AndroidDrawableUnselected = null;
        tr.com.sysabex.data.ui.SpotifyPlaylistItemVo spotifyPlaylistsItemVo = this.mSpotifyPlaylistsItemVo;
        java.lang.String androidTextStringSpotifySongsCountMboundView4GetResourcesGetStringR_string_spotify_songs_count = null;
        java.lang.String spotifyPlaylistsItemVoGetName = null;
        long spotifyPlaylistsItemVoGetChildCountLong = 0;

        // Mask 0x22 means the selection flag changed or a full refresh is due. True gives
        // View.VISIBLE and false View.GONE, and the result is applied to both mboundView1 and
        // mboundView5.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (showSelection) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            showSelectionVisibility = (showSelection) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x39 covers every value read from the item. With a null item these keep their
        // defaults: not selected, count 0, and a null name and thumbnail.
        if ((dirtyFlags & 0x39L) != 0) {


            // Example: a change to property id 331 sets 0x8. Then 0x8 & 0x29 is non-zero while 0x8
            // & 0x21 and 0x8 & 0x31 are zero, so only the selection drawable is recomputed.
            if ((dirtyFlags & 0x29L) != 0) {

                if (spotifyPlaylistsItemVo != null) {
                    // read spotifyPlaylistsItemVo.isSelected
                    isSelected = spotifyPlaylistsItemVo.isSelected();
                }
                // The drawable is looked up through AppCompatResources with mboundView1's context,
                // so it resolves against that view's theme.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (isSelected) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read spotifyPlaylistsItemVo.isSelected() ? R.drawable.selected : R.drawable.unselected
                spotifyPlaylistsItemVoIsSelectedMboundView1AndroidDrawableSelectedMboundView1AndroidDrawableUnselected = isSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.unselected);
            }
            // Count and thumbnail share mask 0x21, so they refresh only when the item is replaced
            // or everything is invalidated. With a null item the count string is formatted with 0.
            if ((dirtyFlags & 0x21L) != 0) {


                if (spotifyPlaylistsItemVo != null) {
                    // read spotifyPlaylistsItemVo.childCount
                    spotifyPlaylistsItemVoGetChildCountLong = spotifyPlaylistsItemVo.getChildCount();
                    // read spotifyPlaylistsItemVo.thumbnailMedium
                    previewUrlSpotifyPlaylistsItemVoGetThumbnailMedium = spotifyPlaylistsItemVo.getThumbnailMedium();
                }


                // read (R.string.spotify_songs_count, spotifyPlaylistsItemVo.childCount)
                androidTextStringSpotifySongsCountMboundView4GetResourcesGetStringR_string_spotify_songs_count = java.lang.String.format(mboundView4.getResources().getString(R.string.spotify_songs_count), spotifyPlaylistsItemVoGetChildCountLong);
            }
            // Mask 0x31 adds bit 0x10, so a change to property id 250 refreshes the name text and
            // nothing else.
            if ((dirtyFlags & 0x31L) != 0) {


                if (spotifyPlaylistsItemVo != null) {
                    // read spotifyPlaylistsItemVo.name
                    spotifyPlaylistsItemVoGetName = spotifyPlaylistsItemVo.getName();
                }
            }
        }
        // Listeners and fonts depend on no variable, so they are applied only on a full refresh.
        // The constructor's invalidateAll guarantees that refresh on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback105);
            this.mboundView1.setOnClickListener(mCallback106);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setVisibility(showSelectionVisibility);
            this.mboundView5.setVisibility(showSelectionVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView1, spotifyPlaylistsItemVoIsSelectedMboundView1AndroidDrawableSelectedMboundView1AndroidDrawableUnselected);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Every option after the URL is null or false; when there is no item, the null URL is
            // passed on unchanged.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView2, previewUrlSpotifyPlaylistsItemVoGetThumbnailMedium, null, null, null, null, null, false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidTextStringSpotifySongsCountMboundView4GetResourcesGetStringR_string_spotify_songs_count);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, spotifyPlaylistsItemVoGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // spotifyPlaylistsItemVo
        tr.com.sysabex.data.ui.SpotifyPlaylistItemVo spotifyPlaylistsItemVo = mSpotifyPlaylistsItemVo;
        // listener
        SelectionItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // Source id 1 is a click on the row root and id 2 a click on the selection icon. The item
        // may be null and is passed as it is, and with no listener the click does nothing.
        switch (sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemClick(spotifyPlaylistsItemVo);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onItemSelectionChangedClick(spotifyPlaylistsItemVo);
                }
                break;
            }
        }
    }
}
