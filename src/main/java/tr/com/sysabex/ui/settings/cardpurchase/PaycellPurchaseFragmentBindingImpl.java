/*
 * Binds fragment_card_purchase with no variables and no observed fields. Its only binding work is
 * applying the SysabexSaturaMed font to the TextView in slot 1 after a full invalidation. The
 * constructor maps six view slots, hands slots 2 to 5 to the base class and keeps the root
 * LinearLayout and that TextView privately.
 */
package tr.com.sysabex.ui.settings.cardpurchase;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class PaycellPurchaseFragmentBindingImpl extends PaycellPurchaseFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 5 are found through these view ids; slots 0 and 1 have no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_toolbar_back, 3);
    sViewsWithIds.put(R.id.wv_card_purchase, 4);
    sViewsWithIds.put(R.id.pb_load, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // stale state flags for reuse
  private long mDirtyFlags = -1L;

  public PaycellPurchaseFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Six is the slot count, one for each index 0 to 5 used in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PaycellPurchaseFragmentBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // A local field count of zero means no observable is registered, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (ProgressBar) bindings[5]
      , (Toolbar) bindings[2]
      , (WebView) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on each privately kept view after mapping; setRootTag then ties the root view
    // to this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than or-ing leaves 0x1 as the only dirty bit, which is the bit
        // executeBindings checks.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable final Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags under the lock means an invalidation arriving during
        // binding sets a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
        }
  }
}
