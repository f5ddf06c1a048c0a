/*
 * Fills a contact row from a SharingContactInfoVo and an integer count. The first text view gets
 * the username label as text and an avatar drawable as background. The second gets the user name
 * or, failing that, the e-mail. Setters store their value, raise a dirty bit and request a rebind;
 * executeBindings later clears the bits under the lock and recomputes only what they cover. Bit 1
 * means contact info changed, bit 2 count and bit 4 a full invalidate, while bits 8 and 16 are set
 * locally to record whether a user name was found.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.SharingContactInfoVo;

public class SharingContactBinding2 extends SharingContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces this with
     * 4.
     */
    private long mDirtyFlags = -1L;

    public SharingContactBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, indexed 0 to 2, with no included layouts and no extra
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SharingContactBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, and setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 415 and 486 are the same ids that setCount and setContactInfo report through
        // notifyPropertyChanged; any other id returns false. A null variable for 415 throws when
        // unboxed.
        if (415 == variableId) {
            this.setCount(((Integer) variable).intValue());
        } else {
            if (486 != variableId) {
                return false;
            }

            this.setContactInfo((SharingContactInfoVo) variable);
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, matching the local field count of 1 passed to the
        // superclass.
        if (localFieldId != 0) {
            return false;
        }

        return this.onChangeSharingInfo((SharingContactInfoVo) object, fieldId);
    }

    private boolean onChangeSharingInfo(SharingContactInfoVo SharingInfoVo, int fieldId) {
        // Only field id 0 marks the contact info dirty; any other field id is ignored and reports
        // no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter running during this pass sets
        // fresh bits that trigger the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int count = this.mCount;
        SharingContactInfoVo vo = this.mContactInfo;
        // Mask 7 covers contact info, count and invalidate. A count change alone (flags 2) re-runs
        // only the avatar: 2 & 5 is 0, so no text is touched.
        long bindingFlag = dirtyFlags & 7L;
        boolean isExist = false;
        Drawable avatar = null;
        String email = null;
        String userName = null;
        String text = null;

        String usernameLabel;
        if (bindingFlag != 0L) {
            long flag = dirtyFlags & 5L;
            if (flag != 0L) {
                if (vo != null) {
                    usernameLabel = vo.getUsernameLabel();
                    userName = vo.getUserName();
                } else {
                    usernameLabel = null;
                }

                // With a null vo, userName stays null, so isExist is false and the e-mail path is
                // taken, though email then stays null too.
                isExist = userName != null;
                if (flag != 0L) {
                    if (isExist) {
                        dirtyFlags |= 16L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }
            } else {
                usernameLabel = null;
            }

            if (vo != null) {
                View root = this.getRoot();
                // The avatar depends on both vo and count, which is why any bit in mask 7
                // recomputes it.
                avatar = vo.getAvatarDrawable(root.getContext(), count);
            }
        } else {
            usernameLabel = null;
        }

        // Bit 8 is set above only when the user name was null, so getEmail runs just in that case.
        // For example, flags 1 with no user name become 9, and 9 & 8 is 8.
        long textFlag = dirtyFlags & 8L;
        if (textFlag != 0L && vo != null) {
            email = vo.getEmail();
        }

        // textFlag is reused with mask 5: the text views update only when contact info changed or
        // everything was invalidated.
        textFlag = dirtyFlags & 5L;
        if (textFlag != 0L) {
            // show the user name when present, otherwise fall back to the e-mail
            text = isExist ? userName : email;
        }

        if ((dirtyFlags & 7L) != 0L) {
            // This runs even when avatar is null, for example after a count change while no
            // contact info is set.
            ViewBindingAdapter.setBackground(this.mboundView1, avatar);
        }

        if (textFlag != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, usernameLabel);
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is assigned rather than ORed, dropping any pending bits. Bit 4 alone still
            // satisfies masks 7 and 5, so every view rebinds.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setCount(int Position) {
        // The value is stored first, then marked dirty under the lock, then notified and rebound,
        // so the next executeBindings sees the new value.
        this.mCount = Position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setContactInfo(@Nullable SharingContactInfoVo SharingInfoVo) {
        this.mContactInfo = SharingInfoVo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(486);
        super.requestRebind();
    }
}
