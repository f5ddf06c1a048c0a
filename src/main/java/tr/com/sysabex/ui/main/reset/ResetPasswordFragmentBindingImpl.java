/*
 * Keeps the reset-password form in step with a ResetPasswordVo: three password fields, their
 * show/hide labels, and fonts and click handlers that are applied once. Each change sets bits in
 * mDirtyFlags, whether it comes from the Vo setter, from observers on the Vo and its three
 * BindableString fields, or from invalidateAll. executeBindings later takes and clears those bits
 * and refreshes only the views whose masks match. Clicks on the show/hide labels reach
 * _internalCallbackOnClick, which flips the matching visibility flag on the Vo, and the Vo's
 * property notifications, when sent, set the bits that swap that field's input type and label.
 */
package tr.com.sysabex.ui.main.reset;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.ResetPasswordVo;
import tr.com.sysabex.ui.view.EditTextWithInfoIcon;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class ResetPasswordFragmentBindingImpl extends ResetPasswordFragmentBinding
        implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views located by resource id rather than by binding tag, each with its slot in the bindings
     * array: the toolbar at 12 and the back icon at 13.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.iv_toolbar_back, 13);
    }

    /**
     * Layout root at slot 0; only its binding tag is cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Title at slot 1; it only receives a font.
     */
    @NonNull
    private final TextView tvTitle;

    /**
     * Click handlers for the three show/hide labels. The id given to each in the constructor (3,
     * 1, 2) is the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener rePasswordToggleListener;

    @Nullable
    private final View.OnClickListener curPasswordToggleListener;

    @Nullable
    private final View.OnClickListener passwordToggleListener;

    /**
     * Show/hide label for the repeat field at slot 9, held here because the base class has no
     * field for it.
     */
    @NonNull
    private final TextView tvShowRePassword;

    /**
     * Pending-update bits, read and written under synchronized(this). 1 means the Vo was replaced
     * or changed as a whole. 2, 4 and 8 are the repeat, new and current strings. 32, 64 and 128
     * are the current, new and repeat visibility flags, and 256 means everything.
     */
    private long mDirtyFlags;

    public ResetPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 14 views into an array indexed by slot, using the layout's binding tags plus
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ResetPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings assigned, e.g. slot 4 is the current-password
        // field and slot 10 the repeat field. The 4 reserves observable slots 0 to 3 used by
        // updateRegistration.
        super(bindingComponent, root, 4, (EditTextWithInfoIcon) bindings[4], (EditTextWithInfoIcon) bindings[7],
                (EditTextWithInfoIcon) bindings[10], (ImageView) bindings[13], (Toolbar) bindings[12],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[3], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate each view.
        this.etCurPassword.setTag((Object) null);
        this.etPassword.setTag((Object) null);
        this.etRePassword.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag((Object) null);
        this.tvShowRePassword = (TextView) bindings[9];
        this.tvShowRePassword.setTag((Object) null);
        this.tvCurPassword.setTag((Object) null);
        this.tvPassword.setTag((Object) null);
        this.tvRePassword.setTag((Object) null);
        this.tvSave.setTag((Object) null);
        this.tvShowCurPassword.setTag((Object) null);
        this.tvShowPassword.setTag((Object) null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        this.rePasswordToggleListener = new OnClickListener(this, 3);
        this.curPasswordToggleListener = new OnClickListener(this, 1);
        this.passwordToggleListener = new OnClickListener(this, 2);
        // Schedules the first full bind, which also applies the fonts and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 256 matches every mask in executeBindings, so any earlier
            // pending bits are covered anyway.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id selects the target: 316 sets the Vo, 291 the presenter. Any other id
        // returns false so the caller knows it was not handled.
        if (316 == variableId) {
            this.setResetPasswordVo((ResetPasswordVo) variable);
        } else {
            if ( 291 != variableId) {
                return false;
            }

            this.setPresenter((ResetPasswordPresenter) variable);
        }

        return variableSet;
    }

    @Override
    public void setResetPasswordVo(@Nullable ResetPasswordVo ResetPasswordVo) {
        // Moves observer slot 0 to the new Vo, or drops it for null, so the Vo's later property
        // changes reach onFieldChange.
        updateRegistration(0, ResetPasswordVo);
        this.mResetPasswordVo = ResetPasswordVo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(316);
        // Bit 1 is in every value mask, so the next pass re-reads all six values from the new Vo.
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ResetPasswordPresenter Presenter) {
        // Only stored: executeBindings reads no presenter, so no dirty bit or rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the Vo, and 1 to 3 are the
        // repeat, new and current BindableStrings.
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeResetPasswordVo((ResetPasswordVo) object, fieldId);
                return changed;
            case 1:
                changed = this.onChangeResetPasswordVoRePassword((BindableString) object, fieldId);
                return changed;
            case 2:
                changed = this.onChangeResetPasswordVoPassword((BindableString) object, fieldId);
                return changed;
            case 3:
                changed = this.onChangeResetPasswordVoCurPassword((BindableString) object, fieldId);
                return changed;
            default:
                return false;
        }
    }

    private boolean onChangeResetPasswordVo(ResetPasswordVo object, int fieldId) {
        // fieldId 0 notifies every property and is treated like a new Vo. The other ids each set
        // one visibility bit; e.g. 366 sets 64, which only mask 321 in executeBindings picks up.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 355) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 366) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 370) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeResetPasswordVoRePassword(BindableString object, int fieldId) {
        // A whole-object change on the repeat string sets bit 2, so only the repeat field is
        // rebound; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeResetPasswordVoPassword(BindableString object, int fieldId) {
        // Same as the repeat string, with bit 4 for the new password.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeResetPasswordVoCurPassword( BindableString object, int fieldId) {
        // Same again, with bit 8 for the current password.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and causes another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BindableString password = null;
        BindableString curPassword = null;
        boolean showCurPassword = false;
        String tvShowCurPasswordJavaLangStringCurPassword = null;
        boolean showRePassword = false;
        String tvShowRePasswordJavaLangStringReshow = null;
        boolean showPassword = false;
        String tvShowPasswordJavaLangStringShow = null;
        BindableString rePassword = null;
        // Read once. Every value below stays null or false when no Vo is bound.
        ResetPasswordVo resetPasswordVo = this.mResetPasswordVo;
        // 495 is the OR of bits 1, 2, 4, 8, 32, 64, 128 and 256, so nothing is read from the Vo
        // unless one of them is set.
        if ((495L & dirtyFlags) != 0L) {
            long updatedFlags;
            // 289 = 256 | 32 | 1: a full refresh, a new Vo or a current-password visibility
            // change. For example, true yields the hide label and bindInputType(true) below; false
            // yields the show label.
            if ((dirtyFlags & 289L) != 0L) {
                if (resetPasswordVo != null) {
                    showCurPassword = resetPasswordVo.isShowCurPassword();
                }

                if ((dirtyFlags & 289L) != 0L) {
                    if (showCurPassword) {
                        updatedFlags = dirtyFlags | 4096L;
                    } else {
                        updatedFlags = dirtyFlags | 2048L;
                    }

                    dirtyFlags = updatedFlags;
                }

                Resources tvShowCurPasswordResources = this.tvShowCurPassword.getResources();
                if (showCurPassword) {
                    tvShowCurPasswordJavaLangStringCurPassword = tvShowCurPasswordResources.getString(R.string.hide);
                } else {
                    tvShowCurPasswordJavaLangStringCurPassword = tvShowCurPasswordResources.getString(R.string.show);
                }
            }

            if ((dirtyFlags & 259L) != 0L) {
                if (resetPasswordVo != null) {
                    rePassword = resetPasswordVo.getRePassword();
                }

                // Re-registers slot 1 on the current repeat string, so a replaced BindableString
                // is observed and the old one is not.
                this.updateRegistration(1, rePassword);
            }

            // 321 = 256 | 64 | 1: new-password visibility, resolved the same way as the current
            // one.
            if ((dirtyFlags & 321L) != 0L) {
                if (resetPasswordVo != null) {
                    showPassword = resetPasswordVo.isShowPassword();
                }

                if ((dirtyFlags & 321L) != 0L) {
                    if (showPassword) {
                        updatedFlags = dirtyFlags | 16384L;
                    } else {
                        updatedFlags = dirtyFlags | 8192L;
                    }

                    dirtyFlags = updatedFlags;
                }

                Resources tvShowPasswordResources = this.tvShowPassword.getResources();
                if (showPassword) {
                    tvShowPasswordJavaLangStringShow = tvShowPasswordResources.getString(R.string.hide);
                } else {
                    tvShowPasswordJavaLangStringShow = tvShowPasswordResources.getString(R.string.show);
                }
            }

            // 261 = 256 | 4 | 1 for the new string; 265 below uses bit 8 instead, for the current
            // string.
            if ((dirtyFlags & 261L) != 0L) {
                if (resetPasswordVo != null) {
                    password = resetPasswordVo.getPassword();
                }

                this.updateRegistration(2, password);
            }

            if ((dirtyFlags & 265L) != 0L) {
                if (resetPasswordVo != null) {
                    curPassword = resetPasswordVo.getCurPassword();
                }

                this.updateRegistration(3, curPassword);
            }

            // 385 = 256 | 128 | 1: repeat-field visibility.
            if ((dirtyFlags & 385L) != 0L) {
                if (resetPasswordVo != null) {
                    showRePassword = resetPasswordVo.isShowRePassword();
                }

                if ((dirtyFlags & 385L) != 0L) {
                    if (showRePassword) {
                        updatedFlags = dirtyFlags | 1024L;
                    } else {
                        updatedFlags = dirtyFlags | 512L;
                    }

                    dirtyFlags = updatedFlags;
                }

                if (showRePassword) {
                    tvShowRePasswordJavaLangStringReshow = this.tvShowRePassword.getResources().getString(R.string.hide);
                } else {
                    tvShowRePasswordJavaLangStringReshow = this.tvShowRePassword.getResources().getString(R.string.show);
                }
            }
        }

        // Views are written only after all values are computed. Each block reuses the mask that
        // computed its value, so a view is written only when its value was recomputed.
        if ((dirtyFlags & 265L) != 0L) {
            BindingAdapters.bindEditText(this.etCurPassword, curPassword);
        }

        if ((dirtyFlags & 289L) != 0L) {
            BindingAdapters.bindInputType(this.etCurPassword, showCurPassword);
            TextViewBindingAdapter.setText(this.tvShowCurPassword, tvShowCurPasswordJavaLangStringCurPassword);
        }

        // Only invalidateAll sets bit 256, so fonts and click listeners are applied on the first
        // bind and on later full invalidations, not on every change.
        if ((dirtyFlags & 256L) != 0L) {
            BindingAdapters.setFont(this.etCurPassword, "SysabexSaturaIta", false);
            BindingAdapters.setFont(this.etPassword, "SysabexSaturaIta", false);
            BindingAdapters.setFont(this.etRePassword, "SysabexSaturaIta", false);
            BindingAdapters.setFont(this.tvTitle, "SysabexSaturaMed", false);
            this.tvShowRePassword.setOnClickListener(this.rePasswordToggleListener);
            BindingAdapters.setFont(this.tvShowRePassword, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvCurPassword, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvPassword, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvRePassword, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvSave, "SysabexSaturaBol", false);
            this.tvShowCurPassword.setOnClickListener(this.curPasswordToggleListener);
            BindingAdapters.setFont(this.tvShowCurPassword, "SysabexSaturaBol", false);
            this.tvShowPassword.setOnClickListener(this.passwordToggleListener);
            BindingAdapters.setFont(this.tvShowPassword, "SysabexSaturaBol", false);
        }

        if ((dirtyFlags & 261L) != 0L) {
            BindingAdapters.bindEditText(this.etPassword, password);
        }

        if ((dirtyFlags & 321L) != 0L) {
            BindingAdapters.bindInputType(this.etPassword, showPassword);
            TextViewBindingAdapter.setText(this.tvShowPassword, tvShowPasswordJavaLangStringShow);
        }

        if ((dirtyFlags & 259L) != 0L) {
            BindingAdapters.bindEditText(this.etRePassword, rePassword);
        }

        if ((dirtyFlags & 385L) != 0L) {
            BindingAdapters.bindInputType(this.etRePassword, showRePassword);
            TextViewBindingAdapter.setText(this.tvShowRePassword, tvShowRePasswordJavaLangStringReshow);
        }

    }

    /**
     * Handles clicks by the id assigned in the constructor: 1 is the current password, 2 the new
     * one and 3 the repeat. Each case flips the matching flag on the Vo. With no Vo bound a click
     * does nothing, and an unknown id falls through. Views change only through the Vo's change
     * notification, not directly here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ResetPasswordVo ResetPasswordVo;
        boolean status = false;
        switch (sourceId) {
            case 1:
                ResetPasswordVo = this.mResetPasswordVo;
                status = ResetPasswordVo != null;
                if (status) {
                    ResetPasswordVo.setShowCurPassword(!ResetPasswordVo.isShowCurPassword());
                }
                break;
            case 2:
                ResetPasswordVo = this.mResetPasswordVo;
                status = ResetPasswordVo != null;
                if (status) {
                    ResetPasswordVo.setShowPassword(!ResetPasswordVo.isShowPassword());
                }
                break;
            case 3:
                ResetPasswordVo = this.mResetPasswordVo;
                status = ResetPasswordVo != null;
                if (status) {
                    ResetPasswordVo.setShowRePassword(!ResetPasswordVo.isShowRePassword());
                }
                break;
        }


    }
}
