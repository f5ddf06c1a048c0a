/*
 * Binds one file item in a grid cell to its views, using the androidx data binding library. The
 * FileItemVo supplies the preview image, type icon, name, subtitle, play and favorite icons,
 * selection marker, background and menu button. Two click callbacks forward taps to the item
 * listener and the popup listener. Setters and property-change notifications OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views whose inputs changed. Bit 0x80 (full invalidation) and bit 0x1 (whole
 * item replaced) refresh every value read from the item.
 */
package tr.com.sysabex.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class FilesItemGridBindingImpl extends FilesItemGridBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Both arrays are null, so mapBindings finds views only through their binding tags, with no
     * included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings gathers the layout's 9 tagged views into an array indexed by tag number, and the
     * private constructor splits that array up.
     */
    public FilesItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FilesItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, the FileItemVo, registered under
        // id 0 in setFilesItemVo. Views 1, 2, 3, 5 and 7 go to the superclass fields, and views 0,
        // 4, 6 and 8 stay private here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's tag is cleared once the mapping is done, which leaves the tag slot free.
        this.ivPlay.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSelected.setTag(null);
        this.ivTypeFile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDestItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        // mCallback47 carries source id 2 and mCallback46 carries id 1. Each one hands its click
        // to _internalCallbackOnClick with that id.
        mCallback46 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // This call comes after every view field and callback is assigned, because the rebind it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed. 0x80 alone makes every block in executeBindings
                // run, so other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes the listener bits 0x2 and 0x4, which no
            // view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the three setters. Any other
        // id leaves the binding unchanged and returns false.
        if (285 == variableId) {
            setPopupMenuListener((tr.com.sysabex.ui.main.common.PopupActionsClickListener) variable);
        }
        else if (156 == variableId) {
            setFilesItemVo((tr.com.sysabex.data.ui.FileItemVo) variable);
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
    public void setPopupMenuListener(@Nullable tr.com.sysabex.ui.main.common.PopupActionsClickListener PopupMenuListener) {
        // No block of executeBindings tests bit 0x2 or 0x4. The click callbacks read
        // mPopupMenuListener and mListener when a tap happens, so a new listener takes effect
        // without redrawing any view.
        this.mPopupMenuListener = PopupMenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Override
    public void setFilesItemVo(@Nullable tr.com.sysabex.data.ui.FileItemVo FilesItemVo) {
        // The item is observed under local field 0, so its later property changes arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, FilesItemVo);
        this.mFilesItemVo = FilesItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilesItemVo((tr.com.sysabex.data.ui.FileItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilesItemVo(tr.com.sysabex.data.ui.FileItemVo FilesItemVo, int fieldId) {
        // Field id 0 means every property of the item changed, so it sets the same bit as
        // replacing the item. Each other listed property sets its own bit. Unlisted ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 414) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filesItemVoSubtitleText = null;
        android.graphics.drawable.Drawable filesItemVoPlaceholder = null;
        tr.com.sysabex.data.ui.FileItemVo filesItemVo = mFilesItemVo;
        java.lang.String filesItemVoName = null;
        boolean filesItemVoIsSelected = false;
        boolean filesItemVoIsSelectionMode = false;
        boolean filesItemVoThreeDotsMenuDisabled = false;
        boolean menuHidden = true;
        int selectionModeVisibility = 0;
        int menuVisibility = 0;
        android.graphics.drawable.Drawable selectedDrawable = null;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        int subtitleVisibility = 0;
        int playVisibility = 0;
        java.lang.String filesItemVoThumbnailMedium = null;
        android.graphics.drawable.Drawable filesItemVoDefaultDrawable = null;
        boolean filesItemVoIsSubtitleVisible = false;
        java.lang.String favoriteContentDescription = null;
        boolean filesItemVoIsFavorite = false;
        boolean filesItemVoIsPlayable = false;
        int favoriteVisibility = 0;

        // Mask 0xf9 covers every bit that depends on the item. A pass caused only by listener bits
        // skips all value reads.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {

                // With a null item these values keep their defaults. The play icon and subtitle
                // end up GONE, the favorite icon INVISIBLE, and the preview is loaded with a null
                // thumbnail and placeholder.
                if (filesItemVo != null) {
                    filesItemVoDefaultDrawable = filesItemVo.getDefaultDrawable(getRoot().getContext());
                    filesItemVoSubtitleText = filesItemVo.getSubtitleText(getRoot().getContext());
                    filesItemVoThumbnailMedium = filesItemVo.getThumbnailMedium();
                    filesItemVoPlaceholder = filesItemVo.getPlaceholderDrawable(getRoot().getContext());
                    filesItemVoIsSubtitleVisible = filesItemVo.isSubtitleVisible(getRoot().getContext());
                    filesItemVoIsPlayable = filesItemVo.isPlayable();
                    filesItemVoIsFavorite = filesItemVo.isFavorite();
                }

                if((dirtyFlags & 0x81L) != 0) {
                    if(filesItemVoIsSubtitleVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(filesItemVoIsPlayable) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(filesItemVoIsFavorite) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // GONE takes the subtitle and play icon out of the layout. favoriteVisibility
                    // uses INVISIBLE, so the favorite icon still keeps its space.
                    subtitleVisibility = (filesItemVoIsSubtitleVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
                    playVisibility = (filesItemVoIsPlayable) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // The favorite icon's description flips with the flag: an item that is a
                    // favorite offers removal, and any other item offers adding.
                    favoriteContentDescription = mboundView4.getResources().getString(filesItemVoIsFavorite ? R.string.remove_from_favorites : R.string.add_to_favorites);
                    favoriteVisibility = (filesItemVoIsFavorite) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (filesItemVo != null) {
                    filesItemVoName = filesItemVo.getName();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (filesItemVo != null) {
                    filesItemVoIsSelected = filesItemVo.isSelected();
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(filesItemVoIsSelected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // Both drawables switch on the same flag, so the marker and the cell
                    // background change together.
                    selectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelected.getContext(), filesItemVoIsSelected ? R.drawable.selected : R.drawable.unselected);
                    backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), filesItemVoIsSelected ? R.drawable.border_imageview_bg : R.drawable.border_imageview_bg_empty);
            }
            if ((dirtyFlags & 0xd1L) != 0) {

                if (filesItemVo != null) {
                    filesItemVoIsSelectionMode = filesItemVo.isSelectionMode();
                }
                // 0x100 marks that the three dots menu state has to be read
                if((dirtyFlags & 0xd1L) != 0) {
                    // Bit 0x100 is set only outside selection mode. isThreeDotsMenuEnabled is
                    // therefore read only when its answer can matter.
                    if(filesItemVoIsSelectionMode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x91L) != 0) {
                    if(filesItemVoIsSelectionMode) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    selectionModeVisibility = (filesItemVoIsSelectionMode) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // A null item counts as having the menu disabled.
                filesItemVoThreeDotsMenuDisabled = !(filesItemVo != null ? (filesItemVo.isThreeDotsMenuEnabled()) : false);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

                // Selection mode hides the menu whatever the item says. Outside selection mode, an
                // enabled menu gives VISIBLE and a disabled one gives INVISIBLE. With a null item,
                // selection mode is false and the menu is disabled, so the result is INVISIBLE.
                menuHidden = (filesItemVoIsSelectionMode) ? (true) : (filesItemVoThreeDotsMenuDisabled);
            if((dirtyFlags & 0xd1L) != 0) {
                if(menuHidden) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                menuVisibility = (menuHidden) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // This block runs on full invalidation or a new item. It feeds every view that uses the
        // thumbnail, type drawable, subtitle, playable and favorite values.
        if ((dirtyFlags & 0x81L) != 0) {

            this.ivPlay.setVisibility(playVisibility);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivPreview, filesItemVoThumbnailMedium, filesItemVoPlaceholder, null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivTypeFile, filesItemVoDefaultDrawable);
            this.mboundView4.setVisibility(favoriteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestItem, filesItemVoSubtitleText);
            this.tvDestItem.setVisibility(subtitleVisibility);
            // The content description is set only when the build SDK is 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.mboundView4.setContentDescription(favoriteContentDescription);
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivSelected, selectedDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }

        // Example: a change to item field 337 sets 0x10. Both 0x10 & 0x91 and 0x10 & 0xd1 are
        // nonzero, so only the ivSelected visibility here and the menu button visibility below are
        // updated.
        if ((dirtyFlags & 0x91L) != 0) {

            this.ivSelected.setVisibility(selectionModeVisibility);
        }
        // Click listeners and fonts depend on no variable, so only a full invalidation applies
        // them, such as the one the constructor schedules.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView6, "SysabexSaturaReg", false);
            this.mboundView8.setOnClickListener(mCallback47);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvDestItem, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, filesItemVoName);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            this.mboundView8.setVisibility(menuVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                tr.com.sysabex.data.ui.FileItemVo filesItemVo = mFilesItemVo;
                tr.com.sysabex.ui.main.common.SelectableItemClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // A tap made while no listener is set is ignored.
                if (listenerJavaLangObjectNull) {


                    listener.onItemClick(filesItemVo);
                }
                break;
            }
            case 2: {
                tr.com.sysabex.ui.main.common.PopupActionsClickListener popupMenuListener = mPopupMenuListener;
                tr.com.sysabex.data.ui.FileItemVo filesItemVo = mFilesItemVo;
                boolean popupMenuListenerJavaLangObjectNull = false;



                popupMenuListenerJavaLangObjectNull = (popupMenuListener) != (null);
                if (popupMenuListenerJavaLangObjectNull) {


                    // The tapped menu view is passed along with the item.
                    popupMenuListener.onPopupActionsClicked(callbackArg_0, filesItemVo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
