package tr.com.sysabex.ui.instapick.analyze;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.R;
import tr.com.sysabex.analytics.obsalio.events.PhotoPickObsalioEvent;
import tr.com.sysabex.data.SelectInstaPickVo;
import tr.com.sysabex.data.bus.NewInstaPickAnalysisEvent;
import tr.com.sysabex.data.ui.InstaPickDetailsVo;
import tr.com.sysabex.data.ui.PhotopickCampaignVo;

import unnamed.AnalyzePhotoPickCampaignAnalyticsPresenter;
import unnamed.AnalyzeResultListener;
import unnamed.BaseMvpActivity;
import unnamed.CampaignInfoDialogFragment;
import unnamed.DateFormatUtil;
import unnamed.FirebaseAnalyticsTracker;
import org.jetbrains.annotations.Nullable;
import unnamed.InstaPickAnalyzeDetailsDialog;
import unnamed.InstaPickAnalyzePresenter;
import unnamed.InstaPickAnalyzeView;
import unnamed.InstaPickProgressDialog;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;
import unnamed.Intrinsics;
import com.arellomobile.mvp.presenter.InjectPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InstaPickAnalyzeProcessActivity extends BaseMvpActivity implements InstaPickAnalyzeView, AnalyzeResultListener, CampaignInfoDialogFragment.Listener {
    private static final String EXTRA_PHOTO_ITEMS_KEY = "EXTRA_PHOTO_ITEMS";
    /**
     * The DefaultConstructorMarker argument only selects the public constructor. It is passed as null.
     */
    public static final Launcher companion = new Launcher((DefaultConstructorMarker) null);
    @InjectPresenter
    public InstaPickAnalyzePresenter presenter;
    @InjectPresenter
    public AnalyzePhotoPickCampaignAnalyticsPresenter analyticsPresenter;
    private InstaPickProgressDialog progressDialog;
    private List<SelectInstaPickVo> photoItems;

    public final InstaPickAnalyzePresenter getPresenter() {
        InstaPickAnalyzePresenter current = this.presenter;
        if (current != null) {
            return current;
        } else {
            // Reports a missing injection. The return after it is only reached if that call
            // returns.
            Intrinsics.S("presenter");
            return null;
        }
    }

    public final void setPresenter(@NotNull InstaPickAnalyzePresenter value) {
        Intrinsics.p(value, "<set-?>");
        this.presenter = value;
    }

    public final AnalyzePhotoPickCampaignAnalyticsPresenter getAnalyticsPresenter() {
        AnalyzePhotoPickCampaignAnalyticsPresenter current = this.analyticsPresenter;
        if (current != null) {
            return current;
        } else {
            Intrinsics.S("analyzePhotoPickCampaignAnalyticsPresenter");
            return null;
        }
    }

    public final void setAnalyticsPresenter(@NotNull AnalyzePhotoPickCampaignAnalyticsPresenter value) {
        Intrinsics.p(value, "<set-?>");
        this.analyticsPresenter = value;
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            InstaPickProgressDialog.Companion factory = InstaPickProgressDialog.Companion;
            List<SelectInstaPickVo> items = this.photoItems;
            if (items == null) {
                Intrinsics.S("photoItems");
                items = null;
            }

            // Each loading start creates a fresh dialog and overwrites the previous reference. An
            // earlier dialog that is still showing is not dismissed.
            InstaPickProgressDialog dialog = factory.newInstance(items);
            this.progressDialog = dialog;
            if (dialog == null) {
                Intrinsics.S("progressDialog");
                dialog = null;
            }

            dialog.show(this.getSupportFragmentManager(), InstaPickProgressDialog.class.getSimpleName());
        } else {
            InstaPickProgressDialog dialog;
            if (this.progressDialog != null) {
                dialog = this.progressDialog;
                if (dialog == null) {
                    Intrinsics.S("progressDialog");
                    dialog = null;
                }

                // Dismiss only when attached. Dismissing a dialog that was never added, or was
                // already removed, is skipped.
                if (dialog.isAdded()) {
                    dialog = this.progressDialog;
                    if (dialog == null) {
                        Intrinsics.S("progressDialog");
                        dialog = null;
                    }

                    dialog.dismiss();
                }
            }
        }

    }

    @Override
    public void onSuccess(@NotNull List<InstaPickDetailsVo> details, int instaPickId, int instaPickCount, boolean isNew, @Nullable PhotopickCampaignVo photopickCampaignVo) {
        Intrinsics.p(details, "details");

        this.getAnalytics().trackEventToken("tdhgjj");
        this.getAnalytics().trackFeatureUsage("PHOTOPICK");

        FirebaseAnalyticsTracker tracker = this.getAnalytics().getFirebaseTracker();
        Bundle bundle = new Bundle();
        if (photopickCampaignVo != null) {
            bundle.putInt("dailyDrawleft", photopickCampaignVo.getDailyRemainingValue());
            bundle.putInt("totalDraw", photopickCampaignVo.getTotalUsedValue());
        }
        // The bundle stays empty when there is no campaign, so the event is still logged without
        // draw counts.
        FirebaseAnalyticsTracker.logEvent$default(tracker, "Functions", "Photopick Analysis", "Success", null, bundle, 8, null);

        this.getAnalytics().getObsalioTracker().sendEvent(new PhotoPickObsalioEvent("Success", instaPickCount, isNew));

        this.getAnalyticsPresenter().trackSuccess(isNew, instaPickCount);

        // Posts a bus event so other screens can react to the new analysis before any dialog is
        // shown.
        EventBus.getDefault().post(new NewInstaPickAnalysisEvent());

        boolean isWithinRange = photopickCampaignVo != null && DateFormatUtil.Companion.isWithinRange(System.currentTimeMillis(), photopickCampaignVo.getStartDateValue(), photopickCampaignVo.getEndDateValue());

        // The details dialog opens directly only inside the campaign window, with quota left and
        // dailyUsed not equal to 1. Otherwise, within the window, the campaign dialog appears
        // first.
        if (isWithinRange //isWithinRangeExpirationDate
                && (isNew || instaPickCount > 0)
                && photopickCampaignVo != null && photopickCampaignVo.getDailyRemainingValue() > 0 //isRemainingQuotaLeft
                && photopickCampaignVo.getDailyUsedValue() != 1) {

            this.onPhotopickSelected(details, instaPickId, instaPickCount, isNew);

        } else if (isWithinRange) {

            // Dismissing the campaign dialog closes the activity. Any move on to the details
            // dialog must come from the dialog itself, for example through onPhotopickSelected.
            CampaignInfoDialogFragment campaignDialog = CampaignInfoDialogFragment.companion.newInstance(details, isNew, instaPickId, instaPickCount, photopickCampaignVo);
            campaignDialog.setDismissListener((dialogInterface) -> {
                finishWithTransition();
            });
            campaignDialog.show(getSupportFragmentManager(), CampaignInfoDialogFragment.class.getSimpleName());

        } else {

            // Outside the campaign window, or with no campaign at all, the results go straight to
            // the details dialog.
            this.onPhotopickSelected(details, instaPickId, instaPickCount, isNew);

        }
    }

    @Override
    public void onFailure(boolean isNew, int instaPickCount) {
        getAnalytics().getObsalioTracker().sendEvent(new PhotoPickObsalioEvent("Failure", instaPickCount, isNew));
    }

    /**
     * The review request is delayed by 1000 ms and posted to the main thread. It can still run
     * after the activity has finished.
     */
    @Override
    public void requestAppReview() {
        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            super.requestAppReview();
        }, 1000L);
    }

    /**
     * The analysis is cancelled before finishing, so the presenter is not left running after the
     * screen closes.
     */
    @Override
    public void onCancel() {
        this.getPresenter().cancelAnalysis();
        this.finishWithTransition();
    }

    @Override
    public void onPhotopickSelected(@NotNull List<InstaPickDetailsVo> updatedDetails, int instaPickId, int instaPickCount, boolean isNew) {
        Intrinsics.p(updatedDetails, "details");
        InstaPickAnalyzeDetailsDialog detailsDialog = InstaPickAnalyzeDetailsDialog.Companion.newInstance(updatedDetails, instaPickId, instaPickCount, isNew);
        detailsDialog.setDismissListener((dialog) -> {
            finishWithTransition();
        });
        detailsDialog.show(getSupportFragmentManager(), InstaPickAnalyzeDetailsDialog.class.getSimpleName());
    }

    @Override
    public void showError(@NotNull Throwable throwable) {
        Intrinsics.p(throwable, "throwable");
        showErrorDialog(throwable, (dialog, which) -> {
            finishWithTransition();
        });
    }

    /**
     * super already finishes the activity. Calling finishWithTransition as well suppresses the
     * exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finishWithTransition();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable rawParcelable = getIntent().getParcelableExtra(EXTRA_PHOTO_ITEMS_KEY);
        // The photo items must be present in the intent, as put there by Launcher.createIntent, or
        // the size call below throws.
        photoItems = (List<SelectInstaPickVo>) Parcels.unwrap(rawParcelable);
        InstaPickAnalyzePresenter analyzePresenter = this.getPresenter();
        // Only uuids are sent for analysis. The full items are kept for the progress dialog.
        ArrayList<String> uuids = new ArrayList<>(photoItems.size());
        for (SelectInstaPickVo selectInstaPickVo : photoItems) {
            uuids.add(selectInstaPickVo.getUuid());
        }
        analyzePresenter.startAnalysis(uuids);
    }

    private final void finishWithTransition() {
        this.finish();
        // Must follow finish so that the "none" animations replace the default exit transition.
        this.overridePendingTransition(R.anim.none, R.anim.none);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull List<SelectInstaPickVo> photoItems) {
            Intrinsics.p(context, "context");
            Intrinsics.p(photoItems, "photoItems");
            Intent intent = new Intent(context, InstaPickAnalyzeProcessActivity.class);
            String key = InstaPickAnalyzeProcessActivity.EXTRA_PHOTO_ITEMS_KEY;
            // The list is wrapped so that it can travel as one Parcelable. onCreate unwraps it
            // under the same key.
            intent = intent.putExtra(key, Parcels.wrap(photoItems));
            Intrinsics.o(intent, "putExtra(...)");
            return intent;
        }
    }
}
