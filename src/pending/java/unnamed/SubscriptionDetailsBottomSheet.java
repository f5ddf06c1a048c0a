/*
 * Shows one subscription item in a bottom sheet dialog and reports a purchase choice back to the
 * parent fragment. Factory.newInstance stores the wrapped item in the fragment arguments.
 * onViewCreated unwraps the item into the binding, wires the features-info icon, registers the
 * sheet as presenter and then expands the sheet. The view model is resolved lazily with a Koin
 * scope on the first getViewModel call and is scoped to this fragment's own ViewModelStore. When
 * onPurchaseRequested runs, the item id is posted as a fragment result under REQUEST_KEY_PURCHASE
 * and the sheet dismisses itself.
 */
package unnamed;

import org.parceler.Parcels;

import android.app.Dialog;
import org.koin.core.scope.Scope;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;

@SourceDebugExtension("SMAP\nSubscriptionsDetailsBottomSheetDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SubscriptionsDetailsBottomSheetDialogFragment.kt\ntr/com/sysabex/ui/settings/usage/subscription/details/SubscriptionsDetailsBottomSheetDialogFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n*L\n1#1,84:1\n43#2,7:85\n10#3,4:92\n*S KotlinDebug\n*F\n+ 1 SubscriptionsDetailsBottomSheetDialogFragment.kt\ntr/com/sysabex/ui/settings/usage/subscription/details/SubscriptionsDetailsBottomSheetDialogFragment\n*L\n24#1:85,7\n35#1:92,4\n*E\n")
public final class SubscriptionDetailsBottomSheet extends BaseBottomSheetDialogFragment<SubscriptionDetailsViewModel, SubscriptionItemBinding> implements PurchaseRequestListener {
    /**
     * Argument key that newInstance writes the wrapped item under and that onViewCreated reads it
     * back from.
     */
    @NotNull
    private static final String ARG_SUBSCRIPTION_ITEM = "ARG_SUBSCRIPTION_ITEM";
    /**
     * onPurchaseRequested posts under a literal string of the same value, so a listener registered
     * with this constant receives the result.
     */
    @NotNull
    public static final String REQUEST_KEY_PURCHASE = "REQUEST_KEY_PURCHASE";
    /**
     * Bundle key holding the chosen item's id in the purchase result.
     */
    @NotNull
    public static final String RESULT_ARG_SUBSCRIPTION_ITEM_ID = "RESULT_ARG_SUBSCRIPTION_ITEM_ID";
    /**
     * Shared Factory instance; callers create sheets through Companion.newInstance.
     */
    @NotNull
    public static final Factory Companion = new Factory(null);
    /**
     * NONE mode means the lazy value is not synchronized, so the first access must come from a
     * single thread, which is normally the main thread for fragment callbacks.
     */
    @NotNull
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> viewModelDelegate$lambda$0(
            this
    ));
    private final int layoutId = 2131558459;

    /**
     * Does nothing unless the dialog is a BottomSheetDialog with a behavior. onCreateDialog always
     * builds one, so it can only be missing when getDialog has no dialog yet.
     */
    private final void configureBehavior() {
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // STATE_EXPANDED together with skipCollapsed and a zero peek height opens the
                // sheet fully, and dragging it down skips the collapsed state.
                behavior.setState(3);
                behavior.setSkipCollapsed(true);
                behavior.setPeekHeight(0);
            }
        }
    }

    /**
     * Adapts showFeaturesInfo to a Unit-returning function for the debounced click listener.
     */
    private static final Unit invokeShowFeaturesInfo(SubscriptionDetailsBottomSheet sheet) {
        sheet.showFeaturesInfo();
        return Unit.INSTANCE;
    }

    /**
     * Resolves the view model from this fragment's own ViewModelStore, with no qualifier or
     * parameters and with the fragment's Koin scope. Because the extras producer is null, the
     * default creation extras are always used.
     */
    public static final SubscriptionDetailsViewModel viewModelDelegate$lambda$0(SubscriptionDetailsBottomSheet subscriptionDetailsBottomSheet) {
        Fragment fragment = subscriptionDetailsBottomSheet;
        ViewModelQualifier qualifier = null;
        Function0 ownerProducer = () -> viewModelDelegate$lambda$0$lambda$2(
                fragment
        );
        Function0 extrasProducer = null;
        Function0 parameters = null;
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.o(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
        return (SubscriptionDetailsViewModel) ViewModelResolver.resolve(Reflection.d(SubscriptionDetailsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
    }

    /**
     * Owner producer returning the fragment itself, which keeps the view model scoped to this
     * sheet rather than to its activity or parent.
     */
    public static final ViewModelStoreOwner viewModelDelegate$lambda$0$lambda$2(Fragment fragment) {
        return fragment;
    }

    /**
     * Relies on onViewCreated having put the subscription item into the binding. The tooltip is
     * anchored at the info icon and shows the item's standard features text under a fixed title
     * string.
     */
    private final void showFeaturesInfo() {
        ImageView icon = ((SubscriptionItemBinding) getBinding()).ivFeaturesInfoIcon;
        Intrinsics.o(icon, "ivFeaturesInfoIcon");
        SubscriptionItemVo subscriptionItem = getBinding().getSubscriptionItem();
        Intrinsics.m(subscriptionItem);
        Context context = requireContext();
        Intrinsics.o(context, "requireContext(...)");
        String standardFeaturesText = subscriptionItem.getStandardFeaturesText(context);
        String infoTitle = getString(2131953556);
        Intrinsics.o(infoTitle, "getString(...)");
        InfoTooltip.show$default(InfoTooltip.INSTANCE, icon, standardFeaturesText, infoTitle, null, 8, null);
    }

    @Override
    @NotNull
    protected SubscriptionDetailsViewModel getViewModel() {
        // The first call triggers viewModelDelegate$lambda$0, and later calls return the same
        // cached instance.
        return (SubscriptionDetailsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onPurchaseRequested(@NotNull SubscriptionItemVo subscriptionItemVo) {
        Intrinsics.p(subscriptionItemVo, "subscriptionItemVo");
        getParentFragmentManager().setFragmentResult("REQUEST_KEY_PURCHASE", BundleKt.bundleOf(TuplesKt.to(RESULT_ARG_SUBSCRIPTION_ITEM_ID, subscriptionItemVo.getId())));
        dismiss();
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a BottomSheetDialog with a fixed theme resource; configureBehavior depends on the
        // dialog being this type.
        return new BottomSheetDialog(requireContext(), 2132017757);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        Intrinsics.o(arguments, "requireArguments(...)");
        // From API 33 the typed getParcelable overload is used and the untyped one below it;
        // Parcels.unwrap reverses the Parcels.wrap done in newInstance. requireArguments throws
        // when no arguments were set, so the sheet must be created through newInstance.
        SubscriptionItemVo subscriptionItem = (SubscriptionItemVo) Parcels.unwrap((Parcelable) (Build.VERSION.SDK_INT >= 33 ? arguments.getParcelable("ARG_SUBSCRIPTION_ITEM", Parcelable.class) : arguments.getParcelable("ARG_SUBSCRIPTION_ITEM")));
        getBinding().setSubscriptionItem(subscriptionItem);
        ImageView icon = ((SubscriptionItemBinding) getBinding()).ivFeaturesInfoIcon;
        Intrinsics.o(icon, "ivFeaturesInfoIcon");
        ViewExtensionsKt.setDebouncedClickListener(icon, () -> invokeShowFeaturesInfo(this));
        // The sheet itself implements PurchaseRequestListener and is handed to the binding as its
        // presenter.
        getBinding().setPresenter(this);
        // Runs last, after the view is set up, when the dialog from onCreateDialog already exists.
        configureBehavior();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Factory whose public constructor taking a DefaultConstructorMarker just delegates to the
     * private no-argument one.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final SubscriptionDetailsBottomSheet newInstance(@NotNull SubscriptionItemVo subscriptionItemVo) {
            Intrinsics.p(subscriptionItemVo, "subscriptionItemVo");
            SubscriptionDetailsBottomSheet fragment = new SubscriptionDetailsBottomSheet();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(SubscriptionDetailsBottomSheet.ARG_SUBSCRIPTION_ITEM, Parcels.wrap(subscriptionItemVo))));
            return fragment;
        }
    }
}
