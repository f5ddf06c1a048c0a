/*
 * Binds an album card item: it collects the layout's views into fields and watches the album card,
 * its album info and the info's name for changes. It pushes those values to the views and to an
 * included bottom button line. Each change sets a bit in mDirtyFlags, and executeBindings later
 * reads only the values whose bits are set and updates only the views that depend on them. Clicks
 * on the image and the thumbnail come back through ClickForwarder to onItemClick, which hands the
 * card to the presenter. The included binding receives the card, the presenter and the favourite
 * text, and it is executed at the end of each pass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class ItemCardAlbumBinding extends AlbumCardBinding implements unnamed.ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view slots. Slot 4 holds an included layout whose binding is stored at slot 6, and
        // the two views known only by id land at slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"include_bottom_card_btn_line"},
            new int[] {6},
            new int[] {R.layout.include_bottom_card_btn_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_image, 7);
        sViewsWithIds.put(R.id.btn_toggle_photo_count_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout bottomLineLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView nameText;
    @Nullable
    private final IncludeBottomCardBtnLineBinding bottomBtnLineBinding;
    @NonNull
    private final tr.com.sysabex.ui.view.SquareImageView thumbnailImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mImageClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mThumbnailClickCallback;

    public ItemCardAlbumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCardAlbumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: album card (0), name (1) and album info (2).
        // These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.bottomLineLayout = (android.widget.LinearLayout) bindings[4];
        // Clears the tag that marked the view for binding, leaving the tag free for other use.
        this.bottomLineLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.bottomBtnLineBinding = (IncludeBottomCardBtnLineBinding) bindings[6];
        setContainedBinding(this.bottomBtnLineBinding);
        this.thumbnailImage = (tr.com.sysabex.ui.view.SquareImageView) bindings[5];
        this.thumbnailImage.setTag(null);
        this.tvCountData.setTag(null);
        setRootTag(root);
        // listeners
        mImageClickCallback = new unnamed.ClickForwarder(this, 1);
        mThumbnailClickCallback = new unnamed.ClickForwarder(this, 2);
        // Marks everything dirty, so the first executeBindings sets every view, including the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this one bit forces
                // each view to be set again. It replaces the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        // The included layout is refreshed as well, since its values are also set from this
        // binding.
        bottomBtnLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (bottomBtnLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        if (80 == variableId) {
            setAlbumCard((tr.com.sysabex.data.ui.cards.AlbumCardVo) variable);
        }
        else if (323 == variableId) {
            setPresenter((CardActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumCard(@Nullable tr.com.sysabex.data.ui.cards.AlbumCardVo AlbumCard) {
        // Moves the change listener from the previous card to this one under local field 0. Later
        // property changes on the card then arrive through onAlbumCardChanged.
        updateRegistration(0, AlbumCard);
        this.albumCard = AlbumCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CardActionListener Presenter) {
        // Not registered as an observable, so only a new presenter object triggers a rebind, not a
        // change inside it.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        bottomBtnLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onAlbumCardChanged((tr.com.sysabex.data.ui.cards.AlbumCardVo) object, fieldId);
            case 1 :
                return onNameChanged((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 2 :
                return onAlbumInfoChanged((tr.com.sysabex.data.ui.AlbumInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onAlbumCardChanged(tr.com.sysabex.data.ui.cards.AlbumCardVo AlbumCard, int fieldId) {
        // BR._all means the whole card changed, which sets the same bit as assigning a new card.
        // Field 458 sets only 0x10, which falls only in mask 0x91, so it recomputes nothing but
        // the favourite text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(tr.com.sysabex.util.android.databinding.BindableString Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlbumInfoChanged(tr.com.sysabex.data.ui.AlbumInfoVo AlbumInfo, int fieldId) {
        // Field 406 sets 0x20, which falls in the count mask 0xa5, and field 556 sets 0x40, which
        // falls in the thumbnail mask 0xc5. Each therefore refreshes a single view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 406) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 556) {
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
            // Flags are copied and cleared under the lock, so a change made while binding sets a
            // fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetCount = null;
        tr.com.sysabex.data.ui.AlbumInfoVo albumInfoVo = null;
        tr.com.sysabex.data.ui.cards.AlbumCardVo albumCard = this.albumCard;
        java.lang.String albumInfoVoThumbnail = null;
        java.lang.String favouriteText = null;
        CardActionListener presenter = this.presenter;
        tr.com.sysabex.util.android.databinding.BindableString albumInfoVoName = null;
        java.lang.String stringValueOfAlbumInfoVoGetName = null;
        long albumInfoVoPhotoVideoCount = 0L;

        // 0xf7 is every bit except the presenter's 0x8, so a presenter change alone skips all the
        // getter reads below. Example: with only 0x8 set, 0x8 & 0xf7 = 0, and only the 0x88 block
        // at the end runs.
        if ((dirtyFlags & 0xf7L) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    boolean saved = false;
                if (albumCard != null) {
                    // A null card counts as not saved, so the second string is chosen.
                    saved = albumCard.isSaved();
                }
                if((dirtyFlags & 0x91L) != 0) {
                    if(saved) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Picks one of two string resources by saved state. The result goes to the
                    // included layout.
                    favouriteText = (saved) ? getRoot().getResources().getString(2131954691) : getRoot().getResources().getString(2131954071);
            }
            if ((dirtyFlags & 0xe7L) != 0) {


                    albumInfoVo = null;
                if (albumCard != null) {
                    albumInfoVo = albumCard.getAlbumInfo();
                }
                // Re-registers on whatever album info the card now holds, so a replaced info
                // object stops feeding changes and the new one starts.
                updateRegistration(2, albumInfoVo);

                // Example: a count change sets 0x20, and 0x20 & 0xa5 is nonzero, so the count
                // string is rebuilt. Masks 0xc5 and 0x87 miss, so the thumbnail and name are left
                // alone.
                if ((dirtyFlags & 0xa5L) != 0) {
                    if (albumInfoVo != null) {
                        // read albumInfoVo.getPhotoVideoCount()
                        albumInfoVoPhotoVideoCount = albumInfoVo.getPhotoVideoCount();
                    }
                    // Formatted even when album info is null, in which case the count is 0.
                    javaLangStringGetCount = tvCountData.getResources().getString(2131953831, albumInfoVoPhotoVideoCount);
                }
                if ((dirtyFlags & 0xc5L) != 0) {

                    if (albumInfoVo != null) {
                        // read albumInfoVo.getThumbnail()
                        albumInfoVoThumbnail = albumInfoVo.getThumbnail();
                    }
                }
                if ((dirtyFlags & 0x87L) != 0) {


                    if (albumInfoVo != null) {
                        // read albumInfoVo.getName()
                        albumInfoVoName = albumInfoVo.getName();
                    }
                    // The name is its own observable under local field 1, so a change inside the
                    // BindableString fires onNameChanged without touching the info object.
                    updateRegistration(1, albumInfoVoName);


                    if (albumInfoVoName != null) {
                        // read albumInfoVo.getName().get()
                        stringValueOfAlbumInfoVoGetName = albumInfoVoName.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are set only on a full refresh, since the callbacks never change after
            // construction.
            this.imageView.setOnClickListener(mImageClickCallback);
            this.thumbnailImage.setOnClickListener(mThumbnailClickCallback);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfAlbumInfoVoGetName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.bottomBtnLineBinding.setFavouriteText(favouriteText);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.bottomBtnLineBinding.setAlbumCard(albumCard);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.bottomBtnLineBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // Loaded with center-crop scaling, with the other options left unset or false.
            ImageBindingAdapter.loadImage(this.thumbnailImage, albumInfoVoThumbnail, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null, null);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountData, javaLangStringGetCount);
        }
        // Runs the included binding after its variables were set above, so it binds in the same
        // pass.
        executeBindingsOn(bottomBtnLineBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Fields are read into locals once per click, and with no presenter the click does
            // nothing. Each source id sends a different action code together with the card, which
            // may be null.
            case 1: {
                // presenter
                tr.com.sysabex.data.ui.cards.AlbumCardVo albumCard = this.albumCard;
                CardActionListener presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCardAction(albumCard, 11);
                }
                break;
            }
            case 2: {
                // presenter
                tr.com.sysabex.data.ui.cards.AlbumCardVo albumCard = this.albumCard;
                CardActionListener presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCardAction(albumCard, 4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumCard
        flag 1 (0x2L): name
        flag 2 (0x4L): albumInfo.all
        flag 3 (0x8L): presenter
        flag 4 (0x10L): albumCard.saved
        flag 5 (0x20L): albumInfo.photoVideoCount
        flag 6 (0x40L): albumInfo.thumbnail
        flag 7 (0x80L): null
        flag 8 (0x100L): albumCard.isSaved() is false
        flag 9 (0x200L): albumCard.isSaved() is true
    flag mapping end*/
}
