/*
 * Implements the terms binding with a bitmask of dirty flags. Setters and property notifications
 * from the observed TermsVo set bits, and executeBindings then refreshes only the views whose
 * masks those bits match. Bit 0x1 means a new TermsVo, 0x2 and 0x4 mean new span listeners, 0x8 to
 * 0x40 mean single TermsVo properties, and 0x80 means a full refresh. The constructor finds the
 * views, clears their lookup tags and requests a full refresh. Every flag access is synchronized
 * on the instance, so setters on any thread only add bits, and a later pass consumes them.
 */
package tr.com.sysabex.ui.authentication.terms;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.TermsVo;
import tr.com.sysabex.util.TextUtils;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;

public class TermsFragmentBindingImpl extends TermsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions are found by resource id. Each id maps to its index in the
     * 23-entry bindings array. Indices 0 to 13 hold the views whose values this class sets.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_container, 14);
        sViewsWithIds.put(R.id.ll_terms_container, 15);
        sViewsWithIds.put(R.id.sv_terms, 16);
        sViewsWithIds.put(R.id.guideline_bottom, 17);
        sViewsWithIds.put(R.id.cb_agree, 18);
        sViewsWithIds.put(R.id.br_agree, 19);
        sViewsWithIds.put(R.id.br_etk_permission, 20);
        sViewsWithIds.put(R.id.br_global_permission, 21);
        sViewsWithIds.put(R.id.br_privacy_policy, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;
    /**
     * Bound views that have no id, so only this class holds them. Index 12 only gets a font, and
     * indices 2 and 4 show the terms HTML and the ETK/KVKK text.
     */
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView4;

    /**
     * Collects all 23 views from the inflated tree into an array indexed as above, then passes the
     * array to the private constructor.
     */
    public TermsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up means a single observed object, the TermsVo in local slot 0. Each cast must
     * match the view type at that index, otherwise construction throws ClassCastException.
     */
    private TermsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the lookup tags used to find these views, now that each one is held in a field.
        this.cbEtkPermission.setTag(null);
        this.cbGlobalPermission.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.svTermsKvkk.setTag(null);
        this.tvAgree.setTag(null);
        this.tvEtkPermissionTitle.setTag(null);
        this.tvGlobalPermission.setTag(null);
        this.tvGlobalPermissionTitle.setTag(null);
        this.tvPrivacyPolicyInformationDetail.setTag(null);
        this.tvStartUse.setTag(null);
        this.tvTitle.setTag(null);
        // Associates the root view with this binding so DataBindingUtil can return it from the
        // view later.
        setRootTag(root);
        // Without this first full refresh the fonts and movement methods applied under bit 0x80
        // would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so this bit alone recomputes
                // everything. Overwriting instead of OR-ing loses nothing, because 0x80 covers the
                // other bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet applied. executeBindings clears the flags when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter, using the same ids the setters pass to
        // notifyPropertyChanged. It returns false for any other id, so the caller knows the value
        // was not taken, and a value of the wrong type throws ClassCastException.
        if (297 == variableId) {
            setPrivacyPolicySpanListener((ClickableSpan) variable);
        }
        else if (169 == variableId) {
            setGlobalRedirectSpanListener((ClickableSpan) variable);
        }
        else if (408 == variableId) {
            setTermsVo((TermsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 appears only in mask 0x83, so a new listener rebuilds the privacy-policy text and
     * nothing else.
     */
    @Override
    public void setPrivacyPolicySpanListener(@Nullable ClickableSpan PrivacyPolicySpanListener) {
        this.mPrivacyPolicySpanListener = PrivacyPolicySpanListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in mask 0x85, so only the global-permission text is rebuilt.
     */
    @Override
    public void setGlobalRedirectSpanListener(@Nullable ClickableSpan globalRedirectSpanListener) {
        this.mGlobalRedirectSpanListener = globalRedirectSpanListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setTermsVo(@Nullable TermsVo TermsVo) {
        // Moves the change listener in local slot 0 from the previous TermsVo to this one.
        // Property changes on the new object then reach onFieldChange, and the old object stops
        // triggering rebinds.
        updateRegistration(0, TermsVo);
        this.mTermsVo = TermsVo;
        synchronized(this) {
            // Bit 0x1 is in every mask except the font-only one, so a new TermsVo refreshes all
            // values derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the TermsVo, is observed. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsVo((TermsVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsVo(TermsVo TermsVo, int fieldId) {
        // Id 0 is the Observable convention for "all properties changed", so it is handled like
        // replacing the object. Each other listed id sets one bit for one view group. For example,
        // id 21 sets 0x20, which matches only mask 0xa1, so only the three global-permission views
        // change visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id causes no rebind. The ETK/KVKK, global and privacy texts only
        // refresh through bit 0x1, 0x4, 0x2 or a full refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when termsVo is null: texts stay null and booleans stay false. The
        // permission views therefore become GONE and the start view unclickable.
        java.lang.CharSequence termsVoEtkAndKvkkTextVoEtkAndKvkkString = null;
        boolean termsVoEulaIdAvailable = false;
        ClickableSpan privacyPolicySpanListener = mPrivacyPolicySpanListener;
        boolean termsVoApproveGlobalVisible = false;
        java.lang.CharSequence termsVoPrivacyPolicyText = null;
        ClickableSpan globalRedirectSpanListener = mGlobalRedirectSpanListener;
        int termsVoApproveEtkVisibleViewGONEViewVISIBLE = 0;
        int termsVoApproveGlobalVisibleViewGONEViewVISIBLE = 0;
        boolean termsVoApproveEtkVisible = false;
        java.lang.CharSequence termsVoTermsFromHtml = null;
        java.lang.CharSequence termsVoGlobalText = null;
        TermsVo termsVo = mTermsVo;
        java.lang.String termsVoTerms = null;

        // Each block recomputes one value only when its mask matches. 0x85 is 0x80 for a full
        // refresh, plus 0x4 for a new global listener, plus 0x1 for a new TermsVo.
        if ((dirtyFlags & 0x85L) != 0) {
            if (termsVo != null) {
                // read TermsVo.globalText
                termsVoGlobalText = termsVo.getGlobalText(getRoot().getContext(), globalRedirectSpanListener);
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            if (termsVo != null) {
                // read TermsVo.approveEtkVisible
                termsVoApproveEtkVisible = termsVo.getApproveEtkVisible();
            }
            if((dirtyFlags & 0x91L) != 0) {
                if(termsVoApproveEtkVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // True gives VISIBLE. False, including a null termsVo, gives GONE, so the hidden
                // views take no space.
                termsVoApproveEtkVisibleViewGONEViewVISIBLE = ((termsVoApproveEtkVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x89 adds bit 0x8, which is set by property id 407, so a change to the terms re-parses
        // the HTML.
        if ((dirtyFlags & 0x89L) != 0) {

                if (termsVo != null) {
                    // read TermsVo.terms
                    termsVoTerms = termsVo.getTerms();
                }
                // read TextUtils.fromHtml(TermsVo.terms)
                termsVoTermsFromHtml = TextUtils.fromHtml(termsVoTerms);
        }
        // Mask 0x81 has no property bit, so this text only changes when the TermsVo is replaced or
        // everything is refreshed.
        if ((dirtyFlags & 0x81L) != 0) {
            if (termsVo != null) {
                // read TermsVo.getEtkAndKvkkText(getRoot().getContext())
                termsVoEtkAndKvkkTextVoEtkAndKvkkString = termsVo.getEtkAndKvkkText(getRoot().getContext());
            }
        }
        // 0xa1 adds bit 0x20, which is set by property id 21.
        if ((dirtyFlags & 0xa1L) != 0) {
                if (termsVo != null) {
                    // read TermsVo.approveGlobalVisible
                    termsVoApproveGlobalVisible = termsVo.getApproveGlobalVisible();
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(termsVoApproveGlobalVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                termsVoApproveGlobalVisibleViewGONEViewVISIBLE = ((termsVoApproveGlobalVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc1 adds bit 0x40, which is set by property id 137.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (termsVo != null) {
                    // read TermsVo.eulaIdAvailable
                    termsVoEulaIdAvailable = termsVo.isEulaIdAvailable();
                }
        }
        // 0x83 adds bit 0x2, so the text is rebuilt with whichever privacy span listener is
        // current.
        if ((dirtyFlags & 0x83L) != 0) {
                if (termsVo != null) {
                    // read TermsVo.getPrivacyPolicyText(getRoot().getContext(), privacyPolicySpanListener)
                    termsVoPrivacyPolicyText = termsVo.getPrivacyPolicyText(getRoot().getContext(), privacyPolicySpanListener);
                }
        }
        // The checkbox and the title use the computed VISIBLE/GONE value, while the scroll view
        // gets the raw boolean through BindingConverters.
        if ((dirtyFlags & 0x91L) != 0) {
            this.cbEtkPermission.setVisibility(termsVoApproveEtkVisibleViewGONEViewVISIBLE);
            this.svTermsKvkk.setVisibility(BindingConverters.convertBooleanToVisibility(termsVoApproveEtkVisible));
            this.tvEtkPermissionTitle.setVisibility(termsVoApproveEtkVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.cbGlobalPermission.setVisibility(termsVoApproveGlobalVisibleViewGONEViewVISIBLE);
            this.tvGlobalPermission.setVisibility(termsVoApproveGlobalVisibleViewGONEViewVISIBLE);
            this.tvGlobalPermissionTitle.setVisibility(termsVoApproveGlobalVisibleViewGONEViewVISIBLE);
        }
        // Applies only on a full refresh. Fonts are set by name, and LinkMovementMethod lets
        // ClickableSpans inside these texts respond to taps.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdapters.setFont(this.boundView12, "SysabexSaturaBol", false);
            BindingAdapters.setMovementMethod(this.boundView2, LinkMovementMethod.getInstance());
            BindingAdapters.setFont(this.boundView2, "SysabexSaturaReg", false);
            BindingAdapters.setMovementMethod(this.boundView4, LinkMovementMethod.getInstance());
            BindingAdapters.setFont(this.boundView4, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvAgree, "SysabexSaturaReg", false);
            BindingAdapters.setMovementMethod(this.tvEtkPermissionTitle, LinkMovementMethod.getInstance());
            BindingAdapters.setFont(this.tvEtkPermissionTitle, "SysabexSaturaReg", false);
            BindingAdapters.setMovementMethod(this.tvGlobalPermission, LinkMovementMethod.getInstance());
            BindingAdapters.setFont(this.tvGlobalPermission, "SysabexSaturaReg", false);
            BindingAdapters.setMovementMethod(this.tvGlobalPermissionTitle, LinkMovementMethod.getInstance());
            BindingAdapters.setFont(this.tvGlobalPermissionTitle, "SysabexSaturaReg", false);
            BindingAdapters.setMovementMethod(this.tvPrivacyPolicyInformationDetail, LinkMovementMethod.getInstance());
            BindingAdapters.setFont(this.tvPrivacyPolicyInformationDetail, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvStartUse, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvTitle, "SysabexSaturaDem", false);
        }
        // Each setter below uses the same mask as the block that computed its value, so a view is
        // only written when its source may have changed.
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.boundView2, termsVoTermsFromHtml);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            TextViewBindingAdapter.setText(this.boundView4, termsVoEtkAndKvkkTextVoEtkAndKvkkString);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.tvGlobalPermission, termsVoGlobalText);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrivacyPolicyInformationDetail, termsVoPrivacyPolicyText);
        }
        // With a null termsVo this stays false, so the start view ignores clicks until a TermsVo
        // reports the EULA id available.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tvStartUse.setClickable(termsVoEulaIdAvailable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
