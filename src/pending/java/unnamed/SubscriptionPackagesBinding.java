/*
 * Binds a subscription packages layout: it keeps a subscription info object, a click listener and
 * a presenter, and pushes derived values into its own text views and into six included child
 * bindings. Setters and change callbacks record what changed as bits in mDirtyFlags under a lock,
 * then ask for a rebind. executeBindings later snapshots and clears those bits, updates only the
 * parts whose masks match, and then runs each child's bindings. Bit 1024 marks a full pass and is
 * part of every mask, so the invalidateAll call at the end of construction refreshes everything
 * once.
 */
package unnamed;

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

import tr.com.sysabex.data.ui.SubscriptionInfoVo;

public class SubscriptionPackagesBinding extends PackagesBindingBase {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewIds;
   /**
    * Pending-change bits: 1 valentinesCampaignCard, 2 toolbar, 4 promocode, 8
    * familyMemberInvitations, 16 family share info, 32 subscription info, 64
    * monthlyYearlySwitcher, 128 quotaAndMyPackages, 256 click listener, 512 presenter, 1024 full
    * pass. Outside the constructor it is read and written only inside synchronized(this).
    */
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout containerLayout;
   @NonNull
   private final LinearLayout summaryLayout;
   @NonNull
   private final TextView statusText;
   @NonNull
   private final TextView priceText;
   @NonNull
   private final TextView titleText;

   @Override
   protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      // Routes a change from an observed object by its registration slot. Slots 4 and 5 match the
      // updateRegistration calls for the family share info and subscription info, the other cases
      // cast to included binding types, and an unknown slot returns false.
      switch (localFieldId) {
         case 0:
            return this.onValentinesCardChanged((ValentinesCampaignCardBinding)object, fieldId);
         case 1:
            return this.onToolbarChanged((IncludeToolbarBinding)object, fieldId);
         case 2:
            return this.onPromocodeChanged((PromocodeBinding)object, fieldId);
         case 3:
            return this.onFamilyInvitationsChanged((FamilyMemberInvitationsBinding)object, fieldId);
         case 4:
            return this.onFamilyShareInfoChanged((SubscriptionInfoVo.FamilyShareInfoVo)object, fieldId);
         case 5:
            return this.onSubscriptionInfoChanged((SubscriptionInfoVo)object, fieldId);
         case 6:
            return this.onMonthlyYearlySwitcherChanged((SubscriptionInfoBinding)object, fieldId);
         case 7:
            return this.onQuotaChanged((QuotaAndMyPackagesBinding)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onMonthlyYearlySwitcherChanged(SubscriptionInfoBinding monthlyYearlySwitcher, int fieldId) {
      // Only field id 0, a change to the object as a whole, raises the bit and returns true so a
      // rebind follows. Any other field id is ignored.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      // Own bits are checked under the lock first. If none are set, any included binding that
      // still has work also makes this binding pending.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (!this.toolbar.hasPendingBindings()) {
         if (!this.valentinesCampaignCard.hasPendingBindings()) {
            if (!this.familyMemberInvitations.hasPendingBindings()) {
               if (!this.quotaAndMyPackages.hasPendingBindings()) {
                  if (!this.monthlyYearlySwitcher.hasPendingBindings()) {
                     if (!this.promocode.hasPendingBindings()) {
                        return false;
                     }
                  }
               }
            }
         }
      }

      return true;
   }

   private boolean onFamilyInvitationsChanged(FamilyMemberInvitationsBinding familyMemberInvitations, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onQuotaChanged(QuotaAndMyPackagesBinding quotaAndMyPackages, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onToolbarChanged(IncludeToolbarBinding toolbar, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onValentinesCardChanged(ValentinesCampaignCardBinding valentinesCampaignCard, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onSubscriptionInfoChanged(SubscriptionInfoVo subscriptionInfo, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            // Raises the same bit as setSubscriptionInfo, so a change inside the current
            // subscription object recomputes every derived text and visibility.
            this.mDirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onFamilyShareInfoChanged(SubscriptionInfoVo.FamilyShareInfoVo familyShareInfo, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            // Bit 16 matches the family-share mask but not the 1056 mask, so a change inside the
            // family share object refreshes only the invitations section.
            this.mDirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onPromocodeChanged(PromocodeBinding promocode, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void setClickListener(@Nullable View.OnClickListener clickListener) {
      // The field is stored before the bit is raised, so a pass that sees bit 256 reads the new
      // listener.
      this.clickListener = clickListener;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(386);
      super.requestRebind();
   }

   @Override
   public void setPresenter(@Nullable SubscriptionsPresenter presenter) {
      this.presenter = presenter;
      synchronized(this) {
         this.mDirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(421);
      super.requestRebind();
   }

   @Override
   public void setSubscriptionInfo(@Nullable SubscriptionInfoVo subscriptionInfo) {
      // Moves observation to the new object in slot 5 so its property changes reach
      // onSubscriptionInfoChanged. A null value leaves nothing observed.
      this.updateRegistration(5, subscriptionInfo);
      this.subscriptionInfo = subscriptionInfo;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(535);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and clear under the lock, so bits raised while the views are being updated are
         // kept for the next pass instead of being wiped.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener clickListener = this.clickListener;
      SubscriptionsPresenter presenter = this.presenter;
      SubscriptionInfoVo subscriptionInfo = this.subscriptionInfo;
      // Each mask pairs a variable's bit with bit 1024: 1280 is click listener, 1536 is presenter,
      // and 1072 is subscription info or family share info. After setSubscriptionInfo the flags
      // are 32: the click and presenter masks give 0, while 32 & 1072 and 32 & 1056 are nonzero,
      // so texts and children are refreshed and the resource-only block is skipped.
      long clickListenerDirty = dirtyFlags & 1280L;
      long presenterDirty = dirtyFlags & 1536L;
      long familyShareDirty = dirtyFlags & 1072L;
      SubscriptionInfoVo.FamilyShareInfoVo familyShareInfo = null;
      String toolbarTitle = null;
      String packageTitleText;
      boolean promoVisible;
      boolean packageInfoTextVisible;
      if (familyShareDirty != 0L) {
         // Derived values depend only on subscriptionInfo, so they are recomputed for bit 32 or a
         // full pass. A family-share-only change keeps placeholders, which are never applied
         // because the view updates that use them run under the same 1056 mask.
         if ((dirtyFlags & 1056L) != 0L) {
            boolean specialPackage;
            // A null subscription gives null titles and no promo, and specialPackage stays false,
            // so the status text ends up visible.
            if (subscriptionInfo != null) {
               specialPackage = subscriptionInfo.isSpecialPackageMode();
               packageTitleText = subscriptionInfo.getPackageModeTitle(this.getRoot().getContext());
               promoVisible = subscriptionInfo.hasValentinePromo();
               toolbarTitle = subscriptionInfo.getToolbarTitle(this.getRoot().getContext());
            } else {
               packageTitleText = null;
               toolbarTitle = null;
               promoVisible = false;
               specialPackage = false;
            }

            packageInfoTextVisible = !specialPackage;
         } else {
            packageTitleText = null;
            toolbarTitle = null;
            promoVisible = false;
            packageInfoTextVisible = false;
         }

         if (subscriptionInfo != null) {
            familyShareInfo = subscriptionInfo.getFamilyShareInfoVo();
         }

         // Re-registers slot 4 on every pass through this branch, so observation follows whichever
         // family share object the current subscription holds. With no subscription, null is
         // registered.
         this.updateRegistration(4, familyShareInfo);
      } else {
         packageTitleText = null;
         familyShareInfo = null;
         promoVisible = false;
         packageInfoTextVisible = false;
      }

      if (clickListenerDirty != 0L) {
         this.monthlyYearlySwitcher.setClickListener(clickListener);
      }

      // priceText receives the package mode title, and statusText is shown only outside special
      // package mode.
      if ((dirtyFlags & 1056L) != 0L) {
         this.monthlyYearlySwitcher.setSubscriptionInfo(subscriptionInfo);
         this.quotaAndMyPackages.setSubscriptionInfo(subscriptionInfo);
         this.toolbar.setTitle(toolbarTitle);
         this.valentinesCampaignCard.setPromoVisible(promoVisible);
         this.statusText.setVisibility(VisibilityUtils.toVisibility(packageInfoTextVisible));
         TextViewBindingAdapter.setText(this.priceText, packageTitleText);
         this.promocode.setSubscriptionInfo(subscriptionInfo);
      }

      if (familyShareDirty != 0L) {
         this.familyMemberInvitations.setFamilyShareInfo(familyShareInfo);
      }

      // Values with no variable input, such as a colour, an HTML string from resources and the
      // recycler setup, are applied only on a full pass.
      if ((dirtyFlags & 1024L) != 0L) {
         this.toolbar.setToolbarColor(ViewDataBinding.getColorFromResource(this.getRoot(), 2131099937));
         TextView view = this.titleText;
         TextViewBindingAdapter.setText(view, HtmlTextUtils.fromHtml(view.getResources().getString(2131953686)));
         BindingAdapters.configureRecyclerView(this.packagesRecyclerView, false);
      }

      // The presenter is forwarded only to the promocode include.
      if (presenterDirty != 0L) {
         this.promocode.setPresenter(presenter);
      }

      // Children run their own pending bindings last, after this pass has given them new values,
      // so they update in the same pass.
      ViewDataBinding.executeBindingsOn(this.toolbar);
      ViewDataBinding.executeBindingsOn(this.valentinesCampaignCard);
      ViewDataBinding.executeBindingsOn(this.familyMemberInvitations);
      ViewDataBinding.executeBindingsOn(this.quotaAndMyPackages);
      ViewDataBinding.executeBindingsOn(this.monthlyYearlySwitcher);
      ViewDataBinding.executeBindingsOn(this.promocode);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // The flags are assigned, not OR-ed: 1024 lies in every mask, so it alone forces every
         // branch, and any specific bits would be redundant.
         this.mDirtyFlags = 1024L;
      }

      this.toolbar.invalidateAll();
      this.valentinesCampaignCard.invalidateAll();
      this.familyMemberInvitations.invalidateAll();
      this.quotaAndMyPackages.invalidateAll();
      this.monthlyYearlySwitcher.invalidateAll();
      this.promocode.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // These ids are the ones each setter passes to notifyPropertyChanged. An unknown id returns
      // false so the caller knows the variable was not accepted.
      if (386 == variableId) {
         this.setClickListener((View.OnClickListener)variable);
      } else if (421 == variableId) {
         this.setPresenter((SubscriptionsPresenter)variable);
      } else {
         if (535 != variableId) {
            return false;
         }

         this.setSubscriptionInfo((SubscriptionInfoVo)variable);
      }

      return true;
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Forwards the owner to each included binding so their observation follows the same
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
      this.valentinesCampaignCard.setLifecycleOwner(lifecycleOwner);
      this.familyMemberInvitations.setLifecycleOwner(lifecycleOwner);
      this.quotaAndMyPackages.setLifecycleOwner(lifecycleOwner);
      this.monthlyYearlySwitcher.setLifecycleOwner(lifecycleOwner);
      this.promocode.setLifecycleOwner(lifecycleOwner);
   }

   public SubscriptionPackagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree into a 12-slot array and uses sIncludes to create the
      // included child bindings.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
   }

   private SubscriptionPackagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Array indices must match the static block: 6 to 11 are included bindings and 4 is the
      // recycler view. The count 8 is the number of observed slots, matching the cases in
      // onFieldChange.
      super(bindingComponent, root, 8, (SubscriptionInfoBinding)bindings[10], (FamilyMemberInvitationsBinding)bindings[8], (QuotaAndMyPackagesBinding)bindings[9], (IncludeToolbarBinding)bindings[6], (ValentinesCampaignCardBinding)bindings[7], (RecyclerView)bindings[4], (PromocodeBinding)bindings[11]);
      // All bits are set while construction runs. invalidateAll at the end replaces them with the
      // single full-pass bit.
      this.mDirtyFlags = -1L;
      this.setContainedBinding(this.monthlyYearlySwitcher);
      this.setContainedBinding(this.familyMemberInvitations);
      this.setContainedBinding(this.quotaAndMyPackages);
      this.setContainedBinding(this.toolbar);
      this.setContainedBinding(this.valentinesCampaignCard);
      this.containerLayout = (LinearLayout)bindings[0];
      // Clears the tags that mapBindings used to locate each view.
      this.containerLayout.setTag((Object)null);
      this.summaryLayout = (LinearLayout)bindings[1];
      this.summaryLayout.setTag((Object)null);
      this.statusText = (TextView)bindings[2];
      this.statusText.setTag((Object)null);
      this.priceText = (TextView)bindings[3];
      this.priceText.setTag((Object)null);
      this.titleText = (TextView)bindings[5];
      this.titleText.setTag((Object)null);
      this.packagesRecyclerView.setTag((Object)null);
      this.setContainedBinding(this.promocode);
      // Links this binding to the root view so it can be found from the view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      // Slot 0 (containerLayout) hosts the toolbar include at binding index 6, and slot 1
      // (summaryLayout) hosts five includes at indices 7 to 11. Layout ids are listed in the same
      // order as the names.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
      includes.setIncludes(0, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{6}, new int[]{2131558825});
      includes.setIncludes(1, new String[]{"include_valentines_campaign_card", "include_packages_family_member_invitations", "include_quota_and_my_packages", "include_monthly_yearly_switcher", "include_promocode"}, new int[]{7, 8, 9, 10, 11}, new int[]{2131558827, 2131558786, 2131558796, 2131558783, 2131558795});
      sIncludes = includes;
      sViewIds = null;
   }
}
