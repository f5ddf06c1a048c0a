package tr.com.sysabex.ui.authentication.etk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class InfoFragmentBindingImpl extends InfoFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four bindings: root layout (0), header text (1), body text (2) and the included toolbar (3),
    // matching the bindings array indexes used in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_toolbar_with_home_button"},
        new int[] {3}, 
        new int[] {R.layout.include_toolbar_with_home_button});
    // No view in this layout has an id that the binding needs, so only tagged views and the
    // include are mapped.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public InfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private InfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[3]
        );
    // Registers the toolbar as a child binding so lifecycle and rebind requests propagate to it.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the binding tags keeps later bind() calls from treating these views as unbound
    // roots.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x20 means a full rebind: it sets the fonts and movement method once, and through
        // the masks 0x31, 0x34 and 0x38 it also rereads every LiveData.
        mDirtyFlags = 0x20L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own flags first, then falls back to the included toolbar, which
        // keeps its own dirty state.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 454 is the generated BR id of the viewModel variable; any other id is reported as not
    // handled.
    if (454 == variableId) {
      setViewModel((tr.com.sysabex.ui.common.etkinfo.EtkInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable tr.com.sysabex.ui.common.etkinfo.EtkInfoViewModel Variable) {
    this.mViewModel = Variable;
    synchronized(this) {
      // Flag 0x10 alone is enough to re-resolve all three LiveData fields, since each mask below
      // includes it.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(454);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar needs the same owner or LiveData bound inside it would never update.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids are the slots passed to updateLiveDataRegistration; slot 1 is the
    // toolbar binding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
      case 2 :
        return onChangeViewModelPageHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPageText, int fieldId) {
    // fieldId 0 means the observable as a whole changed, which covers a LiveData value update.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPageHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPageHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock so changes that arrive during binding schedule
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPageHeaderGetValue = null;
    java.lang.String viewModelPageTextGetValue = null;
    java.lang.String viewModelToolbarTitleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPageText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPageHeader = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarTitle = null;
    tr.com.sysabex.ui.common.etkinfo.EtkInfoViewModel viewModel = mViewModel;
    android.text.Spanned viewModelPageText_tr_com_sysabex_util_TextUtilsFromHtmlViewModelGetValue = null;

    // 0x3d is the union of the three read masks; flag 0x2 (toolbar) is not in it because the
    // toolbar is rebound separately.
    if ((dirtyFlags & 0x3dL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read viewModel.pageText
              viewModelPageText = viewModel.getPageText();
            }
            // Re-registering on every reread moves the observer to a replaced LiveData and drops
            // it when viewModel is null.
            updateLiveDataRegistration(0, viewModelPageText);


            if (viewModelPageText != null) {
              // read viewModel.pageText.getValue()
              viewModelPageTextGetValue = viewModelPageText.getValue();
            }


            // read tr.com.sysabex.util.TextUtils.fromHtml(viewModel.pageText.getValue())
            viewModelPageText_tr_com_sysabex_util_TextUtilsFromHtmlViewModelGetValue = tr.com.sysabex.util.TextUtils.fromHtml(viewModelPageTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
              // read viewModel.pageHeader
              viewModelPageHeader = viewModel.getPageHeader();
            }
            updateLiveDataRegistration(2, viewModelPageHeader);


            if (viewModelPageHeader != null) {
              // read viewModel.pageHeader.getValue()
              viewModelPageHeaderGetValue = viewModelPageHeader.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read viewModel.toolbarTitle
              viewModelToolbarTitle = viewModel.getToolbarTitle();
            }
            updateLiveDataRegistration(3, viewModelToolbarTitle);


            if (viewModelToolbarTitle != null) {
              // read viewModel.toolbarTitle.getValue()
              viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.includeToolbar.setTitle(viewModelToolbarTitleGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPageHeaderGetValue);
    }
    // Only a full invalidate sets constant properties such as fonts and the LinkMovementMethod,
    // which makes links in the HTML text clickable.
    if ((dirtyFlags & 0x20L) != 0) {

      tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
        android.text.method.MovementMethod textLinkupTextViewLinkMovement = android.text.method.LinkMovementMethod.getInstance();
        tr.com.sysabex.util.android.databinding.BindingAdapters.setMovementMethod(this.mboundView2, textLinkupTextViewLinkMovement);
      tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPageText_tr_com_sysabex_util_TextUtilsFromHtmlViewModelGetValue);
    }
    // Flushes the included toolbar after its title was set, so it updates in the same frame.
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.pageText
      flag 1 (0x2L): IncludeToolbar
      flag 2 (0x4L): viewModel.pageHeader
      flag 3 (0x8L): viewModel.toolbarTitle
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
