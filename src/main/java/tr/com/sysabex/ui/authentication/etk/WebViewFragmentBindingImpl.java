/*
 * Sets the included toolbar's title from a WebViewFragment's WebViewVo in fragment_webview. The
 * WebView and ProgressBar are only located here and handed to the base class. There are three
 * dirty bits: 0x1 for a toolbar change, 0x2 for a new WebViewVo and 0x4 for invalidateAll.
 * executeBindings takes and clears the mask, reads getToolbarTitle when 0x2 or 0x4 is set, and
 * then runs the toolbar's pending bindings.
 */
package tr.com.sysabex.ui.authentication.etk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class WebViewFragmentBindingImpl extends WebViewFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root LinearLayout and 1 is the toolbar include. sViewsWithIds maps the
    // web_view id to slot 2 and pb_load_page to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_toolbar_with_home_button"},
        new int[] {1}, 
        new int[] {R.layout.include_toolbar_with_home_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.web_view, 2);
    sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.pb_load_page, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public WebViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WebViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the observer-slot count, because only slot 0, the toolbar, is observed.
    super(bindingComponent, root, 1
        , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (android.webkit.WebView) bindings[2]
        );
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the initial all-ones mask with just the invalidation bit, which the
        // 0x6 tests still catch.
        mDirtyFlags = 0x4L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 459 is this layout's id for webViewVo, and any other id returns false.
    if (459 == variableId) {
      setWebViewVo((tr.com.sysabex.data.ui.WebViewVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWebViewVo(@Nullable tr.com.sysabex.data.ui.WebViewVo Variable) {
    this.mWebViewVo = Variable;
    synchronized(this) {
      // WebViewVo is read once as a plain value with no observer registered. A change inside an
      // already set object therefore shows only after setWebViewVo or invalidateAll is called
      // again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(459);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String webViewVoToolbarTitle = null;
    tr.com.sysabex.data.ui.WebViewVo webViewVo = mWebViewVo;

    // 0x6 covers a new object or an invalidation. A toolbar-only change (0x1) skips the read and
    // reaches only executeBindingsOn.
    if ((dirtyFlags & 0x6L) != 0) {



        if (webViewVo != null) {
          // read webViewVo.toolbarTitle
          webViewVoToolbarTitle = webViewVo.getToolbarTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Runs with a null title when webViewVo is null, which clears the toolbar title.
      this.includeToolbar.setTitle(webViewVoToolbarTitle);
    }
    // Runs the toolbar's own pending bindings in this pass, so the title set above is applied now.
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): IncludeToolbar
      flag 1 (0x2L): webViewVo
      flag 2 (0x4L): null
    flag mapping end*/
}
