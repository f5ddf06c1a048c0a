/*
 * Turns a PersonalVo into view state for the fragment_personal layout. The constructor maps the
 * inflated hierarchy into a 15-slot array, keeps the views that have no public field in private
 * fields, and calls invalidateAll. setPersonalVo, the change callbacks and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the same lock, recomputes only the values whose bits are set, and pushes them to the views
 * and to the included sort-view binding. Bit 0x1 stands for the whole PersonalVo, 0x2 for the
 * included binding, 0x4, 0x8, 0x10 and 0x20 for single PersonalVo properties, and 0x40 for a full
 * refresh.
 */
package tr.com.sysabex.ui.main.recognition.personal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class PersonalFragmentBindingImpl extends PersonalFragmentBinding {

    /**
     * Slot 2, a LinearLayout, hosts the include_sort_view layout, whose binding is stored in slot
     * 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"include_sort_view"},
            new int[] {6},
            new int[] {R.layout.include_sort_view});
        // Maps view ids to slots 7 to 14; slots 0 to 5 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_toolbar_back, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.srl_context, 10);
        sViewsWithIds.put(R.id.abl_photo, 11);
        sViewsWithIds.put(R.id.nsv_personal, 12);
        sViewsWithIds.put(R.id.fl_personal_fragment, 13);
        sViewsWithIds.put(R.id.rv_photos, 14);
    }
    /**
     * Views with no public field that the bindings still update: slot 3 shows the thumbnail and
     * slot 4 the photo-count text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set so nothing is skipped before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root once and fills the 15 slots using sIncludes and sViewsWithIds.
     */
    public PersonalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 means slot 0 tracks the PersonalVo and slot 1 the included binding,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeSortView);
        // Layout tags are cleared once mapping has used them, and setRootTag then associates this
        // binding with root.
        this.ivHideButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first, full bind.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of ORing it in. Every mask tested in executeBindings contains 0x40, so
     * the next pass recomputes everything, and the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeSortView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending either here or in the included binding; the child is checked outside
     * this object's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 273 is accepted, and it goes to setPersonalVo. Any other id returns false, so a
     * caller can tell the variable does not belong to this layout. Passing an object that is not a
     * PersonalVo with id 273 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (273 == variableId) {
            setPersonalVo((tr.com.sysabex.data.ui.PersonalVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 registration to the new object so that its property changes reach
     * onChangePersonalVo. It then sets 0x1, which every PersonalVo branch of executeBindings
     * tests, and notifies observers of id 273.
     */
    @Override
    public void setPersonalVo(@Nullable tr.com.sysabex.data.ui.PersonalVo PersonalVo) {
        updateRegistration(0, PersonalVo);
        this.mPersonalVo = PersonalVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSortView.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Dispatches by the slot the change came from; a true result marks this binding dirty so a
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalVo((tr.com.sysabex.data.ui.PersonalVo) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1. Each other handled id sets one bit
     * that a single branch reads: 250 sets 0x4 for the name, 415 sets 0x8 for the thumbnail, 282
     * sets 0x10 for the photo count, and 357 sets 0x20 for showEmpty. Status has no id here, so it
     * refreshes only on 0x1 or a full refresh.
     */
    private boolean onChangePersonalVo(tr.com.sysabex.data.ui.PersonalVo PersonalVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (id 0) of the included binding is handled; it sets 0x2, which
     * makes hasPendingBindings report work until the next pass clears the flags.
     */
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalVoName;
        java.lang.String photosCountTextGetPhotosCountTextContextViewGetContextMPersonalVo = null;
        int mPersonalVoStatusJavaLangObjectNull10 = 0;
        java.lang.String mPersonalVoThumbnail = null;
        int isVisible = 0;
        int isVisibleInt8Instead0 = 0;
        java.lang.Integer mPersonalVoStatus = null;
        long mPersonalVoPhotosCount = 0;
        boolean mPersonalVoPersonNameEqualsMPersonalVoName = false;
        java.lang.String personalVoNameEqualsJavaLangString = null;
        boolean mPersonalVoIsVisible = false;
        tr.com.sysabex.data.ui.PersonalVo mPersonalVo = this.mPersonalVo;

        // 0x7d is the union of the masks below, so a pass with only 0x2 set recomputes nothing.
        if ((dirtyFlags & 0x7dL) != 0) {


                // A showEmpty value of true hides the sort view. A null PersonalVo reads as false,
                // which negates to true and keeps the sort view VISIBLE.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (mPersonalVo != null) {
                            // read PersonalVo.showEmpty
                            mPersonalVoIsVisible = mPersonalVo.getShowEmpty();
                        }
                        if((dirtyFlags & 0x61L) != 0) {
                            if(mPersonalVoIsVisible) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read !PersonalVo.showEmpty
                        mPersonalVoIsVisible = !mPersonalVoIsVisible;
                    // read !PersonalVo.showEmpty ? View.VISIBLE : View.GONE
                    isVisible = ((mPersonalVoIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The thumbnail stays null when there is no PersonalVo, and that null is still
                // passed to loadImage.
                if ((dirtyFlags & 0x49L) != 0) {



                        if (mPersonalVo != null) {
                            // read PersonalVo.thumbnail
                            mPersonalVoThumbnail = mPersonalVo.getThumbnail();
                        }
                }
                // For example, a photosCount of 0 makes the count text GONE and 5 makes it
                // VISIBLE. A null PersonalVo counts as 0, so the text is hidden and stays null.
                if ((dirtyFlags & 0x51L) != 0) {


                        if (mPersonalVo != null) {
                            // read PersonalVo.photosCount
                            mPersonalVoPhotosCount = mPersonalVo.getPhotosCount();
                        }


                        // read (PersonalVo.photosCount) == (0)
                        mPersonalVoPersonNameEqualsMPersonalVoName = (mPersonalVoPhotosCount) == (0);
                        if((dirtyFlags & 0x51L) != 0) {
                            if(mPersonalVoPersonNameEqualsMPersonalVoName) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read (PersonalVo.photosCount) == (0) ? View.GONE : View.VISIBLE
                        isVisibleInt8Instead0 = ((mPersonalVoPersonNameEqualsMPersonalVoName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        if (mPersonalVo != null) {
                            // read PersonalVo.getPhotosCountText(getRoot().getContext(), PersonalVo.photosCount)
                            photosCountTextGetPhotosCountTextContextViewGetContextMPersonalVo = mPersonalVo.getPhotosCountText(getRoot().getContext(), mPersonalVoPhotosCount);
                        }
                }
                // An empty name shows the add_name string instead; a null name or a null
                // PersonalVo passes null to setText.
                if ((dirtyFlags & 0x45L) != 0) {


                        if (mPersonalVo != null) {
                            // read PersonalVo.name
                            personalVoName = mPersonalVo.getName();
                        }
                        else {
                            personalVoName = null;
                        }


                        // read (PersonalVo.name).equals("")
                        mPersonalVoPersonNameEqualsMPersonalVoName = personalVoName != null && (personalVoName).equals("");
                        if((dirtyFlags & 0x45L) != 0) {
                            if(mPersonalVoPersonNameEqualsMPersonalVoName) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read (PersonalVo.name).equals("") ? @string/add_name : PersonalVo.name
                        personalVoNameEqualsJavaLangString = ((mPersonalVoPersonNameEqualsMPersonalVoName) ? (tvName.getResources().getString(R.string.add_name)) : (personalVoName));
                }
                // mPersonalVoIsVisible is reused here for status == 10, after isVisible has
                // already been computed from it, so the order of these branches matters. A null
                // status unboxes to 0 through safeUnbox.
                if ((dirtyFlags & 0x41L) != 0) {



                        if (mPersonalVo != null) {
                            // read PersonalVo.status
                            mPersonalVoStatus = mPersonalVo.getStatus();
                        }


                        // read safeUnbox(PersonalVo.status)
                        mPersonalVoStatusJavaLangObjectNull10 = androidx.databinding.ViewDataBinding.safeUnbox(mPersonalVoStatus);


                        // read (safeUnbox(PersonalVo.status)) == (10)
                        mPersonalVoIsVisible = (mPersonalVoStatusJavaLangObjectNull10) == (10);
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, personalVoNameEqualsJavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.includeSortView.getRoot().setVisibility(isVisible);
        }
        // Runs only on a full refresh, because setHideArrangement(true) and the two fonts never
        // depend on the data.
        if ((dirtyFlags & 0x40L) != 0) {

            this.includeSortView.setHideArrangement(true);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvName, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Hands the PersonalVo itself to the included binding as its sort value; this happens
            // only on 0x1 or a full refresh.
            this.includeSortView.setSortVo(mPersonalVo);
            this.ivHideButton.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(mPersonalVoIsVisible));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Loads the thumbnail into the slot-3 image, cropped to fill it.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView3, mPersonalVoThumbnail, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, photosCountTextGetPhotosCountTextContextViewGetContextMPersonalVo);
            this.mboundView4.setVisibility(isVisibleInt8Instead0);
        }
        // Runs the included binding's pending work on every pass, after this binding's own views
        // have been updated.
        executeBindingsOn(includeSortView);
    }

}
