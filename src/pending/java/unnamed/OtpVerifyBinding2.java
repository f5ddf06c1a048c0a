/*
 * Binds a code verification screen to a view model exposing LiveData for an error resource id, the
 * typed code, a description, whether the code is complete and whether resend is shown, plus a
 * plain code length. Each LiveData is observed in its own local slot, 0 to 4, whose change sets
 * one dirty bit; executeBindings then re-reads only the values whose bits are hit and pushes them
 * to the views. Typing in the code view writes back into otpCode, and a tap on resend calls the
 * view model's sendVerificationCode.
 */
package unnamed;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel;
import tr.com.sysabex.akillidepo.R;

public class OtpVerifyBinding2 extends BaseOtpVerifyBinding implements ClickForwarder.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      // Views that have an id but no binding expression are mapped to fixed indexes 6, 7 and 8 of
      // the bindings array, after indexes 0 to 5 used by the root and the tagged views.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.resend, 6);
      sViewsWithIds.put(R.id.timeView, 7);
      sViewsWithIds.put(R.id.error, 8);
  }
  // views
  @NonNull
  private final NestedScrollView scrollView;
  @NonNull
  private final TextView errorView;
  /**
   * Click listener for the resend button, created once in the constructor and attached on the
   * first full binding pass.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // listeners
  private InverseBindingListener otpCodeAndroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.otpCode.getValue()
          //         is viewModel.getOtpCode().setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(verifyNumberView);
          // The null checks guard the write: with no view model or no otpCode LiveData the typed
          // text is dropped. Otherwise setValue fires the slot 1 change, which sets bit 0x2 and
          // writes the same text back; TextViewBindingAdapter.setText skips text that has not
          // changed, so the round trip does not loop.
          VerifyEmailViewModel viewModel = mViewModel;
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode = null;
          boolean viewModelOtpCodeJavaLangObjectNull = false;

          if (viewModelJavaLangObjectNull) {
              viewModelOtpCode = viewModel.getOtpCode();
              viewModelOtpCodeJavaLangObjectNull = (viewModelOtpCode) != (null);
              if (viewModelOtpCodeJavaLangObjectNull) {
                  viewModelOtpCode.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Bits: 0x1 errorId, 0x2 otpCode, 0x4 description, 0x8 otpComplete, 0x10 resendVisible, each set
   * by its slot's change callback; 0x20 a new view model; 0x40 a full refresh. The initial -1 is
   * overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1;
  public OtpVerifyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans nine views: the root scroll view at index 0, the tagged views at 1 to 5
    // and the id-only views at 6 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds
    ));
  }
  private OtpVerifyBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 5
      , (VerifyNumberView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      , (TimerView) bindings[7]
      , (TextView) bindings[8]
      );
    this.verifyNumberView.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.errorView = (TextView) bindings[4];
    this.errorView.setTag(null);
    this.verifyButton.setTag(null);
    this.descriptionText.setTag(null);
    this.resendButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickForwarder(this, 1);
    // Bit 0x40 makes the first pass read every value and attach the text watcher, link handling
    // and click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
    // Only id 606 is handled, routed to setViewModel; any other id returns false.
    if (606 == variableId) {
      setViewModel((VerifyEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VerifyEmailViewModel ViewModel) {
    // The view model itself is not observed; bit 0x20 instead makes the next pass re-read every
    // value and re-register each LiveData slot against the new instance.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(606);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings; for example a
    // new errorId value arrives as slot 0 and sets bit 0x1.
    switch (localFieldId) {
        case 0 :
            return onErrorIdChange(((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object), fieldId);
        case 1 :
            return onOtpCodeChange(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        case 2 :
            return onDescriptionChange(((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object), fieldId);
        case 3 :
            return onOtpCompleteChange(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        case 4 :
            return onResendVisibleChange(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
    }
    return false;
  }
  private boolean onErrorIdChange(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelErrorId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
    return false;
  }
  private boolean onOtpCodeChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
    return false;
  }
  private boolean onDescriptionChange(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ViewModelDescriptionText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
    return false;
  }
  private boolean onOtpCompleteChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOtpComplete, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
        }
    return false;
  }
  private boolean onResendVisibleChange(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsResendButtonVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
        }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so bits set by a change during this pass survive for the
    // next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    VerifyEmailViewModel viewModel = mViewModel;
    int errorViewVisibility = 0;
    java.lang.String viewModelErrorText = null;
    java.lang.String viewModelOtpCodeGetValue = null;
    SpannableString viewModelDescriptionGetValue = null;
    int viewModelOtpLength = 0;
    boolean viewModelOtpCompleteGetValue = false;
    boolean ViewModelResendVisibleValue = false;
    boolean viewModelResendVisibleGetValueViewModelResendVisibleGetValueNot = false;

    // 0x7f covers every bit from 0x1 to 0x40, so any pending change enters the read phase.
    if ((dirtyFlags & 0x7fL) != 0) {
        // 0x61 is errorId, new view model or full refresh; each later block pairs its own bit with
        // 0x60 in the same way.
        if ((dirtyFlags & 0x61L) != 0) {
            MediatorLiveData<java.lang.Integer> viewModelErrorId = null;
            if (viewModel != null) {
                // read viewModel.errorId
                viewModelErrorId = viewModel.getErrorId();
            }
            // Rebinds slot 0 to the current view model's errorId, or to null when there is no view
            // model, so change callbacks follow the bound view model.
            updateLiveDataRegistration(0, viewModelErrorId);
            // safeUnbox turns a null LiveData value into 0, and the resulting id is looked up as a
            // string resource on the root view's context.
            int viewModelErrorIdGetValue = ViewDataBinding.safeUnbox(viewModelErrorId != null ? viewModelErrorId.getValue() : null);
            viewModelErrorText = getRoot().getContext().getString(viewModelErrorIdGetValue);
            boolean errorTextEmpty = "".equals(viewModelErrorText);
            if ((dirtyFlags & 0x61L) != 0) {
                if (errorTextEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the error view is hidden while there is no error text
            errorViewVisibility = ((errorTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            MutableLiveData<java.lang.String> viewModelOtpCode = null;
            if (viewModel != null) {
                // read viewModel.otpCode
                viewModelOtpCode = viewModel.getOtpCode();
            }
            updateLiveDataRegistration(1, viewModelOtpCode);
            if (viewModelOtpCode != null) {
                viewModelOtpCodeGetValue = viewModelOtpCode.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            MutableLiveData<SpannableString> viewModelDescriptionText = null;
            if (viewModel != null) {
                // read viewModel.descriptionText
                viewModelDescriptionText = viewModel.getDescriptionText();
            }
            updateLiveDataRegistration(2, viewModelDescriptionText);
            if (viewModelDescriptionText != null) {
                viewModelDescriptionGetValue = viewModelDescriptionText.getValue();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // otpLength is a plain getter with no LiveData, so it is only re-read when the
                // view model changes or on a full refresh (0x60).
                if (viewModel != null) {
                    // read viewModel.otpLength
                    viewModelOtpLength = viewModel.getOtpLength();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            MutableLiveData<java.lang.Boolean> viewModelIsOtpComplete = null;
            if (viewModel != null) {
                // read viewModel.isOtpComplete
                viewModelIsOtpComplete = viewModel.isOtpComplete();
            }
            updateLiveDataRegistration(3, viewModelIsOtpComplete);
            // A null LiveData or a null value unboxes to false, which leaves the verify button
            // disabled.
            viewModelOtpCompleteGetValue = ViewDataBinding.safeUnbox(viewModelIsOtpComplete != null ? viewModelIsOtpComplete.getValue() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<java.lang.Boolean> viewModelIsResendButtonVisible = null;
            if (viewModel != null) {
                // read viewModel.isResendButtonVisible
                viewModelIsResendButtonVisible = viewModel.isResendButtonVisible();
            }
            updateLiveDataRegistration(4, viewModelIsResendButtonVisible);
            ViewModelResendVisibleValue = ViewDataBinding.safeUnbox(viewModelIsResendButtonVisible != null ? viewModelIsResendButtonVisible.getValue() : null);
            // The negation drives the code view: for example, resend visible true gives false, so
            // the code view is not focusable or active while the resend button shows.
            viewModelResendVisibleGetValueViewModelResendVisibleGetValueNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewModelResendVisibleValue));
        }
    }
    // Resend visibility is applied to both views in the same pass, so the code view takes input
    // only when the resend button is hidden.
    if ((dirtyFlags & 0x70L) != 0) {

        this.verifyNumberView.setFocusable(viewModelResendVisibleGetValueViewModelResendVisibleGetValueNot);
        this.verifyNumberView.setFocusableInTouchMode(viewModelResendVisibleGetValueViewModelResendVisibleGetValueNot);
        BindingAdapters.setCheckCodeActive(this.verifyNumberView, viewModelResendVisibleGetValueViewModelResendVisibleGetValueNot);
        this.resendButton.setVisibility(VisibilityUtils.toVisibility(ViewModelResendVisibleValue));
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // A null view model passes 0 as the maximum length.
        this.verifyNumberView.setMaxLength(viewModelOtpLength);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        TextViewBindingAdapter.setText(this.verifyNumberView, viewModelOtpCodeGetValue);
    }
    // These run only on a full refresh because they attach listeners and a movement method that
    // depend on no value; LinkMovementMethod makes links inside the description text clickable.
    if ((dirtyFlags & 0x40L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.verifyNumberView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otpCodeAndroidTextAttrChanged);
        BindingAdapters.setMovementMethod(this.descriptionText, LinkMovementMethod.getInstance());
        this.resendButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        TextViewBindingAdapter.setText(this.errorView, viewModelErrorText);
        this.errorView.setVisibility(errorViewVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        this.verifyButton.setEnabled(viewModelOtpCompleteGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGetValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    VerifyEmailViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // sourceId is ignored; a tap asks the view model to send the code again with true, and does
    // nothing when no view model is bound.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.sendVerificationCode(true);
    }
  }
}
