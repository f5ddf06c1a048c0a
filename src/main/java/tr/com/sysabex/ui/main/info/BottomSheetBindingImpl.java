/*
 * Binds a file-or-folder info bottom sheet to a BottomSheetFileInfoVo, a PreviewFileInfoPresenter
 * and a PrivateShareMemberClickListener. It fills name, date, size and location texts, switches
 * the rename, people, progress and face recognition rows between VISIBLE and GONE, and hands
 * sharing data to an included contacts binding. Setters and change callbacks mainly OR bits into
 * the shared mDirtyFlags mask and request a rebind. executeBindings later snapshots that mask,
 * recomputes only the values whose bits are set, and writes them to the views. Clicks reach
 * _internalCallbackOnClick through numbered OnClickListener callbacks, which forward them to the
 * presenter.
 */
package tr.com.sysabex.ui.main.info;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.preview.PreviewFileInfoPresenter;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener;

/**
 * Implementing OnClickListener.Listener lets each of the five listeners built in the constructor
 * call back into this object with its own source id.
 */
public class BottomSheetBindingImpl extends BottomSheetBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 31 binding slots, numbered 0 to 30. The included contacts layout sits
        // inside the view at slot 0, and its binding is stored in slot 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"include_sharing_info_private_share"},
            new int[] {28},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_sharing_info_private_share});
        // rv_people and mapView have ids but no bound expressions. Listing them at slots 29 and 30
        // lets mapBindings find them so the private constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.rv_people, 29);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.mapView, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the root view and returns a 31-element array indexed by the slot numbers
     * above. The private constructor casts each entry to its known view type.
     */
    public BottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local field slots, matching ids 0 to 3 handled in
        // onFieldChange. The casts that follow pair each named superclass field with its slot, for
        // example etName with slot 2 and llContainerBottomView with slot 0.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (tr.com.sysabex.ui.privateshare.SharingContactsBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.gms.maps.MapView) bindings[30]
            , (tr.com.sysabex.ui.view.PeopleRecyclerView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // Each bound view's tag is reset to null after mapBindings has located it, so no leftover
        // tag remains on the view.
        this.etName.setTag(null);
        // This ties the included contacts binding to this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below all forward to it.
        setContainedBinding(this.includeSharingInfoPrivateShare);
        this.llContainerBottomView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBecomePremium.setTag(null);
        this.tvEnableRecognition.setTag(null);
        // The root view is tagged with this binding so the binding can be looked up again from the
        // root.
        setRootTag(root);
        // listeners
        mCallback11 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 3);
        // The numbers passed here are the source ids that _internalCallbackOnClick switches on;
        // the field suffixes are not. mCallback10 carries id 1, mCallback13 id 2, mCallback11 id
        // 3, mCallback14 id 4 and mCallback12 id 5.
        mCallback14 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 4);
        mCallback12 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 5);
        mCallback10 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        mCallback13 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts with every bit set. This call replaces it with the single
        // full-refresh bit 0x40000 and requests the first bind.
        invalidateAll();
    }

    /**
     * Bit 0x40000 is present in every block mask of executeBindings; for example, 0x40042 &
     * 0x40000 is nonzero. One full refresh therefore recomputes every value and also runs the
     * 0x40000-only setup block. Plain assignment is enough because the other bits are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The included binding is invalidated as well, so its views refresh on the same pass.
        includeSharingInfoPrivateShare.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending if this object has any unprocessed bit, or if the included binding
     * reports pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // The ids 292, 231 and 42 are the same ones the matching setters pass to
        // notifyPropertyChanged.
        if (292 == variableId) {
            setPreviewFileInfoPresenter((tr.com.sysabex.ui.preview.PreviewFileInfoPresenter) variable);
        }
        else if (231 == variableId) {
            setMemberClickListener((tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener) variable);
        }
        else if (42 == variableId) {
            setBottomSheetFileInfoVo((tr.com.sysabex.data.ui.BottomSheetFileInfoVo) variable);
        }
        else {
            // An unrecognised id changes nothing, and the caller gets false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is stored but not observed. Its bit 0x10 is absent from the recompute mask
     * 0x7ffcb and from every view block, because the presenter is read only when a click arrives.
     */
    @Override
    public void setPreviewFileInfoPresenter(@Nullable tr.com.sysabex.ui.preview.PreviewFileInfoPresenter previewFileInfoPresenter) {
        this.mPreviewFileInfoPresenter = previewFileInfoPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    /**
     * The listener's bit 0x20 feeds only the 0x40020 block. That block passes the listener on to
     * the included binding.
     */
    @Override
    public void setMemberClickListener(@Nullable tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener memberClickListener) {
        this.mMemberClickListener = memberClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the slot-1 observer to the new VO, so the VO's later property
     * changes reach onFieldChange case 1. Bit 0x2 is in every block mask that reads the VO.
     */
    @Override
    public void setBottomSheetFileInfoVo(@Nullable tr.com.sysabex.data.ui.BottomSheetFileInfoVo bottomSheetFileInfoVo) {
        updateRegistration(1, bottomSheetFileInfoVo);
        this.mBottomSheetFileInfoVo = bottomSheetFileInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is given to the included binding too, so its observed data follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeSharingInfoPrivateShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field slots map as follows: 0 is the VO's BindableString base name, 1 is the VO, 2
        // is the included binding and 3 is the VO's SharingInfoVo. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetFileInfoVoBaseName((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 1 :
                return onChangeBottomSheetFileInfoVo((tr.com.sysabex.data.ui.BottomSheetFileInfoVo) object, fieldId);
            case 2 :
                return onChangeIncludeSharingInfoPrivateShare((tr.com.sysabex.ui.privateshare.SharingContactsBinding) object, fieldId);
            case 3 :
                return onChangeBottomSheetFileInfoVoSharingInfoVo((tr.com.sysabex.data.ui.SharingInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetFileInfoVoBaseName(tr.com.sysabex.util.android.databinding.BindableString BottomSheetFileInfoVoBaseName, int fieldId) {
        // A change with field id 0 on the base name sets 0x1. Only the 0x40003 block reads that
        // bit, and it rebinds etName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetFileInfoVo(tr.com.sysabex.data.ui.BottomSheetFileInfoVo BottomSheetFileInfoVo, int fieldId) {
        // Field id 0 means the whole VO changed. It sets 0x2, which every VO-reading block
        // contains, so all VO-derived values recompute.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x180L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x500L;
            }
            return true;
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 348) {
            synchronized(this) {
                    mDirtyFlags |= 0x108L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 362) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Unrecognised VO field ids return false and mark nothing.
        return false;
    }
    private boolean onChangeIncludeSharingInfoPrivateShare(tr.com.sysabex.ui.privateshare.SharingContactsBinding includeSharingInfoPrivateShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetFileInfoVoSharingInfoVo(tr.com.sysabex.data.ui.SharingInfoVo SharingInfoVo, int fieldId) {
        // Field id 0 sets 0x8, which re-sends the SharingInfoVo to the include and recomputes
        // contacts visibility. Field 74 sets 0x20000, which is in mask 0x6000a but not in 0x4000a,
        // so only mboundView15's visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that the whole pass uses one consistent
        // presenter listener and VO.
        tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener memberClickListener = mMemberClickListener;
        tr.com.sysabex.data.ui.BottomSheetFileInfoVo bottomSheetFileInfoVo = mBottomSheetFileInfoVo;
        // These defaults (null, false, 0) are what the views receive for any value whose VO read
        // is skipped because the VO is null.
        java.util.List bottomSheetFileInfoVoSharingInfoVoContacts = null;
        tr.com.sysabex.data.ui.SharingInfoVo bottomSheetFileInfoVoSharingInfoVo = null;
        boolean bottomSheetFileInfoVoIsInitialized = false;
        int bottomSheetFileInfoVoTakenDateVisibleViewVISIBLEViewGONE = 0;
        java.lang.String bottomSheetFileInfoVoPremiumDescription = null;
        java.lang.String bottomSheetFileInfoVoImageDate = null;
        java.lang.String bottomSheetFileInfoVoFileOrFolderSize = null;
        java.lang.String bottomSheetFileInfoVoLocationName = null;
        tr.com.sysabex.util.android.databinding.BindableString bottomSheetFileInfoVoBaseName = null;
        boolean bottomSheetFileInfoVoRenameButtonVisible = false;
        boolean showLocation = false;
        java.lang.String stringFileOrFolderName = null;
        boolean isNameEditEnabled = false;
        java.lang.String stringFileDetailsCreatedDateOrUploadDate = null;
        boolean bottomSheetFileInfoVoSharingInfoVoSharingContactsVisible = false;
        int uploadDateVisibleViewVISIBLEViewGONE = 0;
        java.lang.String stringItemsOrFileSize = null;
        java.lang.String bottomSheetFileInfoVoUploadDate = null;
        int peopleTitleVisibleViewGONEViewVISIBLE = 0;
        java.lang.String stringFolderInfoOrFileInfo = null;
        int isNameEditEnabledViewVISIBLEViewGONE = 0;
        boolean bottomSheetFileInfoVoFaceImageFeatureAllowed = false;
        // 0x7ffcb covers every input bit except 0x4, 0x10 and 0x20: the include, the presenter and
        // the member listener. None of those needs a value computed here.
        if ((dirtyFlags & 0x7ffcbL) != 0) {

            // isInitialized is read once. The three checks below record which side of each
            // isInitialized ternary applies, as extra high bits in the local dirtyFlags.
            if ((dirtyFlags & 0x47c02L) != 0) {
                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.isInitialized()
                        bottomSheetFileInfoVoIsInitialized = bottomSheetFileInfoVo.isInitialized();
                    }
                // 0x2000000, set when the VO is not initialized, is what lets the later block
                // compute peopleSectionDisabled. That value is needed only on that branch.
                if((dirtyFlags & 0x40802L) != 0) {
                    if(bottomSheetFileInfoVoIsInitialized) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // 0x40000000, set when the VO is initialized, lets the later block read
                // isFaceImageRecognitionEnable for the recognition-disabled rows.
                if((dirtyFlags & 0x44802L) != 0) {
                    if(bottomSheetFileInfoVoIsInitialized) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // 0x1000000000, set when the VO is initialized, lets the later block compute
                // faceImageFeatureNotAllowed.
                if((dirtyFlags & 0x45802L) != 0) {
                    if(bottomSheetFileInfoVoIsInitialized) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x48002L) != 0) {

                    // showLocation stays false for a null VO, and convertBooleanToVisibility later
                    // receives that false for mboundView25.
                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.isShowLocation()
                        showLocation = bottomSheetFileInfoVo.isShowLocation();
                    }
            }

            // Local flag, face-feature flag and people count are read first because
            // isPeopleHeaderHidden takes all of them, plus isInitialized and getDynamicLink, as
            // arguments.
            if ((dirtyFlags & 0x43c02L) != 0) {
                boolean bottomSheetFileInfoVoLocal = false;
                int bottomSheetFileInfoVoPeopleCount = 0;
                boolean bottomSheetFileInfoVoPeopleTitleVisible = false;

                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.isLocal()
                        bottomSheetFileInfoVoLocal = bottomSheetFileInfoVo.isLocal();
                        // read bottomSheetFileInfoVo.isFaceImageFeatureAllowed()
                        bottomSheetFileInfoVoFaceImageFeatureAllowed = bottomSheetFileInfoVo.isFaceImageFeatureAllowed();
                        // read bottomSheetFileInfoVo.getPeopleCount()
                        bottomSheetFileInfoVoPeopleCount = bottomSheetFileInfoVo.getPeopleCount();
                    }
                    // A true result hides mboundView16 (GONE), and false shows it. With a null VO
                    // the result stays false, so the title shows.
                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.isPeopleTitleVisible(local, isInitialized, faceImageFeatureAllowed, peopleCount)
                        bottomSheetFileInfoVoPeopleTitleVisible = bottomSheetFileInfoVo.isPeopleHeaderHidden(bottomSheetFileInfoVoLocal, bottomSheetFileInfoVoIsInitialized, bottomSheetFileInfoVoFaceImageFeatureAllowed, bottomSheetFileInfoVoPeopleCount, bottomSheetFileInfoVo.getDynamicLink());
                    }
                if((dirtyFlags & 0x43c02L) != 0) {
                    if(bottomSheetFileInfoVoPeopleTitleVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read peopleTitleVisible ? View.GONE : View.VISIBLE
                    peopleTitleVisibleViewGONEViewVISIBLE = bottomSheetFileInfoVoPeopleTitleVisible ? android.view.View.GONE : android.view.View.VISIBLE;
                // The description text comes from getPeopleCountText with the people count read
                // above. It is recomputed only for bit 0x2000, the VO bit or a full refresh.
                if ((dirtyFlags & 0x42002L) != 0) {

                        if (bottomSheetFileInfoVo != null) {
                            // read bottomSheetFileInfoVo.getPremiumDescription(getRoot().getContext(), peopleCount)
                            bottomSheetFileInfoVoPremiumDescription = bottomSheetFileInfoVo.getPeopleCountText(getRoot().getContext(), bottomSheetFileInfoVoPeopleCount);
                        }
                }
            }

            // One folder flag picks all four label strings. The branch bits set below record which
            // resource each label took.
            if ((dirtyFlags & 0x40042L) != 0) {
                boolean bottomSheetFileInfoVoFolder = false;

                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.isFolder()
                        bottomSheetFileInfoVoFolder = bottomSheetFileInfoVo.isFolder();
                    }
                if ((dirtyFlags & 0x40042L) != 0) {
                    if(bottomSheetFileInfoVoFolder) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // For example, a folder gets folder_name, folder_info,
                    // file_details_created_date and items. A file, or a null VO, gets file_name,
                    // file_info, upload_date and file_size.
                    stringFileOrFolderName = mboundView1.getResources().getString(bottomSheetFileInfoVoFolder ? R.string.folder_name : R.string.file_name);
                    stringFolderInfoOrFileInfo = bottomSheetFileInfoVoFolder ? mboundView6.getResources().getString(R.string.folder_info) : mboundView6.getResources().getString(R.string.file_info);
                    stringFileDetailsCreatedDateOrUploadDate = bottomSheetFileInfoVoFolder ? mboundView10.getResources().getString(R.string.file_details_created_date) : mboundView10.getResources().getString(R.string.upload_date);
                    stringItemsOrFileSize = mboundView7.getResources().getString(bottomSheetFileInfoVoFolder ? R.string.items : R.string.file_size);
            }

            // This block runs only on the VO bit or a full refresh. It fills the taken-date row
            // (mboundView12, mboundView14), the size text (mboundView8) and the upload-date row
            // visibility (mboundView9).
            if ((dirtyFlags & 0x40002L) != 0) {
                boolean bottomSheetFileInfoVoTakenDateVisible = false;
                boolean bottomSheetFileInfoVoUploadDateVisible = false;
                long bottomSheetFileInfoVoImageDateTime = 0L;

                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.isTakenDateVisible()
                        bottomSheetFileInfoVoTakenDateVisible = bottomSheetFileInfoVo.isTakenDateVisible();
                        // read bottomSheetFileInfoVo.isUploadDateVisible()
                        bottomSheetFileInfoVoUploadDateVisible = bottomSheetFileInfoVo.isUploadDateVisible();
                        // read bottomSheetFileInfoVo.getImageDateTime()
                        bottomSheetFileInfoVoImageDateTime = bottomSheetFileInfoVo.getImageDateTime();
                        // read bottomSheetFileInfoVo.getFileOrFolderSize(getRoot().getContext())
                        bottomSheetFileInfoVoFileOrFolderSize = bottomSheetFileInfoVo.getFileOrFolderSize(getRoot().getContext());
                    }
                if ((dirtyFlags & 0x40002L) != 0) {
                    if(bottomSheetFileInfoVoTakenDateVisible) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x40002L) != 0) {
                    if(bottomSheetFileInfoVoUploadDateVisible) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    // read takenDateVisible ? View.VISIBLE : View.GONE
                    bottomSheetFileInfoVoTakenDateVisibleViewVISIBLEViewGONE = bottomSheetFileInfoVoTakenDateVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read uploadDateVisible ? View.VISIBLE : View.GONE
                    uploadDateVisibleViewVISIBLEViewGONE = bottomSheetFileInfoVoUploadDateVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read TimeUtils.formatFileInfoDate(imageDateTime)
                    bottomSheetFileInfoVoImageDate = tr.com.sysabex.util.TimeUtils.formatFileInfoDate(bottomSheetFileInfoVoImageDateTime);
            }

            // The BindableString is read here so its registration on slot 0 can follow the VO's
            // current base name.
            if ((dirtyFlags & 0x40003L) != 0) {

                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.getBaseName()
                        bottomSheetFileInfoVoBaseName = bottomSheetFileInfoVo.getBaseName();
                    }
                    // Re-registering slot 0 moves the observer to whatever BindableString the
                    // current VO returns. Edits to it then arrive as onFieldChange case 0.
                    updateRegistration(0, bottomSheetFileInfoVoBaseName);
            }

            // One flag enables etName and shows or hides mboundView4 and mboundView5 together. A
            // null VO disables editing and hides both.
            if ((dirtyFlags & 0x40082L) != 0) {

                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.isNameEditEnabled()
                        isNameEditEnabled = bottomSheetFileInfoVo.isNameEditEnabled();
                    }
                if((dirtyFlags & 0x40082L) != 0) {
                    if(isNameEditEnabled) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read isNameEditEnabled ? View.VISIBLE : View.GONE
                    isNameEditEnabledViewVISIBLEViewGONE = isNameEditEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Unlike the other reads, a null VO does not skip this formatting step: 0L is
            // formatted instead.
            if ((dirtyFlags & 0x40202L) != 0) {

                    // read TimeUtils.formatFileInfoDate(bottomSheetFileInfoVo.getUploadDate())
                    bottomSheetFileInfoVoUploadDate = tr.com.sysabex.util.TimeUtils.formatFileInfoDate(bottomSheetFileInfoVo != null ? bottomSheetFileInfoVo.getUploadDate() : 0L);
            }

            if ((dirtyFlags & 0x50002L) != 0) {

                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.getLocationName()
                        bottomSheetFileInfoVoLocationName = bottomSheetFileInfoVo.getLocationName();
                    }
            }

            // The SharingInfoVo is re-read on the VO bit, on its own bit 0x8, or on field 74's bit
            // 0x20000.
            if ((dirtyFlags & 0x6000aL) != 0) {

                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.getSharingInfoVo()
                        bottomSheetFileInfoVoSharingInfoVo = bottomSheetFileInfoVo.getSharingInfoVo();
                    }
                    // Slot 3 is moved to the current SharingInfoVo, so its changes reach
                    // onFieldChange case 3.
                    updateRegistration(3, bottomSheetFileInfoVoSharingInfoVo);

                    if (bottomSheetFileInfoVoSharingInfoVo != null) {
                        // read bottomSheetFileInfoVoSharingInfoVo.getContacts()
                        bottomSheetFileInfoVoSharingInfoVoContacts = bottomSheetFileInfoVoSharingInfoVo.getContacts();
                    }

                    // The SharingInfoVo decides contacts visibility from its own contact list. A
                    // null SharingInfoVo leaves the value false.
                    if (bottomSheetFileInfoVoSharingInfoVo != null) {
                        // read bottomSheetFileInfoVoSharingInfoVo.isSharingContactsVisible(bottomSheetFileInfoVoSharingInfoVoContacts)
                        bottomSheetFileInfoVoSharingInfoVoSharingContactsVisible = bottomSheetFileInfoVoSharingInfoVo.isSharingContactsVisible(bottomSheetFileInfoVoSharingInfoVoContacts);
                    }
            }

            // getNameEditAllowed controls only the pencil view mboundView3. The separate
            // isNameEditEnabled controls the edit field and its two buttons.
            if ((dirtyFlags & 0x40102L) != 0) {

                    if (bottomSheetFileInfoVo != null) {
                        // read bottomSheetFileInfoVo.isRenameButtonVisible()
                        bottomSheetFileInfoVoRenameButtonVisible = bottomSheetFileInfoVo.getNameEditAllowed();
                    }
            }
        }
        // progressHidden defaults to true, so the ProgressBar is GONE unless the not-initialized
        // branch below overrides it.
        boolean progressHidden = true;
        boolean peopleSectionDisabled = false;
        // The value is the negation of isRecognitionInProgress. A null VO gives !false, which is
        // true.
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read !(bottomSheetFileInfoVo != null ? bottomSheetFileInfoVo.isPeopleSectionEnable() : false)
                peopleSectionDisabled = !(bottomSheetFileInfoVo != null ? bottomSheetFileInfoVo.isRecognitionInProgress() : false);
        }
        boolean faceImageFeatureNotAllowed = false;
        // The null-VO fallback uses the local feature flag, which is false then, so the result
        // would be true. With a null VO, however, isInitialized is false, and the block below
        // resets the value to false.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                // read !(bottomSheetFileInfoVo != null ? bottomSheetFileInfoVo.isFaceImageFeatureAllowed() : faceImageFeatureAllowed)
                faceImageFeatureNotAllowed = !(bottomSheetFileInfoVo != null ? bottomSheetFileInfoVo.isFaceImageFeatureAllowed() : bottomSheetFileInfoVoFaceImageFeatureAllowed);
        }
        boolean faceImageRecognitionDisabled = false;
        boolean bottomSheetFileInfoVoFaceImageRecognitionEnable = false;
        // This runs only on the initialized branch. It turns the VO's recognition-enable flag into
        // its negation.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (bottomSheetFileInfoVo != null) {
                    // read bottomSheetFileInfoVo.isFaceImageRecognitionEnable()
                    bottomSheetFileInfoVoFaceImageRecognitionEnable = bottomSheetFileInfoVo.isFaceImageRecognitionEnable();
                }
                faceImageRecognitionDisabled = !bottomSheetFileInfoVoFaceImageRecognitionEnable;
        }
        int progressHiddenViewGONEViewVISIBLE = 0;
        // Example: not initialized and recognition in progress gives peopleSectionDisabled false,
        // so progressHidden is false and the bar is VISIBLE. Initialized keeps progressHidden
        // true, so the bar is GONE.
        if ((dirtyFlags & 0x40802L) != 0) {

                // read isInitialized ? true : peopleSectionDisabled
                if (!bottomSheetFileInfoVoIsInitialized) {
                    progressHidden = peopleSectionDisabled;
                }
            if((dirtyFlags & 0x40802L) != 0) {
                if(progressHidden) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                progressHiddenViewGONEViewVISIBLE = progressHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        int faceImageRecognitionDisabledViewVISIBLEViewGONE = 0;
        // mboundView18 and mboundView24 are VISIBLE only when the VO is initialized and face
        // recognition is not enabled. Otherwise the value is forced to false and both are GONE.
        if ((dirtyFlags & 0x44802L) != 0) {

                // read isInitialized ? faceImageRecognitionDisabled : false
                if (!bottomSheetFileInfoVoIsInitialized) {
                    faceImageRecognitionDisabled = false;
                }
            if((dirtyFlags & 0x44802L) != 0) {
                if(faceImageRecognitionDisabled) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                faceImageRecognitionDisabledViewVISIBLEViewGONE = faceImageRecognitionDisabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // When the VO is not initialized, the not-allowed flag is forced to false. When it is
        // true, bit 0x1000000000000 is set so recognition enable is read next.
        if ((dirtyFlags & 0x45802L) != 0) {

                // read isInitialized ? faceImageFeatureNotAllowed : false
                if (!bottomSheetFileInfoVoIsInitialized) {
                    faceImageFeatureNotAllowed = false;
                }
            if((dirtyFlags & 0x45802L) != 0) {
                if(faceImageFeatureNotAllowed) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        else {
                // If none of this block's input bits changed, the flag is false, so the following
                // read is skipped.
                faceImageFeatureNotAllowed = false;
        }
        // isFaceImageRecognitionEnable is re-read only on the branch where the face feature is not
        // allowed. That is the one case where its value can reach mboundView21.
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                if (bottomSheetFileInfoVo != null) {
                    // read bottomSheetFileInfoVo.isFaceImageRecognitionEnable()
                    bottomSheetFileInfoVoFaceImageRecognitionEnable = bottomSheetFileInfoVo.isFaceImageRecognitionEnable();
                }
        }
        int faceImageRecognitionEnableViewVISIBLEViewGONE = 0;
        // Example: initialized, feature not allowed and recognition enabled keeps the flag true,
        // so mboundView21 is VISIBLE. If the feature is allowed, or the VO is not initialized, the
        // flag is forced to false and the row is GONE.
        if ((dirtyFlags & 0x45802L) != 0) {

                // read faceImageFeatureNotAllowed ? faceImageRecognitionEnable : false
                if (!faceImageFeatureNotAllowed) {
                    bottomSheetFileInfoVoFaceImageRecognitionEnable = false;
                }
            if((dirtyFlags & 0x45802L) != 0) {
                if(bottomSheetFileInfoVoFaceImageRecognitionEnable) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
                faceImageRecognitionEnableViewVISIBLEViewGONE = bottomSheetFileInfoVoFaceImageRecognitionEnable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // View writes start here. Each block uses the same mask as the computation that produced
        // its values, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x40082L) != 0) {

            this.etName.setEnabled(isNameEditEnabled);
            this.mboundView4.setVisibility(isNameEditEnabledViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isNameEditEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            // bindEditText receives the BindableString itself, which may be null when the VO is
            // null.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etName, bottomSheetFileInfoVoBaseName);
        }
        // Bit 0x40000 is set only by invalidateAll. Fonts, drawables and click listeners are
        // therefore applied on a full refresh and never on a property change.
        if ((dirtyFlags & 0x40000L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etName, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView10, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView11, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView13, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView14, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView16, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView19, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView22, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView26, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView27, "SysabexSaturaMed", false);
            // The pencil view (id 1) starts editing, the close view (id 2) cancels it and the tick
            // view (id 3) submits the name. tvBecomePremium is id 5 and tvEnableRecognition is id
            // 4.
            this.mboundView3.setOnClickListener(mCallback10);
            android.graphics.drawable.Drawable mboundView3AndroidSrcDrawablePencilFileInfo = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.pencil_file_info);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView3, mboundView3AndroidSrcDrawablePencilFileInfo);
            this.mboundView4.setOnClickListener(mCallback13);
            android.graphics.drawable.Drawable mboundView4AndroidSrcDrawableCloseFileInfo = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.close_file_info);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView4, mboundView4AndroidSrcDrawableCloseFileInfo);
            this.mboundView5.setOnClickListener(mCallback11);
            android.graphics.drawable.Drawable mboundView5AndroidSrcDrawableTickFileInfo = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.tick_file_info);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView5, mboundView5AndroidSrcDrawableTickFileInfo);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView6, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView7, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView8, "SysabexSaturaMed", false);
            this.tvBecomePremium.setOnClickListener(mCallback12);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvBecomePremium, "SysabexSaturaMed", false);
            this.tvEnableRecognition.setOnClickListener(mCallback14);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvEnableRecognition, "SysabexSaturaMed", false);
        }
        // The include receives the SharingInfoVo on the VO bit or on 0x8. A field-74 change
        // (0x20000) does not re-send it.
        if ((dirtyFlags & 0x4000aL) != 0) {

            this.includeSharingInfoPrivateShare.setSharingInfoVo(bottomSheetFileInfoVoSharingInfoVo);
        }
        // The member click listener is forwarded to the include only when it was set again, or on
        // a full refresh.
        if ((dirtyFlags & 0x40020L) != 0) {

            this.includeSharingInfoPrivateShare.setClickListener(memberClickListener);
        }
        // The four folder-or-file labels are written together, because a single folder flag chose
        // them.
        if ((dirtyFlags & 0x40042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFileOrFolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringFileDetailsCreatedDateOrUploadDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFolderInfoOrFileInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringItemsOrFileSize);
        }
        if ((dirtyFlags & 0x40202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, bottomSheetFileInfoVoUploadDate);
        }
        // Taken-date row visibility, image date text, size text and upload-date row visibility all
        // come from the VO-only block above.
        if ((dirtyFlags & 0x40002L) != 0) {

            this.mboundView12.setVisibility(bottomSheetFileInfoVoTakenDateVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, bottomSheetFileInfoVoImageDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bottomSheetFileInfoVoFileOrFolderSize);
            this.mboundView9.setVisibility(uploadDateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000aL) != 0) {

            // The contacts row uses convertBooleanToVisibility on the flag computed from the
            // SharingInfoVo.
            this.mboundView15.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(bottomSheetFileInfoVoSharingInfoVoSharingContactsVisible));
        }
        if ((dirtyFlags & 0x43c02L) != 0) {

            // The people title mask 0x43c02 includes bits for isInitialized, the face-feature flag
            // and the people count, since the visibility depends on all of them.
            this.mboundView16.setVisibility(peopleTitleVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40802L) != 0) {

            // The ProgressBar follows progressHidden, which is GONE when true.
            this.mboundView17.setVisibility(progressHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x44802L) != 0) {

            // Both recognition-disabled views share one visibility value, so they always appear
            // and disappear together.
            this.mboundView18.setVisibility(faceImageRecognitionDisabledViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(faceImageRecognitionDisabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45802L) != 0) {

            // mboundView21 uses the value narrowed by the not-allowed check above.
            this.mboundView21.setVisibility(faceImageRecognitionEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, bottomSheetFileInfoVoPremiumDescription);
        }
        if ((dirtyFlags & 0x48002L) != 0) {

            // The location row visibility and the location name text use separate bits (0x8000 and
            // 0x10000), so either can update alone.
            this.mboundView25.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(showLocation));
        }
        if ((dirtyFlags & 0x50002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, bottomSheetFileInfoVoLocationName);
        }
        if ((dirtyFlags & 0x40102L) != 0) {

            // Pencil visibility comes from getNameEditAllowed via convertBooleanToVisibility.
            this.mboundView3.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(bottomSheetFileInfoVoRenameButtonVisible));
        }
        // The included binding runs its own pending bindings last, after it has been given its
        // SharingInfoVo and listener in this pass.
        executeBindingsOn(includeSharingInfoPrivateShare);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tr.com.sysabex.ui.preview.PreviewFileInfoPresenter presenter = mPreviewFileInfoPresenter;
        // Both fields are copied once per click. If the presenter is null, every click does
        // nothing.
        tr.com.sysabex.data.ui.BottomSheetFileInfoVo bottomSheetFileInfoVo = mBottomSheetFileInfoVo;

        // The source ids are the ones fixed in the constructor. An unknown id matches no case and
        // is ignored.
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.startEditFileName();
                }
                break;
            }
            case 3: {
                if (presenter != null) {
                    // The tick click passes the current VO, which may be null, to changeFileName.
                    presenter.changeFileName(bottomSheetFileInfoVo);
                }
                break;
            }
            case 4: {
                if (presenter != null) {
                    // The enable-recognition click only asks the presenter to show its dialog;
                    // this binding changes no state itself.
                    presenter.showEnableFaceImageRecognitionDialog();
                }
                break;
            }
            case 5: {
                if (presenter != null) {
                    // The premium click hands off entirely to the presenter.
                    presenter.getPremiumAndOpenPremiumScreen();
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    // The close click cancels editing through the presenter. The edit field's
                    // enabled state changes only when the VO reports a new isNameEditEnabled
                    // value.
                    presenter.cancelEditFileName();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
