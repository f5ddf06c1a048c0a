package tr.com.sysabex.ui.premium;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.PremiumVo;

/**
 * Dirty bits: 0x1 PremiumVo replaced, 0x2 toolbar, 0x4 and 0x8 the PremiumVo fields 2 and 24, 0x10
 * one-time setup. Bits 0x20 to 0x100 exist only inside executeBindings.
 */
public class BecomePremiumFragmentBindingImpl extends BecomePremiumFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 includes the toolbar layout at slot 5; slot 6 is the list, which has an id; seven
    // slots in all.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] {"include_toolbar_with_home_button"},
      new int[] {5},
      new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_offer, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  // State Machine of which bindings expressions are waiting to be evaluated.
  private long mDirtyFlags = -1L;

  public BecomePremiumFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BecomePremiumFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: 0 is PremiumVo and 1 is the toolbar binding.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Registers the toolbar as a child binding, so it is rebound together with this one.
    setContainedBinding(this.toolbar);
    this.tvSeeAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Invalidates the child too; otherwise the included toolbar would keep stale bindings.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Still reports pending work while the toolbar binding has unapplied changes.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (289 == variableId) {
      setPremiumVo((PremiumVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPremiumVo(@Nullable PremiumVo PremiumVo) {
    // Observes the new PremiumVo, so change notifications for its fields reach onFieldChange.
    updateRegistration(0, PremiumVo);
    this.mPremiumVo = PremiumVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(289);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePremiumVo((PremiumVo) object, fieldId);
      case 1 :
        return onChangeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 means any property changed. Other ids that are not handled return false and do not
   * trigger a rebind.
   */
  private boolean onChangePremiumVo(PremiumVo PremiumVo, int fieldId) {
    // field id 0 stands for a change of any property
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 2) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 24) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(IncludeToolbarWithHomeButtonBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    int descriptionVisibility = 0;
    tr.com.sysabex.data.ui.PremiumVo premiumVo = mPremiumVo;
    boolean authoritiesNull = false;
    boolean authoritiesEmpty = false;
    java.lang.String offerSubtitle = null;
    java.lang.String offerDescription = null;
    java.lang.String offerTitle = null;
    java.util.List<java.lang.String> authorities = null;

    // 0x1d is 0x1, 0x4, 0x8 and 0x10: anything that can change the PremiumVo texts.
    if ((dirtyFlags & 0x1dL) != 0) {
        // Title and subtitle depend on the object itself or on field 2; 0x15 is 0x1, 0x4 and 0x10.
        if ((dirtyFlags & 0x15L) != 0) {

            int action = 0;

                if (premiumVo != null) {
                    // read premiumVo.action
                    action = premiumVo.getAction();
                }


                if (premiumVo != null) {
                    // read premiumVo.getOfferSubtitle(context, action)
                    offerSubtitle = premiumVo.getActionDescription(getRoot().getContext(), action);
                    // read premiumVo.getOfferTitle(context, action)
                    offerTitle = premiumVo.getActionLabel(getRoot().getContext(), action);
                }
        }
            // Description and visibility depend on the object itself or on field 24; 0x19 is 0x1,
            // 0x8 and 0x10.
            if((dirtyFlags & 0x19L) != 0) {

                if (premiumVo != null) {
                    // read premiumVo.authorities
                    authorities = premiumVo.getAuthorities();
                }


                if (premiumVo != null) {
                    // read premiumVo.getOfferDescription(context, authorities)
                    offerDescription = premiumVo.buildAuthoritiesText(getRoot().getContext(), authorities);
                }
                // Null authorities set 0x100 and non-null ones set 0x80; only the 0x80 path calls
                // size().
                authoritiesNull = authorities == null;
                if((dirtyFlags & 0x19L) != 0) {
                    if(authoritiesNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
    }
    if ((dirtyFlags & 0x80L) != 0) {

            // read authorities.size() == 0
            authoritiesEmpty = (authorities != null ? authorities.size() : 0) == 0;
    }
    if ((dirtyFlags & 0x19L) != 0) {

            if (authoritiesNull) {
                // Null authorities count as empty, so the description is hidden.
                authoritiesEmpty = true;
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(authoritiesEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
          // the description is hidden when there are no authorities
          descriptionVisibility = authoritiesEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, offerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, offerSubtitle);
    }
    // One-time setup: fonts and the toolbar title, run only after an invalidate.
    if ((dirtyFlags & 0x10L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaMed", false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.we_recommend_offer));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSeeAll, "SysabexSaturaBol", false);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, offerDescription);
            this.mboundView3.setVisibility(descriptionVisibility);
    }
    // The toolbar is always driven last, within the same pass.
    executeBindingsOn(toolbar);
  }
}
