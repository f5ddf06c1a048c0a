/*
 * Binds a media item row: a title text, two icons whose visibility follows a menu flag, and a
 * favorite icon drawable taken from an observed MediaItemVo. Each setter stores its value, sets a
 * bit in dirtyFlags and requests a rebind. Changes inside the registered MediaItemVo arrive
 * through onFieldChange and also set bits. executeBindings later takes and clears the bits under
 * the lock and updates only the views whose inputs changed. The bits are 0x1 for item replaced,
 * 0x2 for the menu flag, 0x4 for the title, 0x8 for item field 214 and 0x10 for full invalidation.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class MediaItemBinding4 extends MediaItemBinding2
 {

    /**
     * There are no included layouts. viewIdMap puts the options_select_layout view into slot 4 of
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static  {
        INCLUDES = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.options_select_layout, 4);

    }


    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings fills an array of 5 views from root. The private constructor then unpacks it:
     * index 0 is the root LinearLayout, 1 a TextView and 2 to 4 ImageViews.
     */
    public MediaItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, viewIdMap));
    }

    private MediaItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the number of observed local fields; slot 0 is the MediaItemVo that
            // setMediaItem registers.
            super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );



        // Resets the view tags now that the views are mapped.
        this.favoriteIcon.setTag(null);
        this.moreIcon.setTag(null);


        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);

            setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x12, 0x14 and 0x19), so all
                // three groups of views are refreshed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (303 == variableId) {
            setIsMenuVisible((boolean) variable);
        }
        else if (559 == variableId) {
            setTitle((String) variable);
        }
        else if (336 == variableId) {
            setMediaItem((MediaItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMenuVisible(boolean IsMenuVisible) {
        this.isMenuVisible = IsMenuVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }
    @Override
    public void setMediaItem(@Nullable MediaItemVo MediaItem) {
        // Moves observation to the new item, so later property changes on it reach onFieldChange
        // as local field 0.
        updateRegistration(0, MediaItem);
        this.mediaItem = MediaItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id yields false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaItem((MediaItemVo) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind. BR._all means the whole item changed and sets the same bit
     * as replacing the item; field 214 sets 0x8, and any other field is ignored.
     */
    private boolean onChangeMediaItem(MediaItemVo MediaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean localIsMenuVisible = isMenuVisible;
        String localTitle = title;
        MediaItemVo localMediaItem = mediaItem;
        int menuVisibility = 0;
        String javaLangStringTitle = null;
        boolean f0 = false;
        Drawable mediaItemFavoriteIcon = null;

        // 0x12 is the menu flag bit 0x2 plus the full-invalidation bit 0x10. True gives VISIBLE
        // and false gives INVISIBLE, which hides the icons but keeps their space.
        if ((dirtyFlags & 0x12L) != 0) {
            if (localIsMenuVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (localIsMenuVisible) {
                    menuVisibility = View.VISIBLE;
            } else {
                    menuVisibility = View.INVISIBLE;
            }
        }

        // 0x19 covers item replaced, field 214 and full invalidation. With a null item, both the
        // favorite flag and the drawable keep their defaults, so the icon is cleared to null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (localMediaItem != null) {
                    f0 = localMediaItem.isFavorite();
                }



                if (localMediaItem != null) {
                    mediaItemFavoriteIcon = localMediaItem.getFavoriteIcon(this.getRoot().getContext(), f0);
                }
        }

        // 0x14 is the title bit 0x4 plus 0x10; a null title is passed on unchanged.
        if ((dirtyFlags & 0x14L) != 0) {


            javaLangStringTitle = localTitle;
        }

        // Example: when only field 214 changes, the flags are 0x8, which passes this mask but
        // neither 0x12 nor 0x14, so only the favorite icon is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, mediaItemFavoriteIcon);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.favoriteIcon.setVisibility(menuVisibility);
            this.moreIcon.setVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, javaLangStringTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
