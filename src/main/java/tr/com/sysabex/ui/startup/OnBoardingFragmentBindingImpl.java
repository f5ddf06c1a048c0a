/*
 * Implements the onboarding binding. The constructor maps eight slots, two of which hold child
 * bindings for included layouts. It also builds two click listeners that call back into
 * _internalCallbackOnClick with ids 1 and 2. The four bits of mDirtyFlags, listed in the
 * flag-mapping note, record what changed. Setters set a bit and request a rebind, and
 * executeBindings clears the bits and applies only the parts whose bits are set. Invalidation,
 * pending checks, the lifecycle owner and the rebind pass are each forwarded to both children, so
 * the included views stay in step with this one.
 */
package tr.com.sysabex.ui.startup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeOnboardingPicturesBinding;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.ui.authentication.onboarding.OnBoardingPresenter;
import tr.com.sysabex.ui.custom.OnBoardingEnvironmentFlavorViewBinding;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.debugmenu.DebugMenu;

public class OnBoardingFragmentBindingImpl extends OnBoardingFragmentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the frame layout, holds the environment-flavor include at slot 6, and slot 2, the
    // content layout, holds the pictures include at slot 7. These entries make mapBindings store
    // child bindings in those slots instead of plain views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"view_onboarding_environment_flavor"},
            new int[] {6},
            new int[] {R.layout.view_onboarding_environment_flavor});
    sIncludes.setIncludes(2, 
            new String[] {"include_onboarding_pictures"},
            new int[] {7},
            new int[] {R.layout.include_onboarding_pictures});
    sViewsWithIds = null;
  }
  @NonNull
  private final NestedScrollView scrollView;
  @NonNull
  private final FrameLayout frameLayout;
  @NonNull
  private final LinearLayout contentLayout;
  @Nullable
  private final IncludeOnboardingPicturesBinding onboardingPicturesBinding;
  @NonNull
  private final TextView tvDescription;
  @Nullable
  private final View.OnClickListener loginCallback;
  @Nullable
  private final View.OnClickListener registrationCallback;

  public OnBoardingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OnBoardingFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves observed slot 0, which onFieldChange treats as the
    // environment-flavor child binding.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (OnBoardingEnvironmentFlavorViewBinding) bindings[6]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.frameLayout = (FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    this.onboardingPicturesBinding = (IncludeOnboardingPicturesBinding) bindings[7];
    // Registering each included binding as contained makes it rebind through this binding rather
    // than on its own schedule.
    setContainedBinding(this.onboardingPicturesBinding);
    this.tvDescription = (TextView) bindings[4];
    this.tvDescription.setTag(null);
    this.tvIHaveAccount.setTag(null);
    this.tvStartLifeBox.setTag(null);
    setContainedBinding(this.vOnboardingEnvironmentFlavor);
    setRootTag(root);
    // The integer is the source id passed back to _internalCallbackOnClick, where 2 starts login
    // and 1 starts registration.
    this.loginCallback = new OnClickListener(this, 2);
    this.registrationCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Only flag 0x8 is set here, which executeBindings treats as a full pass; the children
          // are invalidated too, so their views are rebound in the same pass.
          mDirtyFlags = 0x8L;
    }
    vOnboardingEnvironmentFlavor.invalidateAll();
    onboardingPicturesBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts, because executeBindings runs the children's passes from
    // here.
    if (vOnboardingEnvironmentFlavor.hasPendingBindings()) {
      return true;
    }
    if (onboardingPicturesBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (101 == variableId) {
      setDebugMenu((DebugMenu) variable);
    }
    else if (291 == variableId) {
      setPresenter((OnBoardingPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x2 so the next pass pushes the menu into the environment-flavor binding, without
   * reapplying fonts or listeners.
   */
  public void setDebugMenu(@Nullable DebugMenu DebugMenu) {
    this.mDebugMenu = DebugMenu;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }
  /**
   * Sets 0x4, which no block in executeBindings tests. The presenter is read at click time, so a
   * new presenter takes effect on the next tap without rebinding any view.
   */
  public void setPresenter(@Nullable OnBoardingPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vOnboardingEnvironmentFlavor.setLifecycleOwner(lifecycleOwner);
    onboardingPicturesBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVOnboardingEnvironmentFlavor((OnBoardingEnvironmentFlavorViewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 of the child sets flag 0x1. No block tests that flag, but the non-zero flags
   * make a pass run, and that pass cascades into the child.
   */
  private boolean onChangeVOnboardingEnvironmentFlavor(OnBoardingEnvironmentFlavorViewBinding VOnboardingEnvironmentFlavor, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DebugMenu debugMenu = mDebugMenu;

    // No setter sets 0x8, so fonts and both click listeners are applied only after invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setFont(this.tvDescription, "SysabexSaturaDem", false);
      this.tvIHaveAccount.setOnClickListener(loginCallback);
      BindingAdapters.setFont(this.tvIHaveAccount, "SysabexSaturaBol", false);
      this.tvStartLifeBox.setOnClickListener(registrationCallback);
      BindingAdapters.setFont(this.tvStartLifeBox, "SysabexSaturaBol", false);
    }
    // 0xa combines 0x8 and 0x2. For example, after setDebugMenu alone the flags are 0x2, and 0x2 &
    // 0xa is 0x2, so the menu is forwarded while the 0x8 block is skipped.
    if ((dirtyFlags & 0xaL) != 0) {
      this.vOnboardingEnvironmentFlavor.setDebugMenu(debugMenu);
    }
    // The children are bound after this binding's own values, so a debug menu set just above
    // reaches their views in the same pass.
    executeBindingsOn(vOnboardingEnvironmentFlavor);
    executeBindingsOn(onboardingPicturesBinding);
  }
  /**
   * Reads mPresenter at the moment of the click and does nothing when it is null, so taps before
   * setPresenter are ignored.
   */
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        boolean presenterJavaLangObjectNull = false;
        OnBoardingPresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.startLoginScreen();
        }
        break;
      }
      case 1: {
        boolean presenterJavaLangObjectNull = false;
        OnBoardingPresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.startRegistrationScreen();
        }
        break;
      }
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vOnboardingEnvironmentFlavor
      flag 1 (0x2L): debugMenu
      flag 2 (0x4L): presenter
      flag 3 (0x8L): null
  flag mapping end*/
}
