/*
 * Data binding for a layout with a root LinearLayout and two TextViews, fed by a
 * SharingContactInfoVo and a position. Setters and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the views the bits touch. The first TextView gets the avatar drawable as its background and the
 * username label as its text. The second shows the user name or, when that is null, the email with
 * a newline.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.SharingContactInfoVo;

public class SharingContactInfoBinding extends BaseSharingContactInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView usernameLabelView;
    @NonNull
    private final android.widget.TextView emailView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SharingContactInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, read below from indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SharingContactInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usernameLabelView = (android.widget.TextView) bindings[1];
        this.usernameLabelView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[2];
        this.emailView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 lies in both the 0x7 and 0x5 masks: every
                // branch of executeBindings runs on the next pass.
                mDirtyFlags = 0x4L;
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
        // The same two ids are passed to notifyPropertyChanged in the setters below. A null or
        // non-Integer value for the position id throws when it is cast and unboxed.
        if (415 == variableId) {
            setPosition((int) variable);
        }
        else if (486 == variableId) {
            setSharingInfo((SharingContactInfoVo) variable);
        }
        else {
            // Reporting false tells the caller that this binding does not own the id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is only in the 0x7 mask, so a position change recomputes just the avatar
            // background and leaves both texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    @Override
    public void setSharingInfo(@Nullable SharingContactInfoVo SharingInfo) {
        // Registers the object in slot 0, so its property changes come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, SharingInfo);
        this.mSharingInfo = SharingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(486);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharingInfo((SharingContactInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharingInfo(SharingContactInfoVo SharingInfo, int fieldId) {
        // Only field id 0 marks sharingInfo dirty and triggers a rebind; any other id returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = mPosition;
        java.lang.String sharingInfoUserName = null;
        java.lang.String emailWithNewLineSharingInfo = null;
        java.lang.String sharingInfoUsernameLabel = null;
        SharingContactInfoVo SharingInfo = mSharingInfo;
        boolean sharingInfoUserNameNotNull = false;
        java.lang.String userNameOrEmail = null;
        Drawable sharingInfoGetAvatarDrawableMboundView0ContextPosition = null;

        // Bit 0x1, 0x2 or 0x4 recomputes the avatar drawable, which is null when sharingInfo is
        // null.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if ((SharingInfo) != (null)) {
                        // read SharingInfo.getUsernameLabel()
                    sharingInfoUsernameLabel = SharingInfo.getUsernameLabel();

                        // read SharingInfo.getUserName()
                    sharingInfoUserName = SharingInfo.getUserName();
                }
                // With a null sharingInfo the name stays null, so the email branch is chosen. The
                // 0x10 or 0x8 bit goes only into the local copy and steers the read below.
                sharingInfoUserNameNotNull = (sharingInfoUserName) != (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(sharingInfoUserNameNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

                // read SharingInfo.getAvatarDrawable(viewRoot.context, Position)
            sharingInfoGetAvatarDrawableMboundView0ContextPosition = (SharingInfo) != null ? SharingInfo.getAvatarDrawable(getRoot().getContext(), Position) : null;
        }
        // The email is read only when the user name is null. For example, a user name "ann" sets
        // 0x10, the email is skipped and the second view shows "ann".
        if ((dirtyFlags & 0x8L) != 0) {
            if ((SharingInfo) != (null)) {
                    // read SharingInfo.getEmailWithNewLine()
                emailWithNewLineSharingInfo = SharingInfo.getEmailWithNewLine();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            userNameOrEmail = sharingInfoUserNameNotNull ? sharingInfoUserName : emailWithNewLineSharingInfo;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The background is updated on any of the three bits, including position-only changes.
            ViewBindingAdapter.setBackground(this.usernameLabelView, sharingInfoGetAvatarDrawableMboundView0ContextPosition);
        }
        // Both texts are updated only for sharingInfo or full invalidation. A null sharingInfo
        // sets both texts to null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameLabelView, sharingInfoUsernameLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, userNameOrEmail);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sharingInfo
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): sharingInfo.getUserName() == null
        flag 4 (0x10L): sharingInfo.getUserName() != null
    flag mapping end*/
}
