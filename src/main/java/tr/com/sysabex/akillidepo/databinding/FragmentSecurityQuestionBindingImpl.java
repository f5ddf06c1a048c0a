/*
 * Keeps the security-question screen in sync with its SecurityQuestionViewModel in both
 * directions. Replacing the model, or a change in a watched LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and touches only the
 * views whose bits are set. Typing in the answer field flows back into viewModel.answer through an
 * inverse listener, and the save button forwards clicks to onSaveButtonClick. The toolbar and
 * captcha sub-bindings are invalidated, given the lifecycle owner, and rebound in step with this
 * binding.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class FragmentSecurityQuestionBindingImpl extends FragmentSecurityQuestionBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

  /**
   * The include inside view 0 (the root) fills binding slot 8 and becomes the toolbar; the include
   * inside view 1 fills slot 9 and becomes the captcha. The 11 matches the slot count given to
   * mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"include_toolbar_with_home_button"},
        new int[] {8},
        new int[] {R.layout.include_toolbar_with_home_button});
    sIncludes.setIncludes(1, 
        new String[] {"include_captcha"},
        new int[] {9},
        new int[] {R.layout.include_captcha});
    // These views are found by id rather than by binding tag; fl_security_question takes slot 10,
    // which the constructor casts to flSecurityQuestion.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fl_security_question, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.EditText mboundView6;
  /**
   * Serves as the save button's listener; it is created with source id 1 and routes clicks to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback143;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into viewModel.answer
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
      // localize variables for thread safety
      // viewModel
      tr.com.sysabex.ui.settings.securityquestion.SecurityQuestionViewModel viewModel = mViewModel;
      // viewModel.answer != null
      boolean viewModelAnswerJavaLangObjectNull = false;
      // viewModel.answer
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswer = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelAnswer = viewModel.getAnswer();

        viewModelAnswerJavaLangObjectNull = (viewModelAnswer) != (null);
        if (viewModelAnswerJavaLangObjectNull) {




          viewModelAnswer.setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Bits: 0x1 toolbar, 0x2 selectedQuestion, 0x4 answer, 0x8 isEnableToSave, 0x10 showAnswerError,
   * 0x20 captchaVo, 0x40 captcha, 0x80 model replaced, 0x100 full rebind. The -1 start value holds
   * only until the constructor's invalidateAll sets it to 0x100.
   */
  private long mDirtyFlags = -1L;

  public FragmentSecurityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an 11-entry array of views and included
    // bindings by slot, using sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSecurityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 observable local fields match cases 0 to 6 in onFieldChange, and each slot index cast
    // here must agree with the layout's binding tags.
    super(bindingComponent, root, 7
      , (tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) bindings[9]
      , (tr.com.sysabex.ui.view.EditTextSecurityQuestions) bindings[3]
      , (android.widget.FrameLayout) bindings[10]
      , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      );
    // Makes this binding the container of the include, so the include's rebind requests go through
    // this binding.
    setContainedBinding(this.captcha);
    // Clears the binding tag that mapBindings matched on each bound view.
    this.etSecurityQuestion.setTag(null);
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.EditText) bindings[6];
    this.mboundView6.setTag(null);
    this.tvAnswerErrorMessage.setTag(null);
    this.tvSave.setTag(null);
    // Tags the root with this binding so that a later lookup on the same view finds it.
    setRootTag(root);
    // listeners
    mCallback143 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
    // Only schedules the first full pass; no values reach the views until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Overwrites the flags instead of ORing them. 0x100 appears in every mask that executeBindings
    // tests, so the next pass refreshes every view and also runs the one-time setup.
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    includeToolbar.invalidateAll();
    captcha.invalidateAll();
    requestRebind();
  }

  /**
   * Checks this binding's own flags first, then each include, so a pending change in either
   * include also counts.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    if (captcha.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (454 == variableId) {
      setViewModel((tr.com.sysabex.ui.settings.securityquestion.SecurityQuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable tr.com.sysabex.ui.settings.securityquestion.SecurityQuestionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(454);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to both includes so their LiveData observers follow the same lifecycle as this
    // binding's.
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
    captcha.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers are the ones used at registration: 1 to 4 are the LiveData values and 5 is
    // captchaVo in executeBindings. Returning true means a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedQuestion((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelAnswer((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelIsEnableToSave((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelShowAnswerError((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelCaptchaVo((tr.com.sysabex.data.ui.CaptchaVo) object, fieldId);
      case 6 :
        return onChangeCaptcha((tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Acts only on fieldId 0, which is what a LiveData change reports; any other id returns false
   * and schedules nothing.
   */
  private boolean onChangeViewModelSelectedQuestion(androidx.lifecycle.MutableLiveData<tr.com.sysabex.data.ui.SecurityQuestionVo> ViewModelSelectedQuestion, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAnswer(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnswer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEnableToSave(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEnableToSave, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowAnswerError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowAnswerError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * captchaVo is observed as an object, so only fieldId 0 sets bit 0x20; notices for a specific
   * property id return false and trigger no rebind here.
   */
  private boolean onChangeViewModelCaptchaVo(tr.com.sysabex.data.ui.CaptchaVo ViewModelCaptchaVo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCaptcha(tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding Captcha, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a change that arrives while the views update
    // sets fresh bits for another pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAnswerGetValueViewModelHasSecurityQuestionMboundView6AndroidStringSecurityQuestionStarsMboundView6AndroidStringSecurityQuestionYourAnswerHint = null;
    int viewModelShowAnswerErrorTvAnswerErrorMessageAndroidVisibilityVISIBLETvAnswerErrorMessageAndroidVisibilityGONE = 0;
    tr.com.sysabex.data.ui.SecurityQuestionVo viewModelSelectedQuestionValue = null;
    java.lang.Boolean viewModelShowAnswerErrorValue = null;
    tr.com.sysabex.ui.settings.securityquestion.SecurityQuestionViewModel viewModel = mViewModel;
    float tvSaveAndroidAlphaViewModelIsEnableToSave05f = 0f;
    java.lang.String viewModelSelectedQuestionValueText = null;
    java.lang.Boolean viewModelIsEnableToSaveValue = null;
    boolean viewModelIsEnableToSaveValueUnboxed = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAnswerError = null;
    androidx.lifecycle.LiveData<tr.com.sysabex.data.ui.SecurityQuestionVo> viewModelSelectedQuestion = null;
    java.lang.String viewModelAnswerGetValue = null;
    tr.com.sysabex.data.ui.CaptchaVo viewModelCaptchaVo = null;
    boolean viewModelShowAnswerErrorValueUnboxed = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAnswer = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnableToSave = null;
    boolean viewModelHasSecurityQuestion = false;

    // 0x1be is the union of every model-dependent mask below plus 0x100, so values are read only
    // when some view will use them.
    if ((dirtyFlags & 0x1beL) != 0) {


        if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedQuestion
                    viewModelSelectedQuestion = viewModel.getSelectedQuestion();
                }
            // Re-registering on each pass moves the observer to the current model's LiveData; a
            // null model passes null and drops the old observer.
            updateLiveDataRegistration(1, viewModelSelectedQuestion);


                if (viewModelSelectedQuestion != null) {
                    // read viewModel.selectedQuestion.getValue()
                    viewModelSelectedQuestionValue = viewModelSelectedQuestion.getValue();
                }


                // A null model, LiveData or value leaves the text null, and the question field is
                // cleared.
                if (viewModelSelectedQuestionValue != null) {
                    // read viewModel.selectedQuestion.getValue().text
                    viewModelSelectedQuestionValueText = viewModelSelectedQuestionValue.getText();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.answer
                    viewModelAnswer = viewModel.getAnswer();
                }
            updateLiveDataRegistration(2, viewModelAnswer);


                if (viewModelAnswer != null) {
                    // read viewModel.answer.getValue()
                    viewModelAnswerGetValue = viewModelAnswer.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnableToSave
                    viewModelIsEnableToSave = viewModel.isEnableToSave();
                }
            updateLiveDataRegistration(3, viewModelIsEnableToSave);


                // safeUnbox turns a null Boolean into false. So a missing value disables save and
                // sets alpha 0.5, and only true gives alpha 1.0.
                if (viewModelIsEnableToSave != null) {
                    // read viewModel.isEnableToSave.getValue()
                    viewModelIsEnableToSaveValue = viewModelIsEnableToSave.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnableToSave.getValue())
                viewModelIsEnableToSaveValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableToSaveValue);
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelIsEnableToSaveValueUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.isEnableToSave.getValue() ? 1.0f : 0.5f
                tvSaveAndroidAlphaViewModelIsEnableToSave05f = ((viewModelIsEnableToSaveValueUnboxed) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAnswerError
                    viewModelShowAnswerError = viewModel.getShowAnswerError();
                }
            updateLiveDataRegistration(4, viewModelShowAnswerError);


                // Same null-to-false rule: a null or false value sets the error text to GONE so it
                // takes no space, and only true makes it VISIBLE.
                if (viewModelShowAnswerError != null) {
                    // read viewModel.showAnswerError.getValue()
                    viewModelShowAnswerErrorValue = viewModelShowAnswerError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAnswerError.getValue())
                viewModelShowAnswerErrorValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAnswerErrorValue);
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelShowAnswerErrorValueUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.showAnswerError.getValue() ? View.VISIBLE : View.GONE
                viewModelShowAnswerErrorTvAnswerErrorMessageAndroidVisibilityVISIBLETvAnswerErrorMessageAndroidVisibilityGONE = ((viewModelShowAnswerErrorValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // captchaVo is an observable object, not LiveData, so it is watched with
        // updateRegistration in slot 5.
        if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.captchaVo
                    viewModelCaptchaVo = viewModel.getCaptchaVo();
                }
            updateRegistration(5, viewModelCaptchaVo);
        }

        // getHasSecurityQuestion is a plain getter with no registration, so the hint is rebuilt
        // only on a model change or full invalidate (mask 0x180). True picks the stars string,
        // false the your-answer hint, read through the EditText's resources.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHasSecurityQuestion()
                    viewModelHasSecurityQuestion = viewModel.getHasSecurityQuestion();
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelHasSecurityQuestion) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }



                // read viewModel.getHasSecurityQuestion() ? @string/security_question_stars : @string/security_question_your_answer_hint
                viewModelAnswerGetValueViewModelHasSecurityQuestionMboundView6AndroidStringSecurityQuestionStarsMboundView6AndroidStringSecurityQuestionYourAnswerHint = ((viewModelHasSecurityQuestion) ? (mboundView6.getResources().getString(R.string.security_question_stars)) : (mboundView6.getResources().getString(R.string.security_question_your_answer_hint)));
        }
    }
    // The captcha include applies this value in its own executeBindings, called at the end of this
    // pass.
    if ((dirtyFlags & 0x1a0L) != 0) {

        this.captcha.setCaptchaVo(viewModelCaptchaVo);
    }
    // One-time setup that runs only after invalidateAll: fonts, toolbar title, the captcha's
    // keep-error flag, the answer text watcher and the save click listener.
    if ((dirtyFlags & 0x100L) != 0) {

        this.captcha.setDoNotClearErrorMessage(true);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etSecurityQuestion, "SysabexSaturaReg", false);
        this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.security_question_title));
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaDem", false);
        // The three text callbacks are null, so a text change only fires the inverse listener that
        // writes viewModel.answer.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView6, "SysabexSaturaReg", false);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvAnswerErrorMessage, "SysabexSaturaDem", false);
        this.tvSave.setOnClickListener(mCallback143);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSave, "SysabexSaturaDem", false);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecurityQuestion, viewModelSelectedQuestionValueText);
    }
    if ((dirtyFlags & 0x180L) != 0) {

        this.mboundView6.setHint(viewModelAnswerGetValueViewModelHasSecurityQuestionMboundView6AndroidStringSecurityQuestionStarsMboundView6AndroidStringSecurityQuestionYourAnswerHint);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        // Pushes the model's answer into the field; a null answer clears it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAnswerGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        this.tvAnswerErrorMessage.setVisibility(viewModelShowAnswerErrorTvAnswerErrorMessageAndroidVisibilityVISIBLETvAnswerErrorMessageAndroidVisibilityGONE);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        // setAlpha needs API 11 or later, so it is guarded; the enabled state is set either way.
        if(getBuildSdkInt() >= 11) {
            this.tvSave.setAlpha(tvSaveAndroidAlphaViewModelIsEnableToSave05f);
        }
        this.tvSave.setEnabled(viewModelIsEnableToSaveValueUnboxed);
    }
    // The includes bind last, so they see the values set on them in this pass, such as captchaVo.
    executeBindingsOn(includeToolbar);
    executeBindingsOn(captcha);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    tr.com.sysabex.ui.settings.securityquestion.SecurityQuestionViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onSaveButtonClick();
    }
  }
}
