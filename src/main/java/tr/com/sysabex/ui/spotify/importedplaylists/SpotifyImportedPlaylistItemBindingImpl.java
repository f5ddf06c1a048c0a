/*
 * Draws one playlist row from its item data object and forwards row clicks to a listener. Setting
 * the object registers it for change notices in slot 0 and marks bit 0x1. Each later notice is
 * turned by onChangeSpotifyPlaylistsItemVo into one narrower bit. executeBindings then tests masks
 * over these bits and refreshes only the affected parts: the selection marker's image and
 * visibility, the thumbnail, the name and the song count. Bit 0x20, set by invalidateAll, also
 * attaches the click callback and the fonts. All flag changes and the pass that reads them use the
 * object's own lock.
 */
package tr.com.sysabex.ui.spotify.importedplaylists;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class SpotifyImportedPlaylistItemBindingImpl extends SpotifyImportedPlaylistItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    /**
     * Starts at -1, but the constructor's invalidateAll narrows it to 0x20 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public SpotifyImportedPlaylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the row into an array indexed by binding
        // position. There are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpotifyImportedPlaylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which setSpotifyPlaylistsItemVo uses for the
        // observed object.
        super(bindingComponent, root, 1
            );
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
        setRootTag(root);
        // listeners
        mCallback156 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // The click callback is assigned before the rebind is requested, so the first pass never
        // attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20. Every mask in executeBindings includes 0x20, so the next
                // pass refreshes every view, including the one-time click and font setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 387 and 221 are accepted; any other id returns false. A value of the wrong type
        // for an accepted id throws ClassCastException.
        if (387 == variableId) {
            setSpotifyPlaylistsItemVo((tr.com.sysabex.data.ui.SpotifyPlaylistItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.common.SelectableItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setSpotifyPlaylistsItemVo(@Nullable tr.com.sysabex.data.ui.SpotifyPlaylistItemVo SpotifyPlaylistsItemVo) {
        // Moves the slot-0 registration to the new object, so notices from the previous object
        // stop reaching onFieldChange. Passing null only drops the registration.
        updateRegistration(0, SpotifyPlaylistsItemVo);
        this.mSpotifyPlaylistsItemVo = SpotifyPlaylistsItemVo;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new object recomputes the marker, thumbnail,
            // count and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other slot returns false, which leaves the flags and the
        // pending pass unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeSpotifyPlaylistsItemVo((tr.com.sysabex.data.ui.SpotifyPlaylistItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpotifyPlaylistsItemVo(tr.com.sysabex.data.ui.SpotifyPlaylistItemVo SpotifyPlaylistsItemVo, int fieldId) {
        // Field id 0 means the whole object changed, so it marks the same bit as a new object.
        // Each other id marks one bit. For example, 337 sets 0x4: 0x4 & 0x25 is nonzero, while 0x4
        // & 0x29, 0x4 & 0x21 and 0x4 & 0x31 are all zero, so only the marker's visibility is
        // reapplied. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving mid-pass sets fresh bits
        // and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on one object even if the setter runs
        // meanwhile.
        tr.com.sysabex.data.ui.SpotifyPlaylistItemVo spotifyPlaylistsItemVo = mSpotifyPlaylistsItemVo;
        // These defaults are what a null object yields: no thumbnail URL, count 0, a null name,
        // the unselected drawable and a hidden marker.
        java.lang.String spotifyPlaylistsItemVoGetThumbnailMedium = null;
        android.graphics.drawable.Drawable spotifyPlaylistsItemVoIsSelectedBoolean1AndroidDrawableSelectedAndroidDrawableUnselected = null;
        long spotifyPlaylistsItemVoChildCount1 = 0;
        int spotifyPlaylistsItemVoIsSelectionModeMboundView1AndroidVISIBLEMboundView1AndroidGONE = 0;
        java.lang.String spotifyPlaylistsItemVoName = null;
        boolean spotifyPlaylistsItemVoIsSelectionMode = false;
        java.lang.String stringFormatMboundView4ResourcesGetStringInt151ToStringSpotifyPlaylistsItemVoChildCount = null;
        boolean spotifyPlaylistsItemVoIsSelectedBoolean = false;

        // 0x3d is every bit except the listener's 0x2, so a listener change alone skips every data
        // read.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 covers a new object, a selected-state notice (0x8) and the first pass.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (spotifyPlaylistsItemVo != null) {
                        // read spotifyPlaylistsItemVo.selected
                        spotifyPlaylistsItemVoIsSelectedBoolean = spotifyPlaylistsItemVo.isSelected();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(spotifyPlaylistsItemVoIsSelectedBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read spotifyPlaylistsItemVo.selected ? @drawable/selected : @drawable/unselected
                    spotifyPlaylistsItemVoIsSelectedBoolean1AndroidDrawableSelectedAndroidDrawableUnselected = ((spotifyPlaylistsItemVoIsSelectedBoolean) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.selected)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.unselected)));
            }
            // This group has no narrower bit of its own. The child count and the thumbnail are
            // re-read only for a new object, a whole-object notice or the first pass. A count of
            // 12, for example, is boxed as Long 12 and passed to String.format with the
            // songs-count string resource.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (spotifyPlaylistsItemVo != null) {
                        // read spotifyPlaylistsItemVo.childCount
                        spotifyPlaylistsItemVoChildCount1 = spotifyPlaylistsItemVo.getChildCount();
                        // read spotifyPlaylistsItemVo.thumbnailMedium
                        spotifyPlaylistsItemVoGetThumbnailMedium = spotifyPlaylistsItemVo.getThumbnailMedium();
                    }


                    // read java.lang.String.format(mboundView4.getResources().getString(R.string.spotify_songs_count), java.lang.Long.valueOf(spotifyPlaylistsItemVo.childCount))
                    stringFormatMboundView4ResourcesGetStringInt151ToStringSpotifyPlaylistsItemVoChildCount = java.lang.String.format(mboundView4.getResources().getString(R.string.spotify_songs_count), java.lang.Long.valueOf(spotifyPlaylistsItemVoChildCount1));
            }
            // 0x31 adds the name-notice bit 0x10 to the new-object and first-pass bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (spotifyPlaylistsItemVo != null) {
                        // read spotifyPlaylistsItemVo.name
                        spotifyPlaylistsItemVoName = spotifyPlaylistsItemVo.getName();
                    }
            }
            // 0x25 adds the selection-mode notice bit 0x4 to the new-object and first-pass bits.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (spotifyPlaylistsItemVo != null) {
                        // read spotifyPlaylistsItemVo.selectionMode
                        spotifyPlaylistsItemVoIsSelectionMode = spotifyPlaylistsItemVo.isSelectionMode();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(spotifyPlaylistsItemVoIsSelectionMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read spotifyPlaylistsItemVo.selectionMode ? View.VISIBLE : View.GONE
                    spotifyPlaylistsItemVoIsSelectionModeMboundView1AndroidVISIBLEMboundView1AndroidGONE = ((spotifyPlaylistsItemVoIsSelectionMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only the pass after invalidateAll attaches the click callback and sets the fonts. Later
        // data changes leave them alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback156);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
        }
        // Visibility and drawable use separate masks on the same ImageView. A selection-mode
        // change hides or shows the marker without reloading its drawable.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setVisibility(spotifyPlaylistsItemVoIsSelectionModeMboundView1AndroidVISIBLEMboundView1AndroidGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView1, spotifyPlaylistsItemVoIsSelectedBoolean1AndroidDrawableSelectedAndroidDrawableUnselected);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Passes the thumbnail URL, which is null when the object is null, together with the
            // playlist drawable. All other arguments are null or false.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView2, spotifyPlaylistsItemVoGetThumbnailMedium, null, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.playlist), null, null, null, false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatMboundView4ResourcesGetStringInt151ToStringSpotifyPlaylistsItemVoChildCount);
        }
        // The name goes to mboundView3, while the formatted count above goes to mboundView4.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, spotifyPlaylistsItemVoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // spotifyPlaylistsItemVo
        tr.com.sysabex.data.ui.SpotifyPlaylistItemVo spotifyPlaylistsItemVo = mSpotifyPlaylistsItemVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.main.common.SelectableItemClickListener listener = mListener;



        // The listener and the object are read at click time, so a listener set after the last
        // pass is still used. With no listener the click is dropped. The object is passed as is,
        // even when null. sourceId is not checked because this row has a single callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(spotifyPlaylistsItemVo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): spotifyPlaylistsItemVo._all
        flag 1 (0x2L): listener
        flag 2 (0x4L): spotifyPlaylistsItemVo.selectionMode
        flag 3 (0x8L): spotifyPlaylistsItemVo.selected
        flag 4 (0x10L): spotifyPlaylistsItemVo.name
        flag 5 (0x20L): null
        flag 6 (0x40L): spotifyPlaylistsItemVo.selectionMode ? View.VISIBLE : View.GONE
        flag 7 (0x80L): spotifyPlaylistsItemVo.selectionMode ? View.VISIBLE : View.GONE
        flag 8 (0x100L): spotifyPlaylistsItemVo.selected ? @drawable/selected : @drawable/unselected
        flag 9 (0x200L): spotifyPlaylistsItemVo.selected ? @drawable/selected : @drawable/unselected
    flag mapping end*/
}
