/*
 * Binds a file-info bottom sheet layout to a BottomSheetFileInfoVo item, a SharingContactListener
 * and a PreviewFileInfoPresenter. Setters and observable callbacks only set bits in two dirty
 * masks and request a rebind. executeBindings later takes and clears those masks, works out texts
 * and visibilities only for the sections whose bits are set, and writes them into the views and
 * into the included sharing binding. Button clicks pass through ClickForwarder instances, each
 * carrying a numeric id, into onItemClick, which calls the presenter if one is set. Bit 0x400000,
 * set by invalidateAll from the constructor, makes the first pass fill in every view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo;
import tr.com.sysabex.data.ui.SharingInfoVo;
import tr.com.sysabex.ui.privateshare.SharingContactsBinding;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

/**
 * Holds the cast view references, the two dirty masks and the eight click listeners. It is the
 * ClickForwarder.Listener for its own buttons, so every click comes back through onItemClick with
 * the forwarder's id.
 */
public class BottomSheetFileInfoBinding extends FileInfoBottomSheetBinding implements ClickForwarder.Listener {

    /**
     * Describes the one included layout for mapBindings, so the include's root is turned into its
     * own SharingContactsBinding rather than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id that has no binding tag to a fixed slot, so mapBindings can still place it in
     * the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 39 matches the slot count passed to mapBindings in the public constructor, and
        // both tables index into that same array.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Slot 0 includes one layout whose binding ends up in slot 37. The cast of bindings[37] to
        // SharingContactsBinding in the constructor relies on this index.
        sIncludes.setIncludes(0,
                new String[] {"include_sharing_info_private_share"},
                new int[] {37},
                new int[] {R.layout.include_sharing_info_private_share});
        // Only one id is registered here, and its slot 38 is one of the array entries handed to
        // the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 38 receives this view, which the private constructor then casts to LinearLayout.
        sViewsWithIds.put(R.id.media_preview_file_info_bottom_sheet_container_bottom_view, 38);
    }
    /**
     * Pending change bits for executeBindings, guarded by synchronized(this). The initial -1 never
     * reaches a binding pass, because the constructor's invalidateAll overwrites it with 0x400000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask for branch bits that do not fit in the first long. Within executeBindings, bits
     * 2, 4, 8 and 16 are set in the local copy, and only bit 4 is tested (it gates the
     * isFaceImageRecognitionEnable read).
     */
    private long mDirtyFlags2 = -1L;
    // views
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Its click forwards id 4 (onMoveClicked). Its visibility comes from
     * getDescriptionEditAllowed, not from a name setting.
     */
    @NonNull
    private final android.widget.ImageView moreButton;
    /**
     * Its click forwards id 5 (onDeleteClicked). Its visibility follows descriptionEditVisibility,
     * so it shows only while isDescriptionEditEnabled is true.
     */
    @NonNull
    private final android.widget.ImageView shareButton;
    /**
     * Its click forwards id 6, which passes the current fileInfo to updateDescription. Like
     * shareButton, it follows descriptionEditVisibility.
     */
    @NonNull
    private final android.widget.ImageView deleteButton;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView descriptionText2;
    @NonNull
    private final android.widget.TextView sizeText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView uploadDateText;
    @NonNull
    private final android.widget.LinearLayout takenDateLayout;
    @NonNull
    private final android.widget.TextView takenDateText;
    @NonNull
    private final android.view.View uploadDateDivider;
    @NonNull
    private final android.view.View sharingContactsDivider;
    @NonNull
    private final android.widget.TextView progressContainerText;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout linkLayout;
    @NonNull
    private final android.widget.TextView linkText;
    /**
     * Its click forwards id 1 (onEditClicked). Its visibility comes from getNameEditAllowed.
     */
    @NonNull
    private final android.widget.ImageView editButton;
    @NonNull
    private final android.widget.LinearLayout sharingLayout;
    @NonNull
    private final android.widget.TextView sharingText;
    @NonNull
    private final android.view.View sharingDivider;
    @NonNull
    private final android.widget.LinearLayout contactsLayout;
    @NonNull
    private final android.widget.TextView contactsText;
    /**
     * Its click forwards id 2 (onRetryClicked). Its visibility follows nameEditVisibility, so it
     * shows only while isNameEditEnabled is true.
     */
    @NonNull
    private final android.widget.ImageView contactsEditButton;
    /**
     * Its click forwards id 3, which passes the current fileInfo to renameFile. Like
     * contactsEditButton, it follows nameEditVisibility.
     */
    @NonNull
    private final android.widget.ImageView contactsAddButton;
    @NonNull
    private final android.view.View contactsDivider;
    /**
     * The eight listeners are built once in the constructor and attached only when bit 0x400000 is
     * set. The number in each field name is not its forwarder id: mCallback18 forwards id 5, and
     * mCallback11 forwards id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Lets mapBindings walk the inflated root and collect the tagged views, the included binding
     * and the id-mapped view into a 39-slot array, then hands that array to the private
     * constructor.
     */
    public BottomSheetFileInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 39 must match the size used for sIncludes, or the indexes below would point at
        // the wrong objects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below assumes the layout put the expected view type in that slot. A changed layout
     * that moves a view surfaces here as a ClassCastException.
     */
    private BottomSheetFileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots the base class tracks for updateRegistration. It
        // matches localFieldId 0 to 4 in onFieldChange: description, baseName, fileInfo, the
        // include and sharingInfo.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (SharingContactsBinding) bindings[37]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[38]
            , (com.google.android.gms.maps.MapView) bindings[36]
            , (tr.com.sysabex.ui.view.PeopleRecyclerView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            );
        // mapBindings finds views by their binding tags. Once a view is cast and stored, its tag
        // is cleared so the tag slot is free again.
        this.descriptionInput.setTag(null);
        this.nameInput.setTag(null);
        // Makes sharingInclude a child of this binding, so the include's rebinds are driven from
        // this binding's pass.
        setContainedBinding(this.sharingInclude);
        this.containerBottomView.setTag(null);
        this.dateLayout.setTag(null);
        this.descriptionLayout.setTag(null);
        this.mapView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.moreButton = (android.widget.ImageView) bindings[10];
        this.moreButton.setTag(null);
        this.shareButton = (android.widget.ImageView) bindings[11];
        this.shareButton.setTag(null);
        this.deleteButton = (android.widget.ImageView) bindings[12];
        this.deleteButton.setTag(null);
        this.divider = (android.view.View) bindings[13];
        this.divider.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[14];
        this.subtitleText.setTag(null);
        this.descriptionText2 = (android.widget.TextView) bindings[15];
        this.descriptionText2.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[16];
        this.sizeText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[18];
        this.nameText.setTag(null);
        this.uploadDateText = (android.widget.TextView) bindings[19];
        this.uploadDateText.setTag(null);
        this.takenDateLayout = (android.widget.LinearLayout) bindings[20];
        this.takenDateLayout.setTag(null);
        this.takenDateText = (android.widget.TextView) bindings[21];
        this.takenDateText.setTag(null);
        this.uploadDateDivider = (android.view.View) bindings[22];
        this.uploadDateDivider.setTag(null);
        this.sharingContactsDivider = (android.view.View) bindings[23];
        this.sharingContactsDivider.setTag(null);
        this.progressContainerText = (android.widget.TextView) bindings[24];
        this.progressContainerText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[25];
        this.progressBar.setTag(null);
        this.linkLayout = (android.widget.LinearLayout) bindings[26];
        this.linkLayout.setTag(null);
        this.linkText = (android.widget.TextView) bindings[27];
        this.linkText.setTag(null);
        this.editButton = (android.widget.ImageView) bindings[3];
        this.editButton.setTag(null);
        this.sharingLayout = (android.widget.LinearLayout) bindings[30];
        this.sharingLayout.setTag(null);
        this.sharingText = (android.widget.TextView) bindings[31];
        this.sharingText.setTag(null);
        this.sharingDivider = (android.view.View) bindings[33];
        this.sharingDivider.setTag(null);
        this.contactsLayout = (android.widget.LinearLayout) bindings[34];
        this.contactsLayout.setTag(null);
        this.contactsText = (android.widget.TextView) bindings[35];
        this.contactsText.setTag(null);
        this.contactsEditButton = (android.widget.ImageView) bindings[4];
        this.contactsEditButton.setTag(null);
        this.contactsAddButton = (android.widget.ImageView) bindings[5];
        this.contactsAddButton.setTag(null);
        this.contactsDivider = (android.view.View) bindings[6];
        this.contactsDivider.setTag(null);
        this.recognitionText.setTag(null);
        this.folderSizeLayout.setTag(null);
        this.premiumText.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback18 = new ClickForwarder(this, 5);
        // The forwarder ids 1 to 8 are the case labels in onItemClick, and each id names exactly
        // one button or layout in the click block of executeBindings.
        mCallback14 = new ClickForwarder(this, 1);
        mCallback16 = new ClickForwarder(this, 3);
        mCallback12 = new ClickForwarder(this, 7);
        mCallback13 = new ClickForwarder(this, 8);
        mCallback17 = new ClickForwarder(this, 6);
        mCallback15 = new ClickForwarder(this, 2);
        mCallback11 = new ClickForwarder(this, 4);
        // Must run after the listeners exist, because the first pass (bit 0x400000) attaches
        // mCallback11 through mCallback18 to their views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the mask, so any pending bits are replaced by 0x400000 alone. Every
     * block that writes to a view includes 0x400000 in its mask, so nothing is skipped on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        // Held under the same lock that executeBindings uses to take the masks, so a pass cannot
        // read half-updated values.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags2 = 0L;
        }
        // The include is invalidated too, so its own views are fully rebuilt when
        // executeBindingsOn runs at the end of the parent pass.
        sharingInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either mask has bits set or the included binding still has
     * changes. The masks are checked under the lock, and the include is checked after it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L || mDirtyFlags2 != 0L) {
                return true;
            }
        }
        if (sharingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 339 to setFileInfoState, 66 to setFileInfo and 422
     * to setSharingState. A value of the wrong type fails at the cast. Any other id returns false,
     * so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (339 == variableId) {
            setFileInfoState((SharingContactListener) variable);
        }
        else if (66 == variableId) {
            setFileInfo((tr.com.sysabex.data.ui.BottomSheetFileInfoVo) variable);
        }
        else if (422 == variableId) {
            setSharingState((PreviewFileInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20. Among the view-writing masks, only 0x400020 reads it, and that block sets the
     * include's click listener. The object is not registered for changes, so replacing the
     * listener needs a new call to this setter.
     */
    @Override
    public void setFileInfoState(@Nullable SharingContactListener FileInfoState) {
        this.fileInfoState = FileInfoState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }
    /**
     * Registers the item in slot 2 before storing it, so its property changes reach onFieldChange.
     * A null item drops the old registration. Bit 0x4 is in every fileInfo-reading mask, so a new
     * item recomputes all of those sections.
     */
    @Override
    public void setFileInfo(@Nullable tr.com.sysabex.data.ui.BottomSheetFileInfoVo FileInfo) {
        updateRegistration(2, FileInfo);
        this.fileInfo = FileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40. onItemClick reads the sharingState field at click time, so a new presenter
     * takes effect on the next click without any view being rewritten.
     */
    @Override
    public void setSharingState(@Nullable PreviewFileInfoPresenter SharingState) {
        this.sharingState = SharingState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include as well, so both bindings observe data on the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sharingInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable changes. Returning true means a dirty
     * bit was set and a rebind should follow. An unknown slot returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDescriptionChanged((BindableString) object, fieldId);
            case 1 :
                return onBaseNameChanged((BindableString) object, fieldId);
            case 2 :
                return onFileInfoChanged((tr.com.sysabex.data.ui.BottomSheetFileInfoVo) object, fieldId);
            case 3 :
                return onIncludeChanged((SharingContactsBinding) object, fieldId);
            case 4 :
                return onSharingInfoChanged((tr.com.sysabex.data.ui.SharingInfoVo) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole BindableString changed. It sets bit 0x1, which reaches only
     * the mask 0x400005 block that rebinds descriptionInput.
     */
    private boolean onDescriptionChanged(BindableString Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0x2, which reaches only the mask 0x400006 block that re-reads
     * baseName and rebinds nameInput.
     */
    private boolean onBaseNameChanged(BindableString baseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns each item property id into the bits of the sections that read it. For example, fieldId
     * 361 sets 0x300 (0x200 and 0x100), which re-runs the name-edit section (mask 0x400104) and
     * editButton's visibility (0x400204). Unlisted ids return false and cause no rebind.
     */
    private boolean onFileInfoChanged(tr.com.sysabex.data.ui.BottomSheetFileInfoVo FileInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x300L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x4a00L;
            }
            return true;
        }
        else if (fieldId == 449) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 486) {
            synchronized(this) {
                    mDirtyFlags |= 0xa10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0xc00L;
            }
            return true;
        }
        else if (fieldId == 450) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 579) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 384) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 502) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 and returns true, so a change inside the include schedules a parent pass. That
     * pass always ends with executeBindingsOn(sharingInclude).
     */
    private boolean onIncludeChanged(SharingContactsBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0x10, which pushes the SharingInfoVo into the include and
     * refreshes the contacts divider. Property 106 sets only 0x200000, which is in mask 0x600014
     * but not in 0x400014, so only the divider is refreshed.
     */
    private boolean onSharingInfoChanged(tr.com.sysabex.data.ui.SharingInfoVo SharingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in stages. It first takes the pending bits, then derives values for each dirty section.
     * It ORs high branch bits into the local dirtyFlags to record which side of a condition was
     * taken, so later stages can read only the inputs they need. Finally it writes only the views
     * whose masks intersect the bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // take the pending dirty flags and reset them
        synchronized (this) {
            // Clearing the fields under the lock means a change that arrives during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Local copies keep one consistent snapshot for the whole pass, even if a setter swaps the
        // fields meanwhile.
        SharingContactListener fileInfoState = this.fileInfoState;
        BottomSheetFileInfoVo fileInfo = this.fileInfo;
        // 8 is View.GONE and 0 is View.VISIBLE. Every visibility integer in this method is one of
        // these two values.
        int goneVisibility = 8;
        // Stays null throughout; it serves only as the fallback list passed to
        // isSharingContactsVisible at the contacts step.
        List contacts = null;
        SharingInfoVo sharingInfoVo = null;
        boolean infoHidden;
        int descriptionLayoutVisibility;
        boolean uploadDateVisible;
        boolean contactsLayoutVisible;
        boolean moreButtonVisible;
        boolean editButtonVisible;
        int takenDateLayoutVisibility;
        int descriptionEditVisibility;
        String fileOrFolderSize;
        int infoVisibility;
        String peopleCountText;
        String descriptionText2String;
        int nameEditVisibility;
        String nameString;
        boolean nameEditable;
        String uploadDateString;
        String contactsString;
        int progressContainerVisibility;
        boolean descriptionEditable;
        boolean recognitionReady;
        String takenDateString;
        boolean sharingContactsVisible;
        boolean peopleEmpty;
        BindableString description;
        BindableString baseName;
        boolean dynamicLink;
        String subtitleString;
        String titleString;
        // 0x7fff97 is the union of every input bit (0x1, 0x2, 0x4, 0x10, 0x80 and 0x100 through
        // 0x400000). If only 0x20 is set, say after setFileInfoState, the whole block is skipped,
        // the defaults in the else branch apply, and only the include's listener is rewritten.
        if ((0x7fff97L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x400005L) != 0L) {
                if (fileInfo != null) {
                    description = fileInfo.getDescription();
                } else {
                    description = null;
                }
                // Registering in slot 0 ties later BindableString changes to onDescriptionChanged.
                // A null value clears the previous registration.
                updateRegistration(0, description);
            } else {
                description = null;
            }
            // Reads isInitialized as recognitionReady. The three branch-bit pairs below let later
            // stages run only the reads that their condition needs.
            if ((0x47d004L & dirtyFlags) != 0L) {
                if (fileInfo != null) {
                    recognitionReady = fileInfo.isInitialized();
                } else {
                    recognitionReady = false;
                }
                if ((dirtyFlags & 0x408004L) != 0L) {
                    // The not-ready bit 0x2000000 is what later triggers the
                    // isRecognitionInProgress read.
                    if (recognitionReady) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x449004L) != 0L) {
                    // The ready bit 0x400000000000000 is what later triggers the
                    // isFaceImageRecognitionEnable read for the link and sharing dividers.
                    if (recognitionReady) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x459004L) != 0L) {
                    // The ready bit 0x4000000000000000 is what later triggers the re-read of
                    // isFaceImageFeatureAllowed.
                    if (recognitionReady) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
            } else {
                recognitionReady = false;
            }
            long peopleDirty = dirtyFlags & 0x43d004L;
            if (peopleDirty != 0L) {
                int peopleCount;
                boolean local;
                if (fileInfo != null) {
                    // peopleEmpty holds the face image feature flag (property 199, bit 0x10000).
                    peopleEmpty = fileInfo.isFaceImageFeatureAllowed();
                    peopleCount = fileInfo.getPeopleCount();
                    local = fileInfo.isLocal();
                    dynamicLink = fileInfo.isDynamicLink();
                } else {
                    peopleEmpty = false;
                    peopleCount = 0;
                    local = false;
                    dynamicLink = false;
                }
                if ((dirtyFlags & 0x420004L) != 0L && fileInfo != null) {
                    // Needs the root's Context, presumably to reach string resources. It is
                    // computed only under mask 0x420004, and its result becomes the text of
                    // sharingText.
                    peopleCountText = fileInfo.getPeopleCountText(getRoot().getContext(), peopleCount);
                } else {
                    peopleCountText = null;
                }
                boolean peopleHeaderHidden;
                if (fileInfo != null) {
                    // All five values feed one decision. If the header is hidden,
                    // progressContainerText goes GONE (8); otherwise it shows (0).
                    peopleHeaderHidden = fileInfo.isPeopleHeaderHidden(local, recognitionReady, peopleEmpty, peopleCount, dynamicLink);
                } else {
                    peopleHeaderHidden = false;
                }
                if (peopleDirty != 0L) {
                    dirtyFlags |= peopleHeaderHidden ? 1152921504606846976L : 576460752303423488L;
                }
                if (peopleHeaderHidden) {
                    progressContainerVisibility = 8;
                } else {
                    progressContainerVisibility = 0;
                }
            } else {
                peopleCountText = null;
                progressContainerVisibility = 0;
                peopleEmpty = false;
                dynamicLink = false;
            }
            long infoDirty = dirtyFlags & 0x400004L;
            // infoHidden is isLocal. A local item sets infoVisibility to 8, which later hides the
            // include root, mapView, divider and the other views listed in the 0x400004 write
            // block.
            if (infoDirty != 0L) {
                boolean takenDateVisible;
                boolean infoDynamicLink;
                long imageDateTime;
                if (fileInfo != null) {
                    takenDateVisible = fileInfo.isTakenDateVisible();
                    fileOrFolderSize = fileInfo.getFileOrFolderSize(getRoot().getContext());
                    infoDynamicLink = fileInfo.isDynamicLink();
                    imageDateTime = fileInfo.getImageDateTime();
                    infoHidden = fileInfo.isLocal();
                } else {
                    fileOrFolderSize = null;
                    infoDynamicLink = false;
                    takenDateVisible = false;
                    infoHidden = false;
                    imageDateTime = 0L;
                }
                if (infoDirty != 0L) {
                    dirtyFlags |= takenDateVisible ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x400004L) != 0L) {
                    if (infoHidden) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if (takenDateVisible) {
                    takenDateLayoutVisibility = 0;
                } else {
                    takenDateLayoutVisibility = 8;
                }
                // The date string is computed whether or not takenDateLayout is shown; that
                // layout's visibility alone decides whether the user sees it.
                takenDateString = DateFormatUtil.formatDate(imageDateTime);
                if (infoHidden) {
                    infoVisibility = 8;
                } else {
                    infoVisibility = 0;
                }
                boolean descriptionLayoutHidden;
                if (fileInfo != null) {
                    // The description layout's visibility depends on the item's own dynamic-link
                    // flag read in this same section.
                    descriptionLayoutHidden = fileInfo.isDescriptionLayoutHidden(infoDynamicLink);
                } else {
                    descriptionLayoutHidden = false;
                }
                if ((dirtyFlags & 0x400004L) != 0L) {
                    dirtyFlags |= descriptionLayoutHidden ? 1125899906842624L : 562949953421312L;
                }
                descriptionLayoutVisibility = descriptionLayoutHidden ? 8 : 0;
            } else {
                fileOrFolderSize = null;
                takenDateString = null;
                takenDateLayoutVisibility = 0;
                descriptionLayoutVisibility = 0;
                infoVisibility = 0;
                infoHidden = false;
            }
            if ((dirtyFlags & 0x400006L) != 0L) {
                if (fileInfo != null) {
                    baseName = fileInfo.getBaseName();
                } else {
                    baseName = null;
                }
                // Slot 1 registration, so a change to the name's BindableString calls
                // onBaseNameChanged.
                updateRegistration(1, baseName);
            } else {
                baseName = null;
            }
            long uploadDateDirty = dirtyFlags & 0x401004L;
            // The visible/hidden branch bits matter: the hidden bit 0x8000000 makes a later stage
            // read isDynamicLink for the date layout.
            if (uploadDateDirty != 0L) {
                if (fileInfo != null) {
                    uploadDateVisible = fileInfo.isUploadDateVisible();
                } else {
                    uploadDateVisible = false;
                }
                if (uploadDateDirty != 0L) {
                    if (uploadDateVisible) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                uploadDateVisible = false;
            }
            if ((dirtyFlags & 0x400804L) != 0L && fileInfo != null) {
                // getDescriptionEditAllowed drives moreButton's visibility at mask 0x400804. It is
                // left false when fileInfo is null.
                moreButtonVisible = fileInfo.getDescriptionEditAllowed();
            } else {
                moreButtonVisible = false;
            }
            // isShowLocation drives contactsLayout. getLocationName, read just below under mask
            // 0x500004, fills contactsText.
            contactsLayoutVisible = (dirtyFlags & 0x480004L) != 0L && fileInfo != null ? fileInfo.isShowLocation() : false;
            long descriptionEditDirty = dirtyFlags & 0x400404L;
            // isDescriptionEditEnabled both enables descriptionInput and shows or hides
            // shareButton and deleteButton.
            if (descriptionEditDirty != 0L) {
                if (fileInfo != null) {
                    descriptionEditable = fileInfo.isDescriptionEditEnabled();
                } else {
                    descriptionEditable = false;
                }
                if (descriptionEditDirty != 0L) {
                    dirtyFlags |= descriptionEditable ? 281474976710656L : 140737488355328L;
                }
                if (descriptionEditable) {
                    descriptionEditVisibility = 0;
                } else {
                    descriptionEditVisibility = 8;
                }
            } else {
                descriptionEditVisibility = 0;
                descriptionEditable = false;
            }
            long folderDirty = dirtyFlags & 0x400084L;
            // A folder picks the first string in each pair below and a file the second. For
            // example, a folder's titleText gets file_details_text and nameText gets
            // share_label_string.
            if (folderDirty != 0L) {
                boolean folder;
                if (fileInfo != null) {
                    folder = fileInfo.isFolder();
                } else {
                    folder = false;
                }
                if (folderDirty != 0L) {
                    long extraFlags;
                    if (folder) {
                        dirtyFlags |= 0x40040001000000L;
                        extraFlags = 16L;
                    } else {
                        dirtyFlags |= 0x20020000800000L;
                        extraFlags = 8L;
                    }
                    // Records the folder branch in the second mask as well; these two bits are not
                    // tested later in this method.
                    dirtyFlags2 |= extraFlags;
                }
                if (folder) {
                    titleString = titleText.getResources().getString(R.string.file_details_text);
                } else {
                    titleString = titleText.getResources().getString(R.string.title_string);
                }
                if (folder) {
                    nameString = nameText.getResources().getString(R.string.share_label_string);
                } else {
                    nameString = nameText.getResources().getString(R.string.name_string);
                }
                if (folder) {
                    subtitleString = subtitleText.getResources().getString(R.string.description_string);
                } else {
                    subtitleString = subtitleText.getResources().getString(R.string.type_string);
                }
                if (folder) {
                    descriptionText2String = descriptionText2.getResources().getString(R.string.description_text2_string);
                } else {
                    descriptionText2String = descriptionText2.getResources().getString(R.string.owner_string);
                }
            } else {
                titleString = null;
                descriptionText2String = null;
                subtitleString = null;
                nameString = null;
            }
            long nameEditDirty = dirtyFlags & 0x400104L;
            // isNameEditEnabled both enables nameInput and shows or hides contactsEditButton and
            // contactsAddButton.
            if (nameEditDirty != 0L) {
                if (fileInfo != null) {
                    nameEditable = fileInfo.isNameEditEnabled();
                } else {
                    nameEditable = false;
                }
                if (nameEditDirty != 0L) {
                    dirtyFlags |= nameEditable ? 1099511627776L : 549755813888L;
                }
                if (nameEditable) {
                    nameEditVisibility = 0;
                } else {
                    nameEditVisibility = 8;
                }
            } else {
                nameEditVisibility = 0;
                nameEditable = false;
            }
            if ((dirtyFlags & 0x402004L) != 0L) {
                // Passes 0L when there is no item, so formatDate is still called under mask
                // 0x402004.
                uploadDateString = DateFormatUtil.formatDate(fileInfo != null ? fileInfo.getUploadDate() : 0L);
            } else {
                uploadDateString = null;
            }
            if ((dirtyFlags & 0x500004L) != 0L && fileInfo != null) {
                contactsString = fileInfo.getLocationName();
            } else {
                contactsString = null;
            }
            if ((dirtyFlags & 0x600014L) != 0L) {
                if (fileInfo != null) {
                    // Registers the SharingInfoVo in slot 4, so its changes reach
                    // onSharingInfoChanged. Its contacts list decides whether
                    // sharingContactsDivider shows.
                    sharingInfoVo = fileInfo.getSharingInfoVo();
                } else {
                    sharingInfoVo = null;
                }
                updateRegistration(4, sharingInfoVo);
                List sharingContacts = sharingInfoVo != null ? sharingInfoVo.getContacts() : contacts;
                if (sharingInfoVo != null) {
                    sharingContactsVisible = sharingInfoVo.isSharingContactsVisible(sharingContacts);
                } else {
                    sharingContactsVisible = false;
                }
            } else {
                sharingContactsVisible = false;
            }
            if ((dirtyFlags & 0x400204L) != 0L && fileInfo != null) {
                // getNameEditAllowed drives editButton's visibility at mask 0x400204.
                editButtonVisible = fileInfo.getNameEditAllowed();
            } else {
                editButtonVisible = false;
            }
        } else {
            // Defaults for a pass that changed no item input. Each view is written only when its
            // own mask bit is set, so these values are not pushed onto the views.
            baseName = null;
            description = null;
            fileOrFolderSize = null;
            takenDateString = null;
            sharingInfoVo = null;
            titleString = null;
            descriptionText2String = null;
            nameString = null;
            uploadDateString = null;
            peopleCountText = null;
            contactsString = null;
            nameEditVisibility = 0;
            nameEditable = false;
            descriptionEditable = false;
            descriptionEditVisibility = 0;
            infoVisibility = 0;
            descriptionLayoutVisibility = 0;
            sharingContactsVisible = false;
            editButtonVisible = false;
            uploadDateVisible = false;
            infoHidden = false;
            contactsLayoutVisible = false;
            recognitionReady = false;
            peopleEmpty = false;
            dynamicLink = false;
            progressContainerVisibility = 0;
            moreButtonVisible = false;
            subtitleString = null;
            takenDateLayoutVisibility = 0;
        }
        boolean noProgress;
        // Runs only on the not-ready branch. It becomes true when no recognition is in progress.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            noProgress = !(fileInfo != null ? fileInfo.isRecognitionInProgress() : false);
        } else {
            noProgress = false;
        }
        boolean peopleNotEmpty;
        // Runs only on the ready branch. It re-reads the feature flag, falling back to the earlier
        // value when fileInfo is null.
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            peopleNotEmpty = !(fileInfo != null ? fileInfo.isFaceImageFeatureAllowed() : peopleEmpty);
        } else {
            peopleNotEmpty = false;
        }
        boolean faceImageRecognitionEnable;
        boolean faceRecognitionDisabled;
        // Runs only on the ready branch, so a not-ready item leaves faceRecognitionDisabled false.
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            if (fileInfo != null) {
                faceImageRecognitionEnable = fileInfo.isFaceImageRecognitionEnable();
            } else {
                faceImageRecognitionEnable = false;
            }
            faceRecognitionDisabled = !faceImageRecognitionEnable;
        } else {
            faceImageRecognitionEnable = false;
            faceRecognitionDisabled = false;
        }
        boolean notDynamicLink;
        // Runs only when the upload date is hidden, because that is the only case where the date
        // layout depends on the dynamic-link flag.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (fileInfo != null) {
                dynamicLink = fileInfo.isDynamicLink();
            }
            notDynamicLink = !dynamicLink;
        } else {
            notDynamicLink = false;
        }
        long progressDirty = dirtyFlags & 0x408004L;
        // A ready item always counts as no progress. So noProgress is false only when the item is
        // not ready and isRecognitionInProgress is true. Its branch bit decides whether isLocal is
        // re-read for the progress bar.
        if (progressDirty != 0L) {
            if (recognitionReady) {
                noProgress = true;
            }
            if (progressDirty != 0L) {
                dirtyFlags |= noProgress ? 72057594037927936L : 36028797018963968L;
            }
        } else {
            noProgress = false;
        }
        long dateLayoutDirty = dirtyFlags & 0x401004L;
        int dateLayoutVisibility;
        // The date layout shows when the upload date is visible or the item is not a dynamic link.
        // For example, a hidden upload date on a dynamic-link item gives GONE.
        if (dateLayoutDirty != 0L) {
            boolean dateLayoutVisible;
            if (uploadDateVisible) {
                dateLayoutVisible = true;
            } else {
                dateLayoutVisible = notDynamicLink;
            }
            if (dateLayoutDirty != 0L) {
                dirtyFlags |= dateLayoutVisible ? 4294967296L : 2147483648L;
            }
            dateLayoutVisibility = dateLayoutVisible ? 0 : 8;
        } else {
            dateLayoutVisibility = 0;
        }
        int linkLayoutVisibility;
        // linkLayout ends up VISIBLE only when the item is ready and isFaceImageRecognitionEnable
        // is false. Otherwise it gets 8 under mask 0x448004.
        if ((dirtyFlags & 0x449004L) != 0L) {
            if (!recognitionReady) {
                faceRecognitionDisabled = false;
            }
            if ((dirtyFlags & 0x448004L) != 0L) {
                dirtyFlags |= faceRecognitionDisabled ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x449004L) != 0L) {
                dirtyFlags |= faceRecognitionDisabled ? 17592186044416L : 8796093022208L;
            }
            linkLayoutVisibility = (dirtyFlags & 0x448004L) != 0L ? faceRecognitionDisabled ? 0 : 8 : 0;
        } else {
            faceRecognitionDisabled = false;
            linkLayoutVisibility = 0;
        }
        long peopleFlagsDirty = dirtyFlags & 0x459004L;
        if (peopleFlagsDirty != 0L) {
            // peopleNotEmpty (the face image feature not allowed) counts only when recognition is
            // ready.
            if (!recognitionReady) {
                peopleNotEmpty = false;
            }
            if (peopleFlagsDirty != 0L) {
                // Bit 4 of the second mask is set only when the feature-not-allowed value survives
                // the ready check, and it gates the read just below.
                dirtyFlags2 |= peopleNotEmpty ? 4L : 2L;
            }
        } else {
            peopleNotEmpty = false;
        }
        // Fetches isFaceImageRecognitionEnable only when the ready and feature-not-allowed
        // conditions both hold, for the sharing-layout chain.
        if ((dirtyFlags2 & 4L) != 0L && fileInfo != null) {
            faceImageRecognitionEnable = fileInfo.isFaceImageRecognitionEnable();
        }
        // Bit 0x100000000000 is set only when faceRecognitionDisabled was true. The dynamic-link
        // read is needed only for sharingDivider in that case.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (fileInfo != null) {
                dynamicLink = fileInfo.isDynamicLink();
            }
            notDynamicLink = !dynamicLink;
        }
        // Bit 0x80000000000000 is set when noProgress is false, meaning recognition is running.
        // Then isLocal is re-read to decide the progress bar.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (fileInfo != null) {
                infoHidden = fileInfo.isLocal();
            }
            if ((dirtyFlags & 0x400004L) != 0L) {
                if (infoHidden) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        long sharingDividerDirty = dirtyFlags & 0x449004L;
        int sharingDividerVisibility;
        // sharingDivider shows only when the item is ready, face recognition is off and the item
        // is not a dynamic link. Any other combination gives GONE.
        if (sharingDividerDirty != 0L) {
            boolean sharingDividerVisible;
            if (faceRecognitionDisabled) {
                sharingDividerVisible = notDynamicLink;
            } else {
                sharingDividerVisible = false;
            }
            if (sharingDividerDirty != 0L && !sharingDividerVisible) {
                dirtyFlags |= 0x8000000000000000L;
            }
            sharingDividerVisibility = sharingDividerVisible ? 0 : 8;
        } else {
            sharingDividerVisibility = 0;
        }
        long progressBarDirty = dirtyFlags & 0x408004L;
        int progressBarVisibility;
        // The progress bar is GONE when there is no progress or the item is local. For example, a
        // not-ready, in-progress, non-local item gives VISIBLE (0), and a ready item gives GONE
        // (8).
        if (progressBarDirty != 0L) {
            if (noProgress) {
                infoHidden = true;
            }
            if (progressBarDirty != 0L) {
                dirtyFlags |= infoHidden ? 274877906944L : 137438953472L;
            }
            progressBarVisibility = infoHidden ? 8 : 0;
        } else {
            progressBarVisibility = 0;
        }
        long faceRecognitionDirty = dirtyFlags & 0x459004L;
        if (faceRecognitionDirty != 0L) {
            // The sharing layout (the premium prompt) shows only when recognition is ready, the face
            // image feature is not allowed, face recognition is enabled, and the item is not a dynamic link. The chain below sets
            // notDynamicLink to false when any of these fails.
            if (!peopleNotEmpty) {
                faceImageRecognitionEnable = false;
            }
            // The true branch bit 0x1000000000 is what lets the next step fetch isDynamicLink
            // fresh for the sharing layout.
            if (faceRecognitionDirty != 0L) {
                dirtyFlags |= faceImageRecognitionEnable ? 68719476736L : 34359738368L;
            }
        } else {
            faceImageRecognitionEnable = false;
        }
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            // Overwrites any notDynamicLink left by an earlier stage, so the sharing layout never
            // reuses a value computed for the date layout or the divider.
            notDynamicLink = !(fileInfo != null ? fileInfo.isDynamicLink() : dynamicLink);
        }
        long sharingLayoutDirty = dirtyFlags & 0x459004L;
        int sharingLayoutVisibility;
        if (sharingLayoutDirty != 0L) {
            // When the chain has failed, notDynamicLink is forced false here, so the sharing
            // layout gets goneVisibility.
            if (!faceImageRecognitionEnable) {
                notDynamicLink = false;
            }
            if (sharingLayoutDirty != 0L) {
                dirtyFlags |= notDynamicLink ? 70368744177664L : 35184372088832L;
            }
            sharingLayoutVisibility = notDynamicLink ? 0 : goneVisibility;
        } else {
            sharingLayoutVisibility = 0;
        }
        // The write stage starts here. Each block writes only when its mask intersects dirtyFlags,
        // and every mask contains 0x400000, so the first pass after invalidateAll writes all of
        // them.
        if ((dirtyFlags & 0x400404L) != 0L) {
            this.descriptionInput.setEnabled(descriptionEditable);
            this.shareButton.setVisibility(descriptionEditVisibility);
            this.deleteButton.setVisibility(descriptionEditVisibility);
        }
        if ((dirtyFlags & 0x400005L) != 0L) {
            // The adapter receives the BindableString itself rather than its text, so it works
            // from the registered observable.
            BindingAdapters.bindEditText(this.descriptionInput, description);
        }
        if ((dirtyFlags & 0x400104L) != 0L) {
            this.nameInput.setEnabled(nameEditable);
            this.contactsEditButton.setVisibility(nameEditVisibility);
            this.contactsAddButton.setVisibility(nameEditVisibility);
        }
        if ((dirtyFlags & 0x400006L) != 0L) {
            BindingAdapters.bindEditText(this.nameInput, baseName);
        }
        if ((dirtyFlags & 0x400020L) != 0L) {
            // Passes a method reference to onSharingContact. With no state set, it passes null
            // instead of a reference to a missing object.
            this.sharingInclude.setClickListener(fileInfoState != null ? fileInfoState::onSharingContact : null);
        }
        if ((dirtyFlags & 0x400004L) != 0L) {
            // The include root follows infoVisibility, so a local item hides the whole sharing
            // section along with the other info views.
            this.sharingInclude.getRoot().setVisibility(infoVisibility);
            this.descriptionLayout.setVisibility(descriptionLayoutVisibility);
            this.mapView.setVisibility(infoVisibility);
            this.divider.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.sizeText, fileOrFolderSize);
            this.takenDateLayout.setVisibility(takenDateLayoutVisibility);
            TextViewBindingAdapter.setText(this.takenDateText, takenDateString);
            this.uploadDateDivider.setVisibility(infoVisibility);
            this.linkText.setVisibility(infoVisibility);
            this.sharingText.setVisibility(infoVisibility);
            this.contactsDivider.setVisibility(infoVisibility);
            this.recognitionText.setVisibility(infoVisibility);
            this.folderSizeLayout.setVisibility(infoVisibility);
            this.premiumText.setVisibility(infoVisibility);
            this.descriptionText.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x400014L) != 0L) {
            // Hands the current SharingInfoVo, possibly null, to the include. The include's own
            // pass at the end of this method picks it up.
            this.sharingInclude.setSharingInfoVo(sharingInfoVo);
        }
        if ((dirtyFlags & 0x401004L) != 0L) {
            this.dateLayout.setVisibility(dateLayoutVisibility);
        }
        if ((dirtyFlags & 0x400084L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
            TextViewBindingAdapter.setText(this.descriptionText2, descriptionText2String);
            TextViewBindingAdapter.setText(this.nameText, nameString);
        }
        if ((dirtyFlags & 0x400000L) != 0L) {
            // Bit 0x400000 comes only from invalidateAll. The listeners and icons depend on no
            // variable, so they are reattached only on a full invalidate.
            this.moreButton.setOnClickListener(mCallback11);
            ImageView moreButtonView = this.moreButton;
            ImageBindingAdapters.setSrcCompat(moreButtonView, AppCompatResources.getDrawable(moreButtonView.getContext(), R.drawable.ic_bottom_sheet_file_info_2));
            this.shareButton.setOnClickListener(mCallback18);
            ImageView shareButtonView = this.shareButton;
            ImageBindingAdapters.setSrcCompat(shareButtonView, AppCompatResources.getDrawable(shareButtonView.getContext(), R.drawable.ic_bottom_sheet_file_info));
            this.deleteButton.setOnClickListener(mCallback17);
            ImageView deleteButtonView = this.deleteButton;
            ImageBindingAdapters.setSrcCompat(deleteButtonView, AppCompatResources.getDrawable(deleteButtonView.getContext(), R.drawable.ic_bottom_sheet_file_info_3));
            this.editButton.setOnClickListener(mCallback14);
            ImageView editButtonView = this.editButton;
            ImageBindingAdapters.setSrcCompat(editButtonView, AppCompatResources.getDrawable(editButtonView.getContext(), R.drawable.ic_bottom_sheet_file_info_2));
            this.contactsEditButton.setOnClickListener(mCallback15);
            ImageView contactsEditButtonView = this.contactsEditButton;
            ImageBindingAdapters.setSrcCompat(contactsEditButtonView, AppCompatResources.getDrawable(contactsEditButtonView.getContext(), R.drawable.ic_bottom_sheet_file_info));
            this.contactsAddButton.setOnClickListener(mCallback16);
            ImageView contactsAddButtonView = this.contactsAddButton;
            ImageBindingAdapters.setSrcCompat(contactsAddButtonView, AppCompatResources.getDrawable(contactsAddButtonView.getContext(), R.drawable.ic_bottom_sheet_file_info_3));
            this.folderSizeLayout.setOnClickListener(mCallback13);
            this.descriptionText.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x400804L) != 0L) {
            // moreButton's visibility is converted from getDescriptionEditAllowed, not derived
            // from descriptionEditVisibility like the share and delete buttons.
            this.moreButton.setVisibility(VisibilityUtils.toVisibility(moreButtonVisible));
        }
        if ((dirtyFlags & 0x402004L) != 0L) {
            TextViewBindingAdapter.setText(this.uploadDateText, uploadDateString);
        }
        if ((dirtyFlags & 0x600014L) != 0L) {
            // Uses the mask 0x600014, so a change to SharingInfoVo property 106 alone still
            // reaches this line.
            this.sharingContactsDivider.setVisibility(VisibilityUtils.toVisibility(sharingContactsVisible));
        }
        if ((dirtyFlags & 0x43d004L) != 0L) {
            this.progressContainerText.setVisibility(progressContainerVisibility);
        }
        if ((dirtyFlags & 0x408004L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x448004L) != 0L) {
            this.linkLayout.setVisibility(linkLayoutVisibility);
        }
        if ((dirtyFlags & 0x400204L) != 0L) {
            this.editButton.setVisibility(VisibilityUtils.toVisibility(editButtonVisible));
        }
        if ((dirtyFlags & 0x459004L) != 0L) {
            this.sharingLayout.setVisibility(sharingLayoutVisibility);
        }
        if ((dirtyFlags & 0x420004L) != 0L) {
            TextViewBindingAdapter.setText(this.sharingText, peopleCountText);
        }
        if ((dirtyFlags & 0x449004L) != 0L) {
            this.sharingDivider.setVisibility(sharingDividerVisibility);
        }
        if ((dirtyFlags & 0x480004L) != 0L) {
            this.contactsLayout.setVisibility(VisibilityUtils.toVisibility(contactsLayoutVisible));
        }
        if ((dirtyFlags & 0x500004L) != 0L) {
            TextViewBindingAdapter.setText(this.contactsText, contactsString);
        }
        // Runs the include's pending bindings after the parent has pushed its listener and
        // SharingInfoVo, so the include sees them in this same pass.
        ViewDataBinding.executeBindingsOn(this.sharingInclude);
    }

    /**
     * sourceId is the id given to each ClickForwarder in the constructor. Each case reads
     * sharingState at click time and does nothing when no presenter is set. Unknown ids fall to
     * the default case and are ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to editButton.
            case 1: {
                // localize variables for thread safety
                // sharingState
                PreviewFileInfoPresenter sharingState = this.sharingState;
                // sharingState != null
                boolean sharingStateJavaLangObjectNull = false;

                sharingStateJavaLangObjectNull = (sharingState) != (null);
                if (sharingStateJavaLangObjectNull) {

                    sharingState.onEditClicked();
                }
                return;
            }
            // Id 2 belongs to contactsEditButton.
            case 2: {
                // localize variables for thread safety
                // sharingState
                PreviewFileInfoPresenter sharingState = this.sharingState;
                // sharingState != null
                boolean sharingStateJavaLangObjectNull = false;

                sharingStateJavaLangObjectNull = (sharingState) != (null);
                if (sharingStateJavaLangObjectNull) {

                    sharingState.onRetryClicked();
                }
                return;
            }
            // Id 3 belongs to contactsAddButton. The item is read at click time and may be null
            // when passed to renameFile.
            case 3: {
                // localize variables for thread safety
                // sharingState
                PreviewFileInfoPresenter sharingState = this.sharingState;
                // sharingState != null
                boolean sharingStateJavaLangObjectNull = false;
                // fileInfo
                tr.com.sysabex.data.ui.BottomSheetFileInfoVo fileInfo = this.fileInfo;

                sharingStateJavaLangObjectNull = (sharingState) != (null);
                if (sharingStateJavaLangObjectNull) {

                    // Passes the item as it is now, not as it was when the button was bound.
                    sharingState.renameFile(fileInfo);
                }
                return;
            }
            // Id 4 belongs to moreButton.
            case 4: {
                // localize variables for thread safety
                // sharingState
                PreviewFileInfoPresenter sharingState = this.sharingState;
                // sharingState != null
                boolean sharingStateJavaLangObjectNull = false;

                sharingStateJavaLangObjectNull = (sharingState) != (null);
                if (sharingStateJavaLangObjectNull) {

                    sharingState.onMoveClicked();
                }
                return;
            }
            // Id 5 belongs to shareButton, even though it calls onDeleteClicked.
            case 5: {
                // localize variables for thread safety
                // sharingState
                PreviewFileInfoPresenter sharingState = this.sharingState;
                // sharingState != null
                boolean sharingStateJavaLangObjectNull = false;

                sharingStateJavaLangObjectNull = (sharingState) != (null);
                if (sharingStateJavaLangObjectNull) {

                    sharingState.onDeleteClicked();
                }
                return;
            }
            // Id 6 belongs to deleteButton. It passes the current item, which may be null, to
            // updateDescription.
            case 6: {
                // localize variables for thread safety
                // sharingState
                PreviewFileInfoPresenter sharingState = this.sharingState;
                // sharingState != null
                boolean sharingStateJavaLangObjectNull = false;
                // fileInfo
                tr.com.sysabex.data.ui.BottomSheetFileInfoVo fileInfo = this.fileInfo;

                sharingStateJavaLangObjectNull = (sharingState) != (null);
                if (sharingStateJavaLangObjectNull) {

                    sharingState.updateDescription(fileInfo);
                }
                return;
            }
            // Id 7 belongs to descriptionText.
            case 7: {
                // localize variables for thread safety
                // sharingState
                PreviewFileInfoPresenter sharingState = this.sharingState;
                // sharingState != null
                boolean sharingStateJavaLangObjectNull = false;

                sharingStateJavaLangObjectNull = (sharingState) != (null);
                if (sharingStateJavaLangObjectNull) {

                    sharingState.onCloseClicked();
                }
                return;
            }
            // Id 8 belongs to folderSizeLayout.
            case 8: {
                // localize variables for thread safety
                // sharingState
                PreviewFileInfoPresenter sharingState = this.sharingState;
                // sharingState != null
                boolean sharingStateJavaLangObjectNull = false;

                sharingStateJavaLangObjectNull = (sharingState) != (null);
                if (sharingStateJavaLangObjectNull) {

                    sharingState.accessCheck();
                }
                return;
            }
            // Ids outside 1 to 8 come from no forwarder built here and are ignored.
            default:
                return;
        }
    }
}
