/*
 * Updates the personal albums fragment from one observable album object: the title text comes from
 * its name, and the album container's visibility comes from its empty flag. Setters and property
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits and, while computing, adds further bits to its local copy to record which string or
 * visibility branch it chose. When only one property changes, only the view that depends on it is
 * recomputed.
 */
package tr.com.sysabex.ui.main.recognition.addname;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class PersonalAlbumsFragmentBindingImpl extends PersonalAlbumsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rv_album has no binding expression, so it is listed by id here to be placed at index 2
        // of the mapped array.
        sViewsWithIds.put(R.id.rv_album, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Three views are mapped: the root LinearLayout at 0, the title TextView at 1 and the
     * RecyclerView at 2.
     */
    public PersonalAlbumsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalAlbumsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the album object.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.llAlbum.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 makes every masked section below run, including the font, which nothing else
                // triggers.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 271 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 271: personalAlbumsVo
        if (271 == variableId) {
            setPersonalAlbumsVo((tr.com.sysabex.data.ui.PersonalAlbumsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalAlbumsVo(@Nullable tr.com.sysabex.data.ui.PersonalAlbumsVo PersonalAlbumsVo) {
        // Moves the slot-0 observer to the new object, then marks 0x1 so both name and empty are
        // re-read.
        updateRegistration(0, PersonalAlbumsVo);
        this.mPersonalAlbumsVo = PersonalAlbumsVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalAlbumsVo((tr.com.sysabex.data.ui.PersonalAlbumsVo) object, fieldId);
        }
        return false;
    }
    /**
     * A name change sets 0x4 so only the title is recomputed, an empty change sets 0x2 so only the
     * visibility is, and 0 means all properties and sets 0x1.
     */
    private boolean onChangePersonalAlbumsVo(tr.com.sysabex.data.ui.PersonalAlbumsVo PersonalAlbumsVo, int fieldId) {
        // 0: all properties, 123: empty, 250: name
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // personalAlbumsVo
        tr.com.sysabex.data.ui.PersonalAlbumsVo personalAlbumsVo = mPersonalAlbumsVo;
        // personalAlbumsVo.empty ? android.view.View.GONE : android.view.View.VISIBLE
        int personalAlbumsVoEmptyViewGONEViewVISIBLE = 0;
        // personalAlbumsVo.empty
        boolean personalAlbumsVoEmpty = false;
        // personalAlbumsVo.name
        java.lang.String personalAlbumsVoName = null;
        // personalAlbumsVo.name == ""
        boolean personalAlbumsVoNameEquals = false;
        // albums_with formatted with personalAlbumsVo.name
        java.lang.String albumsWithPersonalAlbumsVoName = null;

        // 0xf covers the object, empty, name and full-rebind bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8|0x2|0x1. A null object leaves empty false, so the container is VISIBLE;
            // empty true gives GONE.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (personalAlbumsVo != null) {
                        // read personalAlbumsVo.empty
                        personalAlbumsVoEmpty = personalAlbumsVo.isEmpty();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(personalAlbumsVoEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read personalAlbumsVo.empty ? android.view.View.GONE : android.view.View.VISIBLE
                    personalAlbumsVoEmptyViewGONEViewVISIBLE = ((personalAlbumsVoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd is 0x8|0x4|0x1. A null object or a null name makes the equality test false,
            // which selects the formatted branch.
            if ((dirtyFlags & 0xdL) != 0) {
                if (personalAlbumsVo != null) {
                    // read personalAlbumsVo.name
                    personalAlbumsVoName = personalAlbumsVo.getName();
                }


                // read (personalAlbumsVo.name == "")
                personalAlbumsVoNameEquals = "".equals(personalAlbumsVoName);
            // Records the chosen title branch in the local flags, 0x20 for an empty name and 0x10
            // otherwise, so the formatted string is built only when it will be shown.
            if((dirtyFlags & 0xdL) != 0) {
                if(personalAlbumsVoNameEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            }
        }
        // Example: name "x" sets 0x10, and the title becomes albums_with formatted with "x"; name
        // "" sets 0x20, this block is skipped, and the title is albums_with_this_person.
        if ((dirtyFlags & 0x10L) != 0) {

            albumsWithPersonalAlbumsVoName = this.mboundView1.getResources().getString(R.string.albums_with, personalAlbumsVoName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ((personalAlbumsVoNameEquals) ? (this.mboundView1.getResources().getString(R.string.albums_with_this_person)) : (albumsWithPersonalAlbumsVoName)));
        }
        // A name-only change never reaches here, so the container's visibility is left untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            this.llAlbum.setVisibility(personalAlbumsVoEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only when 0x8 is set, that is on construction or on a later invalidateAll.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalAlbumsVo
        flag 1 (0x2L): personalAlbumsVo.empty
        flag 2 (0x4L): personalAlbumsVo.name
        flag 3 (0x8L): null
        flag 4 (0x10L): albums_with
        flag 5 (0x20L): albums_with_this_person
        flag 6 (0x40L): android.view.View.VISIBLE
        flag 7 (0x80L): android.view.View.GONE
    flag mapping end*/
}
