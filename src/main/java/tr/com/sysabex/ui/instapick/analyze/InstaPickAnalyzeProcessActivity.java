/*
 * Analyzes a list of selected photos and shows the result. onCreate reads the parceled list from
 * the intent, collects each photo's uuid and hands them to the presenter, which then calls back
 * into this view to toggle a progress dialog, show the result, report failure or show an error. On
 * success the result goes to the details dialog either directly or through a campaign info dialog
 * first, depending on the campaign's dates and daily quota. Dismissing those dialogs or the error
 * dialog, cancelling progress and pressing back all end the activity through finishWithTransition.
 */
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

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsDialogFragment;
import tr.com.sysabex.ui.instapick.analyze.details.progress.InstaPickAnalyseProgressDialog;
import tr.com.sysabex.ui.instapick.campaigninfo.PhotopickCampaignInfoDialogFragment;
import tr.com.sysabex.ui.main.common.PhotoPickCampaignAnalyticsPresenter;
import unnamed.DateFormatUtil;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;
import kotlin.jvm.internal.Intrinsics;
import com.arellomobile.mvp.presenter.InjectPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InstaPickAnalyzeProcessActivity extends BaseMvpActivity implements InstaPickAnalyzeProcessMvpView, ProgressDialogListener, PhotopickCampaignInfoDialogFragment.ShowResultScreenListener {
    /**
     * Shared by Launcher.createIntent, which writes the list, and onCreate, which reads it.
     */
    private static final String EXTRA_PHOTO_ITEMS_KEY = "EXTRA_PHOTO_ITEMS";
    /**
     * The DefaultConstructorMarker argument only selects the public constructor. It is passed as null.
     */
    public static final Launcher companion = new Launcher((DefaultConstructorMarker) null);
    @InjectPresenter
    public InstaPickAnalyzeProcessPresenter presenter;
    @InjectPresenter
    public PhotoPickCampaignAnalyticsPresenter analyticsPresenter;
    /**
     * Null until the first show; kept so the hide branch dismisses the same instance.
     */
    private InstaPickAnalyseProgressDialog progressDialog;
    /**
     * Set once in onCreate; used for the uuid list and for the progress dialog's content.
     */
    private List<SelectInstaPickVo> photoItems;

    /**
     * Throws an uninitialized-property exception when the field is null, so the null return is
     * never reached.
     */
    public final InstaPickAnalyzeProcessPresenter getPresenter() {
        InstaPickAnalyzeProcessPresenter current = this.presenter;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final void setPresenter(@NotNull InstaPickAnalyzeProcessPresenter value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.presenter = value;
    }

    public final PhotoPickCampaignAnalyticsPresenter getAnalyticsPresenter() {
        PhotoPickCampaignAnalyticsPresenter current = this.analyticsPresenter;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyzePhotoPickCampaignAnalyticsPresenter");
            return null;
        }
    }

    public final void setAnalyticsPresenter(@NotNull PhotoPickCampaignAnalyticsPresenter value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.analyticsPresenter = value;
    }

    @Override
    public void showInstaPickProgressScreen(boolean isLoading) {
        // Each show builds a new dialog. A hide only dismisses a dialog that exists and is still
        // added, so a hide with no show before it does nothing.
        if (isLoading) {
            InstaPickAnalyseProgressDialog.Companion factory = InstaPickAnalyseProgressDialog.Companion;
            List<SelectInstaPickVo> items = this.photoItems;
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoItems");
                items = null;
            }

            InstaPickAnalyseProgressDialog dialog = factory.getInstance(items);
            this.progressDialog = dialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                dialog = null;
            }

            dialog.show(this.getSupportFragmentManager(), InstaPickAnalyseProgressDialog.class.getSimpleName());
        } else {
            InstaPickAnalyseProgressDialog dialog;
            if (this.progressDialog != null) {
                dialog = this.progressDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    dialog = null;
                }

                if (dialog.isAdded()) {
                    dialog = this.progressDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        dialog = null;
                    }

                    dialog.dismiss();
                }
            }
        }

    }

    @Override
    public void showInstaPickDetailsScreen(@NotNull List<InstaPickDetailsVo> details, int instaPickId, int instaPickCount, boolean isNew, @Nullable PhotopickCampaignVo photopickCampaignVo) {
        Intrinsics.checkNotNullParameter(details, "details");

        this.getAnalytics().sendAdjustEvent("tdhgjj");
        this.getAnalytics().sendFacebookEvent("PHOTOPICK");

        Bundle bundle = new Bundle();
        // Quota counts go in only when a campaign exists; otherwise the success event carries an
        // empty bundle.
        if (photopickCampaignVo != null) {
            bundle.putInt("dailyDrawleft", photopickCampaignVo.getDailyRemaining());
            bundle.putInt("totalDraw", photopickCampaignVo.getTotalUsed());
        }
        this.getAnalytics().getFirebaseAnalytics().logEvent("Functions", "Photopick Analysis", "Success", "", bundle);

        this.getAnalytics().getObsalioAnalytics().sendEvent(new PhotoPickObsalioEvent("Success", instaPickCount, isNew));

        this.getAnalyticsPresenter().sendPhotoPickLeftAnalytics(isNew, instaPickCount);

        // Posted on the default bus so other subscribers learn that a new analysis exists.
        EventBus.getDefault().post(new NewInstaPickAnalysisEvent());

        // False whenever there is no campaign, which routes that case to the last branch.
        boolean isWithinRange = photopickCampaignVo != null && DateFormatUtil.INSTANCE.isInRange(System.currentTimeMillis(), photopickCampaignVo.getStartDate(), photopickCampaignVo.getEndDate());

        // Direct result when the campaign is active, the user is new or has picks left, quota
        // remains and daily use is not exactly 1: remaining 2, used 0, count 3 goes here. An
        // active campaign with used 1 or remaining 0 takes the campaign dialog; no campaign or out
        // of range goes straight to the result.
        if (isWithinRange //isWithinRangeExpirationDate
                && (isNew || instaPickCount > 0)
                && photopickCampaignVo != null && photopickCampaignVo.getDailyRemaining() > 0 //isRemainingQuotaLeft
                && photopickCampaignVo.getDailyUsed() != 1) {

            this.showResultScreen(details, instaPickId, instaPickCount, isNew);

        } else if (isWithinRange) {

            // The campaign dialog moves on to the details dialog itself, through showResultScreen.
            PhotopickCampaignInfoDialogFragment campaignDialog = PhotopickCampaignInfoDialogFragment.Companion.getInstance(details, isNew, instaPickId, instaPickCount, photopickCampaignVo.getDailyRemaining(), photopickCampaignVo.getDailyUsed(), photopickCampaignVo.getImageUrl());
            // Closing the campaign dialog ends the activity as well.
            campaignDialog.setDismissListener((dialogInterface) -> {
                finishWithTransition();
            });
            campaignDialog.show(getSupportFragmentManager(), PhotopickCampaignInfoDialogFragment.class.getSimpleName());

        } else {

            this.showResultScreen(details, instaPickId, instaPickCount, isNew);

        }
    }

    @Override
    public void sendAnalyseFailureAnalytics(boolean isNew, int instaPickCount) {
        getAnalytics().getObsalioAnalytics().sendEvent(new PhotoPickObsalioEvent("Failure", instaPickCount, isNew));
    }

    @Override
    public void showAppRater() {
        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            super.showAppRater();
        }, 1000L);
    }

    @Override
    public void onProgressDialogCancelClick() {
        // Analysis is cancelled in the presenter before the activity finishes.
        this.getPresenter().cancelAnalyze();
        this.finishWithTransition();
    }

    @Override
    public void showResultScreen(@NotNull List<InstaPickDetailsVo> updatedDetails, int instaPickId, int instaPickCount, boolean isNew) {
        Intrinsics.checkNotNullParameter(updatedDetails, "details");
        // Closing the details dialog ends the activity.
        InstaPickAnalyzeDetailsDialogFragment detailsDialog = InstaPickAnalyzeDetailsDialogFragment.newInstance(updatedDetails, instaPickId, instaPickCount, isNew);
        detailsDialog.setDismissListener((dialog) -> {
            finishWithTransition();
        });
        detailsDialog.show(getSupportFragmentManager(), InstaPickAnalyzeDetailsDialogFragment.class.getSimpleName());
    }

    @Override
    public void showError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Any button on the error dialog ends the activity.
        showError(throwable, (dialog, which) -> {
            finishWithTransition();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and also sets the exit animations.
        this.finishWithTransition();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable rawParcelable = getIntent().getParcelableExtra(EXTRA_PHOTO_ITEMS_KEY);
        // The activity must be started with the Launcher intent; the list is used without a null
        // check.
        photoItems = (List<SelectInstaPickVo>) Parcels.unwrap(rawParcelable);
        InstaPickAnalyzeProcessPresenter analyzePresenter = this.getPresenter();
        // Sized to the list; uuids keep the order of photoItems.
        ArrayList<String> uuids = new ArrayList<>(photoItems.size());
        for (SelectInstaPickVo selectInstaPickVo : photoItems) {
            uuids.add(selectInstaPickVo.getUuid());
        }
        analyzePresenter.analyze(uuids);
    }

    /**
     * Passes R.anim.none as both enter and exit animations right after finish.
     */
    private final void finishWithTransition() {
        this.finish();
        this.overridePendingTransition(R.anim.none, R.anim.none);
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull List<SelectInstaPickVo> photoItems) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(photoItems, "photoItems");
            Intent intent = new Intent(context, InstaPickAnalyzeProcessActivity.class);
            String key = InstaPickAnalyzeProcessActivity.EXTRA_PHOTO_ITEMS_KEY;
            // Parceler wraps the list so it can travel as a Parcelable extra.
            intent = intent.putExtra(key, Parcels.wrap(photoItems));
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }
    }
}
