/*
 * Binds a file-or-folder information screen to a FileInfoVo: the editable name field, the
 * file/folder labels, the size, the upload and taken dates, the settings icon and a nested
 * sharing-contacts layout. Setters and change callbacks record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, works out view
 * values only for the groups whose masks they hit, and then pushes them to the views and the
 * included binding. The FileInfoVo, its SharingInfoVo and its base-name BindableString are each
 * observed through a numbered registration (1, 0 and 3), so a change on any of them reaches
 * onFieldChange and marks only the groups it affects. The constructor calls invalidateAll, which
 * forces a first full pass that also applies fonts.
 */
package tr.com.sysabex.ui.main.info;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.TimeUtils;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener;

public class FileInfoFragmentBindingImpl extends FileInfoFragmentBinding  {

    /**
     * Declares one included layout: the slot at view index 3 (infoLayout) holds
     * include_sharing_info_private_share, and its binding lands at index 19 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions: the toolbar and the back icon take the last
     * two of the 22 slots (20 and 21).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(3, 
            new String[] {"include_sharing_info_private_share"},
            new int[] {19},
            new int[] {R.layout.include_sharing_info_private_share});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
    }
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    private final android.widget.TextView nameLabel;
    @NonNull
    private final android.widget.TextView infoLabel;
    @NonNull
    private final android.widget.TextView sizeLabel;
    @NonNull
    private final android.widget.TextView sizeText;
    @NonNull
    private final android.view.View uploadDateDivider;
    @NonNull
    private final android.widget.LinearLayout uploadDateLayout;
    @NonNull
    private final android.widget.TextView dateLabel;
    @NonNull
    private final android.widget.TextView uploadDateText;
    @NonNull
    private final android.view.View takenDateDivider;
    @NonNull
    private final android.widget.LinearLayout takenDateLayout;
    @NonNull
    private final android.widget.TextView takenDateLabel;
    @NonNull
    private final android.widget.TextView takenDateText;
    @NonNull
    private final android.view.View sharingContactsDividerTop;
    @NonNull
    private final android.view.View sharingContactsDividerBottom;

    /**
     * mapBindings walks the inflated hierarchy and fills a 22-slot array, indexed as the static
     * tables and the private constructor expect.
     */
    public FileInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FileInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable slots, matching the four cases (0 to 3) handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (tr.com.sysabex.ui.privateshare.SharingContactsBinding) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it, so
        // the view's tag is free again.
        this.etName.setTag(null);
        setContainedBinding(this.includeSharingInfoPrivateShare);
        this.ivSetting.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.uploadDateLayout = (android.widget.LinearLayout) bindings[10];
        this.uploadDateLayout.setTag(null);
        this.dateLabel = (android.widget.TextView) bindings[11];
        this.dateLabel.setTag(null);
        this.uploadDateText = (android.widget.TextView) bindings[12];
        this.uploadDateText.setTag(null);
        this.takenDateDivider = (android.view.View) bindings[13];
        this.takenDateDivider.setTag(null);
        this.takenDateLayout = (android.widget.LinearLayout) bindings[14];
        this.takenDateLayout.setTag(null);
        this.takenDateLabel = (android.widget.TextView) bindings[15];
        this.takenDateLabel.setTag(null);
        this.takenDateText = (android.widget.TextView) bindings[16];
        this.takenDateText.setTag(null);
        this.sharingContactsDividerTop = (android.view.View) bindings[17];
        this.sharingContactsDividerTop.setTag(null);
        this.sharingContactsDividerBottom = (android.view.View) bindings[18];
        this.sharingContactsDividerBottom.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[4];
        this.nameLabel.setTag(null);
        this.infoLabel = (android.widget.TextView) bindings[6];
        this.infoLabel.setTag(null);
        this.sizeLabel = (android.widget.TextView) bindings[7];
        this.sizeLabel.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[8];
        this.sizeText.setTag(null);
        this.uploadDateDivider = (android.view.View) bindings[9];
        this.uploadDateDivider.setTag(null);
        this.tvFile.setTag(null);
        // invalidateAll must run last, once every view field is assigned, because it schedules the
        // first executeBindings, which touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 is the full-rebind bit, and every mask tested in executeBindings includes it, so
        // the next pass recomputes every view; this replaces any earlier bits rather than adding
        // to them.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, so it fully rebinds when executeBindingsOn runs
        // it at the end of this binding's pass.
        includeSharingInfoPrivateShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or if the included
        // sharing-contacts binding still has unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSharingInfoPrivateShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched against fixed constants; an unknown id returns false so the
        // caller can tell that this layout has no such variable.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.info.FileInfoPresenter) variable);
        }
        else if (231 == variableId) {
            setMemberClickListener((tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener) variable);
        }
        else if (154 == variableId) {
            setFileInfoVo((tr.com.sysabex.data.ui.FileInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.info.FileInfoPresenter Presenter) {
        // Only stores the value: no dirty bit is set and no rebind is requested here.
        this.mPresenter = Presenter;
    }
    @Override
    public void setMemberClickListener(@Nullable tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener MemberClickListener) {
        this.mMemberClickListener = MemberClickListener;
        synchronized(this) {
            // Bit 0x20 is tested only by the 0x820 mask, so changing the listener re-applies only
            // the included layout's click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setFileInfoVo(@Nullable tr.com.sysabex.data.ui.FileInfoVo FileInfoVo) {
        // Moves the change listener in slot 1 from the previous FileInfoVo to this one (or drops
        // it on null), so later property changes arrive in onFieldChange as local field 1.
        updateRegistration(1, FileInfoVo);
        this.mFileInfoVo = FileInfoVo;
        synchronized(this) {
            // Bit 0x2 is in every FileInfoVo-dependent mask, so a new object recomputes all
            // derived values except the fonts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included layout's lifecycle-aware observation tied to the
        // same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeSharingInfoPrivateShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; returning true tells the
        // base class that a view is affected and a rebind should be requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFileInfoVoSharingInfoVo((tr.com.sysabex.data.ui.SharingInfoVo) object, fieldId);
            case 1 :
                return onChangeFileInfoVo((tr.com.sysabex.data.ui.FileInfoVo) object, fieldId);
            case 2 :
                return onChangeIncludeSharingInfoPrivateShare((tr.com.sysabex.ui.privateshare.SharingContactsBinding) object, fieldId);
            case 3 :
                return onChangeFileInfoVoBaseName((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileInfoVoSharingInfoVo(tr.com.sysabex.data.ui.SharingInfoVo FileInfoVoSharingInfoVo, int fieldId) {
        // fieldId 0 means the whole object changed; bit 0x1 drives the name-field enabled state,
        // the included sharing info and the divider visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileInfoVo(tr.com.sysabex.data.ui.FileInfoVo FileInfoVo, int fieldId) {
        // Each property id maps to one bit that selects a group in executeBindings: 0x80 relabels
        // for folder/file (0x882), 0x100 and 0x200 redo the settings icon (0xb02), 0x1 redoes edit
        // permission and sharing (0x803/0x843), and 0x400 redoes the upload date text (0xc02).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 348) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSharingInfoPrivateShare(tr.com.sysabex.ui.privateshare.SharingContactsBinding IncludeSharingInfoPrivateShare, int fieldId) {
        // Bit 0x4 appears in none of the masks in executeBindings, so the rebind this triggers
        // only reaches executeBindingsOn for the included layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileInfoVoBaseName(tr.com.sysabex.util.android.databinding.BindableString FileInfoVoBaseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in the 0x80a mask, so a base-name change rebinds only the name
                    // EditText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener memberClickListener = mMemberClickListener;
        tr.com.sysabex.data.ui.FileInfoVo fileInfoVo = mFileInfoVo;
        boolean fileInfoVoNotLocal = false;
        tr.com.sysabex.data.ui.SharingInfoVo sharingInfoVo = null;
        java.lang.String fileOrFolderSize = null;
        boolean fileInfoVoChangeName = false;
        java.lang.String nameLabelString = null;
        BindableString fileInfoVoBaseName = null;
        java.lang.String uploadDateString = null;
        java.lang.String dateLabelString = null;
        java.lang.String takenDateString = null;
        java.lang.String infoLabelString = null;
        java.lang.String sizeLabelString = null;
        java.lang.String tvFileString = null;
        int takenDateVisibility = 0;
        int uploadDateVisibility = 0;
        boolean contactViewContactsVisible = false;

        // 0xfcb covers every input bit except 0x4 and 0x20, so a pass caused only by the include
        // or the click listener skips all value derivation.
        if ((dirtyFlags & 0xfcbL) != 0) {
            if ((dirtyFlags & 0x803L) != 0) {
                boolean fileInfoVoIsLocal = false;
                // A null FileInfoVo counts as not local, so fileInfoVoNotLocal is true.
                if (fileInfoVo != null) {
                    fileInfoVoIsLocal = fileInfoVo.isLocal();
                }
                fileInfoVoNotLocal = !(fileInfoVoIsLocal);
                if((dirtyFlags & 0x803L) != 0) {
                    if(fileInfoVoNotLocal) {
                            // Bit 0x2000 exists only in this local copy; it records "not local" so
                            // that the permission check below reads SharingInfoVo only for remote
                            // items.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x843L) != 0) {
                if (fileInfoVo != null) {
                    sharingInfoVo = fileInfoVo.getSharingInfoVo();
                }
                // Re-registering slot 0 on each pass moves the listener to whatever SharingInfoVo
                // the FileInfoVo now returns; with a null FileInfoVo it detaches the listener.
                updateRegistration(0, sharingInfoVo);
                List fileInfoVoSharingInfoVoSharingContacts = null;
                if (sharingInfoVo != null) {
                    fileInfoVoSharingInfoVoSharingContacts = sharingInfoVo.getContacts();
                }
                if (sharingInfoVo != null) {
                    // With no SharingInfoVo, contactViewContactsVisible stays false.
                    contactViewContactsVisible = sharingInfoVo.isSharingContactsVisible(fileInfoVoSharingInfoVoSharingContacts);
                }
            }
            if ((dirtyFlags & 0x802L) != 0) {
                boolean uploadDateTextVisible = false;
                long fileInfoVoImageDateTime = 0L;
                boolean takenDateTextVisible = false;
                if (fileInfoVo != null) {
                    uploadDateTextVisible = fileInfoVo.isUploadDateVisible();
                    // The size text is formatted with the root view's Context, so it comes from
                    // the object rather than being built here.
                    fileOrFolderSize = fileInfoVo.getFileOrFolderSize(getRoot().getContext());
                    fileInfoVoImageDateTime = fileInfoVo.getImageDateTime();
                    takenDateTextVisible = fileInfoVo.isTakenDateVisible();
                }
                if((dirtyFlags & 0x802L) != 0) {
                    if(uploadDateTextVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x802L) != 0) {
                    if(takenDateTextVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Upload and taken rows are removed with GONE rather than INVISIBLE, so hidden
                // rows take no space; each row's divider follows the same value below.
                uploadDateVisibility = ((uploadDateTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // With a null FileInfoVo the date formatted here is 0L.
                takenDateString = TimeUtils.formatFileInfoDate(fileInfoVoImageDateTime);
                takenDateVisibility = ((takenDateTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xb02L) != 0) {
                if (fileInfoVo != null) {
                    fileInfoVoChangeName = fileInfoVo.isChangeName();
                }
                if((dirtyFlags & 0xb02L) != 0) {
                    if(fileInfoVoChangeName) {
                            // Bit 0x80000 marks isChangeName() as true, and only that bit lets the
                            // settings-icon check below run.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                boolean fileInfoVoIsFolder = false;
                if (fileInfoVo != null) {
                    fileInfoVoIsFolder = fileInfoVo.isFolder();
                }
                if((dirtyFlags & 0x882L) != 0) {
                    if(fileInfoVoIsFolder) {
                            // This branch is chosen when isFolder() returns true; a null
                            // FileInfoVo takes the file branch.
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Example: for a folder the labels become folder_name, folder_info,
                // file_details_created_date and items; for a file they are file_name, file_info,
                // upload_date and file_size. infoLabel and tvFile always get the same string.
                nameLabelString = nameLabel.getResources().getString(fileInfoVoIsFolder ? R.string.folder_name : R.string.file_name);
                Resources infoLabelResources = infoLabel.getResources();
                infoLabelString = ((fileInfoVoIsFolder) ? (infoLabelResources.getString(R.string.folder_info)) : (infoLabelResources.getString(R.string.file_info)));
                dateLabelString = dateLabel.getResources().getString(fileInfoVoIsFolder ? R.string.file_details_created_date : R.string.upload_date);
                Resources tvFileResources = tvFile.getResources();
                tvFileString = ((fileInfoVoIsFolder) ? (tvFileResources.getString(R.string.folder_info)) : (tvFileResources.getString(R.string.file_info)));
                sizeLabelString = sizeLabel.getResources().getString(fileInfoVoIsFolder ? R.string.items : R.string.file_size);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                uploadDateString = TimeUtils.formatFileInfoDate(fileInfoVo != null ? fileInfoVo.getUploadDate() : 0L);
            }
            if ((dirtyFlags & 0x80aL) != 0) {
                if (fileInfoVo != null) {
                    fileInfoVoBaseName = fileInfoVo.getBaseName();
                }
                // Slot 3 follows the current BindableString, so later edits to it arrive as
                // onChangeFileInfoVoBaseName.
                updateRegistration(3, fileInfoVoBaseName);
            }
        }
        boolean ivSettingVisible = false;
        // Worked case: isChangeName true and isLocal false make ivSettingVisible true and the icon
        // VISIBLE. A local item gives false, and so does isChangeName false, because the 0x80000
        // bit is then never set.
        if ((dirtyFlags & 0x80000L) != 0) {
            ivSettingVisible = !(fileInfoVo != null ? fileInfoVo.isLocal() : false);
        }
        // Bit 0x2000 is set only when the item is not local, so a local item never queries the
        // permission; a missing SharingInfoVo yields false.
        boolean setAttributePermissionGranted = (dirtyFlags & 0x2000L) != 0 && sharingInfoVo != null
                ? sharingInfoVo.isSetAttributePermissionGranted() : false;
        // the name can only be edited for remote files the user may modify
        boolean nameEditTextEnabled = (dirtyFlags & 0x803L) != 0 ? (fileInfoVoNotLocal ? setAttributePermissionGranted : false) : false;
        int ivSettingVisibility = 0;
        if ((dirtyFlags & 0xb02L) != 0) {
            // Clearing here covers the case where a leftover true value could otherwise survive a
            // change of isChangeName to false.
            if (!fileInfoVoChangeName) {
                ivSettingVisible = false;
            }
            if((dirtyFlags & 0xb02L) != 0) {
                if(ivSettingVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            ivSettingVisibility = (ivSettingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // etName's enabled state and the included layout's SharingInfoVo depend on the same bits
        // (FileInfoVo, SharingInfoVo, full rebind), so they update together.
        if ((dirtyFlags & 0x803L) != 0) {
            this.etName.setEnabled(nameEditTextEnabled);
            this.includeSharingInfoPrivateShare.setSharingInfoVo(sharingInfoVo);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            // Bound whenever the FileInfoVo or its base-name string changes; bindEditText receives
            // null when there is no FileInfoVo.
            BindingAdapters.bindEditText(this.etName, fileInfoVoBaseName);
        }
        // Only invalidateAll sets 0x800, so fonts are applied on the first pass and on later full
        // invalidations, never on ordinary property changes.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingAdapters.setFont(this.etName, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.dateLabel, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.uploadDateText, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.takenDateLabel, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.takenDateText, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.nameLabel, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.infoLabel, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.sizeLabel, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.sizeText, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvFile, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.includeSharingInfoPrivateShare.setClickListener(memberClickListener);
        }
        if ((dirtyFlags & 0xb02L) != 0) {
            this.ivSetting.setVisibility(ivSettingVisibility);
        }
        // Sizes, taken dates and row visibility are all read from the FileInfoVo as a whole, so
        // only a new object or a full rebind refreshes them, not a single property change.
        if ((dirtyFlags & 0x802L) != 0) {
            this.uploadDateLayout.setVisibility(uploadDateVisibility);
            this.takenDateDivider.setVisibility(takenDateVisibility);
            this.takenDateLayout.setVisibility(takenDateVisibility);
            TextViewBindingAdapter.setText(this.takenDateText, takenDateString);
            TextViewBindingAdapter.setText(this.sizeText, fileOrFolderSize);
            this.uploadDateDivider.setVisibility(uploadDateVisibility);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, dateLabelString);
            TextViewBindingAdapter.setText(this.nameLabel, nameLabelString);
            TextViewBindingAdapter.setText(this.infoLabel, infoLabelString);
            TextViewBindingAdapter.setText(this.sizeLabel, sizeLabelString);
            TextViewBindingAdapter.setText(this.tvFile, tvFileString);
        }
        // Refreshed by a new FileInfoVo, a full rebind or the property mapped to bit 0x400 in
        // onChangeFileInfoVo.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.uploadDateText, uploadDateString);
        }
        if ((dirtyFlags & 0x843L) != 0) {
            // Both dividers around the sharing contacts share one visibility, derived from
            // SharingInfoVo.isSharingContactsVisible.
            this.sharingContactsDividerTop.setVisibility(BindingConverters.convertBooleanToVisibility(contactViewContactsVisible));
            this.sharingContactsDividerBottom.setVisibility(BindingConverters.convertBooleanToVisibility(contactViewContactsVisible));
        }
        // Runs last, so the included binding sees the SharingInfoVo and click listener set earlier
        // in this pass.
        executeBindingsOn(includeSharingInfoPrivateShare);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x800. All
     * reads and writes of this field happen under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
