/*
 * Dialog fragment that shows a swipeable preview of media items and offers "see timeline" and
 * share actions for the item on screen. Ids arrive in the arguments, onViewCreated asks the
 * presenter to load them, and onMediaItemsLoaded builds the pager. Each page selection then
 * refreshes the bound view-state and the blurred background. The selected-id set is filled from
 * event-bus updates, and it decides whether "see timeline" can be used for the page on screen.
 * Share actions go through the presenter, which calls back onShareFilesReady or
 * onShareLinkCreated; progress is shown before those calls and hidden in the callbacks.
 */
package unnamed;

import com.arellomobile.mvp.presenter.InjectPresenter;

import kotlin.jvm.internal.SourceDebugExtension;

import android.app.PendingIntent;
import kotlin.jvm.internal.SourceDebugExtension;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent;
import tr.com.sysabex.data.bus.PhotosListUpdatedEvent;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.TBMatikFilesVo;
import tr.com.sysabex.receivers.ShareFilesReceiver;
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareActivity;
import tr.com.sysabex.ui.view.CanDisableSwapViewPager;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.util.DialogManager;
import tr.com.sysabex.ui.tbmatik.TBMatikFilesPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension("SMAP\nTBMatikFilesFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TBMatikFilesFragment.kt\ntr/com/sysabex/ui/tbmatik/TBMatikFilesFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,366:1\n1557#2:367\n1628#2,3:368\n1734#2,3:371\n1734#2,3:374\n1#3:377\n*S KotlinDebug\n*F\n+ 1 TBMatikFilesFragment.kt\ntr/com/sysabex/ui/tbmatik/TBMatikFilesFragment\n*L\n229#1:367\n229#1:368,3\n230#1:371,3\n233#1:374,3\n*E\n")
public final class TimelineBottomSheet extends BaseDialogFragment2 implements ViewPager.OnPageChangeListener, TBMatikFilesView {

    /**
     * Passed to the progress dialog in showProgress; onActivityResult forwards only results that
     * carry this code.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Bundle key: Companion.newInstance writes the id list under it and onViewCreated reads it
     * back.
     */
    @NotNull
    private static final String ARG_IDS_KEY = "ARG_IDS";
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Inflated once and kept for the fragment's lifetime, since onDestroyView does not clear it.
     * Each read throws if it is still null.
     */
    private TBMatikFilesBinding binding;
    /**
     * Stays null until onMediaItemsLoaded builds the pager; onPageSelected returns early while it
     * is null.
     */
    @Nullable
    private MediaPagerAdapter pagerAdapter;
    @InjectPresenter
    public TBMatikFilesPresenter presenter;
    /**
     * Replaced as a whole by each PhotosListUpdatedEvent. Only an item whose id is in this set
     * gets an enabled "see timeline" button.
     */
    @NotNull
    private final HashSet<Long> selectedIds = new HashSet<>();
    /**
     * Optional; when set, it receives the id of the page on screen when "see timeline" is tapped.
     */
    @Nullable
    private OnMediaIdSelectedListener listener;

    // All images give "image/*", all videos give "video/*", anything else "*/*".
    private final String resolveShareType(List<? extends Uri> list) {
        // One MIME type is collected per uri, in list order, before any check is made.
        final Collection destination = new ArrayList(CollectionHelpers.collectionSizeOrDefault(list, 10));
        for (Uri uri : list) {
            final Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            destination.add(MediaFileUtils.getMimeType(context, uri));
        }
        final List mimeTypes = CollectionHelpers.toList(destination);
        if (!mimeTypes.isEmpty()) {
            for (Object element : mimeTypes) {
                if (!MediaFileUtils.isImageMime((String) element)) {
                    if (!mimeTypes.isEmpty()) {
                        for (Object otherElement : mimeTypes) {
                            if (!MediaFileUtils.isVideoMime((String) otherElement)) {
                                return "*/*";
                            }
                        }
                    }
                    return "video/*";
                }
            }
        }
        return "image/*";
    }

    /**
     * Indexes the adapter's items with the pager's current position. It throws if the binding or
     * adapter is not yet set, so it is only valid once items have loaded.
     */
    private final MediaItemVo getCurrentMediaItem() {
        TBMatikFilesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        final int currentItem = binding.vpPreview.getCurrentItem();
        final MediaPagerAdapter pagerAdapter = this.pagerAdapter;
        Intrinsics.checkNotNull(pagerAdapter);
        return (MediaItemVo) pagerAdapter.getItems().get(currentItem);
    }

    /**
     * Builds SEND with a single stream extra for one uri, and SEND_MULTIPLE with an ArrayList of
     * streams for any other count. The MIME type comes from resolveShareType over the same list.
     */
    private final Intent createShareIntent(final List<? extends Uri> list) {
        final Intent intent = new Intent();
        if (list.size() == 1) {
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionHelpers.first(list));
        }
        else {
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(list));
        }
        intent.setType(this.resolveShareType(list));
        return intent;
    }

    /**
     * Returns the unit value so that it can serve as the failure callback given to ShareHelper in
     * onShareLinkCreated.
     */
    private final UnitValue showErrorDialog() {
        AlertHelper.showAlert(this, R.string.file_share_error_title, R.string.file_share_error_description, null, 4, null);
        return UnitValue.INSTANCE;
    }

    private final void setupViewPager(final List<? extends MediaItemVo> list) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Margin is a third of the screen width, truncated: 1080 px gives 356. The page margin is
        // set to its negative, so neighbouring pages overlap the current one by that amount.
        final int margin = (int) (displayMetrics.widthPixels * 0.33);
        TBMatikFilesBinding binding;
        if ((binding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        final CanDisableSwapViewPager vpPreview = binding.vpPreview;
        Intrinsics.checkNotNullExpressionValue(vpPreview, "vpPreview");
        vpPreview.setPageMargin(-margin);
        final FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        final int id = vpPreview.getId();
        // The adapter is stored in the field before it is used, because getCurrentMediaItem and
        // onPageSelected read it from there.
        final MediaPagerAdapter pagerAdapter = new MediaPagerAdapter(childFragmentManager, id, list);
        this.pagerAdapter = pagerAdapter;
        vpPreview.setAdapter(pagerAdapter);
        final MediaPagerAdapter pagerAdapter2 = this.pagerAdapter;
        Intrinsics.checkNotNull(pagerAdapter2);
        // The adapter is added before this fragment, so page changes reach it first.
        vpPreview.addOnPageChangeListener(pagerAdapter2);
        vpPreview.addOnPageChangeListener(this);
        // A limit equal to the item count keeps every page alive instead of recreating pages while
        // swiping.
        vpPreview.setOffscreenPageLimit(list.size());
    }

    private static final void onCloseClicked(final TimelineBottomSheet timelineBottomSheet, final View view) {
        // Allows dismissal even after the host's state has been saved.
        timelineBottomSheet.dismissAllowingStateLoss();
    }

    /**
     * Dismisses first, then reports the id of the page on screen to the listener, if one is set,
     * and logs the action.
     */
    private static final void onSeeTimelineClicked(final TimelineBottomSheet timelineBottomSheet, final View view) {
        timelineBottomSheet.dismissAllowingStateLoss();
        final OnMediaIdSelectedListener listener = timelineBottomSheet.listener;
        if (listener != null) {
            listener.onMediaIdSelected(timelineBottomSheet.getCurrentMediaItem().getId());
        }
        timelineBottomSheet.trackSeeTimeline();
    }

    /**
     * Opens the share options for the page on screen and logs that the share button was used.
     */
    private static final void onShareClicked(final TimelineBottomSheet timelineBottomSheet, final View view) {
        timelineBottomSheet.showShareOptions(timelineBottomSheet.getCurrentMediaItem());
        timelineBottomSheet.trackShareEachChannel();
    }

    /**
     * Shows a bottom sheet with three choices, and each choice closes the sheet first. Download
     * shows progress and asks the presenter to share the file, which answers in onShareFilesReady.
     * Link shows progress, logs two analytics events and asks for a link, which answers in
     * onShareLinkCreated. Private share starts the contact picker with one-element lists holding
     * the item's uuid and content type.
     */
    private final void showShareOptions(final MediaItemVo mediaItemVo) {
        final Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.requireContext(), R.style.MyBottomSheetDialogTheme);
        final ShareOptionsBinding shareOptionsBinding = (ShareOptionsBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext), R.layout.toolbar_timeline_share_options, null, false);
        shareOptionsBinding.setShareEnabled(true);
        bottomSheetDialog.setContentView(shareOptionsBinding.getRoot());
        View downloadContainer = shareOptionsBinding.download.container;
        downloadContainer.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            showProgress(true);
            getPresenter().shareFile(mediaItemVo);
        });
        View shareLinkContainer = shareOptionsBinding.shareLink.container;
        shareLinkContainer.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            showProgress(true);
            getAnalyticsManager().getEventTracker().trackEvent("Functions", "Share", "Share via Link");
            getAnalyticsManager().getObsalioTracker().sendEvent(new ButonClickObsalioEvent("Share"));
            getPresenter().shareLink(mediaItemVo);
        });
        View privateShareContainer = shareOptionsBinding.privateShare.container;
        privateShareContainer.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            final String uuid = mediaItemVo.getUuid();
            // A null uuid throws here, before the contact picker is started.
            Intrinsics.checkNotNull(uuid);
            ArrayList<String> uuids = new ArrayList<>(CollectionHelpers.listOf(uuid));
            ArrayList<String> types = new ArrayList<>(CollectionHelpers.listOf(mediaItemVo.getContentType()));
            final Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            startActivity(SelectContactsPrivateShareActivity.Companion.createIntent(context, uuids, types));
        });
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }


    /**
     * The screen name uses the 1-based page number, so position 0 is logged as page 1.
     */
    private final void trackPageSwipe(final int position) {
        final StringBuilder sb = new StringBuilder();
        sb.append("TBMatik Swipe ");
        sb.append(position + 1);
        final String string = sb.toString();
        this.getAnalyticsManager().getEventTracker().trackScreen(string);
    }

    private final void trackSeeTimeline() {
        this.getAnalyticsManager().getEventTracker().trackEvent("Functions", "TBMatik", "See Timeline");
    }

    private final void trackShareEachChannel() {
        this.getAnalyticsManager().getEventTracker().trackEvent("Functions", "Share", "Each Channel");
    }

    @Nullable
    public final OnMediaIdSelectedListener getListener() {
        return this.listener;
    }

    /**
     * Throws if the presenter has not been injected or set yet.
     */
    @NotNull
    public final TBMatikFilesPresenter getPresenter() {
        final TBMatikFilesPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onShareLinkCreated(@Nullable final String link, @NotNull final List<String> shareTypes) {
        Intrinsics.checkNotNullParameter(shareTypes, "shareTypes");
        this.showProgress(false);
        final ShareHelper shareHelper = ShareHelper.INSTANCE;
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ShareHelper.share(shareHelper, context, null, link, () -> showErrorDialog(), 2, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so only a successful result from the progress dialog is
        // forwarded to the presenter.
        if (resultCode == -1 && requestCode == REQUEST_CODE) {
            this.getPresenter().onPreloadResult();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        this.setStyle(1, R.style.MyMainBottomSheetDialogTheme);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is reused when the view is recreated, which keeps its filesVo; onViewCreated
        // relies on this to skip loading again.
        if (this.binding == null) {
            this.binding = (TBMatikFilesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tb_matik_files, container, false);
        }
        TBMatikFilesBinding binding;
        if ((binding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Both page listeners added in setupViewPager are detached. The adapter is detached only
        // if it was created; the binding itself is kept.
        super.onDestroyView();
        final MediaPagerAdapter pagerAdapter = this.pagerAdapter;
        TBMatikFilesBinding binding = null;
        if (pagerAdapter != null) {
            TBMatikFilesBinding binding2;
            if ((binding2 = this.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            binding2.vpPreview.removeOnPageChangeListener(pagerAdapter);
        }
        TBMatikFilesBinding binding3;
        if ((binding3 = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        else {
            binding = binding3;
        }
        binding.vpPreview.removeOnPageChangeListener(this);
    }

    @Override
    public void onMediaItemsLoaded(@NotNull final List<? extends MediaItemVo> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.setupViewPager(list);
        TBMatikFilesBinding binding;
        TBMatikFilesVo filesVo;
        if ((binding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        filesVo = binding.getFilesVo();
        Intrinsics.checkNotNull(filesVo);
        filesVo.setLoadingProgressVisible(false);
        this.onPageSelected(0);
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        final MediaPagerAdapter pagerAdapter = this.pagerAdapter;
        final List<?> list = (pagerAdapter != null) ? pagerAdapter.getItems() : null;
        if (list == null || list.isEmpty()) {
            return;
        }
        this.trackPageSwipe(position);
        final MediaItemVo currentItem = this.getCurrentMediaItem();
        TBMatikFilesBinding binding;
        if ((binding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        final TBMatikFilesVo filesVo = binding.getFilesVo();
        Intrinsics.checkNotNull(filesVo);
        filesVo.setCurrentPhotoDate(currentItem.getImageDateTime());
        filesVo.setSeeTimelineButtonEnabled(this.selectedIds.contains(currentItem.getId()) && !currentItem.isEmptyType());
        filesVo.setSeeTimeLineProgressVisible(!currentItem.isEmptyType() && !filesVo.isSeeTimelineButtonEnabled2());
        filesVo.setShareButtonEnabled(!list.isEmpty() && !currentItem.isEmptyType());
        // The large thumbnail becomes the dimmed background. The drawable already in the view
        // serves as the placeholder, so the old image stays up until the new one loads.
        final GlideImageRequest<Drawable> request = GlideRequestManager.with(this).load(currentItem.getThumbnailLarge());
        TBMatikFilesBinding binding2;
        if ((binding2 = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        request.placeholder(binding2.ivBackground.getDrawable())
                .downsample(Downsampling.DEFAULT)
                .transform(new ImageTransform())
                .transform(new OverlayTransformation(context, 1, 2, ContextCompat.getColor(this.requireContext(), R.color.greyTransparent6)))
                .into(binding2.ivBackground);
    }

    @EventSubscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onPhotosListUpdatedEvent(@NotNull final PhotosListUpdatedEvent photosListUpdatedEvent) {
        Intrinsics.checkNotNullParameter(photosListUpdatedEvent, "event");
        this.selectedIds.clear();
        this.selectedIds.addAll(photosListUpdatedEvent.getPhotoIdsAlias());
        TBMatikFilesBinding binding;
        if ((binding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        this.onPageSelected(binding.vpPreview.getCurrentItem());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so updates are received only while the
        // fragment is started.
        AppEventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppEventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TBMatikFilesBinding binding;
        if ((binding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        if (binding.getFilesVo() != null) {
            return;
        }
        if ((binding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.setFilesVo(new TBMatikFilesVo());
        final Bundle arguments = this.requireArguments();
        final ArrayList<String> stringArrayList = arguments.getStringArrayList(ARG_IDS_KEY);
        Intrinsics.checkNotNull(stringArrayList);
        this.getPresenter().loadItems(stringArrayList);
        TBMatikFilesBinding binding2;
        if ((binding2 = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.btnClose.setOnClickListener(v -> onCloseClicked(this, v));
        TBMatikFilesBinding binding3;
        if ((binding3 = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.btnSeeTimeline.setOnClickListener(v -> onSeeTimelineClicked(this, v));
        TBMatikFilesBinding binding4;
        if ((binding4 = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.btnShare.setOnClickListener(v -> onShareClicked(this, v));
    }

    @Override
    public void showProgress(final boolean b) {
        DialogManager.Companion companion;
        DialogManager instance;
        boolean b2;
        if (b) {
            companion = DialogManager.Companion;
            instance = companion.getInstance();
            b2 = true;
        }
        else {
            companion = DialogManager.Companion;
            instance = companion.getInstance();
            b2 = false;
        }
        if (b2) {
            final String string = this.getString(R.string.progress_data);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            instance.showPreloadForTarget(this, REQUEST_CODE, string);
        }
        else {
            instance.dismissPreloadFragment(this);
        }
    }

    @Override
    public void onShareFilesReady(@NotNull final List<? extends Uri> list) {
        Intrinsics.checkNotNullParameter(list, "uris");
        this.showProgress(false);
        if (list.isEmpty()) {
            return;
        }
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The chooser gets an IntentSender from a broadcast PendingIntent aimed at
        // ShareFilesReceiver, so that receiver is notified of the target the user picks.
        final Intent intent = this.createShareIntent(list);
        final Context receiverContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(receiverContext, "requireContext(...)");
        // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE from API 31 on
        startActivity(Intent.createChooser(intent, (CharSequence) null,
                PendingIntent.getBroadcast(context, 0, ShareFilesReceiver.Companion.createIntent(receiverContext, "OriginalSize"),
                        Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728).getIntentSender()));
    }

    public final void setListener(@Nullable final OnMediaIdSelectedListener listener) {
        this.listener = listener;
    }

    public final void setPresenter(@NotNull final TBMatikFilesPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    /**
     * Callback through which the chosen media id leaves this dialog.
     */
    public interface OnMediaIdSelectedListener
    {

        void onMediaIdSelected(final long mediaId);
    }

    public static final class Companion
    {

        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final TimelineBottomSheet newInstance(@NotNull final List<String> list) {
            Intrinsics.checkNotNullParameter(list, "ids");
            final TimelineBottomSheet bottomSheet = new TimelineBottomSheet();
            final Bundle bundle = new Bundle();
            final String s = ARG_IDS_KEY;
            bundle.putStringArrayList(s, new ArrayList(list));
            bottomSheet.setArguments(bundle);
            return bottomSheet;
        }
    }
}
