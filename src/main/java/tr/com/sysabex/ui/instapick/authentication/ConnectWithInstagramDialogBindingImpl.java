/*
 * Keeps the Instagram connect dialog's views and a ConnectWithInstagramVo in step in both
 * directions. Setting the object, or a property change from it, ORs bits into mDirtyFlags.
 * executeBindings then clears the mask and updates the checkbox, the connect text and, on the
 * first pass, the fonts, the underline and the checkbox listener. That listener copies each user
 * toggle of the checkbox back into the value object. Bit 0x1 is the whole object, 0x2 one observed
 * field and 0x4 the first pass, while 0x8 and 0x10 are set only on the local copy inside
 * executeBindings.
 */
package tr.com.sysabex.ui.instapick.authentication;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ConnectWithInstagramVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class ConnectWithInstagramDialogBindingImpl extends ConnectWithInstagramDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression go to slots 7 and 8 of the nine-slot array.
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.ll_connect_with_instagram, 8);
    }

    private final NestedScrollView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Reverse binding: after the checkbox changes, it reads the checked state and writes it into
     * the current object. With no object set, the change is dropped.
     */
    private InverseBindingListener doNotShowCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean dontShowThisAgainCheckedAcc = cbDoNotShow.isChecked();
            final ConnectWithInstagramVo instagramVo = mConnectWithInstagramVo;
            if (instagramVo != null) {
                instagramVo.setDontShowThisAgainChecked(dontShowThisAgainCheckedAcc);
            }
        }
    };
    /**
     * The constructor's call to invalidateAll replaces this with 0x4 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ConnectWithInstagramDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 for views with expressions, and 7 and 8 for the close icon and
        // connect row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConnectWithInstagramDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7, 8 and 5 feed the checkbox, close icon, connect row and without-connection
        // text of the base class. One local field, the value object, is observed.
        super(bindingComponent, root, 1, (CheckBox) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8],
                (TextView) bindings[5]);
        this.cbDoNotShow.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvWithoutConnection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers every block in executeBindings, since it lies in masks 0x7, 0x5
            // and 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 68 is accepted. Any other id returns false and changes nothing.
        if (68 == variableId) {
            setConnectWithInstagramVo((ConnectWithInstagramVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConnectWithInstagramVo(@Nullable ConnectWithInstagramVo connectWithInstagramVo) {
        // Re-registers the observer at local slot 0 on the new object, so its property changes
        // reach onFieldChange.
        updateRegistration(0, connectWithInstagramVo);
        this.mConnectWithInstagramVo = connectWithInstagramVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the bound variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectWithInstagramVo((ConnectWithInstagramVo) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 stands for any change and sets 0x1. Field 111 sets only 0x2, which lies in 0x7 but
     * not in 0x5, so only the checkbox state is reapplied and the text stays. Other ids return
     * false and schedule nothing.
     */
    private boolean onChangeConnectWithInstagramVo(ConnectWithInstagramVo ConnectWithInstagramVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock means changes that arrive during this pass set new bits and
            // trigger another run instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String connectWithInstagramUsername = null;
        String cconnectWithInstagramUsernameAndroidResourcesGetStringInstagramConnectWithUsernameInstagramUsername = null;
        boolean dontShowThisAgainChecked = false;
        ConnectWithInstagramVo connectWithInstagramVo = mConnectWithInstagramVo;
        boolean connectWithInstagramUsernameBoolean = false;
        boolean connectWithInstagramUsernameBoolean1 = false;
        String connectWithInstagramText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (connectWithInstagramVo != null) {
                // Read on 0x1, 0x2 or 0x4. It stays false when no object is set, which unchecks
                // the box.
                dontShowThisAgainChecked = connectWithInstagramVo.isDontShowThisAgainChecked();
            }

            if ((dirtyFlags & 0x5L) != 0) {

                if (connectWithInstagramVo != null) {
                    connectWithInstagramUsername = connectWithInstagramVo.getInstagramUsername();
                }

                // A null user name, including the case of no object at all, selects the generic
                // text.
                connectWithInstagramUsernameBoolean = connectWithInstagramUsername == null;

                // 0x10 selects the plain text, 0x8 the text with the user name
                if ((dirtyFlags & 0x5L) != 0) {
                    if (connectWithInstagramUsernameBoolean) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (connectWithInstagramUsernameBoolean) {
                        connectWithInstagramUsernameBoolean1 = true;
                    } else {
                        connectWithInstagramUsernameBoolean1 = false;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Formats instagram_connect_with_username with the user name as its argument. It is
            // reached only when bit 0x8 was set above, that is, when the name is non-null.
            cconnectWithInstagramUsernameAndroidResourcesGetStringInstagramConnectWithUsernameInstagramUsername = this.mboundView4.getResources().getString(R.string.instagram_connect_with_username, connectWithInstagramUsername);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Trace: a null name sets 0x10 and makes the flag true, so the plain
            // instagram_connect_with string is used. A present name sets 0x8, so the formatted
            // string built just above is used.
            if (connectWithInstagramUsernameBoolean1) {
                connectWithInstagramText = this.mboundView4.getResources().getString(R.string.instagram_connect_with);
            } else {
                connectWithInstagramText = cconnectWithInstagramUsernameAndroidResourcesGetStringInstagramConnectWithUsernameInstagramUsername;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Reapplied on 0x1, 0x2 or 0x4, so changes made to the object in code show in the
            // checkbox.
            CompoundButtonBindingAdapter.setChecked(this.cbDoNotShow, dontShowThisAgainChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The reverse listener is attached once, on the first pass. The null second argument
            // means no plain checked-change listener is set.
            CompoundButtonBindingAdapter.setListeners(this.cbDoNotShow, null, doNotShowCheckedListener);
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView4, "SysabexSaturaDem", false);
            BindingAdapters.underlineText(this.tvWithoutConnection, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on 0x1 or 0x4 only, so a field-111 change leaves the text untouched.
            TextViewBindingAdapter.setText(this.mboundView4, connectWithInstagramText);
        }
    }
}
