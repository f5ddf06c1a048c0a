/*
 * Binds a file-or-folder details screen to a FileInfoVo, an included sharing-info layout and a
 * member click listener, tracking pending work in one long bitmask. Setters and onFieldChange
 * callbacks OR bits into that mask under the instance lock and request a rebind. executeBindings
 * takes and clears the bits, re-reads only the model values those bits cover, then pushes text,
 * visibility and enabled state to the views and finally runs the included binding. invalidateAll
 * sets the all-dirty bit 0x800, which every group mask tested in executeBindings contains, so the
 * first pass refreshes the whole screen.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import tr.com.sysabex.data.ui.FileInfoVo;
import tr.com.sysabex.data.ui.SharingInfoVo;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class FileDetailsBinding extends AbstractFileDetailsBinding {

    /**
     * Twenty-one binding slots. Slot 3, the sharing container, hosts one included layout whose
     * binding is stored in slot 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3,
                new String[]{"include_sharing_info_private_share"},
                new int[]{18},
                new int[]{R.layout.include_sharing_info_private_share});
        // Views that have an id but no binding expression are mapped to slots 19 and 20. The
        // constructor reads the toolbar from slot 19 and the action icon from slot 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_info_toolbar, 19);
        sViewsWithIds.put(R.id.action_icon, 20);
    }

    // views
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final LinearLayout uploadDateLayout;
    @NonNull
    private final TextView shareLabel;
    @NonNull
    private final TextView uploadDateText;
    @NonNull
    private final View dividerTakenDateTop;
    @NonNull
    private final LinearLayout takenDateLayout;
    @NonNull
    private final TextView takenDateText;
    @NonNull
    private final View dividerStart;
    @NonNull
    private final View dividerEnd;
    @NonNull
    private final LinearLayout containerSharingInfo;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView ownerText;
    @NonNull
    private final TextView storageUsageText;
    @NonNull
    private final View dividerStorageUsage;

    // dirtyFlags
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree and fills a 21-entry array laid out as sIncludes and
     * sViewsWithIds describe. The private constructor then unpacks that array by index.
     */
    public FileDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields this binding can register. It matches
        // slots 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4,
                (EditText) bindings[5] // File name text
                , (SharingInfoBinding) bindings[18] // Sharing info (included layout) binding
                , (ImageView) bindings[20] // Action icon
                , (ImageView) bindings[2] // Edit icon
                , (Toolbar) bindings[19] // Toolbar
                , (TextView) bindings[1] // Description text
        );
        // Clearing the tags the inflater left on bound views; the same is done for every bound
        // view below.
        this.nameInput.setTag(null);
        // Marks the included binding as contained by this one, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(sharingInfoBinding);
        this.editIcon.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null); // Root container
        this.uploadDateLayout = (LinearLayout) bindings[10];
        this.uploadDateLayout.setTag(null); // Upload date view container
        this.shareLabel = (TextView) bindings[11];
        this.shareLabel.setTag(null); // Share label text view
        this.uploadDateText = (TextView) bindings[12];
        this.uploadDateText.setTag(null); // Upload date text view
        this.dividerTakenDateTop = (View) bindings[13];
        this.dividerTakenDateTop.setTag(null);
        this.takenDateLayout = (LinearLayout) bindings[14];
        this.takenDateLayout.setTag(null); // Taken date view container
        this.takenDateText = (TextView) bindings[15];
        this.takenDateText.setTag(null); // Taken date text view
        this.dividerStart = (View) bindings[16];
        this.dividerStart.setTag(null);
        this.dividerEnd = (View) bindings[17];
        this.dividerEnd.setTag(null);
        this.containerSharingInfo = (LinearLayout) bindings[3];
        this.containerSharingInfo.setTag(null); // Sharing container
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null); // Title text view
        this.typeText = (TextView) bindings[6];
        this.typeText.setTag(null); // Type text view
        this.ownerText = (TextView) bindings[7];
        this.ownerText.setTag(null); // Owner text view
        this.storageUsageText = (TextView) bindings[8];
        this.storageUsageText.setTag(null); // Storage usage text view
        this.dividerStorageUsage = (View) bindings[9];
        this.dividerStorageUsage.setTag(null);
        this.descriptionText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the all-dirty bit instead of OR-ing into them. It also invalidates
     * the included binding, whose state is tracked separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        sharingInfoBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any bit set or the included binding has pending work. The
     * lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (sharingInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic BR ids to the typed setters. An unknown id returns false, and an object of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        if (BR.presenter == variableId) {
            setPresenter((InfoPresenter) variable);
            return true;
        }
        if (BR.memberClickListener == variableId) {
            setMemberClickListener((SharingContactListener) variable);
            return true;
        }
        if (BR.fileInfoVo == variableId) {
            setFileInfoVo((FileInfoVo) variable);
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sharingInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the sharing VO, 1 the file VO, 2
     * the included binding and 3 the base name. Returning true marks the change as relevant, which
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSharingInfoVo((SharingInfoVo) object, fieldId);
            case 1:
                return onChangeFileInfoVo((FileInfoVo) object, fieldId);
            case 2:
                return onChangeSharingInfoBinding((SharingInfoBinding) object, fieldId);
            case 3:
                return onChangeBaseName((BindableString) object, fieldId);
        }
        return false;
    }

    /**
     * A change to every property sets 0x1, and property id 106 sets 0x40. Both bits fall in mask
     * 0x843, so the sharing data and the dividers are recomputed. Any other property is ignored.
     */
    private boolean onChangeSharingInfoVo(SharingInfoVo SharingInfoVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property maps to the bit of the views it feeds. For example, id 230 sets 0x80, which
     * only mask 0x882 among the groups tests, so just the folder-or-file labels are rebuilt. Ids
     * 86 and 325 hit mask 0xb02 (edit icon), and id 579 hits 0xc02 (upload date). Id 486 sets 0x1,
     * which falls in 0x803 and 0x843.
     */
    private boolean onChangeFileInfoVo(FileInfoVo fileInfoVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 230) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 325) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 486) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 579) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharingInfoBinding(SharingInfoBinding sharingInfoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseName(BindableString baseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the presenter only. It sets no bit and requests no rebind, because executeBindings
     * never reads it.
     */
    @Override
    public void setPresenter(@Nullable InfoPresenter Presenter) {
        this.presenter = Presenter;
    }

    /**
     * Bit 0x20 appears only in mask 0x820, so a new listener only re-pushes it into the included
     * binding. It skips every model read.
     */
    @Override
    public void setMemberClickListener(@Nullable SharingContactListener memberClickListener) {
        this.memberClickListener = memberClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.memberClickListener);
        super.requestRebind();
    }

    /**
     * Moves the slot-1 observer onto the new VO so its property changes reach onChangeFileInfoVo.
     * Bit 0x2 is in every group mask except 0x820, so replacing the VO refreshes nearly the whole
     * screen.
     */
    @Override
    public void setFileInfoVo(@Nullable FileInfoVo FileInfoVo) {
        updateRegistration(1, FileInfoVo);
        this.fileInfoVo = FileInfoVo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fileInfoVo);
        super.requestRebind();
    }

    /**
     * Flags are snapshotted and cleared under the lock, so changes arriving mid-pass set fresh
     * bits for the next pass. The locals keep their defaults when fileInfoVo is null, giving null
     * text and false flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SharingContactListener memberClickListener = this.memberClickListener;
        FileInfoVo fileInfoVo = this.fileInfoVo;
        String OwnerString = null;
        SharingInfoVo SharingInfoVo = null;
        boolean isChangeName = false;
        int TakenDateVisibility = 0;
        String TakenDateString = null;
        String TypeString = null;
        boolean uploadVisibility = false;
        boolean isLocal = false;
        boolean setAttributePermissionGranted = false;
        boolean isNameEditable = false;
        String titleString = null;
        int editIconVisibility = 0;
        long uploadDate = 0;
        String UploadDateString = null;
        BindableString baseName = null;
        String ShareLabelString = null;
        String DescriptionString = null;
        long imageDateTime = 0;
        int uploadDateVisibility = 0;
        List contacts = null;
        boolean isAnySharingContactVisible = false;
        String storageUsage = null;
        boolean isTakenDateVisible = false;
        boolean enableNameInput = false;
        boolean isFolder = false;
        // Mask 0xfcb covers every bit that requires reading a model. When only 0x20 or 0x4 is set,
        // all reads are skipped.
        if ((dirtyFlags & 0xfcbL) != 0) {

            // isLocal is re-read when the whole file VO, property 486 (0x1) or everything is
            // dirty.
            if ((dirtyFlags & 0x803L) != 0) {

                if (fileInfoVo != null) {
                    // read fileInfoVo.isLocal
                    isLocal = fileInfoVo.isLocal();
                }

                if ((dirtyFlags & 0x803L) != 0) {
                    // Records which branch of the ternary below applies. 0x2000 (not local) later
                    // gates the permission read, so the permission is not read for local files.
                    dirtyFlags |= isLocal ? 0x1000L : 0x2000L;
                }
            }
            if ((dirtyFlags & 0x843L) != 0) {

                if (fileInfoVo != null) {
                    // read tr.com.sysabex.data.ui.SharingInfoVo
                    SharingInfoVo = fileInfoVo.getSharingInfoVo();
                }
                // Re-registers slot 0 on the sharing VO just read, which may be a different
                // object, so its changes reach onChangeSharingInfoVo.
                updateRegistration(0, SharingInfoVo);


                if (SharingInfoVo != null) {
                    // read SharingInfoVo.Contacts
                    contacts = SharingInfoVo.getContacts();
                }


                if (SharingInfoVo != null) {
                    // read SharingInfoVo.isSharingContactsVisible(contacts)
                    isAnySharingContactVisible = SharingInfoVo.isSharingContactsVisible(contacts);
                }
            }
            // The size string is built with the root view's context. The upload-date and
            // taken-date visibility values are computed from the same flags.
            if ((dirtyFlags & 0x802L) != 0) {

                if (fileInfoVo != null) {
                    // read fileInfoVo.isUploadDateVisible
                    uploadVisibility = fileInfoVo.isUploadDateVisible();
                    // read fileInfoVo.getFileOrFolderSize(getRoot().getContext())
                    storageUsage = fileInfoVo.getFileOrFolderSize(getRoot().getContext());
                    // read fileInfoVo.getImageDateTime()
                    imageDateTime = fileInfoVo.getImageDateTime();
                    // read fileInfoVo.isTakenDateVisible()
                    isTakenDateVisible = fileInfoVo.isTakenDateVisible();
                }

                if ((dirtyFlags & 0x802L) != 0) {
                    dirtyFlags |= uploadVisibility ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x802L) != 0) {
                    dirtyFlags |= isTakenDateVisible ? 0x800000L : 0x400000L;
                }


                // read uploadVisibility ? View.VISIBLE : View.GONE
                uploadDateVisibility = uploadVisibility ? View.VISIBLE : View.GONE;
                // read DateFormatUtil.formatDate(imageDateTime)
                TakenDateString = DateFormatUtil.formatDate(imageDateTime);
                // read isTakenDateVisible ? View.VISIBLE : View.GONE
                TakenDateVisibility = isTakenDateVisible ? View.VISIBLE : View.GONE;
            }
            // Name-edit state depends on the file VO, property ids 86 and 325, or everything.
            if ((dirtyFlags & 0xb02L) != 0) {

                if (fileInfoVo != null) {
                    // read fileInfoVo.isChangeName
                    isChangeName = fileInfoVo.isChangeName();
                }

                if ((dirtyFlags & 0xb02L) != 0) {
                    // 0x80000 marks isChangeName as true. Only then does the block at 431 read
                    // isLocal, so the name is editable exactly when isChangeName is true and the
                    // file is not local.
                    dirtyFlags |= isChangeName ? 0x80000L : 0x40000L;
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {

                if (fileInfoVo != null) {
                    // read fileInfoVo.isFolder
                    isFolder = fileInfoVo.isFolder();
                }

                if ((dirtyFlags & 0x882L) != 0) {
                    dirtyFlags |= isFolder ? 0xaa020000L : 0x55010000L;
                }


                // Each label takes one of two string resources depending on whether the item is a
                // folder.
                titleString = titleText.getResources().getString(isFolder ? 2131952702 : 2131952652);
                TypeString = typeText.getResources().getString(isFolder ? 2131952701 : 2131952651);
                ShareLabelString = shareLabel.getResources().getString(isFolder ? 2131952650 : 2131954644);
                DescriptionString = descriptionText.getResources().getString(isFolder ? 2131952701 : 2131952651);
                OwnerString = ownerText.getResources().getString(isFolder ? 2131953116 : 2131952654);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (fileInfoVo != null) {
                    // read fileInfoVo.getUploadDate()
                    uploadDate = fileInfoVo.getUploadDate();
                }
                // read DateFormatUtil.formatDate(fileInfoVo.getUploadDate())
                UploadDateString = DateFormatUtil.formatDate(uploadDate);
            }
            if ((dirtyFlags & 0x80aL) != 0) {

                if (fileInfoVo != null) {
                    // read fileInfoVo.getBaseName()
                    baseName = fileInfoVo.getBaseName();
                }
                // Slot 3 follows the current BindableString, so editing it sets 0x8 and refreshes
                // the name input.
                updateRegistration(3, baseName);
            }
        }

        // Example: with isChangeName true and isLocal false, isNameEditable is true and the edit
        // icon becomes VISIBLE. If isLocal is true, it is false.
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean fileIsLocal = false;

            if (fileInfoVo != null) {
                // read fileInfoVo.isLocal
                fileIsLocal = fileInfoVo.isLocal();
            }

            // read !fileInfoVo.isLocal()
            isNameEditable = !fileIsLocal;
        }

        // The permission is read only on the non-local branch recorded at 332.
        if ((dirtyFlags & 0x2000L) != 0) {

            if (SharingInfoVo != null) {// read SharingInfoVo.isSetAttributePermissionGranted()
                setAttributePermissionGranted = SharingInfoVo.isSetAttributePermissionGranted();
            }
        }
        // The input is enabled only for non-local files whose sharing VO grants the permission. A
        // null sharing VO leaves it disabled.
        if ((dirtyFlags & 0x803L) != 0) {

            // read !isLocal ? setAttributePermissionGranted : false
            enableNameInput = !isLocal ? setAttributePermissionGranted : false;
        }
        if ((dirtyFlags & 0xb02L) != 0) {

            // the name is editable only when it may be changed and the file is not local
            if (!isChangeName) {
                // When isChangeName is false, bit 0x80000 was never set and isNameEditable keeps
                // false. This branch makes that explicit.
                isNameEditable = false;
            }

            if ((dirtyFlags & 0xb02L) != 0) {
                dirtyFlags |= isNameEditable ? 0x8000L : 0x4000L;
            }

            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            editIconVisibility = isNameEditable ? View.VISIBLE : View.INVISIBLE;
        }
        // Bits in 0x803 are a subset of 0x843, so SharingInfoVo has always been read by the time
        // it is handed to the included binding.
        if ((dirtyFlags & 0x803L) != 0) {
            this.nameInput.setEnabled(enableNameInput);
            this.sharingInfoBinding.setSharingInfoVo(SharingInfoVo);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            BindingAdapters.bindEditText(this.nameInput, baseName);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.sharingInfoBinding.setState(memberClickListener);
        }
        if ((dirtyFlags & 0xb02L) != 0) {
            this.editIcon.setVisibility(editIconVisibility);
        }
        // The upload-date row and the storage divider share one visibility, and the taken-date row
        // and its top divider share another.
        if ((dirtyFlags & 0x802L) != 0) {
            this.uploadDateLayout.setVisibility(uploadDateVisibility);
            this.dividerTakenDateTop.setVisibility(TakenDateVisibility);
            this.takenDateLayout.setVisibility(TakenDateVisibility);
            TextViewBindingAdapter.setText(this.takenDateText, TakenDateString);
            TextViewBindingAdapter.setText(this.storageUsageText, storageUsage);
            this.dividerStorageUsage.setVisibility(uploadDateVisibility);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            TextViewBindingAdapter.setText(this.shareLabel, ShareLabelString);
            TextViewBindingAdapter.setText(this.titleText, titleString);
            TextViewBindingAdapter.setText(this.typeText, TypeString);
            TextViewBindingAdapter.setText(this.ownerText, OwnerString);
            TextViewBindingAdapter.setText(this.descriptionText, DescriptionString);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.uploadDateText, UploadDateString);
        }
        // Both dividers around the sharing area follow whether any sharing contact is visible.
        if ((dirtyFlags & 0x843L) != 0) {
            this.dividerStart.setVisibility(VisibilityUtils.toVisibility(isAnySharingContactVisible));
            this.dividerEnd.setVisibility(VisibilityUtils.toVisibility(isAnySharingContactVisible));
        }
        // Runs the included binding after its variables were set above, so it binds them in this
        // same pass.
        executeBindingsOn(sharingInfoBinding);
    }

}
