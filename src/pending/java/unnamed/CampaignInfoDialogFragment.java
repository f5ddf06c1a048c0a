/*
 * Shows a dialog about a campaign, sized to the visible window, and hands the chosen photo items
 * back to the host when it closes. newInstance packs the items, counts, free flag and campaign
 * into the arguments. The view model is built lazily from those arguments, so it must not be
 * requested before they are set. onViewCreated wires three buttons, the back key and two LiveData
 * streams. The close button, the back key, the view model's close event and an OK result from the
 * subscriptions screen all run submitResult. submitResult notifies the attached Listener if there
 * is one and then dismisses the dialog.
 */
package unnamed;

import org.parceler.Parcels;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import tr.com.sysabex.data.ui.InstaPickDetailsVo;
import tr.com.sysabex.data.ui.PhotopickCampaignVo;
import tr.com.sysabex.ui.settings.SettingsActivity;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SourceDebugExtension("SMAP\nPhotopickCampaignInfoDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhotopickCampaignInfoDialogFragment.kt\ntr/com/sysabex/ui/instapick/campaigninfo/PhotopickCampaignInfoDialogFragment\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n*L\n1#1,187:1\n40#2,5:188\n*S KotlinDebug\n*F\n+ 1 PhotopickCampaignInfoDialogFragment.kt\ntr/com/sysabex/ui/instapick/campaigninfo/PhotopickCampaignInfoDialogFragment\n*L\n37#1:188,5\n*E\n")
public final class CampaignInfoDialogFragment extends BaseDialogFragment<PhotopickViewModel> {
    /**
     * Request code for the subscriptions screen. openSubscriptions and onActivityResult use the
     * literal 500, so all three values must stay equal.
     */
    private static final int REQUEST_CODE_SUBSCRIPTIONS = 500;
    /**
     * Bundle keys: newInstance writes them, and submitResult and the view model parameter lambda
     * read them back.
     */
    @NotNull
    private static final String ARG_CAMPAIGN_VO = "ARG_CAMPAIGN_VO";
    @NotNull
    private static final String ARG_IS_FREE = "ARG_IS_FREE";
    @NotNull
    private static final String ARG_ITEMS = "ARG_ITEMS";
    @NotNull
    private static final String ARG_PHOTOPICK_TOTAL = "ARG_PHOTOPICK_TOTAL";
    @NotNull
    private static final String ARG_REMAINING = "ARG_REMAINING";
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * Set in onAttach only when the host context implements Listener. While it is null,
     * submitResult just dismisses.
     */
    @Nullable
    private Listener callback;
    /**
     * Assigned in onCreateView. Reading it before then throws an uninitialized-property error.
     */
    private ProfileOptionsBinding binding;

    @Nullable
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Resolved once, on the first getViewModel call, under a lock, so concurrent first calls still
     * build one instance.
     */
    @NotNull
    private final Lazy viewModel;

    public CampaignInfoDialogFragment() {
        // Set in the constructor so the style is in place before the dialog is created.
        setStyle(2, 2132017477);
        // The parameters lambda calls requireArguments, so it throws if the view model is first
        // used on an instance that newInstance did not build.
        Function0 parametersProvider = () -> viewModel_delegate$lambda$3(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInjector(this, null, parametersProvider));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final CampaignInfoDialogFragment newInstance(@NotNull List<InstaPickDetailsVo> details, boolean isFree, int photopickTotal, int remaining, @Nullable PhotopickCampaignVo campaignVo) {
            Intrinsics.checkNotNullParameter(details, "details");
            CampaignInfoDialogFragment photopickCampaignInfoDialogFragment = new CampaignInfoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(CampaignInfoDialogFragment.ARG_ITEMS, Parcels.wrap(details));
            bundle.putInt(CampaignInfoDialogFragment.ARG_PHOTOPICK_TOTAL, photopickTotal);
            bundle.putBoolean(CampaignInfoDialogFragment.ARG_IS_FREE, isFree);
            bundle.putInt(CampaignInfoDialogFragment.ARG_REMAINING, remaining);
            bundle.putParcelable(CampaignInfoDialogFragment.ARG_CAMPAIGN_VO, campaignVo);
            photopickCampaignInfoDialogFragment.setArguments(bundle);
            return photopickCampaignInfoDialogFragment;
        }
    }

    /**
     * Receives the same items, counts and free flag that were given to newInstance, read back from
     * the arguments.
     */
    public interface Listener {
        void onPhotopickSelected(@NotNull List<InstaPickDetailsVo> list, int photopickTotal, int remaining, boolean isFree);
    }

    private static final Unit onCloseEvent(CampaignInfoDialogFragment this$0, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.submitResult();
        return Unit.INSTANCE;
    }

    /**
     * Handles popup type values. A null value fails the not-null check and throws.
     */
    private static final Unit onCountChanged(CampaignInfoDialogFragment this$0, Integer num) {
        Intrinsics.checkNotNull(num);
        this$0.trackCampaignEvent(num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Takes every value from the arguments rather than from the view model, so the host gets
     * exactly what newInstance stored. dismiss runs whether or not a listener is attached.
     */
    private final void submitResult() {
        Listener listener = this.callback;
        if (listener != null) {
            Bundle bundle = requireArguments();
            Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments(...)");
            List<InstaPickDetailsVo> list = (List) Parcels.unwrap(bundle.getParcelable(ARG_ITEMS));
            // Throws if the arguments hold no items.
            Intrinsics.checkNotNull(list);
            listener.onPhotopickSelected(list, bundle.getInt(ARG_PHOTOPICK_TOTAL), bundle.getInt(ARG_REMAINING), bundle.getBoolean(ARG_IS_FREE));
        }
        dismiss();
    }

    @Override
    @NotNull
    protected PhotopickViewModel getViewModel() {
        return (PhotopickViewModel) this.viewModel.getValue();
    }

    @Nullable
    public final DialogInterface.OnDismissListener getDismissListener() {
        return this.dismissListener;
    }

    public final void setDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Only an OK result (-1, Activity.RESULT_OK) for request 500 closes the dialog. Any other
        // result leaves it open.
        if (requestCode == 500 && resultCode == -1) {
            submitResult();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that does not implement Listener is ignored, and callback stays null.
        if (context instanceof Listener) {
            this.callback = (Listener) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is not attached to the container here, since the fragment attaches the returned
        // view itself.
        ProfileOptionsBinding profileOptionsBinding = (ProfileOptionsBinding) DataBindingUtil.inflate(inflater, 2131558522, container, false);

        // Bound LiveData follow the view lifecycle, so they stop updating once the view is
        // destroyed.
        profileOptionsBinding.setLifecycleOwner(getViewLifecycleOwner());
        profileOptionsBinding.setViewModel(getViewModel());

        this.binding = profileOptionsBinding;

        // The root's minimum size becomes the activity's visible display frame. For example, a
        // frame of 1080 by 2200 pixels makes the content at least that large.
        Rect rect = new Rect();
        requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached. The same pattern repeats below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setMinimumWidth(rect.width());
        root.setMinimumHeight(rect.height());
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ProfileOptionsBinding profileOptionsBinding = this.binding;

        if (profileOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileOptionsBinding = null;
        }

        profileOptionsBinding.profileButton.setOnClickListener(view1 -> openProfile(this, view1));

        ProfileOptionsBinding profileOptionsBinding2 = this.binding;

        if (profileOptionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileOptionsBinding2 = null;
        }

        profileOptionsBinding2.subscriptionButton.setOnClickListener(view1 -> openSubscriptions(this, view1));

        ProfileOptionsBinding profileOptionsBinding3 = this.binding;

        if (profileOptionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileOptionsBinding3 = null;
        }

        profileOptionsBinding3.closeButton.setOnClickListener(view1 -> onDismissClick(this, view1));

        // Both streams are observed with the fragment itself as the lifecycle owner, not the view
        // lifecycle used by the binding.
        getViewModel().getCloseEvent().observe(this, new LambdaObserver<Unit>(it -> onCloseEvent(this, it)));
        LiveData<Integer> popupType = getViewModel().getPopupType();
        Function1<Integer, Unit> onPopupType = integer -> onCountChanged(CampaignInfoDialogFragment.this, integer);
        popupType.observe(this, new FunctionObserver(onPopupType));
        // Replaces any key listener already on the dialog.
        requireDialog().setOnKeyListener((dialog, keyCode, event) -> onBackKey(this, dialog, keyCode, event));
    }

    /**
     * Maps 0 to the become-premium event, 1 to the first popup event and 2 to the last popup
     * event. Any other value returns without tracking, so 3 logs nothing.
     */
    private final void trackCampaignEvent(int countSelected) {
        String eventName;
        if (countSelected != 0) {
            if (countSelected != 1) {
                if (countSelected != 2) {
                    return;
                }
                eventName = "Campaign - Samsung POP-UP Last";
            } else {
                eventName = "Campaign - Samsung POP-UP First";
            }
        } else {
            eventName = "Campaign - Samsung POP-UP Become Premium";
        }
        getRouter().getAnalytics().trackEvent(eventName);
    }

    /**
     * Supplies, in this order, the free flag, the remaining count and the possibly null campaign.
     * The items and the total are not passed to the view model.
     */
    private static final ScopedComponent viewModel_delegate$lambda$3(CampaignInfoDialogFragment this$0) {
        Bundle requireArguments = this$0.requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments(...)");

        return ParametersHolders.parametersOf(
                requireArguments.getBoolean(ARG_IS_FREE),
                requireArguments.getInt(ARG_REMAINING),
                requireArguments.getParcelable(ARG_CAMPAIGN_VO)
        );
    }

    private static final void openProfile(CampaignInfoDialogFragment this$0, View view) {
        SettingsActivity.IntentFactory intentFactory = SettingsActivity.factory;
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Starts settings with the action string "direct_open_profile". The dialog stays open
        // behind it.
        this$0.startActivity(intentFactory.createIntentWithAction(requireContext, "direct_open_profile"));
    }

    private static final void openSubscriptions(CampaignInfoDialogFragment this$0, View view) {
        SubscriptionsActivity.Launcher launcher = SubscriptionsActivity.LAUNCHER;
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Started for a result so that onActivityResult can close the dialog after an OK result.
        this$0.startActivityForResult(launcher.createBecomePremiumIntent(requireContext), 500);
    }

    private static final void onDismissClick(CampaignInfoDialogFragment this$0, View view) {
        this$0.submitResult();
    }

    private static final boolean onBackKey(CampaignInfoDialogFragment this$0, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Acts only on key code 4 (KeyEvent.KEYCODE_BACK) when the key is released. The down event
        // returns false, and the up event submits once and returns true to consume it.
        if (i != 4 || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        this$0.submitResult();
        return true;
    }
}
