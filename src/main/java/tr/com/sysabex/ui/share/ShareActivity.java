/*
 * Runs the share screen that receives files sent to the app through SEND or SEND_MULTIPLE intents,
 * hands their URIs to SharePresenter and shows upload progress until a completion dialog closes
 * the screen. onCreate binds the layout and a fresh ShareVo, onStart checks connectivity and reads
 * the intent, and the presenter then calls back through ShareMvpView (initLayout, startUpload,
 * onUploadStarted, finishActivity). initLayout fills itemsByHash, which the two main-thread
 * EventBus handlers read to mark items uploaded and compute progress. Once showUploadDoneDialog
 * stores a dialog, both handlers ignore further events, and dismissing that dialog finishes the
 * activity.
 */
package tr.com.sysabex.ui.share;

import android.app.Dialog;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import tr.com.sysabex.data.bus.FileUploadedEvent;
import tr.com.sysabex.data.ui.ShareItemVo;
import tr.com.sysabex.data.ui.ShareVo;
import tr.com.sysabex.synchronization.UploadProgressInfoEvent;

import com.arellomobile.mvp.presenter.InjectPresenter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.util.DialogManager;
import unnamed.ErrorLogger;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import tr.com.sysabex.util.network.NetworkUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ranges.RangesKt;
import com.jakewharton.rxbinding2.view.RxView;
import org.greenrobot.eventbus.Subscribe;
import tr.com.sysabex.common.mvp.BaseMvpActivity;
import tr.com.sysabex.ui.share.SharePresenter;
import timber.log.Timber;
import tr.com.sysabex.akillidepo.R;

/**
 * Implements ShareMvpView so the injected presenter drives layout, upload start and closing, while
 * itemsByHash and dialog are the state shared between those callbacks and the event handlers.
 */
public final class ShareActivity extends BaseMvpActivity implements ShareMvpView {
   /**
    * Action codes for finishActivity: only 1 shows an error dialog before closing; 0 and 2 both
    * just finish after DELAY_MILLIS.
    */
   public static final int ACTION_FINISH_NOW = 0;
   public static final int ACTION_SHOW_ERROR = 1;
   public static final int ACTION_DISMISS_DIALOG = 2;
   /**
    * Delay in milliseconds before finish() runs, used on every finishActivity path.
    */
   private static final long DELAY_MILLIS = 300L;
   @InjectPresenter
   public SharePresenter presenter;
   @Nullable
   private Dialog dialog;
   private ShareActivityBinding binding;
   @NotNull
   private Map<String, ShareItemVo> itemsByHash = new HashMap<>();
   @NotNull
   private final String screenId = "yex";
   @NotNull
   public static final ShareActivity.Companion Companion = new ShareActivity.Companion((DefaultConstructorMarker)null);

   @NotNull
   public final SharePresenter getPresenter() {
      // Throws if the presenter has not been injected yet, so it must not be called before
      // injection.
      SharePresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   public final void setPresenter(@NotNull SharePresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "<set-?>");
      this.presenter = presenter;
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must exist before any method reads getShareVo; every later access throws if it
      // is still unset.
      this.binding = (ShareActivityBinding)DataBindingUtil.setContentView(this, R.layout.activity_share);
      ShareActivityBinding rootView = this.binding;
      if (rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootView = null;
      }

      rootView.setPresenter(this.getPresenter());
      rootView = this.binding;
      if (rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootView = null;
      }

      // Every later getShareVo call asserts non-null and depends on this instance being set here.
      rootView.setShareVo(new ShareVo());
      // Any other intent action goes to finishActivity(1), which only shows an error dialog and
      // posts finish after the user presses its button, so the activity keeps running until then.
      if (!Intrinsics.areEqual(this.getIntent().getAction(), "android.intent.action.SEND") && !Intrinsics.areEqual(this.getIntent().getAction(), "android.intent.action.SEND_MULTIPLE")) {
         this.finishActivity(1);
      }

   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onFileUploaded(@NotNull FileUploadedEvent fileUploadedEvent) {
      Intrinsics.checkNotNullParameter(fileUploadedEvent, "fileUploadedEvent");
      // Once the done dialog exists, later upload events are ignored so the dialog is not shown
      // twice.
      if (this.dialog == null) {
         ShareActivityBinding rootView = this.binding;
         if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootView = null;
         }

         ShareVo shareVo = rootView.getShareVo();
         Intrinsics.checkNotNull(shareVo);
         String fileHash = fileUploadedEvent.getFileInfoEntity().getHash();
         ShareItemVo uploadedItem = null;
         // Finds the shared item whose hash matches the uploaded file; a hash from another upload
         // marks nothing but still reaches the completion check below.
         for (ShareItemVo item : this.itemsByHash.values()) {
            if (Intrinsics.areEqual(item.getHash(), fileHash)) {
               uploadedItem = item;
               break;
            }
         }

         if (uploadedItem != null) {
            uploadedItem.setUploaded(true);
         }

         // Unless the event reports that all files are done, the method returns while any shared
         // item is still pending, e.g. 2 of 3 uploaded returns here.
         if (!fileUploadedEvent.isAllFilesUploaded()) {
            // wait until every shared item has been uploaded
            for (ShareItemVo item : this.itemsByHash.values()) {
               if (!item.isUploaded()) {
                  return;
               }
            }
         }

         shareVo.setUploadProgress(100);
         // The dialog count is totalFilesCount, the number of URIs in the intent, not the number
         // of items marked uploaded.
         this.showUploadDoneDialog(shareVo.getTotalFilesCount());
      }

   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onUploadProgressUpdate(@NotNull UploadProgressInfoEvent progressInfo) {
      Intrinsics.checkNotNullParameter(progressInfo, "progressInfo");
      if (this.dialog == null) {
         ShareActivityBinding rootView = this.binding;
         if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootView = null;
         }

         ShareVo shareVo = rootView.getShareVo();
         Intrinsics.checkNotNull(shareVo);
         // Counts uploaded items; the overflow check throws if the counter wraps negative.
         int itemsUploadCount = 0;
         for (ShareItemVo item : this.itemsByHash.values()) {
            if (item.isUploaded() && ++itemsUploadCount < 0) {
               CollectionsKt.throwCountOverflow();
            }
         }

         // An empty itemsByHash counts as all uploaded, since 0 equals size 0.
         boolean allUploaded = itemsUploadCount == this.itemsByHash.size();
         // Percent from the float ratio, truncated: 2 of 3 gives 66.66, stored as 66; with no
         // items 0/0 is NaN, which the int cast turns into 0.
         shareVo.setUploadProgress((int)((float)itemsUploadCount / this.itemsByHash.size() * 100));
         // When all items are uploaded or the sync reports finished, the else branch shows the
         // dialog only if at least one item was uploaded; with zero nothing happens.
         if (!allUploaded && !progressInfo.isFinished()) {
            boolean isSharedItemSyncing = false;
            // Checks whether any file currently syncing belongs to this share; otherwise only the
            // uploaded count below is updated.
            for (String hash : progressInfo.getCurrentlySyncingFileHashes()) {
               if (this.itemsByHash.keySet().contains(hash)) {
                  isSharedItemSyncing = true;
                  break;
               }
            }

            // The uploaded count only grows, so an event carrying a smaller count cannot move the
            // displayed value back.
            if (shareVo.getUploadedCount() < progressInfo.getUploadedCount()) {
               shareVo.setUploadedCount(progressInfo.getUploadedCount());
            }

            if (isSharedItemSyncing) {
               Object currentlyUploadedKey = null;
               // Takes the first shared hash, in map order, that is in the syncing set, so the
               // preview switches to the file being uploaded.
               for (String hash : this.itemsByHash.keySet()) {
                  if (progressInfo.getCurrentlySyncingFileHashes().contains(hash)) {
                     currentlyUploadedKey = hash;
                     break;
                  }
               }

               if (currentlyUploadedKey == null) {
                  // fall back to the first item that is not uploaded yet
                  for (ShareItemVo item : this.itemsByHash.values()) {
                     if (!item.isUploaded()) {
                        currentlyUploadedKey = item;
                        break;
                     }
                  }
               }

               // Copies the chosen item's type, URI and name into the ShareVo; null type or name
               // become empty strings.
               ShareItemVo currentItem = this.itemsByHash.get(currentlyUploadedKey);
               String contentType = currentItem == null ? null : currentItem.getContentType();
               shareVo.setContentType(contentType != null ? contentType : "");
               shareVo.setUploadFilePath(String.valueOf(currentItem == null ? null : currentItem.getUri()));
               String displayName = currentItem == null ? null : currentItem.getDisplayName();
               shareVo.setUploadFileName(displayName != null ? displayName : "");
            }

         } else {
            if (itemsUploadCount > 0) {
               this.showUploadDoneDialog(itemsUploadCount);
            }

         }
      }
   }

   @Override
   protected void onStart() {
      super.onStart();
      // Logs the screen view on every start, including returns from the background.
      this.getAnalytics().getFirebaseAnalytics().logScreen("Native Share from Gallery");
      // Without a connection an error dialog is shown whose button finishes with action 0;
      // checkIntentData below still runs meanwhile.
      if (!NetworkUtils.isConnected(this)) {
         Timber.d("ShareActivity: No internet problem");
         DialogManager.Companion.getInstance().showInternetErrorDialog(this, (dialogInterface, which) -> this.finishActivity(0));
      }

      this.checkIntentData();
   }

   @Override
   public void onStop() {
      super.onStop();
      // Unregisters this activity from the default EventBus, so upload events stop reaching the
      // handlers while it is stopped.
      EventBus.getDefault().unregister(this);
   }

   @Override
   @NotNull
   protected String getObsalioScreenEventCode() {
      // Returns the fixed screenId as this screen's event code.
      return this.screenId;
   }

   private final void checkIntentData() {
      // With neither clip data nor a data URI there is nothing to share, so the screen closes
      // quietly with action 0 and no error dialog.
      if (this.getIntent().getClipData() == null && this.getIntent().getData() == null) {
         this.finishActivity(0);
      } else {
         this.loadIntentItems();
      }

   }

   private final void loadIntentItems() {
      // Clip data wins over getData: for SEND_MULTIPLE each clip item gives one URI, and only when
      // clip data is absent is the single data URI used.
      ClipData clipData = this.getIntent().getClipData();
      List<Uri> uriList = new ArrayList<>();
      if (clipData != null) {
         int itemCount = clipData.getItemCount();
         for (int i = 0; i < itemCount; i++) {
            uriList.add(clipData.getItemAt(i).getUri());
         }
      } else {
         Uri data = this.getIntent().getData();
         Intrinsics.checkNotNull(data);
         uriList.add(data);
      }

      ShareActivityBinding rootView = this.binding;
      if (rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootView = null;
      }

      ShareVo shareVo = rootView.getShareVo();
      Intrinsics.checkNotNull(shareVo);
      // totalFilesCount is the raw URI count taken before the presenter processes the list, and it
      // is later shown in the done dialog.
      shareVo.setTotalFilesCount(uriList.size());
      this.getPresenter().handleUris(uriList);
   }

   @Override
   public void initLayout(@NotNull List<ShareItemVo> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      // An empty list means nothing usable was shared, so the error dialog is shown before
      // closing.
      if (items.isEmpty()) {
         this.finishActivity(1);
         return;
      }

      // Items with the same hash collapse into one map entry, the later one winning, while the
      // adapter below still receives the full list.
      Map<String, ShareItemVo> itemsMap = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10)), 16));
      for (ShareItemVo file : items) {
         String hash = file.getHash();
         // A null hash throws here, since the hash is the map key.
         Intrinsics.checkNotNull(hash);
         itemsMap.put(hash, file);
      }

      this.itemsByHash = itemsMap;
      ShareActivityBinding rootView = this.binding;
      if (rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootView = null;
      }

      RecyclerView rvUploadFiles = rootView.rvUploadFiles;
      Intrinsics.checkNotNullExpressionValue(rvUploadFiles, "rvUploadFiles");
      rvUploadFiles.setAdapter(new ShareLinearAdapter(items));
      // Orientation 0 makes the file strip horizontal and not reversed.
      LinearLayoutManager sharedImagesFilesRvLayoutManager = new LinearLayoutManager(this, 0, false);
      rvUploadFiles.setLayoutManager(sharedImagesFilesRvLayoutManager);
      // The first item fills the preview fields until a progress event switches them to the file
      // being synced.
      ShareItemVo sharedFile = CollectionsKt.first(items);
      rootView = this.binding;
      if (rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootView = null;
      }

      ShareVo shareVo = rootView.getShareVo();
      Intrinsics.checkNotNull(shareVo);
      String contentType = sharedFile.getContentType();
      shareVo.setContentType(contentType != null ? contentType : "");
      shareVo.setUploadFilePath(sharedFile.getUri().toString());
      String displayName = sharedFile.getDisplayName();
      shareVo.setUploadFileName(displayName != null ? displayName : "");
      rootView = this.binding;
      if (rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootView = null;
      }

      // The left arrow scrolls to one before the first fully visible item, e.g. first visible 3
      // scrolls to 2; the right arrow likewise goes to the last fully visible plus one.
      RxView.clicks(rootView.ivLeft).subscribe(click -> sharedImagesFilesRvLayoutManager.scrollToPosition(sharedImagesFilesRvLayoutManager.findFirstCompletelyVisibleItemPosition() - 1));
      rootView = this.binding;
      if (rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootView = null;
      }

      RxView.clicks(rootView.ivRight).subscribe(click -> sharedImagesFilesRvLayoutManager.scrollToPosition(sharedImagesFilesRvLayoutManager.findLastCompletelyVisibleItemPosition() + 1));
   }

   @Override
   public void startUpload() {
      // Uploads the map's values, so duplicate hashes are sent once, in map order.
      Iterable<ShareItemVo> items = this.itemsByHash.values();
      List<Uri> uriList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (ShareItemVo item : items) {
         uriList.add(item.getUri());
      }

      this.getPresenter().uploadFiles(uriList);
   }

   private final void showUploadDoneDialog(int itemsUploadCount) {
      // The dialog cannot be cancelled by back or an outside tap; only its positive button
      // dismisses it, and dismissal calls finishActivity(2), which finishes after the delay.
      AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppAlertDialog);
      String title = this.getString(2131954649);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      // The message is formatted with the count passed in, which differs between the two handlers.
      String message = this.getString(R.string.share_text, Integer.valueOf(itemsUploadCount));
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      // Storing the shown dialog in the field is what makes both event handlers stop updating.
      this.dialog = builder.setIcon(R.drawable.dialog).setTitle(title).setMessage(message).setCancelable(false)
              .setPositiveButton(R.string.action_label_res, (dialogInterface, which) -> dialogInterface.dismiss())
              .setOnDismissListener(dialogInterface -> this.finishActivity(2))
              .show();
   }

   // action 1 asks the user before closing, any other action closes after a short delay
   @Override
   public void finishActivity(int action) {
      // The error dialog uses share_message for both title and text, and finish is posted only
      // when its button is pressed.
      if (action == 1) {
         DialogManager.Companion.getInstance().showErrorDialog(this, R.string.share_message, R.string.share_message,
                 (dialogInterface, which) -> new Handler(Looper.getMainLooper()).postDelayed(this::finish, DELAY_MILLIS));
         return;
      }

      // Posted on the main looper, so finish runs DELAY_MILLIS later, after the current callback
      // returns.
      new Handler(Looper.getMainLooper()).postDelayed(this::finish, DELAY_MILLIS);
   }

   @Override
   public void onUploadStarted() {
      ShareActivityBinding rootView = this.binding;
      if (rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootView = null;
      }

      ShareVo shareVo = rootView.getShareVo();
      Intrinsics.checkNotNull(shareVo);
      shareVo.setUploadStarted(true);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
