/*
 * Shows the application screen for one draw campaign, backed by a lazily resolved view model.
 * newInstance stores the campaign id, onCreateView inflates the data-bound layout and hands it the
 * view model, and onViewCreated starts the campaign, policy and status loads, wires the back and
 * apply buttons and subscribes to the policy and confirmation streams. A policy whose state is
 * already-participated puts an icon on the apply button. A true confirmation value opens a dialog
 * whose action confirms participation, logs an analytics event and opens the settings packages
 * screen. Every step reads the shared binding, which must be set first by onCreateView.
 */
package tr.com.sysabex.ui.draw_campaign_appy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.network.DrawCampaignApplyPolicyEntity;
import tr.com.sysabex.data.network.DrawCampaignApplyStatus;
import tr.com.sysabex.ui.settings.SettingsActivity;

import tr.com.sysabex.common.viewmodel.BaseFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogExtensionsKt;
import unnamed.DrawCampaignApplyBinding;
import unnamed.DrawCampaignApplyViewModel;
import kotlin.jvm.functions.Function1;
import unnamed.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class DrawCampaignApplyFragment extends BaseFragment<DrawCampaignApplyViewModel> {
   @NotNull
   private final Lazy viewModel$delegate;
   /**
    * Set only by newInstance; used for the campaign load, the settings-opened call and the
    * analytics label.
    */
   private int campaignId;
   /**
    * Created once in onCreateView and kept for later view creations; every other reader throws if
    * it is still unset.
    */
   private DrawCampaignApplyBinding binding;
   @NotNull
   public static final DrawCampaignApplyFragment.Companion Companion = new DrawCampaignApplyFragment.Companion((DefaultConstructorMarker)null);

   public DrawCampaignApplyFragment() {
      // The fragment itself is the owner producer, so the view model is kept in this fragment's
      // ViewModelStore rather than the activity's.
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // Null qualifier, extras producer and parameters make ViewModelCreator use the fragment's
      // default creation extras.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, fragmentProvider, null, null));
   }

   @Override
   @NotNull
   protected DrawCampaignApplyViewModel getViewModel() {
      return (DrawCampaignApplyViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflation happens only when no binding exists, so a later onCreateView returns the same
      // root view.
      if (this.binding == null) {
         // Passing false keeps the container for layout parameters only; the fragment manager
         // attaches the returned view itself.
         DrawCampaignApplyBinding inflatedBinding = (DrawCampaignApplyBinding)DataBindingUtil.inflate(inflater, 2131558608, container, false);
         inflatedBinding.setViewModel(this.getViewModel());
         this.binding = inflatedBinding;
      }

      DrawCampaignApplyBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      DrawCampaignApplyBinding rootBinding = currentBinding;
      // Set on every call so LiveData bound in the layout follows the current view lifecycle, not
      // one that has ended.
      rootBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      View root = rootBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

      return root;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      DrawCampaignApplyViewModel viewModel = this.getViewModel();
      int currentCampaignId = this.campaignId;
      // The campaign, policy and status loads are started each time a view is created, before the
      // listeners and observers are attached.
      viewModel.loadCampaign(currentCampaignId);
      this.getViewModel().loadPolicy();
      this.getViewModel().loadStatus();
      this.setupClickListeners();
      this.observeViewModel();
   }

   private final void onApplyClicked() {
      this.getViewModel().applyCampaign();
   }

   private final void observeViewModel() {
      Function1<DrawCampaignApplyPolicyEntity, Unit> onPolicy = policyEntity -> observeViewModel$lambda$5(this, policyEntity);
      // Observers are tied to the view lifecycle owner, so they end with the view and are added
      // again on the next onViewCreated.
      this.getViewModel().getPolicy().observe(this.getViewLifecycleOwner(), new FunctionObserver(onPolicy));
      Function1<Boolean, Unit> onShowConfirmation = showConfirmation -> observeViewModel$lambda$6(this, showConfirmation);
      this.getViewModel().getShowConfirmation().observe(this.getViewLifecycleOwner(), new FunctionObserver(onShowConfirmation));
   }

   private static final Unit observeViewModel$lambda$5(DrawCampaignApplyFragment this$0, DrawCampaignApplyPolicyEntity policyEntity) {
      DrawCampaignApplyStatus state;
      if (policyEntity != null) {
         state = policyEntity.getState();
      } else {
         state = null;
      }

      // Shows the participated icon only when the user has already joined the campaign
      int drawableStart = Intrinsics.areEqual(state != null ? state.getStatus() : null, DrawCampaignApplyStatus.AlreadyParticipated.getStatus()) ? 2131231464 : 0;
      DrawCampaignApplyBinding currentBinding = this$0.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Only the start slot gets a drawable; the top, end and bottom slots are cleared to 0.
      currentBinding.button.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, 0, 0);
      return Unit.INSTANCE;
   }

   private static final Unit observeViewModel$lambda$6(DrawCampaignApplyFragment this$0, Boolean showConfirmation) {
      // The Boolean is unboxed here, so the stream must not emit null; false leaves the screen
      // unchanged.
      if (showConfirmation) {
         this$0.showConfirmation();
      }

      return Unit.INSTANCE;
   }

   private final void setupClickListeners() {
      DrawCampaignApplyBinding toolbarBinding = this.binding;
      DrawCampaignApplyBinding buttonBinding = null;
      if (toolbarBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         toolbarBinding = null;
      }

      ImageView backButton = toolbarBinding.toolbar.ivToolbarBack;
      Intrinsics.checkNotNullExpressionValue(backButton, "ivToolbarBack");
      // The trailing 1 marks the 0L interval as unset, so the listener's default debounce interval
      // applies.
      ViewExtensionsKt.setDebouncedClickListener$default(backButton, 0L, () -> setupClickListeners$lambda$7(this), 1, (Object)null);
      buttonBinding = this.binding;
      if (buttonBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");

         buttonBinding = null;
      }

      TextView applyButton = buttonBinding.button;
      Intrinsics.checkNotNullExpressionValue(applyButton, "button");
      // A tap only asks the view model to apply; the dialog appears later, when showConfirmation
      // emits true.
      ViewExtensionsKt.setDebouncedClickListener$default(applyButton, 0L, () -> setupClickListeners$lambda$8(this), 1, (Object)null);
   }

   private static final Unit setupClickListeners$lambda$7(DrawCampaignApplyFragment this$0) {
      // Delegates to the host activity's back handling.
      this$0.requireActivity().onBackPressed();
      return Unit.INSTANCE;
   }

   private static final Unit setupClickListeners$lambda$8(DrawCampaignApplyFragment this$0) {
      this$0.onApplyClicked();
      return Unit.INSTANCE;
   }

   private final void openSettingsPackages() {
      // The view model is told about the campaign before the settings screen is started.
      this.getViewModel().onSettingsOpened(this.campaignId);
      SettingsActivity.IntentFactory settingsFactory = SettingsActivity.factory;
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      Intent intent = settingsFactory.createIntentWithAction(context, "settings_packages");
      this.startActivity(intent);
   }

   private final void showConfirmation() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The last argument is the dialog's action, which runs the participation, analytics and
      // settings steps below.
      DialogExtensionsKt.showThreeTextDialog(context, 2131952473, 2131952472, 2131952470, () -> showConfirmation$lambda$9(this));
   }

   private static final Unit showConfirmation$lambda$9(DrawCampaignApplyFragment this$0) {
      this$0.getViewModel().confirmParticipation();
      // For campaign id 42 the label is "mt_packages_42".
      this$0.getAnalyticsManager().getTracker().trackEvent("Functions", "Click", "mt_packages_" + this$0.campaignId);
      // Participation is confirmed and tracked before leaving for the settings screen.
      this$0.openSettingsPackages();
      return Unit.INSTANCE;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NotNull
      public final DrawCampaignApplyFragment newInstance(int campaignId) {
         DrawCampaignApplyFragment fragment = new DrawCampaignApplyFragment();
         ((DrawCampaignApplyFragment)fragment).campaignId = campaignId;
         return fragment;
      }
   }
}
