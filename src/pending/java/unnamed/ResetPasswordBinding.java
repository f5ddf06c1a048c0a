/*
 * Data binding for the reset-password layout that keeps three password inputs and their show/hide
 * toggles in step with a ResetPasswordVo. Changes are collected as bits in dirtyFlags: 0x1 view
 * model, 0x2 repeat password, 0x4 new password, 0x8 current password, 0x20/0x40/0x80 the three
 * show flags, 0x100 full rebind. executeBindings takes and clears those bits, re-reads only the
 * affected view-model values and applies them to the views. A toggle click reaches onItemClick
 * through an OnItemClickForwarder and flips the matching show flag. When the view model reports
 * that change, onFieldChange sets its bit and the next pass updates the input type and label.
 */
package unnamed;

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

import tr.com.sysabex.data.ui.ResetPasswordVo;
import tr.com.sysabex.ui.view.EditTextWithInfoIcon;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.ui.main.reset.ResetPasswordPresenter;
import tr.com.sysabex.akillidepo.R;

public class ResetPasswordBinding extends ResetPasswordLayoutBinding implements OnItemClickForwarder.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings fills a 13-element array; views needed only by id go to slots 7 to 12, and the
    // constructor reads every slot from 0 to 12 by index.
    sViewsWithIds = new SparseIntArray();


    sViewsWithIds.put(R.id.llTitle, 7);
    sViewsWithIds.put(R.id.ivClose, 8);
    sViewsWithIds.put(R.id.repasswordInfoTitle, 9);
    sViewsWithIds.put(R.id.passwordInfoTitle, 10);
    sViewsWithIds.put(R.id.curPasswordInfoTitle, 11);
    sViewsWithIds.put(R.id.curPasswordHint, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView rePasswordToggle;

  @Nullable
  private final android.view.View.OnClickListener passwordToggleListener;
  @Nullable
  private final android.view.View.OnClickListener rePasswordToggleListener;
  @Nullable
  private final android.view.View.OnClickListener curPasswordToggleListener;

  /**
   * Starts with every bit set, but the constructor ends with invalidateAll, which replaces it with
   * 0x100.
   */
  private long dirtyFlags = -1L;

  public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 must stay one more than the highest slot index read in the private constructor.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ResetPasswordBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable slots this binding uses; ids 0 to 3 are the ones passed to
    // updateRegistration and handled in onFieldChange.
    super(bindingComponent, root, 4
        , (EditTextWithInfoIcon) bindings[2]
        , (EditTextWithInfoIcon) bindings[4]
        , (EditTextWithInfoIcon) bindings[6]
        , (ImageView) bindings[8]
        , (Toolbar) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
    );
    this.curPasswordInput.setTag(null);
    this.passwordInput.setTag(null);
    this.rePasswordInput.setTag(null);
    // The root layout and the repeat-password toggle exist only in this class; the other views
    // come from fields set by the parent constructor.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rePasswordToggle = (TextView) bindings[5];
    this.rePasswordToggle.setTag(null);
    this.curPasswordToggle.setTag(null);
    this.passwordToggle.setTag(null);
    setRootTag(root);
    // The numbers given to each forwarder are the sourceId values onItemClick switches on: 1
    // current password, 2 new password, 3 repeat password.
    this.passwordToggleListener = new OnItemClickForwarder(this, 2);
    this.rePasswordToggleListener = new OnItemClickForwarder(this, 3);
    this.curPasswordToggleListener = new OnItemClickForwarder(this, 1);
    // Called last so that the first executeBindings runs every branch and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 appears in every mask checked in executeBindings, so it forces every value to be
      // re-read; it replaces any pending bits instead of adding to them.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than these two returns false, telling the caller this binding has no such
    // variable; 452 is also the id setViewModel passes to notifyPropertyChanged.
    if (452 == variableId) {
      setViewModel((ResetPasswordVo) variable);
    } else if (421 == variableId) {
      setPresenter((ResetPasswordPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ResetPasswordVo ViewModel) {
    // Slot 0 subscribes to the new view model so its changes arrive in onFieldChange with
    // localFieldId 0; passing null drops the old subscription.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(452);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ResetPasswordPresenter Presenter) {
    // No dirty bit is set and no rebind is requested, since no expression in executeBindings reads
    // the presenter.
    this.presenter = Presenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 view model, 1 repeat password, 2 new
    // password, 3 current password. Returning true means a bit was set and a rebind should follow.
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((ResetPasswordVo) object, fieldId);
      case 1:
        return onChangeRePassword((BindableString) object, fieldId);
      case 2:
        return onChangePassword((BindableString) object, fieldId);
      case 3:
        return onChangeCurPassword((BindableString) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(ResetPasswordVo ViewModel, int fieldId) {
    // fieldId 0 means the whole object changed and sets 0x1, which every mask includes; any field
    // id not listed here returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 492) {
      // viewModel.showCurPassword
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == 505) {
      // viewModel.showPassword
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    } else if (fieldId == 508) {
      // viewModel.showRePassword
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRePassword(BindableString RePassword, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePassword(BindableString Password, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCurPassword(BindableString CurPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the bits under the lock means a change that arrives during this pass
    // sets new bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ResetPasswordVo ViewModel = this.viewModel;
    boolean ViewModelShowCurPassword = false;
    java.lang.String curPasswordToggleText = null;
    BindableString ViewModelRePassword = null;
    boolean ViewModelShowPassword = false;
    java.lang.String passwordToggleText = null;
    BindableString ViewModelPassword = null;
    BindableString ViewModelCurPassword = null;
    boolean ViewModelShowRePassword = false;
    java.lang.String rePasswordToggleText = null;


    // 0x1ef is the union of every tracked bit (0x1, 0x2, 0x4, 0x8, 0x20, 0x40, 0x80, 0x100), so
    // the read phase is skipped only when nothing is pending.
    if ((dirtyFlags & 0x1efL) != 0) {


      // 0x121 covers full rebind, a new view model or a showCurPassword change; a click on the
      // current-password toggle sets only 0x20, so among the show-flag blocks only this one and
      // its apply block run.
      if ((dirtyFlags & 0x121L) != 0) {

        if (ViewModel != null) {
          // read viewModel.showCurPassword
          ViewModelShowCurPassword = ViewModel.isShowCurPassword();
        }
        if ((dirtyFlags & 0x121L) != 0) {
          if (ViewModelShowCurPassword) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }

        // toggle label depends on whether the field is visible
        curPasswordToggleText = ViewModelShowCurPassword ? curPasswordToggle.getResources().getString(2131952955) : curPasswordToggle.getResources().getString(2131954239);
      }
      // Re-registering slot 1 moves the listener to the current repeat-password object; with no
      // view model it registers null and stops watching the old one.
      if ((dirtyFlags & 0x103L) != 0) {

        if (ViewModel != null) {
          // read viewModel.rePassword
          ViewModelRePassword = ViewModel.getRePassword();
        }

        updateRegistration(1, ViewModelRePassword);
      }
      if ((dirtyFlags & 0x141L) != 0) {

        if (ViewModel != null) {
          // read viewModel.showPassword
          ViewModelShowPassword = ViewModel.isShowPassword();
        }
        if ((dirtyFlags & 0x141L) != 0) {
          if (ViewModelShowPassword) {
            dirtyFlags |= 0x4000L;
          }
          else {
            dirtyFlags |= 0x2000L;
          }
        }

        // All three toggles use the same pair of string resources: a visible field gets the first
        // and a hidden field the second.
        passwordToggleText = ViewModelShowPassword ? passwordToggle.getResources().getString(2131952955) : passwordToggle.getResources().getString(2131954239);
      }
      if ((dirtyFlags & 0x105L) != 0) {

        if (ViewModel != null) {
          // read viewModel.password
          ViewModelPassword = ViewModel.getPassword();
        }

        // Slot 2 now tracks the new-password object of the current view model, so typing there
        // sets 0x4 through onChangePassword.
        updateRegistration(2, ViewModelPassword);
      }
      if ((dirtyFlags & 0x109L) != 0) {

        if (ViewModel != null) {
          // read viewModel.curPassword
          ViewModelCurPassword = ViewModel.getCurPassword();
        }

        // Slot 3 follows the current-password object in the same way, feeding bit 0x8.
        updateRegistration(3, ViewModelCurPassword);
      }
      if ((dirtyFlags & 0x181L) != 0) {

        if (ViewModel != null) {
          // read viewModel.showRePassword
          ViewModelShowRePassword = ViewModel.isShowRePassword();
        }
        if ((dirtyFlags & 0x181L) != 0) {
          if (ViewModelShowRePassword) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }

        rePasswordToggleText = ViewModelShowRePassword ? rePasswordToggle.getResources().getString(2131952955) : rePasswordToggle.getResources().getString(2131954239);
      }
    }
    // Views are updated only after every value has been read, and each update uses the same mask
    // as its read block, so typing in the new-password field (0x4) touches only passwordInput.
    if ((dirtyFlags & 0x109L) != 0) {
      BindingAdapters.bindEditText(this.curPasswordInput, ViewModelCurPassword);
    }
    if ((dirtyFlags & 0x121L) != 0) {
      BindingAdapters.setPasswordInputType(this.curPasswordInput, ViewModelShowCurPassword);
      TextViewBindingAdapter.setText(this.curPasswordToggle, curPasswordToggleText);
    }
    if ((dirtyFlags & 0x105L) != 0) {
      BindingAdapters.bindEditText(this.passwordInput, ViewModelPassword);
    }
    if ((dirtyFlags & 0x141L) != 0) {
      BindingAdapters.setPasswordInputType(this.passwordInput, ViewModelShowPassword);
      TextViewBindingAdapter.setText(this.passwordToggle, passwordToggleText);
    }
    if ((dirtyFlags & 0x103L) != 0) {
      BindingAdapters.bindEditText(this.rePasswordInput, ViewModelRePassword);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      BindingAdapters.setPasswordInputType(this.rePasswordInput, ViewModelShowRePassword);
      TextViewBindingAdapter.setText(this.rePasswordToggle, rePasswordToggleText);
    }
    // Listeners never change, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x100L) != 0) {
      this.rePasswordToggle.setOnClickListener(this.rePasswordToggleListener);
      this.curPasswordToggle.setOnClickListener(this.curPasswordToggleListener);
      this.passwordToggle.setOnClickListener(this.passwordToggleListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // A null view model makes the click do nothing; otherwise the flag is inverted and the view
    // model's change notice drives the visible update.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        ResetPasswordVo viewModel = this.viewModel;

        if (viewModel != null) {
          viewModel.setShowCurPassword(!viewModel.isShowCurPassword());
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ResetPasswordVo viewModel = this.viewModel;

        if (viewModel != null) {
          viewModel.setShowPassword(!viewModel.isShowPassword());
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        ResetPasswordVo viewModel = this.viewModel;

        if (viewModel != null) {
          viewModel.setShowRePassword(!viewModel.isShowRePassword());
        }
        break;
      }
    }
  }
}
