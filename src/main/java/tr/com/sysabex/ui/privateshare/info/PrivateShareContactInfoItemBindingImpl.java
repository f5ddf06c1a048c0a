/*
 * Binds one member row: a divider, an avatar image, an initials badge, and name, contact and role
 * texts. Setters store a value, set a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits under the lock and refreshes only the views whose mask matches. Bit 0x1
 * marks position, 0x2 the contact, 0x4 the listener and 0x8 a full rebind, and each mask includes
 * 0x8. Clicking the role text reaches _internalCallbackOnClick through the callback built in the
 * constructor, which forwards the current contact to the listener.
 */
package tr.com.sysabex.ui.privateshare.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.view.SquareImageView;

public class PrivateShareContactInfoItemBindingImpl extends PrivateShareContactInfoItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View mDividerView;
    @NonNull
    private final TextView mInitialsView;
    @NonNull
    private final SquareImageView mIvAvatar;
    @NonNull
    private final TextView mTvContactName;
    @NonNull
    private final TextView mTvContactTitle;
    @NonNull
    private final TextView mTvRole;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Seven binding slots are mapped; the private constructor casts slots 0 to 6 by index, so that
     * order must match the views the row layout marks for binding.
     */
    public PrivateShareContactInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrivateShareContactInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, and setRootTag then stores this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.mDividerView = (View) bindings[1];
        this.mDividerView.setTag(null);
        this.mInitialsView = (TextView) bindings[2];
        this.mInitialsView.setTag(null);
        this.mIvAvatar = (SquareImageView) bindings[3];
        this.mIvAvatar.setTag(null);
        this.mTvContactName = (TextView) bindings[4];
        this.mTvContactName.setTag(null);
        this.mTvContactTitle = (TextView) bindings[5];
        this.mTvContactTitle.setTag(null);
        this.mTvRole = (TextView) bindings[6];
        this.mTvRole.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 alone is enough because every mask in
                // executeBindings contains it, so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (286 == variableId) {
            // Unboxes the value, so passing a null position throws NullPointerException.
            setPosition((int) variable);
        }
        else if (73 == variableId) {
            setContactVo((tr.com.sysabex.data.ui.PrivateShareMemberInfoVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.privateshare.info.PrivateShareMembersAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    @Override
    public void setContactVo(@Nullable tr.com.sysabex.data.ui.PrivateShareMemberInfoVo ContactVo) {
        this.mContactVo = ContactVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.privateshare.info.PrivateShareMembersAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock. A setter running during the pass then sets
        // fresh bits for the next pass instead of having them wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass works on one consistent pair of values.
        int position = mPosition;
        tr.com.sysabex.data.ui.PrivateShareMemberInfoVo contactVo = mContactVo;
        java.lang.String contactVoRole = null;
        java.lang.String contactVoInitialsLabel = null;
        boolean booleanConvertBooleanToVisibilityContactVoIsAvatarVisible = false;
        java.lang.String contactVoUsername = null;
        boolean contactVoIsOwner = false;
        android.graphics.drawable.Drawable ownerTextViewAndroidDrawableEnd = null;
        java.lang.String contactVoTitle = null;
        boolean booleanConvertBooleanToVisibilityContactVoUsernameString = false;
        boolean positionGtPositionBoolTrue = false;
        android.graphics.drawable.Drawable contactVoImageDrawable = null;
        java.lang.String contactVoRoleText = null;
        int aboolContactVoIsOwnerCommMeltemexCropysdkRColorUnselectDurationPrivateShareCommMeltemexCropysdkRColorColorAccent = 0;

        // Mask 0x9 is position or full rebind; for example setPosition(3) alone gives 0x1, so 3 !=
        // 0 yields true here.
        if ((dirtyFlags & 0x9L) != 0) {

                // read position != 0
                positionGtPositionBoolTrue = (position) != (0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null contact every string stays null and every boolean stays false.
                if (contactVo != null) {
                    // read contactVo.role
                    contactVoRole = contactVo.getRole();
                    // read contactVo.isAvatarVisible()
                    booleanConvertBooleanToVisibilityContactVoIsAvatarVisible = contactVo.isInitialsEmpty();
                    // read contactVo.initialsLabel
                    contactVoInitialsLabel = contactVo.getInitials();
                    // read contactVo.username
                    contactVoUsername = contactVo.getUsername();
                    // read contactVo.isOwner()
                    contactVoIsOwner = contactVo.isOwner();
                    // read contactVo.title
                    contactVoTitle = contactVo.getMsisdnOrEmail();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(contactVoIsOwner) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // The role label is built from the root's context and the role string read just
                // above.
                if (contactVo != null) {
                    // read contactVo.getRoleText(getRoot().getContext(), contactVo.role)
                    contactVoRoleText = contactVo.getRoleLabel(getRoot().getContext(), contactVoRole);
                }
            // read contactVo.username != null
            booleanConvertBooleanToVisibilityContactVoUsernameString = contactVoUsername != null;

                // read contactVo.isOwner() ? R.color.unselect_duration_private_share : cropysdk R.color.colorAccent
                aboolContactVoIsOwnerCommMeltemexCropysdkRColorUnselectDurationPrivateShareCommMeltemexCropysdkRColorColorAccent = ((contactVoIsOwner) ? (getColorFromResource(mTvRole, R.color.unselect_duration_private_share)) : (getColorFromResource(mTvRole, com.meltemex.cropysdk.R.color.colorAccent)));

                // Owners get the owner color and no end drawable. Non-owners get the accent color
                // and the ic_next_editor drawable, and so does a null contact, because
                // contactVoIsOwner stays false.
                if(contactVoIsOwner) {
                    ownerTextViewAndroidDrawableEnd = null;
                }
                else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvRole.getContext(), R.drawable.ic_next_editor)
                    ownerTextViewAndroidDrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvRole.getContext(), R.drawable.ic_next_editor);
                }
        }

        // Mask 0xb: the initials background depends on both contact and position. setPosition(3)
        // alone therefore redraws it along with the divider but leaves the texts untouched.
        if ((dirtyFlags & 0xbL) != 0) {

                if (contactVo != null) {
                    // read contactVo.getImageDrawable(getRoot().getContext(), AppCompatResources.getDrawable(mInitialsView.getContext(), R.drawable.bg_private_share_avatar), position)
                    contactVoImageDrawable = contactVo.tintAvatarDrawable(getRoot().getContext(), androidx.appcompat.content.res.AppCompatResources.getDrawable(mInitialsView.getContext(), R.drawable.bg_private_share_avatar), position);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Divider visibility comes from position != 0, so row 0 always gets the false case.
            this.mDividerView.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(positionGtPositionBoolTrue));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mInitialsView, contactVoImageDrawable);
        }
        // Runs only on a contact change or a full rebind; a position change skips every text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mInitialsView, contactVoInitialsLabel);
            // Avatar visibility follows isInitialsEmpty of the contact, not a separate avatar
            // flag.
            this.mIvAvatar.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(booleanConvertBooleanToVisibilityContactVoIsAvatarVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvContactName, contactVoUsername);
            // The name view's visibility follows whether username is non-null.
            this.mTvContactName.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(booleanConvertBooleanToVisibilityContactVoUsernameString));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvContactTitle, contactVoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvRole, contactVoRoleText);
            this.mTvRole.setTextColor(aboolContactVoIsOwnerCommMeltemexCropysdkRColorUnselectDurationPrivateShareCommMeltemexCropysdkRColorColorAccent);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setDrawableEndCompat(this.mTvRole, ownerTextViewAndroidDrawableEnd);
        }
        // Fonts and the click listener are applied only on a full rebind, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mTvContactName, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mTvContactTitle, "SysabexSaturaReg", false);
            this.mTvRole.setOnClickListener(mCallback1);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mTvRole, "SysabexSaturaDem", false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.privateshare.info.PrivateShareMembersAdapter.OnItemClickListener listener = mListener;
        // contactVo
        tr.com.sysabex.data.ui.PrivateShareMemberInfoVo contactVo = mContactVo;



        // Listener and contact are read at click time. A null listener ignores the click, and a
        // null contact is passed on as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(contactVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): contactVo
        flag 2 (0x3L): listener
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
