/*
 * Fills the my-storage screen from the bound MyStorageVo: the user role title, the toolbar title,
 * fonts and texts, and whether the packages header and the restore-purchases views are shown.
 * Clicks on the restore text go to the presenter. Setters and observed-field changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, derives the values, writes only the views whose masks are hit, and finally runs the two
 * included bindings. Four observer slots are used: 0 is the MyStorageVo, 1 the role include, 2 the
 * nested SubscriptionInfoVo and 3 the toolbar include. Slot 2 is re-pointed on each pass that
 * recomputes the subscription info.
 */
package tr.com.sysabex.ui.mystorage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.MyStorageVo;
import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.util.TextUtils;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class MyStorageFragmentBindingImpl extends MyStorageFragmentBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the eight binding slots. The toolbar include sits inside view index 0 and fills
    // slot 5, and the details include sits inside index 1 and fills slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"include_toolbar_with_home_button"},
        new int[] {5},
        new int[] {R.layout.include_toolbar_with_home_button});
    sIncludes.setIncludes(1, 
        new String[] {"include_details_item"},
        new int[] {6},
        new int[] {R.layout.include_details_item});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has no expressions, so it is found by id and placed in slot 7.
    sViewsWithIds.put(R.id.rv_container_subscription, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback15;

  public MyStorageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects all eight slots (0–4 tagged views, 5–6 includes, 7 the id-only
    // RecyclerView) before the fields are assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MyStorageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields match observer slots 0–3, listed in onFieldChange.
    super(bindingComponent, root, 4
        , (IncludeToolbarWithHomeButtonBinding) bindings[5]
        , (IncludeDetailsItemBinding) bindings[6]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Each include is attached to this binding as its container before the first pass runs.
    setContainedBinding(this.includeToolbarMyStorage);
    setContainedBinding(this.includeUserRole);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvHavePackages.setTag(null);
    this.tvRestorePurchases.setTag(null);
    this.tvRestorePurchasesDescription.setTag(null);
    setRootTag(root);
    // Created once with source id 1. It calls _internalCallbackOnClick, which reads mPresenter at
    // click time, so a presenter set after binding still receives clicks.
    mCallback15 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is in every mask tested by executeBindings (0x65, 0x61, 0x45 and 0x40), so a full
      // invalidation recomputes every view, including the constant texts and fonts.
      mDirtyFlags = 0x40L;
    }
    // The includes are invalidated too, so a full refresh also reaches their own views.
    includeToolbarMyStorage.invalidateAll();
    includeUserRole.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending work in either include counts, because executeBindings runs their passes as well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbarMyStorage.hasPendingBindings()) {
      return true;
    }
    if (includeUserRole.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 247 is myStorageVo and 291 is presenter. Any other id returns false.
    if (247 == variableId) {
      setMyStorageVo((MyStorageVo) variable);
    }
    else if (291 == variableId) {
      setPresenter((MyStoragePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyStorageVo(@Nullable MyStorageVo MyStorageVo) {
    // Observing slot 0 lets whole-object and roleType changes on the value trigger
    // onChangeMyStorageVo.
    updateRegistration(0, MyStorageVo);
    this.mMyStorageVo = MyStorageVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(247);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable MyStoragePresenter Presenter) {
    // No registration is made and no mask in executeBindings tests 0x10, so a new presenter
    // changes no view. It only takes effect on the next click.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on to both includes so any lifecycle-aware expressions inside them follow the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbarMyStorage.setLifecycleOwner(lifecycleOwner);
    includeUserRole.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMyStorageVo((MyStorageVo) object, fieldId);
      case 1 :
        return onChangeIncludeUserRole((IncludeDetailsItemBinding) object, fieldId);
      case 2 :
        return onChangeMyStorageVoSubscriptionInfoVo((SubscriptionInfoVo) object, fieldId);
      case 3 :
        return onChangeIncludeToolbarMyStorage((IncludeToolbarWithHomeButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMyStorageVo(MyStorageVo MyStorageVo, int fieldId) {
    // Field 0 (whole object) sets 0x1, which recomputes the title and the visibility. Field 25
    // sets 0x20, which is only in mask 0x61, so it refreshes just the role title.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 25) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeUserRole(IncludeDetailsItemBinding IncludeUserRole, int fieldId) {
    // Bits 0x2 and 0x8 are in no mask tested here. Returning true still requests a pass, which
    // runs the include's own bindings at the end.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMyStorageVoSubscriptionInfoVo(SubscriptionInfoVo MyStorageVoSubscriptionInfoVo, int fieldId) {
    // Bit 0x4 falls in mask 0x45, so a change inside the nested subscription info recomputes only
    // the visibility values.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeToolbarMyStorage(IncludeToolbarWithHomeButtonBinding IncludeToolbarMyStorage, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String includeUserRoleTitle = null;
    SubscriptionInfoVo myStorageVoSubscriptionInfoVo = null;
    MyStorageVo myStorageVo = mMyStorageVo;
    int activateCase = 0;
    int int_MySubscriptionInfoVoSubscriptions2Size = 0;
    int roleType = 0;

    // 0x65 is the union of the role mask 0x61 and the subscription mask 0x45, so this block is
    // skipped when neither needs work.
    if ((dirtyFlags & 0x65L) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        // With no MyStorageVo, roleType stays 0 and the title stays null, which clears the
        // include's title.
        if (myStorageVo != null) {
          // read myStorageVo.roleType
          roleType = myStorageVo.getAuthorityRoleType();
        }
        if (myStorageVo != null) {
          // read myStorageVo.getRoleTitle(getRoot().getContext(),authorityRoleType)
          includeUserRoleTitle = myStorageVo.getRoleTitle(getRoot().getContext(),roleType);
        }
      }

      if ((dirtyFlags & 0x45L) != 0) {
        if (myStorageVo != null) {
          // read myStorageVo.subscriptionInfoVo
          myStorageVoSubscriptionInfoVo = myStorageVo.getSubscriptionInfoVo();
        }
        // Re-pointing slot 2 at whatever object is current each time keeps the observer on the
        // latest SubscriptionInfoVo. A null value leaves nothing to observe.
        updateRegistration(2, myStorageVoSubscriptionInfoVo);
        // 1 means there is no subscription info, which hides both restore views below.
        activateCase = (myStorageVoSubscriptionInfoVo == null) ? 1 : 0;

        if (myStorageVoSubscriptionInfoVo != null) {
          // read myStorageVo.subscriptionInfoVo.subscriptions
          List<SubscriptionItemVo> myStorageVoSubscriptionInfoVoSubscriptions = myStorageVoSubscriptionInfoVo.getSubscriptions();

          // A null list leaves the size at 0, the same as an empty list, so the header is hidden.
          if (myStorageVoSubscriptionInfoVoSubscriptions != null) {
              // read list.size()
              int_MySubscriptionInfoVoSubscriptions2Size = myStorageVoSubscriptionInfoVoSubscriptions.size();
          }
        }
        if(activateCase != 0) {
            dirtyFlags |= 0x100L;
        } else {
            dirtyFlags |= 0x80L;
        }
        if(int_MySubscriptionInfoVoSubscriptions2Size > 0) {
            dirtyFlags |= 0x400L;
        } else {
            dirtyFlags |= 0x200L;
        }
      }
    }
    // Runs only on 0x40, that is construction or invalidateAll, because these values never change.
    if ((dirtyFlags & 0x40L) != 0) {
      this.includeToolbarMyStorage.setTitle(getRoot().getResources().getString(R.string.button_my_packages));
      BindingAdapters.setFont(this.tvHavePackages, "SysabexSaturaBol", false);
      this.tvRestorePurchases.setOnClickListener(mCallback15);
      BindingAdapters.setFont(this.tvRestorePurchases, "SysabexSaturaBol", false);
      // The description resource is parsed as HTML so its markup shows as styled text.
      TextViewBindingAdapter.setText(this.tvRestorePurchasesDescription, TextUtils.fromHtml(this.tvRestorePurchasesDescription.getResources().getString(R.string.my_storage_restore_purchases_description)));
      BindingAdapters.setFont(this.tvRestorePurchasesDescription, "SysabexSaturaReg", false);
    }
    if ((dirtyFlags & 0x45L) != 0) {
      // For example, subscription info with 3 subscriptions gives size 3, so the header is
      // VISIBLE, and activateCase 0 shows both restore views. With no subscription info,
      // activateCase is 1 and the size is 0, so all three are GONE.
      this.tvHavePackages.setVisibility(((int_MySubscriptionInfoVoSubscriptions2Size > 0) ? (View.VISIBLE) : (View.GONE)));
      this.tvRestorePurchases.setVisibility(((activateCase != 0) ? (View.GONE) : (View.VISIBLE)));
      this.tvRestorePurchasesDescription.setVisibility(((activateCase != 0) ? (View.GONE) : (View.VISIBLE)));
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // The title is pushed into the include, whose own pass, run below, applies it to its views.
      this.includeUserRole.setTitle(includeUserRoleTitle);
    }
      // The includes run after the parent has set their variables, so the titles set above are
      // shown in this same pass.
      executeBindingsOn(includeToolbarMyStorage);
      executeBindingsOn(includeUserRole);
  }
  /**
   * sourceId is not checked because only one callback, id 1, exists. A click with no presenter set
   * does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    MyStoragePresenter presenter = mPresenter;


    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.restoreSubscriptions();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): myStorageVo
      flag 1 (0x2L): includeUserRole
      flag 2 (0x4L): myStorageVo.subscriptionInfoVo
      flag 3 (0x8L): includeToolbarMyStorage
      flag 4 (0x10L): presenter
      flag 5 (0x20L): myStorageVo.roleType
      flag 6 (0x40L): null
      flag 7 (0x80L): myStorageVo.subscriptionInfoVo == null ? @android:visibility/gone : @android:visibility/visible
      flag 8 (0x100L): myStorageVo.subscriptionInfoVo == null ? @android:visibility/gone : @android:visibility/visible
      flag 9 (0x200L): myStorageVo.subscriptionInfoVo.subscriptions.size() > 0 ? @android:visibility/visible : @android:visibility/gone
      flag 10 (0x400L): myStorageVo.subscriptionInfoVo.subscriptions.size() > 0 ? @android:visibility/visible : @android:visibility/gone
  flag mapping end*/
}
