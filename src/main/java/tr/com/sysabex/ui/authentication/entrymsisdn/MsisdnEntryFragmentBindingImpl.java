/*
 * Binds the phone number entry screen: the MsisdnEntryVo phone code goes into the code field and
 * the phone number into the number field, and the save button is enabled or dimmed according to
 * whether the number is empty. Setters and change callbacks from the vo and its phone number only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later snapshots those
 * bits and updates just the views whose masks match. A click on save goes to the presenter's
 * saveMsisdn with the vo current at click time.
 */
package tr.com.sysabex.ui.authentication.entrymsisdn;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MsisdnEntryVo;

public class MsisdnEntryFragmentBindingImpl extends MsisdnEntryFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here. The toolbar is found by its id and stored in slot 7,
        // after the tagged views in slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public MsisdnEntryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: tagged views in 0 to 6 and the toolbar in 7, which the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MsisdnEntryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable sources: 0 is the MsisdnEntryVo and 1 is its phone number
        // BindableString, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are cleared on each tagged view; the toolbar, found by id, is left
        // untouched.
        this.etNumber.setTag(null);
        this.etNumberCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRePassword.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Requests a full rebind, so the first pass sets the fonts, the chevron drawable, the
        // click listener and the vo-driven text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x1b, 0x19, 0x13, 0x10), so
                // replacing the bits loses nothing.
                mDirtyFlags = 0x10L;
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
        // Unknown variable ids return false.
        if (291 == variableId) {
            setPresenter((MsisdnEntryPresenter) variable);
        }
        else if (239 == variableId) {
            setMsisdnEntryVo((MsisdnEntryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MsisdnEntryPresenter Presenter) {
        // The flag 0x4 is in none of the masks tested in executeBindings, so a new presenter
        // changes no view. The click handler picks it up when the button is pressed.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setMsisdnEntryVo(@Nullable MsisdnEntryVo MsisdnEntryVo) {
        // Observation moves to the new vo as local field 0. The flag 0x1 lies in both masks 0x13
        // and 0x19, so the phone number views and the code text all rebind.
        updateRegistration(0, MsisdnEntryVo);
        this.mMsisdnEntryVo = MsisdnEntryVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsisdnEntryVo((MsisdnEntryVo) object, fieldId);
            case 1 :
                return onChangeMsisdnEntryVoPhoneNumber((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsisdnEntryVo(MsisdnEntryVo MsisdnEntryVo, int fieldId) {
        // Field id 0 marks the whole vo as changed (0x1). Field id 274 marks only the phone code
        // (0x8), which lies in mask 0x19 but not in 0x13, so only the code text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsisdnEntryVoPhoneNumber(tr.com.sysabex.util.android.databinding.BindableString MsisdnEntryVoPhoneNumber, int fieldId) {
        // A change to the phone number string with field id 0 sets 0x2, which feeds only mask
        // 0x13.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the update start a new pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.util.android.databinding.BindableString phoneNumber = null;
        java.lang.String msisdnEntryVoPhoneCode = null;
        boolean msisdnEntryVoPhoneNumberNotEmpty = false;
        float tvSaveandroidAlphaTv = 0;
        tr.com.sysabex.data.ui.MsisdnEntryVo msisdnEntryVo = mMsisdnEntryVo;

        // 0x1b is the union of the two inner masks, so the vo is read only when something that
        // depends on it is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {

                // The phone code needs reading on a vo change (0x1), a phone code change (0x8) or
                // a full rebind (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (msisdnEntryVo != null) {
                            // read msisdnEntryVo.phoneCode
                            msisdnEntryVoPhoneCode = msisdnEntryVo.getPhoneCode();
                        }
                }


                if ((dirtyFlags & 0x13L) != 0) {

                        if (msisdnEntryVo != null) {
                            // read msisdnEntryVo.phoneNumber
                            phoneNumber = msisdnEntryVo.getPhoneNumber();
                        }
                        // Points the listener at the current phone number object, or clears it
                        // when there is none, so typing raises local field 1.
                        updateRegistration(1, phoneNumber);


                        // read !msisdnEntryVo.phoneNumber.empty
                        msisdnEntryVoPhoneNumberNotEmpty = !(phoneNumber != null ? phoneNumber.isEmpty() : false);
                        if ((dirtyFlags & 0x13L) != 0) {
                                if(msisdnEntryVoPhoneNumberNotEmpty) {
                                    dirtyFlags |= 0x40L;
                                }
                                else {
                                    dirtyFlags |= 0x20L;
                                }
                        }


                        // read !msisdnEntryVo.phoneNumber.empty ? 1.0f : 0.5f
                        tvSaveandroidAlphaTv = msisdnEntryVoPhoneNumberNotEmpty
                        ? 1.0f
                        : 0.5f;
                    }
                }

        if ((dirtyFlags & 0x13L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etNumber, phoneNumber);
            // Example: a phone number of "" makes isEmpty true, so save is disabled at alpha 0.5,
            // while "5" enables it at 1.0. A null phone number takes the false branch of the
            // ternary and so also counts as not empty.
            this.tvSave.setEnabled(msisdnEntryVoPhoneNumberNotEmpty);
            // setAlpha requires API 11 or later.
            if(getBuildSdkInt() >= 11) {
                this.tvSave.setAlpha(tvSaveandroidAlphaTv);
            }
        }
        // Only the full-rebind flag reaches this block, so these settings are applied once per
        // invalidateAll and not on each text change.
        if ((dirtyFlags & 0x10L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etNumber, "SysabexSaturaReg", false);
            // The code field gets a chevron at its end, loaded through AppCompatResources.
            TextViewBindingAdapter.setDrawableEnd(this.etNumberCode, AppCompatResources.getDrawable(this.etNumberCode.getContext(), R.drawable.ic_chevron_down));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etNumberCode, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvRePassword, "SysabexSaturaReg", false);
            this.tvSave.setOnClickListener(mCallback131);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSave, "SysabexSaturaBol", false);
        }
        // The code text is set only when mask 0x19 is dirty, so edits to the phone number alone
        // leave it as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumberCode, msisdnEntryVoPhoneCode);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        MsisdnEntryPresenter presenter = mPresenter;
        // msisdnEntryVo
        MsisdnEntryVo msisdnEntryVo = mMsisdnEntryVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Presenter and vo are read when the button is clicked, and without a presenter the click
        // is dropped. sourceId is not consulted, since only one callback, id 1, exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // presenter.saveMsisdn(msisdnEntryVo)
            presenter.saveMsisdn(msisdnEntryVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msisdnEntryVo
        flag 1 (0x2L): msisdnEntryVo.phoneNumber
        flag 2 (0x4L): presenter
        flag 3 (0x8L): msisdnEntryVo.phoneCode
        flag 4 (0x10L): null
        flag 5 (0x20L): msisdnEntryVo.phoneNumber is empty
        flag 6 (0x40L): msisdnEntryVo.phoneNumber is not empty
    */

}
